package Y0;

import android.content.Context;

/**
 * androidx.room.DatabaseConfiguration under the optimiser's name: l is the application context.
 * app.database.DatabaseConfig is this class with the rest of its fields named.
 */
public class j_2 {
    public final Context l;

    public j_2(Context context) {
        this.l = context;
    }
}
