/*
 * Keeps Neighborhood records in a two-column SQLite table, on top of AbstractDao. The companion
 * creates and drops the table. Instance methods open the database, run a statement against
 * NEIGHBORHOOD and close it; update, delete and empty do the closing inside finally blocks.
 * populateValues and readEntity convert between an entity and the id and NAME columns by position,
 * so both depend on the column order set in createTable. The insert variants look the id up first
 * to decide whether to skip, update or insert.
 */
package br.com.welsario.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import br.com.welsario.model.Neighborhood

import kotlin.jvm.JvmStatic

class NeighborhoodDao(db: SQLiteDatabase, devOpenHelper: DaoMaster.DevOpenHelper): AbstractDao<Neighborhood>(db, devOpenHelper) {

    companion object {

        val TABLE_NAME = "NEIGHBORHOOD"

        val COLUMN_ID = "id"

        val COLUMN_NAME = "NAME"

        @JvmStatic
        fun createTable(db: SQLiteDatabase, ifNotExists: Boolean) {
            val constraint = if (ifNotExists) "IF NOT EXISTS " else ""
            // Columns are declared as id then NAME, matching readEntity's positions 0 and 1. No
            // key or unique constraint is declared, so duplicate ids can be stored.
            db.execSQL(
                    "CREATE TABLE " + constraint + TABLE_NAME + " ( " +

                            COLUMN_ID + " INTEGER, " +

                            COLUMN_NAME + " TEXT ) "
            )

        }

        @JvmStatic
        fun dropTable(db: SQLiteDatabase, ifExists: Boolean) {
            db.execSQL("DROP TABLE ${if (ifExists) "IF EXISTS " else ""}$TABLE_NAME")
        }

    }

    override fun hasEntity(entity: Neighborhood): Neighborhood? {
        // A null id returns null without querying, so the insert variants insert such an entity.
        return entity.id?.let { hasEntityById(it) }
    }

    fun hasEntityById(id: Int): Neighborhood? {
        openForRead()
        val sqlQueryLogin = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + " = " + id
        var result: Neighborhood? = null
        val cursor = db.rawQuery(sqlQueryLogin, null)

        // Only the first row with the id is read, even when several share it.
        if (cursor.moveToFirst()) {
            result = Neighborhood().also {
                readEntity(cursor, it, 0)
            }
            cursor.close()
        }
        cursor.close()
        close()
        return result
    }

    override fun insertEntity(entity: Neighborhood): Long {
        // -1 covers both a failed insert, which SQLiteDatabase.insert reports as -1, and a caught
        // exception.
        var res = (-1).toLong()
        open()
        try {
            res = db.insert(TABLE_NAME, null, populateValues(entity))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        close()
        return res
    }

    override fun insertEntityIfNotExist(entity: Neighborhood): Long {
        // 0 means a row with this id already existed and nothing was written; otherwise the result
        // is the new row id or -1.
        if (hasEntity(entity) != null) {
            return 0
        }
        var res = (-1).toLong()
        open()
        try {
            res = db.insert(TABLE_NAME, null, populateValues(entity))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        close()
        return res
    }

    override fun insertOrReplace(entity: Neighborhood): Long {
        // An existing id is updated and 0 is returned regardless of the update result; otherwise
        // insertEntity's row id or -1 is returned.
        return if (hasEntity(entity) != null) {
            updateEntity(entity)
            0
        } else {
            insertEntity(entity)
        }
    }

    override fun getTablename(): String {
        return TABLE_NAME
    }

    private fun populateValues(entity: Neighborhood): ContentValues {
        val cv = ContentValues()
        cv.put(COLUMN_ID, entity.id)
        cv.put(COLUMN_NAME, entity.esusNomeBairro)
        return cv
    }

    /**
     * No transaction wraps the loop, so an exception stops the remaining inserts while rows
     * already written stay.
     */
    override fun insertEntityList(entityList: List<Neighborhood>) {
        open()
        try {
            entityList.forEach {
                db.insert(
                    br.com.welsario.database.NeighborhoodDao.TABLE_NAME,
                    null,
                    populateValues(entity = it)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            close()
        }
    }

    override fun updateEntity(entity: Neighborhood): Boolean {
        open()
        val cv = ContentValues()
        var isUpdated = false

        // With a null id the clause reads id = null, which matches no row.
        val where = " " + COLUMN_ID + " = " + entity.id

        try {
            cv.put(COLUMN_NAME, entity.esusNomeBairro)
            // Zero changed rows still satisfies >= 0, so only a caught exception makes the result
            // false.
            isUpdated = db.update(TABLE_NAME, cv, where, null) >= 0
        } catch (e: Exception) {

        } finally {
            // Running close in finally means the database is closed even after a caught exception.
            close()
        }
        return isUpdated
    }

    override fun deleteEntity(entity: Neighborhood): Boolean {
        open()

        val where = " " + COLUMN_ID + " = " + entity.id

        var isRemoved = false
        try {
            // A delete that matches nothing returns 0 and is still reported as removed.
            isRemoved = db.delete(TABLE_NAME, where, null) >= 0
        } catch (e: Exception) {

        } finally {
            close()
        }
        return isRemoved
    }

    override fun loadAll(): List<Neighborhood> {
        openForRead()
        // result stays null until the first row is read, so an empty table returns emptyList(), a
        // read-only list, rather than a new mutable one.
        var result: MutableList<Neighborhood>? = null

        val sqlQueryNotes = "SELECT * FROM " + TABLE_NAME

        val cursor = db.rawQuery(sqlQueryNotes, null)
        if (cursor.moveToFirst()) {
            result = mutableListOf<Neighborhood>()
            do {
                val auxEntity = Neighborhood().also {
                    readEntity(cursor, it, 0)
                }
                result.add(auxEntity)
            } while (cursor.moveToNext())
            cursor.close()
        }
        cursor.close()
        close()
        return result ?: emptyList()
    }

    /**
     * With offset 0, column 0 fills id and column 1 fills esusNomeBairro; a NULL column leaves the
     * property null.
     */
    fun readEntity(cursor: Cursor, entity: Neighborhood, offset: Int) {
        entity.id = if (cursor.isNull(offset + 0)) null else cursor.getInt(offset + 0)
        entity.esusNomeBairro = if (cursor.isNull(offset + 1)) null else cursor.getString(offset + 1)
    }

    override fun emptyTable(): Boolean {
        open()

        // An always-true condition deletes every row, and any non-negative count makes the result
        // true.
        val where = " 1 = 1 "

        var isEmptied = false
        try {
            isEmptied = db.delete(TABLE_NAME, where, null) >= 0
        } catch (e: Exception) {

        } finally {
            close()
        }
        return isEmptied

    }
}
