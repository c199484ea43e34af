package androidx.recyclerview.widget;

/**
 * RecyclerView.OnScrollListener under the optimiser's short name: a() is onScrollStateChanged,
 * b() is onScrolled.
 */
public abstract class Q_2 extends RecyclerView.OnScrollListener {

    /** onScrollStateChanged */
    public void a(RecyclerView recyclerView, int newState) {
    }

    /** onScrolled */
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        a(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
