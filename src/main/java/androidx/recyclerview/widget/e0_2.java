package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView.ViewHolder under the optimiser's short name.
 */
public abstract class e0_2 extends RecyclerView.ViewHolder {
    public e0_2(View itemView) {
        super(itemView);
    }
}
