/*
 * Maps User objects to rows of the user table in SQLite and back, on top of the open and close
 * helpers of AbstractDao. Most operations open the database themselves (openForRead for queries,
 * open for writes), run one statement or loop, and close it before returning, so callers hold no
 * connection between calls. Writes build their column values with populateValues or an inline
 * ContentValues. Reads turn each cursor row into a User through readEntity, which depends on the
 * column order set by createTable. insertEntityIfNotExist and insertOrReplace first look the row
 * up by id through hasEntity, then write in a separate open and close cycle.
 */
package br.com.welsario.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.welsario.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table "TABLE_USER".
 */
public class UserDao extends AbstractDao<User> {

    private static final String TABLE_NAME_USER = "TABLE_USER";

    private static final String TABLE_USER_ID = "id";

    private static final String TABLE_USER_EMAIL = "email";

    private static final String TABLE_USER_PICTURE = "picture";

    private static final String TABLE_USER_PASSWORD = "password";

    private static final String TABLE_USER_NAME = "name";

    public UserDao(SQLiteDatabase db, DaoMaster.DevOpenHelper helper) {
        super(db, helper);
    }

    @Override
    public User hasEntity(User entity) {
        // Existence is decided by id alone, and the other fields of the entity are ignored; the
        // result is the stored row as a new User, or null.
        return hasEntityById(entity.getId());
    }

    /**
     * Reads the first row whose id matches, opening the database for reading and closing it before
     * returning; returns null when the query yields no rows.
     */
    public User hasEntityById(int id) {
        openForRead();
        String query = "SELECT * FROM " + TABLE_NAME_USER + " WHERE " + TABLE_USER_ID + " = " + id;
        Cursor cursor = db.rawQuery(query, null);

        User array = null;

        if (cursor.moveToFirst()) {
            array = new User();
            // Offset 0 works because SELECT * returns the columns in the order createTable
            // declares them, which is the order readEntity reads.
            readEntity(cursor, array, 0);
            cursor.close();
        }

        if (cursor != null) {
            cursor.close();
        }
        close();

        return array;
    }

    @Override
    public long insertEntity(User entity) {
        open();
        // Stays -1 if insert throws; otherwise it holds what SQLiteDatabase.insert returns, the
        // new row id or -1 on failure.
        long res = -1;
        try {
            res = db.insert(TABLE_NAME_USER, null, populateValues(entity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        close();
        return res;
    }

    @Override
    public long insertEntityIfNotExist(User entity) {
        // Returns 0 without writing when a row with this id already exists, so 0 means the row was
        // already there and -1 means the insert failed.
        if (hasEntity(entity) == null) {
            open();
            long res = -1;
            try {
                res = db.insert(TABLE_NAME_USER, null, populateValues(entity));
            } catch (Exception e) {
                e.printStackTrace();
            }
            close();
            return res;
        }

        return 0;
    }

    @Override
    public long insertOrReplace(User entity) {
        // An existing id leads to an update and a return of 0 whatever updateEntity reports; a new
        // id returns insertEntity's row id or -1.
        if (hasEntity(entity) != null) {
            updateEntity(entity);
            return 0;
        } else {
            return insertEntity(entity);
        }
    }

    /**
     * All five columns are put, id included, so an insert stores the caller's id; updateEntity
     * leaves id out because it serves as the filter.
     */
    private ContentValues populateValues(User entity) {
        ContentValues values = new ContentValues();
        values.put(TABLE_USER_ID, entity.getId());
        values.put(TABLE_USER_EMAIL, entity.getEmail());
        values.put(TABLE_USER_PICTURE, entity.getPicture());
        values.put(TABLE_USER_PASSWORD, entity.getPassword());
        values.put(TABLE_USER_NAME, entity.getName());
        return values;
    }

    @Override
    public void insertEntityList(List<User> list) {
        open();
        try {
            // All rows share one open and close cycle; an exception ends the loop early, and rows
            // inserted before it remain in the table.
            for (int i = 0; i < list.size(); i++) {
                User entity = list.get(i);
                db.insert(TABLE_NAME_USER, null, populateValues(entity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        close();
    }

    @Override
    public boolean updateEntity(User entity) {
        open();
        // Only an exception makes this false; an update that matches no row still returns true,
        // because the row count from db.update is not read.
        boolean update = true;
        ContentValues values = new ContentValues();
        String strFilter = TABLE_USER_ID + " = " + entity.getId();
        try {
            values.put(TABLE_USER_EMAIL, entity.getEmail());
            values.put(TABLE_USER_PICTURE, entity.getPicture());
            values.put(TABLE_USER_PASSWORD, entity.getPassword());
            values.put(TABLE_USER_NAME, entity.getName());
            db.update(TABLE_NAME_USER, values, strFilter, null);
        } catch (Exception e) {
            update = false;
        }

        close();
        return update;
    }

    @Override
    public boolean deleteEntity(User entity) {
        open();
        boolean delete = true;
        String strFilter = TABLE_USER_ID + " = " + entity.getId();
        try {
            int d = db.delete(TABLE_NAME_USER, strFilter, null);
            // delete returns the number of rows removed, so a missing id, which removes 0 rows,
            // still yields true; false comes from an exception.
            if (d < 0) {
                delete = false;
            }
        } catch (Exception e) {
            delete = false;
        }
        close();
        return delete;
    }

    @Override
    public List<User> loadAll() {
        openForRead();
        String query = "SELECT * FROM " + TABLE_NAME_USER;
        Cursor cursor = db.rawQuery(query, null);
        // Stays null when the table has no rows, so callers get null rather than an empty list.
        List<User> list = null;

        if (cursor.moveToFirst()) {
            list = new ArrayList<>();
            do {
                User array = new User();
                readEntity(cursor, array, 0);
                list.add(array);

            } while (cursor.moveToNext());

            cursor.close();

        }

        if (cursor != null) {
            cursor.close();
        }
        close();

        return list;

    }

    /**
     * With ifNotExists true the statement is a no-op on an existing table instead of throwing. The
     * id column carries no key or unique constraint, so uniqueness relies on callers checking with
     * hasEntity first.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "TABLE_USER (" +
                TABLE_USER_ID + " INTEGER," +
                TABLE_USER_EMAIL + " TEXT," +
                TABLE_USER_PICTURE + " TEXT," +
                TABLE_USER_PASSWORD + " TEXT," +
                TABLE_USER_NAME + " TEXT)");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + TABLE_NAME_USER;
        db.execSQL(sql);
    }

    /**
     * Reads columns offset to offset + 4 in the order id, email, picture, password, name, mapping
     * each SQL NULL to null.
     */
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setEmail(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPicture(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public boolean emptyTable() {
        open();
        boolean delete = true;
        // The filter 1 = 1 matches every row, so the whole table is cleared; the result follows
        // the same rules as deleteEntity.
        String strFilter = " 1 = 1 ";
        try {
            int d = db.delete(TABLE_NAME_USER, strFilter, null);
            if (d < 0) {
                delete = false;
            }
        } catch (Exception e) {
            delete = false;
        }
        close();
        return delete;
    }

    @Override
    public String getTablename() {
        return TABLE_NAME_USER;
    }
}
