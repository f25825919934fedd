package br.com.welsario.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Base of the DAOs of records the agent creates on the device (households and individuals): rows
 * are keyed by "id", and locally created records get negative ids, one below the current minimum
 * (see VisitaDao), until the server gives them its own.
 */
public abstract class LocalIdDao<T> extends AbstractDao<T> {

    public LocalIdDao(SQLiteDatabase db, DaoMaster.DevOpenHelper helper) {
        super(db, helper);
    }

    protected abstract Integer getId(T entity);

    protected abstract void setId(T entity, int id);

    protected abstract ContentValues populateValues(T entity);

    /** Rows matching the where clause (all rows when null), never null. */
    protected abstract List<T> query(String where, String... args);

    @Override
    public T hasEntity(T entity) {
        if (getId(entity) == null) {
            return null;
        }
        List<T> list = query("id = ?", String.valueOf(getId(entity)));
        return list.isEmpty() ? null : list.get(0);
    }

    public int generateId() {
        openForRead();
        Cursor cursor = db.rawQuery("SELECT MIN(id) FROM " + getTablename(), null);
        try {
            int id = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            return Math.min(id, 0) - 1;
        } finally {
            cursor.close();
            close();
        }
    }

    /** Gives the entity a local id when it has none, and returns the id the row was stored under. */
    @Override
    public long insertEntity(T entity) {
        if (getId(entity) == null) {
            setId(entity, generateId());
        }
        open();
        try {
            db.insertOrThrow(getTablename(), null, populateValues(entity));
        } finally {
            close();
        }
        return getId(entity);
    }

    /** Returns 0 and writes nothing when a row with this id exists. */
    @Override
    public long insertEntityIfNotExist(T entity) {
        return hasEntity(entity) != null ? 0 : insertEntity(entity);
    }

    /**
     * Updates the row with the entity's id, or inserts it; either way returns the entity's id,
     * which RegDomiciliarStep2Interactor writes back into a household.
     */
    @Override
    public long insertOrReplace(T entity) {
        if (hasEntity(entity) != null) {
            updateEntity(entity);
            return getId(entity);
        }
        return insertEntity(entity);
    }

    /**
     * Sync stores downloaded records here, and also records it has just uploaded (status reset to
     * 0), so each one replaces the row with its id instead of adding a second row.
     */
    @Override
    public void insertEntityList(List<T> entityList) {
        insertOrReplaceEntityList(entityList);
    }

    public void insertOrReplaceEntityList(List<T> entityList) {
        open();
        db.beginTransaction();
        try {
            for (T entity : entityList) {
                insertOrReplace(entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            close();
        }
    }

    /** True when a row with the entity's id was updated. */
    @Override
    public boolean updateEntity(T entity) {
        if (getId(entity) == null) {
            return false;
        }
        open();
        try {
            return db.update(getTablename(), populateValues(entity), "id = ?", new String[]{String.valueOf(getId(entity))}) > 0;
        } finally {
            close();
        }
    }

    @Override
    public boolean deleteEntity(T entity) {
        open();
        try {
            return db.delete(getTablename(), "id = ?", new String[]{String.valueOf(getId(entity))}) > 0;
        } finally {
            close();
        }
    }

    @Override
    public List<T> loadAll() {
        return query(null);
    }

    @Override
    public boolean emptyTable() {
        open();
        try {
            db.delete(getTablename(), null, null);
            return true;
        } finally {
            close();
        }
    }
}
