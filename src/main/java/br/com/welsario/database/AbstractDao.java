package br.com.welsario.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Base of every DAO. All DAOs of a session share one SQLiteDatabase, owned by the helper, and the
 * DAO methods nest: one method opens, calls another that opens and closes, then runs its own
 * statement. So open() and openForRead() only (re)obtain the shared handle, and close() leaves it
 * open for the next statement; the helper keeps it for the life of the app.
 */
public abstract class AbstractDao<T> {

    protected SQLiteDatabase db;

    protected final DaoMaster.DevOpenHelper helper;

    public AbstractDao(SQLiteDatabase db, DaoMaster.DevOpenHelper helper) {
        this.db = db;
        this.helper = helper;
    }

    protected void open() {
        if (db == null || !db.isOpen()) {
            db = helper.getWritableDatabase();
        }
    }

    protected void openForRead() {
        open();
    }

    protected void close() {
        // The handle is shared by every DAO and by the statements still to run; see the class note.
    }

    /** Column readers by name, for the DAOs that read rows with getColumnIndex; NULL stays null. */
    protected static String text(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? null : c.getString(i);
    }

    protected static Integer integer(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? null : c.getInt(i);
    }

    protected static Boolean flag(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? null : c.getInt(i) != 0;
    }

    /** "SELECT COUNT(*), SUM(flag = 1) AS flag, ... FROM table", read back with sum(). */
    protected static String sumsQuery(String table, String... flags) {
        StringBuilder sql = new StringBuilder("SELECT COUNT(*)");
        for (String flag : flags) {
            sql.append(", SUM(").append(flag).append(" = 1) AS ").append(flag);
        }
        return sql.append(" FROM ").append(table).toString();
    }

    protected static int sum(Cursor c, String flag) {
        return c.getInt(c.getColumnIndexOrThrow(flag));
    }

    public abstract T hasEntity(T entity);

    public abstract long insertEntity(T entity);

    public abstract long insertEntityIfNotExist(T entity);

    public abstract long insertOrReplace(T entity);

    public abstract void insertEntityList(List<T> entityList);

    public abstract boolean updateEntity(T entity);

    public abstract boolean deleteEntity(T entity);

    public abstract List<T> loadAll();

    public abstract boolean emptyTable();

    public abstract String getTablename();
}
