package q3;

import android.database.Cursor;
import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings under the optimiser's short name.
 */
public final class a_2 {
    private a_2() {
    }

    /** ViewBindings.findChildViewById */
    public static View r(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Room's CursorUtil.getColumnIndexOrThrow: the column's index, or IllegalArgumentException. */
    public static int x(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
