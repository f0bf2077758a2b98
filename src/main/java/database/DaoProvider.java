package database;

import android.content.Context;

import daosupport.DaoMaster;
import daosupport.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * Holds the app's one database session. The Application opens the database on start with
 * {@link #init(Context)}; the databaselib Impl objects then reach their DAOs through
 * {@code DaoProvider.getInstance().getDaoSession()}.
 */
public final class DaoProvider {
    public static final String DATABASE_NAME = "anyloop.db";

    private static final DaoProvider INSTANCE = new DaoProvider();

    private DaoSession daoSession;

    private DaoProvider() {
    }

    public static DaoProvider getInstance() {
        return INSTANCE;
    }

    /** Opens (creating on first start) the database file and starts the session. */
    public static synchronized void init(Context context) {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context.getApplicationContext(), DATABASE_NAME) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                // An update keeps the stored rows; only the tables the new version adds are created.
                DaoMaster.createAllTables(db, true);
            }
        };
        INSTANCE.daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
