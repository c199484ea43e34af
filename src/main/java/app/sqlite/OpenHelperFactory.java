package app.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * androidx.sqlite's FrameworkSQLiteOpenHelperFactory under the app's name (kind 21 of a merged
 * class): create hands on to the framework factory.
 */
public final class OpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    /** kind picks the role of the optimiser's merged class; 21 is this factory. */
    public OpenHelperFactory(int kind) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
