/*
 * Stores City records in a four-column SQLite table and reads them back, on top of AbstractDao.
 * The companion creates and drops the table. Instance methods open the database, run one statement
 * built from TABLE_NAME and the column names, and close it again. Writes turn a City into
 * ContentValues through populateValues, and reads turn each cursor row back into a City through
 * readEntity, so both must follow the column order fixed in createTable. The insert variants first
 * look a row up by id through hasEntity, then skip it, update it or insert it.
 */
package br.com.welsario.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import br.com.welsario.model.City

import kotlin.jvm.JvmStatic

class CityDao(db: SQLiteDatabase, devOpenHelper: DaoMaster.DevOpenHelper): AbstractDao<City>(db, devOpenHelper) {

    companion object {

        val TABLE_NAME = "CITY"

        val COLUMN_ID = "id"

        val COLUMN_NAME = "NAME"

        val COLUMN_UF = "UF"

        val COLUMN_CEP = "CEP"

        @JvmStatic
        fun createTable(db: SQLiteDatabase, ifNotExists: Boolean) {
            // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS CITY ( ... ),
            // so a second call leaves an existing table in place instead of failing.
            val constraint = if (ifNotExists) "IF NOT EXISTS " else ""
            // Columns are declared in the order id, NAME, UF, CEP, and readEntity reads them by
            // positions 0 to 3, so any reordering here must be matched there. No key or unique
            // constraint is declared, so several rows may share an id.
            db.execSQL(
                "CREATE TABLE " + constraint + TABLE_NAME + " ( " +

                        COLUMN_ID + " INTEGER, " +

                        COLUMN_NAME + " TEXT, " +

                        COLUMN_UF + " TEXT, " +

                        COLUMN_CEP + " TEXT ) "
            )

        }

        @JvmStatic
        fun dropTable(db: SQLiteDatabase, ifExists: Boolean) {
            db.execSQL("DROP TABLE ${if (ifExists) "IF EXISTS " else ""}$TABLE_NAME")
        }

    }

    /**
     * An entity with a null id returns null without any query, so insertOrReplace and
     * insertEntityIfNotExist insert it.
     */
    override fun hasEntity(entity: City): City? {
        return entity.id?.let { hasEntityById(it) }
    }

    fun hasEntityById(id: Int): City? {
        openForRead()
        // The id is an Int, so the text is, for example, SELECT * FROM CITY WHERE id = 5.
        val sqlQueryLogin = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + " = " + id
        var result: City? = null
        val cursor = db.rawQuery(sqlQueryLogin, null)

        // Only the first matching row is read; if several rows share the id, the rest are ignored.
        if (cursor.moveToFirst()) {

            result = City().also {
                readEntity(cursor, it, 0)
            }
            cursor.close()
        }
        cursor.close()
        close()
        return result
    }

    override fun insertEntity(entity: City): Long {
        // SQLiteDatabase.insert returns the new row id or -1, so -1 is returned both for a failed
        // insert and for a caught exception.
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

    override fun insertEntityIfNotExist(entity: City): Long {
        // Returns 0 when a row with this id already exists, meaning nothing was inserted;
        // otherwise returns the new row id or -1.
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

    override fun insertOrReplace(entity: City): Long {
        // An existing id is updated and 0 is returned whatever updateEntity reports; a new id
        // returns insertEntity's row id or -1.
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

    private fun populateValues(entity: City): ContentValues {
        val cv = ContentValues()
        cv.put(COLUMN_ID, entity.id)
        cv.put(COLUMN_NAME, entity.esusNomeMunicipio)
        cv.put(COLUMN_UF, entity.esusufMunicipio)
        cv.put(COLUMN_CEP, entity.esuscepMunicipio)
        return cv
    }

    /**
     * Rows are inserted one at a time with no transaction, so an exception partway stops the
     * remaining inserts while earlier rows stay.
     */
    override fun insertEntityList(entityList: List<City>) {
        open()
        try {
            entityList.forEach {
                db.insert(TABLE_NAME, null, populateValues(entity = it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            close()
        }
    }

    override fun updateEntity(entity: City): Boolean {
        open()
        val cv = ContentValues()
        var isUpdated = false

        // A null id produces id = null, which in SQL matches no row.
        val where = " " + COLUMN_ID + " = " + entity.id

        try {
            cv.put(COLUMN_NAME, entity.esusNomeMunicipio)
            cv.put(COLUMN_UF, entity.esusufMunicipio)
            cv.put(COLUMN_CEP, entity.esuscepMunicipio)
            // update returns the count of changed rows, so 0 rows, as when no id matches, still
            // counts as updated; only a caught exception leaves false.
            isUpdated = db.update(TABLE_NAME, cv, where, null) >= 0
        } catch (e: Exception) {

        }
        return isUpdated
    }

    override fun deleteEntity(entity: City): Boolean {
        open()

        val where = " " + COLUMN_ID + " = " + entity.id

        var isRemoved = false
        try {
            // As with update, a delete matching no row returns 0 and still yields true.
            isRemoved = db.delete(TABLE_NAME, where, null) >= 0
        } catch (e: Exception) {

        }
        return isRemoved
    }

    /**
     * Returns a mutable list, which is empty when the table has no rows.
     */
    override fun loadAll(): MutableList<City> {
        openForRead()

        val sqlQueryNotes = "SELECT * FROM " + TABLE_NAME

        val result = mutableListOf<City>()
        val cursor = db.rawQuery(sqlQueryNotes, null)
        if (cursor.moveToFirst()) {
            do {
                val auxEntity = City().also {
                    readEntity(cursor, it, 0)
                }
                result.add(auxEntity)
            } while (cursor.moveToNext())
            cursor.close()
        }
        cursor.close()
        close()
        return result
    }

    /**
     * offset shifts all four positions, so offset 0 maps columns 0 to 3 to id, name, UF and CEP. A
     * NULL column gives a null property rather than 0 or an empty string.
     */
    fun readEntity(cursor: Cursor, entity: City, offset: Int) {
        entity.id = if (cursor.isNull(offset + 0)) null else cursor.getInt(offset + 0)
        entity.esusNomeMunicipio = if (cursor.isNull(offset + 1)) null else cursor.getString(offset + 1)
        entity.esusufMunicipio = if (cursor.isNull(offset + 2)) null else cursor.getString(offset + 2)
        entity.esuscepMunicipio = if (cursor.isNull(offset + 3)) null else cursor.getString(offset + 3)
    }

    override fun emptyTable(): Boolean {
        open()

        // The always-true condition makes delete remove every row and return their count, so the
        // result is true unless an exception is caught.
        val where = " 1 = 1 "

        var isEmptied = false
        try {
            isEmptied = db.delete(TABLE_NAME, where, null) >= 0
        } catch (e: Exception) {

        }
        return isEmptied

    }

    fun deleteAll(){
        open()
        // A null where clause makes delete remove every row of the table.
        val where = null
        db.delete(TABLE_NAME, where, null)
    }
}
