package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view binding the optimiser merged for several layouts; kind tells which one it holds:
 * 5 a row of list_item_two_texts (leadView is the row, first and second its texts), 6
 * fragment_dialog_profile (leadView is the close icon). Kind 0 is the HTTP client's proxy
 * authenticator, which answers no challenge.
 */
public final class ViewModelProvider implements app.net.client.InvoiceObserver {
    public static Object sharedInstance;

    public final int kind;
    public View root;
    public Object leadView;
    public Object progressBar;
    public Object recyclerView;
    public Object first;
    public Object second;

    public ViewModelProvider() {
        this.kind = 0;
    }

    /** A proxy that asks for credentials gets none: the request is not retried. */
    @Override
    public okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) {
        return null;
    }

    public ViewModelProvider(NestedScrollView root, ImageView closeView, ProgressBar progressBar,
                             RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.leadView = closeView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public ViewModelProvider(ConstraintLayout row, TextView first, TextView second, int kind) {
        this.kind = kind;
        this.root = row;
        this.leadView = row;
        this.first = first;
        this.second = second;
    }
}
