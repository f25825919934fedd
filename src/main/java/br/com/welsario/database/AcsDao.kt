/*
 * Stores and loads Acs records in the SQLite table ACS, which the companion object creates and
 * drops. Each write method calls open() before its one SQLiteDatabase call and close() in a
 * finally block, while reads call openForRead(). Every insert builds its ContentValues through
 * populateValues. updateEntity builds its own values without the id column and matches rows by id.
 * Lookups by id through hasEntity decide what insertEntityIfNotExist and insertOrReplace do. Dates
 * are written as epoch milliseconds through Date.time and read back with Date(long). readEntity
 * reads SELECT * rows by column position, so it depends on the column order in createTable.
 */
package br.com.welsario.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import br.com.welsario.model.Acs
import java.util.Date

/**
 * Both constructor arguments go straight to AbstractDao, whose db, open(), openForRead() and
 * close() every method here relies on.
 */
class AcsDao(db: SQLiteDatabase, devOpenHelper: DaoMaster.DevOpenHelper) : AbstractDao<Acs>(db, devOpenHelper) {

    override fun getTablename(): String = TABLE_NAME

    /**
     * Column names are shared by the schema, the ContentValues keys and the WHERE clauses;
     * readEntity reads by position instead, so the order in createTable matters.
     */
    companion object {
        val TABLE_NAME = "ACS"
        val COLUMN_ID = "id"
        val COLUMN_NOME_PROFISSIONAL_EUS = "NOME_PROFISSIONAL_EUS"
        val COLUMN_CNS = "CNS"
        val COLUMN_NUMERO_CBOESUS = "CBOESUS"
        val COLUMN_NUMERO_CNESESUS = "CNESESUS"
        val COLUMN_CODIGO_EQUIPE_SUS = "CODIGO_EQUIPE_SUS"
        val COLUMN_MICRO_AREA_ESUS = "MICRO_AREA_ESUS"
        val COLUMN_SECRETARIA = "SECRETARIA"
        val COLUMN_PASSWORD = "PASSWORD"
        val COLUMN_DATA_CADASTRO = "DATA_CADASTRO"
        val COLUMN_DATA_ATUALIZACAO = "DATA_ATUALIZACAO"
        val COLUMN_STATUS = "STATUS"
        val COLUMN_DATA_SINCRONIZACAO_CAD_INDIVIDUAL = "DATA_SINC_CAD_INDIVIDUAL"
        val COLUMN_DATA_SINCRONIZACAO_CAD_DOMICILIAR = "DATA_SINC_CAD_DOMICILIAR"
        val COLUMN_DATA_SINCRONIZACAO_VISITA_DOMICILIAR = "DATA_SINC_VISITA_DOM"
        val COLUMN_VERSION_CODE = "VERSION_CODE"
        val COLUMN_VERSION_NAME = "VERSION_NAME"

        @JvmStatic
        fun createTable(db: SQLiteDatabase, ifNotExists: Boolean) {
            // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS ACS ( ", so
            // running it against an existing table does nothing instead of throwing.
            val constraint = if (ifNotExists) "IF NOT EXISTS " else ""
            // The id column has no PRIMARY KEY or UNIQUE constraint, so the schema accepts
            // duplicate ids. The INT date columns hold epoch milliseconds, and DATA_CADASTRO is
            // TEXT and holds the string unchanged.
            db.execSQL("CREATE TABLE " + constraint + TABLE_NAME + " ( " +
                    COLUMN_ID + " INTEGER, " +
                    COLUMN_NOME_PROFISSIONAL_EUS + " TEXT, " +
                    COLUMN_CNS + " TEXT, " +
                    COLUMN_NUMERO_CBOESUS + " TEXT, " +
                    COLUMN_NUMERO_CNESESUS + " TEXT, " +
                    COLUMN_CODIGO_EQUIPE_SUS + " TEXT, " +
                    COLUMN_MICRO_AREA_ESUS + " TEXT, " +
                    COLUMN_SECRETARIA + " TEXT, " +
                    COLUMN_PASSWORD + " TEXT, " +
                    COLUMN_DATA_CADASTRO + " TEXT, " +
                    COLUMN_DATA_ATUALIZACAO + " INT, " +
                    COLUMN_STATUS + " INT, " +
                    COLUMN_DATA_SINCRONIZACAO_CAD_INDIVIDUAL + " INT, " +
                    COLUMN_DATA_SINCRONIZACAO_CAD_DOMICILIAR + " INT, " +
                    COLUMN_DATA_SINCRONIZACAO_VISITA_DOMICILIAR + " INT, " +
                    COLUMN_VERSION_CODE + " INT, " +
                    COLUMN_VERSION_NAME + " TEXT )")
        }

        @JvmStatic
        fun dropTable(db: SQLiteDatabase, ifExists: Boolean) {
            // With ifExists false this runs "DROP TABLE ACS", which throws an SQLException when
            // the table is absent.
            val sql = "DROP TABLE " + (if (ifExists) "IF EXISTS " else "") + TABLE_NAME
            db.execSQL(sql)
        }
    }

