/*
 * Keeps street types in a two-column SQLite table, with an integer id and the type as text.
 * insertEntityIfNotExist and insertOrReplace first call hasEntity, which queries by id through
 * hasEntityById, then write only according to that result. readEntity maps rows by column
 * position, so it depends on the id-then-TIPO_LOGRADOURO order that createTable sets.
 */
package br.com.welsario.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import br.com.welsario.model.PlaceType

class PlaceTypeDao(db: SQLiteDatabase, devOpenHelper: DaoMaster.DevOpenHelper) : AbstractDao<PlaceType>(db,devOpenHelper) {


    /**
     * With no id there is nothing to look up, so null is returned at once and callers treat the
     * entity as new.
     */
    override fun hasEntity(entity: PlaceType): PlaceType? {
        return if (entity.id != null) {
            hasEntityById(entity.id!!)

        } else {
            null
        }
    }

    /**
     * Builds the WHERE clause from the Int id, reads the first matching row into a new PlaceType,
     * and returns null when nothing matches.
     */
    fun hasEntityById(id: Int): PlaceType? {
        var placeType: PlaceType? = null
        openForRead()

        val sql = "SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID = $id"
        val cursor = db.rawQuery(sql, null)

        if (cursor.moveToFirst()) {
            placeType = PlaceType()
            readEntity(cursor, placeType, 0)
            cursor.close()
        }
        cursor.close()
        close()
        return placeType
    }

    /**
     * Returns -1 both when SQLiteDatabase.insert reports failure and when it throws; otherwise it
     * returns the inserted row id.
     */
    override fun insertEntity(entity: PlaceType): Long {
        var result: Long = -1
        open()

        try {
            result = db.insert(TABLE_NAME, null, populateValues(entity))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            close()
        }
        return result
    }

    /**
     * Returns 0 when the id already exists and nothing is written, -1 on a failed insert, and the
     * new row id otherwise. A null id always takes the insert branch.
     */
    override fun insertEntityIfNotExist(entity: PlaceType): Long {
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
     * The update branch returns 0 without looking at updateEntity's result. The insert branch
     * passes on insertEntity's value.
     */
    override fun insertOrReplace(entity: PlaceType): Long {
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
     * The keys must be the column names used by createTable.
     */
    private fun populateValues(entity: PlaceType): ContentValues {
        val values = ContentValues()
        values.put(COLUMN_ID, entity.id)
        values.put(COLUMN_TIPO_LOGRADOURO,entity.esusTipoLogradouro)

        return values
    }

    /**
     * The database stays open for the whole loop. The value of each insert is discarded, and a
     * thrown exception ends the loop at that entity.
     */
    override fun insertEntityList(entityList: List<PlaceType>) {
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
     * Changes only the type text of rows with the same id, all of them if the id repeats. Returns
     * true unless an exception occurs, whether or not a row matched.
     */
    override fun updateEntity(entity: PlaceType): Boolean {
        var result = false
        open()
        val values = ContentValues()
        val sqlWhere = " $COLUMN_ID = " + entity.id

        try {
            values.put(COLUMN_TIPO_LOGRADOURO,entity.esusTipoLogradouro)
            db.update(TABLE_NAME, values, sqlWhere, null)
            result = true
        } catch (e: Exception) {
        } finally {
            close()
        }
        return result
    }

    /**
     * Removes every row with the entity's id. The deleted count is never negative, so true only
     * signals that no exception was thrown.
     */
    override fun deleteEntity(entity: PlaceType): Boolean {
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
     * The IN expression is 1 for the listed types, 0 for other types and NULL for a NULL type.
     * SQLite sorts NULL lowest, so descending order puts those rows last: Travessa, NULL, Rua
     * comes out as Rua, Travessa, NULL. Order within each group is not fixed.
     */
    override fun loadAll(): List<PlaceType> {
        var placeTypeList: MutableList<PlaceType> = mutableListOf()
        openForRead()

        // Rua, Avenida and Via come first
        val sql = "SELECT * FROM $TABLE_NAME order by $COLUMN_TIPO_LOGRADOURO in ('Rua','Avenida','Via') desc"
        val cursor = db.rawQuery(sql, null)

        if (cursor.moveToFirst()) {
            placeTypeList = mutableListOf()
            do {
                val placeType = PlaceType()
                readEntity(cursor, placeType, 0)
                placeTypeList.add(placeType)
            } while (cursor.moveToNext())
            cursor.close()
        }
        cursor.close()
        close()
        return placeTypeList
    }

    /**
     * Column offset holds the id and offset + 1 the type text. Each field is set to null when its
     * cursor value is NULL.
     */
    fun readEntity(cursor: Cursor, entity: PlaceType, offset: Int) {
        entity.id = if (cursor.isNull(0 + offset)) null else cursor.getInt(0 + offset)
        entity.esusTipoLogradouro =if (cursor.isNull(1 + offset)) null else cursor.getString(1 + offset)
    }

    override fun emptyTable(): Boolean {
        var result = false
        open()
        try {
            // " 1 = 1 " matches every row, so the table is emptied. True means no exception was
            // thrown, not that any rows existed.
            result = db.delete(TABLE_NAME, " 1 = 1 ", null) >= 0
        } catch (e: Exception) {
        } finally {
            close()
        }
        return result
    }

    companion object {
        val TABLE_NAME = "PlaceType"
        val COLUMN_ID = "id"
        val COLUMN_TIPO_LOGRADOURO = "TIPO_LOGRADOURO"

        @JvmStatic
        fun createTable(db: SQLiteDatabase, ifNotExists: Boolean) {
            val constraint = if (ifNotExists) "IF NOT EXISTS " else ""
            // The table has no primary key, so insertEntity or insertEntityList can store the same
            // id more than once.
            db.execSQL("CREATE TABLE $constraint$TABLE_NAME" + " ( " +
                    "$COLUMN_ID INTEGER, " +
                    "$COLUMN_TIPO_LOGRADOURO TEXT ) ")
        }

        @JvmStatic
        fun dropTable(db: SQLiteDatabase, ifExists: Boolean) {
            // Without IF EXISTS, the statement fails when the table is missing.
            db.execSQL("DROP TABLE " + (if (ifExists) "IF EXISTS " else "") + "$TABLE_NAME")
        }
    }



}
