package androidx.recyclerview.widget;

import android.content.Context;

/**
 * DividerItemDecoration under the optimiser's short name: a divider between the rows of a
 * vertical list.
 */
public class j_2 extends DividerItemDecoration {
    public j_2(Context context) {
        super(context, VERTICAL);
    }
}
