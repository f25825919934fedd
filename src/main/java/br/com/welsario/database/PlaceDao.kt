/*
 * Stores and reads street names in a two-column SQLite table, with an integer id and the name as
 * text. Rows are looked up by id through hasEntityById, and the conditional inserts and
 * insertOrReplace run that lookup before they write. Results are mapped back by column position in
 * readEntity, so they depend on the column order that createTable declares. Instance methods that
 * run SQL themselves wrap their work between open or openForRead and close.
 */
package br.com.welsario.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import br.com.welsario.model.Place

class PlaceDao(db: SQLiteDatabase, devOpenHelper: DaoMaster.DevOpenHelper) : AbstractDao<Place>(db, devOpenHelper) {

    /**
     * A null id returns null without any query, so entities without an id always count as absent,
     * and insertEntityIfNotExist and insertOrReplace insert them.
     */
    override fun hasEntity(entity: Place): Place? {
        return if (entity.id != null) {
            hasEntityById(entity.id!!)
        } else {
            null
        }
    }

    /**
     * Returns the first row with a matching id, read through readEntity, or null when no row
     * matches. Ids are not unique in the schema, so any further rows with the same id are ignored.
     */
    fun hasEntityById(id: Int): Place? {
        var place: Place? = null
        openForRead()

        val sql = "SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = $id"
        val cursor = db.rawQuery(sql, null)

        if (cursor.moveToFirst()) {
            place = Place()
            readEntity(cursor, place, 0)
            cursor.close()
        }
        cursor.close()
        close()
       return place

    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, which gives -1 on failure. -1 is also
     * returned when the insert throws.
     */
    override fun insertEntity(entity: Place): Long {
        var result: Long = -1
        open()
        try {
            result = db.insert(TABLE_NAME, null, populateValues(entity) )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            close()
        }
        return result
    }

    /**
     * Returns 0 when a row with the same id is found and nothing is written. Otherwise it returns
     * the insert's row id, or -1 if the insert failed.
     */
    override fun insertEntityIfNotExist(entity: Place): Long {
        var result: Long = -1

        if(hasEntity(entity) == null) {
            open()
            try {
                result = db.insert(TABLE_NAME, null, populateValues(entity) )

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                close()
            }
        }else{
            result = 0
        }

        return result
    }

    /**
     * An existing row is updated and 0 is returned, whatever updateEntity reports. Otherwise the
     * insert's row id or -1 is passed on.
     */
    override fun insertOrReplace(entity: Place): Long {
        if(hasEntity(entity) != null) {
            updateEntity(entity)
            return 0
        }else{
            return insertEntity(entity)
        }
    }

    override fun getTablename(): String {
        return TABLE_NAME
    }

    /**
     * The keys must match the column names used in createTable. A null id or name is stored as SQL
     * NULL.
     */
    private fun populateValues(entity: Place): ContentValues {
        val values = ContentValues()
        values.put(COLUMN_ID, entity.id)
        values.put(COLUMN_LOGRADOURO,entity.esusNomeLogradouro)

        return values
    }

    /**
     * One open and close covers the whole list. Per-row -1 results are not checked, and an
     * exception ends the loop at that entity.
     */
    override fun insertEntityList(entityList: List<Place>) {
        open()
        try {
            for(entity in entityList) {
                db.insert(TABLE_NAME, null, populateValues(entity) )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            close()
        }
    }

    /**
     * Writes only the name column, matched by id. It returns true whenever no exception is thrown,
     * including when no row had that id.
     */
    override fun updateEntity(entity: Place): Boolean {
        var result = false
        open()
        val values = ContentValues()
        val sqlWhere = " $COLUMN_ID = " + entity.id

        try {
            values.put(COLUMN_LOGRADOURO,entity.esusNomeLogradouro)
            db.update(TABLE_NAME, values, sqlWhere, null)
            result = true
        } catch (e: Exception) {
        } finally {
            close()
        }
        return result
    }

    /**
     * delete returns the number of removed rows, which is never negative. The result is therefore
     * true whenever no exception occurs, even when nothing matched.
     */
    override fun deleteEntity(entity: Place): Boolean {
        var result = false
        open()
        val sqlWhere = " $COLUMN_ID = " + entity.id

        try {
            result = db.delete(TABLE_NAME, sqlWhere, null) >= 0


        } catch (e: Exception) {
        } finally {
            close()
        }
        return result
    }

    /**
     * An empty table gives an empty list. No ORDER BY is used, so rows come in whatever order
     * SQLite returns them.
     */
    override fun loadAll(): List<Place> {
        var placeList: MutableList<Place> = mutableListOf()
        openForRead()

        val sql = "SELECT * FROM $TABLE_NAME"
        val cursor = db.rawQuery(sql, null)

        if (cursor.moveToFirst()) {
            placeList = mutableListOf()
            do {
                val place = Place()
                readEntity(cursor, place, 0)
                placeList.add(place)
            } while (cursor.moveToNext())
            cursor.close()
        }
        cursor.close()
        close()
        return placeList
    }

    // Only street names that are used by some household record
    fun loadAllString(): List<String> {
        var nameList: MutableList<String> = mutableListOf()
        openForRead()

        // A NULL LOGRADOURO never satisfies IN, so the non-null assertion below only meets matched
        // text. A name stored in several rows is returned once for each row.
        val sql = "SELECT * FROM $TABLE_NAME where  $COLUMN_LOGRADOURO" +
                " in ( SELECT DISTINCT COLUMN_ESUSNOMELOGRADOURO FROM CadastroDomiciliar)"
        val cursor = db.rawQuery(sql, null)

        if (cursor.moveToFirst()) {
            nameList = mutableListOf()
            do {
                val place = Place()
                readEntity(cursor, place, 0)
                nameList.add(place.esusNomeLogradouro!!)
            } while (cursor.moveToNext())
            cursor.close()
        }
        cursor.close()
        close()
        return nameList
    }

    /**
     * Reads the id at column offset and the name at offset + 1. Offset 0 fits SELECT * on this
     * table; for a cursor whose Place columns start at index 3, offset 3 reads columns 3 and 4.
     */
    fun readEntity(cursor: Cursor, entity: Place, offset: Int) {
        entity.id = if (cursor.isNull(0 + offset)) null else cursor.getInt(0 + offset)
        entity.esusNomeLogradouro =if (cursor.isNull(1 + offset)) null else cursor.getString(1 + offset)
    }

    override fun emptyTable(): Boolean {
        var result = false
        open()
        try {
             // The always-true condition removes every row. True means only that no exception was
             // thrown.
             result = db.delete(TABLE_NAME, " 1 = 1 ", null) >= 0
        } catch (e: Exception) {
        } finally {
            close()
        }
        return result
    }

    companion object {
        val TABLE_NAME = "PLACE"
        val COLUMN_ID = "id"
        val COLUMN_LOGRADOURO = "LOGRADOURO"

        @JvmStatic
        fun createTable(db: SQLiteDatabase, ifNotExists: Boolean) {
            val constraint = if (ifNotExists) "IF NOT EXISTS " else ""
            db.execSQL("CREATE TABLE $constraint$TABLE_NAME" + " ( " +
                    "$COLUMN_ID INTEGER, " +
                    "$COLUMN_LOGRADOURO TEXT ) ")
        }

        @JvmStatic
        fun dropTable(db: SQLiteDatabase, ifExists: Boolean) {
            // With ifExists false, dropping a missing table fails.
            db.execSQL("DROP TABLE " + (if (ifExists) "IF EXISTS " else "") + "$TABLE_NAME")
        }
    }
}
