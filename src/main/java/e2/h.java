package e2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.WeakHashMap;

/**
 * RequestManagerRetriever under the optimiser's short name: d(…) gives the request-manager holder
 * of a fragment manager (kept while the manager lives), b(context) the manager of a context, o the
 * real retriever.
 */
public final class h {
    private static final WeakHashMap<FragmentManager, j_2> HOLDERS = new WeakHashMap<>();
    public final RequestManagerRetriever o;

    public h(RequestManagerRetriever retriever) {
        this.o = retriever;
    }

    /** isActivityVisible */
    public static boolean e(Activity activity) {
        return !activity.isFinishing();
    }

    /** getSupportRequestManagerFragment */
    public j_2 d(FragmentManager fragmentManager, Fragment parentHint, boolean isParentVisible) {
        synchronized (HOLDERS) {
            j_2 holder = HOLDERS.get(fragmentManager);
            if (holder == null) {
                holder = new j_2();
                HOLDERS.put(fragmentManager, holder);
            }
            return holder;
        }
    }

    /** get(context) */
    public com.bumptech.glide.h b(Context context) {
        return new com.bumptech.glide.h(o.get(context));
    }
}
