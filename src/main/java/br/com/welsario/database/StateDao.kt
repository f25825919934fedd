/*
 * Stores State records in a SQLite table with id, abbreviation and description columns. Rows are
 * written through populateValues and read back through readEntity. Each query, insert, update and
 * delete method opens the inherited connection with open() or openForRead() and closes it before
 * returning. The conditional insert methods first call hasEntity, which looks a row up by id.
 * createTable and dropTable manage the schema and take the database directly.
 */
package br.com.welsario.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import br.com.welsario.model.State

import java.util.ArrayList

class StateDao : AbstractDao<State>{

    constructor(db: SQLiteDatabase, devOpenHelper: DaoMaster.DevOpenHelper) : super(db, devOpenHelper)


    /**
     * Matches on id alone. A State with a null id returns null without a query, so it always
     * counts as absent.
     */
    override fun hasEntity(entity: State): State? {
        val compId = entity.id
        return compId?.let { hasEntityById(it.toInt()) }
    }

    fun hasEntityById(id : Int): State? {
        openForRead()
        var res: State?
        val query = ("SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + " = " + id)
        val cursor = db.rawQuery(query, null)
        if (cursor.moveToFirst()) {
            res = State()
            // Offset 0 works because SELECT * returns the columns in table order: id,
            // abbreviation, description.
            readEntity(cursor, res, 0)
            cursor.close()
        } else {
            res = null
        }
        cursor.close()
        close()
        return res
    }

    /**
     * Returns the new row id, or -1 when insert fails. A thrown exception is printed and not
     * rethrown.
     */
    override fun insertEntity(entity: State): Long {
        var result: Long
        open()
        try {
            result = db.insert(TABLE_NAME, null, populateValues(entity))

        } catch (e: Exception) {
            e.printStackTrace()
            result = -1
        } finally {
            close()
        }

        return result
    }

    /**
     * Returns 0 without writing when a row with this id already exists. Otherwise it returns the
     * insert's row id, or -1 on an exception.
     */
    override fun insertEntityIfNotExist(entity: State): Long {
        val result: Long
        if(hasEntity(entity) == null){
            open()
            result = try {
                db.insert(TABLE_NAME, null, populateValues(entity))
            } catch (e: Exception) {
                e.printStackTrace()
                -1L
            } finally {
                close()
            }
            return result
        } else {
            return 0
        }
    }

    /**
     * Returns 0 after an update, ignoring updateEntity's Boolean. When no row matches, including
     * for a null id, it returns the insert result.
     */
    override fun insertOrReplace(entity: State): Long {
        if(hasEntity(entity) != null){
            updateEntity(entity)
            return 0
        }
        return insertEntity(entity)
    }

    override fun getTablename(): String {
        return TABLE_NAME
    }

    /**
     * Includes id, unlike updateEntity, which uses id only in its where clause.
     */
    private fun populateValues(entity: State): ContentValues {
        val values = ContentValues()
        values.put(COLUMN_ID, entity.id)
        values.put(COLUMN_ABBREVIATION, entity.abbreviation)
        values.put(COLUMN_DESCRIPTION, entity.description)
        return values
    }

    /**
     * All inserts share one open and close. An exception ends the loop, and rows inserted before
     * it stay, since no transaction is started here.
     */
    override fun insertEntityList(entityList: List<State>) {
        open()
        try {
            for (entity in entityList) {
                db.insert(TABLE_NAME, null, populateValues(entity))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            close()
        }

    }

    /**
     * Changes only description and abbreviation on rows whose id equals entity.id. True means
     * update ran without throwing, whatever number of rows it changed.
     */
    override fun updateEntity(entity: State): Boolean {
        open()
        val values = ContentValues()
        val whereClause = (" " +
                COLUMN_ID +
                " = " + entity.id)
        var result: Boolean

        try {
            values.put(COLUMN_DESCRIPTION, entity.description)
            values.put(COLUMN_ABBREVIATION, entity.abbreviation)

            db.update(TABLE_NAME, values, whereClause, null)
            result = true

        } catch (ex: Exception) {
            result = false

        } finally {
            close()
        }
        return result
    }

    /**
     * Exceptions propagate to the caller, but the finally block still closes the connection.
     */
    fun deleteAll() {
        open()
        try {
            db.delete(TABLE_NAME, null, null)
        } finally {
            close()
        }
    }
    override fun deleteEntity(entity: State): Boolean {
        open()
        var result: Boolean
        val whereClause = (" "+
                COLUMN_ID +
                " = " + entity.id)

        try {
            // delete returns a row count of zero or more, so this is true even when no row
            // matched. It is false only on an exception.
            result = db.delete(TABLE_NAME, whereClause, null) >= 0

        } catch (ex: Exception) {
            result = false
        } finally {
            close()
        }
        return result
    }

    /**
     * Returns an empty list, never null, when the table has no rows.
     */
    override fun loadAll(): List<State> {
        var res: List<State>
        openForRead()
        val query = "SELECT * FROM " + TABLE_NAME
        val cursor = db.rawQuery(query, null)

        if (cursor.moveToFirst()) {
            res = ArrayList()
            do {
                val tempEntity = State()
                readEntity(cursor, tempEntity, 0)
                res.add(tempEntity)
            } while (cursor.moveToNext())
            cursor.close()
        } else {
            res = ArrayList()
        }

        cursor?.close()
        close()
        return res
    }

    /**
     * Reads three consecutive columns starting at offset, mapping SQL NULL to null. For example,
     * offset 0 reads columns 0, 1 and 2.
     */
    fun readEntity(cursor: Cursor, entity: State, offset: Int) {
        entity.id = (if (cursor.isNull(offset + 0)) null else cursor.getInt(offset + 0))
        entity.abbreviation = (if (cursor.isNull(offset + 1)) null else cursor.getString(offset + 1))
        entity.description = (if (cursor.isNull(offset + 2)) null else cursor.getString(offset + 2))
    }

    override fun emptyTable(): Boolean {
        open()
        // Matches every row. The result is true when delete returns a count, and false when it
        // throws.
        val whereClause = " 1 = 1 "
        try {
            if (db.delete(TABLE_NAME, whereClause, null) >= 0) {
                return true
            }
        } catch (ex: Exception) {
        } finally {
            close()
        }
        return false
    }

    companion object {

        val TABLE_NAME: String = "STATE"
        val COLUMN_ID: String = "id"
        val COLUMN_ABBREVIATION: String = "abbreviation"
        val COLUMN_DESCRIPTION: String = "description"

        /** Creates the underlying database table.  */
        @JvmStatic
        fun createTable(db: SQLiteDatabase, ifNotExists: Boolean) {
            // No primary key or unique constraint is declared, so several rows may share an id.
            val constraint = if(ifNotExists) "IF NOT EXISTS " else ""
            db.execSQL("CREATE TABLE " + constraint + TABLE_NAME + " ( " +
                    COLUMN_ID + " INTEGER, " +
                    COLUMN_ABBREVIATION + " TEXT, " +
                    COLUMN_DESCRIPTION + " TEXT " +
                    ") ")
        }


        /** Drops the underlying database table.  */
        @JvmStatic
        fun dropTable(db: SQLiteDatabase, ifExists: Boolean) {
            val sql = "DROP TABLE " + (if (ifExists) "IF EXISTS " else "") + TABLE_NAME
            db.execSQL(sql)
        }
    }
}