    /**
     * Returns the row id from SQLiteDatabase.insert, which is -1 on failure. A thrown exception is
     * printed and leaves id at -1.
     */
    override fun insertEntity(entity: Acs): Long {
        open()
        var id: Long = -1
        try {
            id = db.insert(TABLE_NAME, null, populateValues(entity))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            close()
        }
        return id
    }

    /**
     * The rows are not wrapped in a transaction, and no per-row result comes back. An exception
     * ends the loop, and rows already inserted stay.
     */
    override fun insertEntityList(entityList: List<Acs>) {
        open()
        try {
            for (acs in entityList) {
                db.insert(TABLE_NAME, null, populateValues(acs))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            close()
        }
    }

    /**
     * Returns 0 when a row with this id already exists, otherwise the insert result (-1 on
     * failure). hasEntity runs before open() because hasEntityById opens and closes on its own.
     */
    override fun insertEntityIfNotExist(entity: Acs): Long {
        var resultado: Long = 0
        if (hasEntity(entity) == null) {
            open()
            resultado = -1
            try {
                resultado = db.insert(TABLE_NAME, null, populateValues(entity))
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                close()
            }
        }
        return resultado
    }

    /**
     * Returns 0 on the update path whatever the update's outcome, otherwise the new row id. An
     * entity with a null id is always inserted, because hasEntity returns null for it.
     */
    override fun insertOrReplace(entity: Acs): Long {
        var resultado = 0L
        // update
        if (hasEntity(entity) != null) {
            updateEntity(entity)
        } else {
            //Insert
            resultado = insertEntity(entity)
        }
        return resultado
    }

    override fun updateEntity(entity: Acs): Boolean {
        open()
        val values = ContentValues()
        // For id 7 the condition is " id = 7". A null id gives " id = null", which in SQL matches
        // no row.
        val condicao = " " + COLUMN_ID + " = " + entity.id
        var retorno = false

        try {
            values.put(COLUMN_NOME_PROFISSIONAL_EUS, entity.nomeProfissionalEUS)
            values.put(COLUMN_CNS, entity.cns)
            values.put(COLUMN_NUMERO_CBOESUS, entity.numeroCBOESUS)
            values.put(COLUMN_NUMERO_CNESESUS, entity.numeroCNESESUS)
            values.put(COLUMN_CODIGO_EQUIPE_SUS, entity.codigoEquipeESUS)
            values.put(COLUMN_MICRO_AREA_ESUS, entity.microAreaESUS)
            values.put(COLUMN_SECRETARIA, entity.secretaria)
            values.put(COLUMN_PASSWORD, entity.password)
            values.put(COLUMN_DATA_CADASTRO, entity.dataCadastro)
            // A null Date is stored as SQL NULL; otherwise its epoch milliseconds are stored, the
            // same encoding populateValues uses.
            values.put(COLUMN_DATA_ATUALIZACAO, if (entity.dataAtualizacao != null) entity.dataAtualizacao!!.time else null)
            values.put(COLUMN_STATUS, entity.status)
            values.put(COLUMN_DATA_SINCRONIZACAO_CAD_INDIVIDUAL, if (entity.dataSincronizacaoCadIndividual != null) entity.dataSincronizacaoCadIndividual!!.time else null)
            values.put(COLUMN_DATA_SINCRONIZACAO_CAD_DOMICILIAR, if (entity.dataSincronizacaoCadDomiciliar != null) entity.dataSincronizacaoCadDomiciliar!!.time else null)
            values.put(COLUMN_DATA_SINCRONIZACAO_VISITA_DOMICILIAR, if (entity.dataSincronizacaoVisitaDomiciliar != null) entity.dataSincronizacaoVisitaDomiciliar!!.time else null)
            values.put(COLUMN_VERSION_CODE, entity.versionCode)
            values.put(COLUMN_VERSION_NAME, entity.versionName)


            // retorno becomes true whenever update returns without throwing, even when no row
            // matched. An exception is swallowed and leaves false.
            db.update(TABLE_NAME, values, condicao, null)
            retorno = true
        } catch (e: Exception) {
        } finally {
            close()
        }
        return retorno
    }

    override fun deleteEntity(entity: Acs): Boolean {
        open()
        val condicao = " " + COLUMN_ID + " = " + entity.id
        var validacao = false
        try {
            // delete returns the number of rows removed, so the result is true whenever the call
            // does not throw, including when zero rows are deleted.
            val retorno = db.delete(TABLE_NAME, condicao, null)
            if (retorno >= 0) {
                validacao = true
            }
        } catch (e: Exception) {

        } finally {
            close()
        }
        return validacao
    }

    /**
     * Returns null rather than an empty list when the table has no rows.
     */
    override fun loadAll(): List<Acs>? {
        openForRead()
        var entityList: ArrayList<Acs>? = null
        val query = "SELECT * FROM " + TABLE_NAME
        val cursor = db!!.rawQuery(query, null)
        if (cursor.moveToFirst()) {
            entityList = ArrayList<Acs>()
            do {
                val item = Acs()
                // Offset 0 works because SELECT * returns columns in createTable order.
                readEntity(cursor, item, 0)
                entityList.add(item)

            } while (cursor.moveToNext())

            cursor.close()
        }
        cursor.close()
        close()

        return entityList
    }

    override fun hasEntity(entity: Acs): Acs? {
        // A null id skips the query and reports the entity as absent.
        return if (entity.id != null) hasEntityById(entity.id!!)
        else null
    }

    fun hasEntityById(id: Int): Acs? {
        openForRead()
        var row: Acs? = null

        // If duplicate ids exist, only the first returned row is read.
        val query = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + " = " + id
        val cursor = db!!.rawQuery(query, null)
        if (cursor.moveToFirst()) {
            row = Acs()
            readEntity(cursor, row, 0)

            cursor.close()
        }
        cursor.close()
        close()

        return row
    }

    /**
     * Fields come from positions offset+0 through offset+14 in createTable order, so inserting or
     * reordering a column in the schema shifts every later field. Each SQL NULL becomes a Kotlin
     * null.
     */
    fun readEntity(cursor: Cursor, entity: Acs, offset: Int) {
        entity.id = if (cursor.isNull(offset + 0)) null else cursor.getInt(offset + 0)
        entity.nomeProfissionalEUS = if (cursor.isNull(offset + 1)) null else cursor.getString(offset + 1)
        entity.cns = if (cursor.isNull(offset + 2)) null else cursor.getString(offset + 2)
        entity.numeroCBOESUS = if (cursor.isNull(offset + 3)) null else cursor.getString(offset + 3)
        entity.numeroCNESESUS = if (cursor.isNull(offset + 4)) null else cursor.getString(offset + 4)
        entity.codigoEquipeESUS = if (cursor.isNull(offset + 5)) null else cursor.getString(offset + 5)
        entity.microAreaESUS = if (cursor.isNull(offset + 6)) null else cursor.getString(offset + 6)
        entity.secretaria = if (cursor.isNull(offset + 7)) null else cursor.getString(offset + 7)
        entity.password = if (cursor.isNull(offset + 8)) null else cursor.getString(offset + 8)
        entity.dataCadastro = if (cursor.isNull(offset + 9)) null else cursor.getString(offset + 9)
        // Date(long) rebuilds the milliseconds written by populateValues or updateEntity. For
        // example, 0 reads back as the Unix epoch.
        entity.dataAtualizacao = if (cursor.isNull(offset + 10)) null else Date(cursor.getLong(offset + 10))
        entity.status = if (cursor.isNull(offset + 11)) null else cursor.getInt(offset + 11)
        // sync dates are stored as epoch milliseconds
        entity.dataSincronizacaoCadIndividual = if (cursor.isNull(offset + 12)) null else Date(cursor.getLong(offset + 12))
        entity.dataSincronizacaoCadDomiciliar = if (cursor.isNull(offset + 13)) null else Date(cursor.getLong(offset + 13))
        entity.dataSincronizacaoVisitaDomiciliar = if (cursor.isNull(offset + 14)) null else Date(cursor.getLong(offset + 14))

    }

    /**
     * Used by every insert path.
     */
    private fun populateValues(entity: Acs): ContentValues {
        // Unlike updateEntity, this includes COLUMN_ID, so inserted rows carry the caller's id,
        // and a null id is stored as NULL.
        val values = ContentValues()
        values.put(COLUMN_ID, entity.id)
        values.put(COLUMN_NOME_PROFISSIONAL_EUS, entity.nomeProfissionalEUS)
        values.put(COLUMN_CNS, entity.cns)
        values.put(COLUMN_NUMERO_CBOESUS, entity.numeroCBOESUS)
        values.put(COLUMN_NUMERO_CNESESUS, entity.numeroCNESESUS)
        values.put(COLUMN_CODIGO_EQUIPE_SUS, entity.codigoEquipeESUS)
        values.put(COLUMN_MICRO_AREA_ESUS, entity.microAreaESUS)
        values.put(COLUMN_SECRETARIA, entity.secretaria)
        values.put(COLUMN_PASSWORD, entity.password)
        values.put(COLUMN_DATA_CADASTRO, entity.dataCadastro)
        values.put(COLUMN_DATA_ATUALIZACAO, if (entity.dataAtualizacao != null) entity.dataAtualizacao!!.time else null)
        values.put(COLUMN_STATUS, entity.status)
        values.put(COLUMN_DATA_SINCRONIZACAO_CAD_INDIVIDUAL, if (entity.dataSincronizacaoCadIndividual != null) entity.dataSincronizacaoCadIndividual!!.time else null)
        values.put(COLUMN_DATA_SINCRONIZACAO_CAD_DOMICILIAR, if (entity.dataSincronizacaoCadDomiciliar != null) entity.dataSincronizacaoCadDomiciliar!!.time else null)
        values.put(COLUMN_DATA_SINCRONIZACAO_VISITA_DOMICILIAR, if (entity.dataSincronizacaoVisitaDomiciliar != null) entity.dataSincronizacaoVisitaDomiciliar!!.time else null)
        values.put(COLUMN_VERSION_CODE, entity.versionCode)
        values.put(COLUMN_VERSION_NAME, entity.versionName)

        return values
    }

    override fun emptyTable(): Boolean {
        open()
        // The condition " 1 = 1 " matches every row, so all rows are deleted. The method returns
        // true unless the delete throws.
        val condicao = " 1 = 1 "
        var validacao = false
        try {
            val retorno = db.delete(TABLE_NAME, condicao, null)
            if (retorno >= 0) {
                validacao = true
            }
        } catch (e: Exception) {

        } finally {
            close()
        }
        return validacao

    }
}
