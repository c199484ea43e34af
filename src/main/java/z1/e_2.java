package z1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import y1.a_2;

/**
 * androidx.sqlite's FrameworkSQLiteOpenHelper under the optimiser's name: the database file
 * `name` in the app's databases folder, opened through the framework factory with callback.
 */
public final class e_2 implements a_2 {
    public final SupportSQLiteOpenHelper delegate;

    public e_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
        this.delegate = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build());
    }

    @Override
    public b_2 B() {
        return new b_2(this.delegate.getWritableDatabase());
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }
}
