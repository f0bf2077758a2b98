package daosupport;

import org.greenrobot.greendao.database.Database;

/**
 * Runs the DDL the DAOs build in pieces: the statement start, the optional IF (NOT) EXISTS
 * prefix and the rest of the statement.
 */
public final class SqlExecutor {

    private SqlExecutor() {
    }

    public static void execute(StringBuilder statement, String prefix, String rest, Database db) {
        db.execSQL(statement.append(prefix).append(rest).toString());
    }
}
