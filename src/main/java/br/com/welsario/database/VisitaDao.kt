/*
 * Stores Visita records in the SQLite table VISITA and reads them back. Writes go through
 * ContentValues keyed by the column constants, and reads go by column position. Inserts build
 * their value map in populateValues, which includes the id. updateEntity builds its own map
 * without the id and picks the target row by id. Every method that returns Visita objects runs
 * SELECT * and passes each row to readEntity, so the column order in createTable and the offsets
 * in readEntity must stay in step. The table declares no key, so insertOrReplace and
 * insertEntityIfNotExist look the record up through hasEntity before writing.
 */
package br.com.welsario.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import br.com.welsario.model.Visita

import kotlin.jvm.JvmStatic

/**
 * db inside the methods is not this constructor parameter, which is not a property; it is the
 * member inherited from AbstractDao. AbstractDao also supplies open, openForRead and close, and
 * each instance method calls open or openForRead before touching db.
 */
class VisitaDao(db: SQLiteDatabase, devOpenHelper: DaoMaster.DevOpenHelper) : AbstractDao<Visita>(db, devOpenHelper) {
    /**
     * Looks the entity up by its id alone. An entity whose id is null counts as absent and gives
     * null without any query. No other field is compared, so a stored row with the same id but
     * different content still counts as a match.
     */
    override fun hasEntity(entity: Visita): Visita? {
        var visita: Visita? = null;
        entity.id?.let { id -> visita = hasEntityById(id) };
        return visita;
    }

    /**
     * Deletes every row, because the where clause " 1 = 1 " is true for each row. The result is
     * true whenever delete returns without throwing, including a count of 0 when the table was
     * already empty. An exception is swallowed and gives false.
     */
    override fun emptyTable(): Boolean {
        this.open();
        var ret = false;
        try {
            if (db.delete(TABLE_NAME, " 1 = 1 ", null) >= 0) {
                ret = true;
            }
        } catch (e: Exception) {

        }
        return ret;
    }

    /**
     * Returns the first row whose id equals the argument, filled through readEntity, or null when
     * nothing matches. Because id is an Int, concatenating it gives plain SQL such as "SELECT *
     * FROM VISITA WHERE id = -3". The table has no key, so several rows may share an id; only the
     * first one the cursor yields comes back.
     */
    fun hasEntityById(id: Int): Visita? {
        this.openForRead();
        var retorno: Visita? = null;
        val sql = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + " = " + id;
        val cursor = db.rawQuery(sql, null);
        // moveToFirst is false on an empty result, which leaves retorno null.
        if (cursor.moveToFirst()) {
            retorno = Visita();
            readEntity(cursor, retorno, 0);
            cursor.close();
        }
        cursor.close();
        this.close();
        return retorno;
    }

    /**
     * Writes the full row built by populateValues and makes no existence check of its own;
     * insertOrReplace adds that check. An entity without an id first gets one from generateId, so
     * the value written and the value returned are the same negative number. For example, it is -4
     * when the lowest stored id is -3.
     */
    override fun insertEntity(entity: Visita): Long {
        this.open();
        try {
            try {
                // The generated id is set on the passed entity itself, so the caller sees it after
                // the call returns.
                if (entity.id == null) {
                    entity.id = generateId();
                }
                db.insert(TABLE_NAME, null, populateValues(entity))
            } catch (e: Exception) {
                e.printStackTrace();
                // Returning from inside the try still runs the finally block, so close happens
                // before this 0 reaches the caller.
                return 0;
            }
        } finally {
            this.close();
        }
        // The method returns the entity id, which is negative for locally generated ids. It does
        // not return the SQLite row id. It returns 0 if no id could be set or if the insert
        // throws.
        return if (null != entity.id) {
            entity.id!!.toLong();
        } else {
            0;
        }
    }

    // Locally created records get negative ids, one below the current minimum
    fun generateId(): Int {
        this.open();
        // An aggregate query without GROUP BY returns a single row, so when the query runs the
        // count check passes and the default of -1 is replaced.
        val cursor = db.rawQuery("select min(" + COLUMN_ID + ") from " + TABLE_NAME, null);
        var id = -1;
        try {
            if (cursor.count > 0) {
                cursor.moveToFirst();
                id = cursor.getInt(0);
                // A positive minimum is clamped to 0 so that local ids start at -1 below the
                // positive range. A minimum of 57 gives -1, and a minimum of -3 gives -4.
                if (id > 0)
                    id = 0;

                id = id - 1;
            }
            // The finally block runs after this return value is computed, closing the cursor and
            // then the connection.
            return id;
        } finally {
            cursor.close();
            this.close();
        }
    }

    /**
     * Returns 0 when a row with the entity's id already exists. Otherwise it returns the SQLite
     * row id from db.insert, which is -1 when the insert fails. -1 also stays in place if insert
     * throws. Unlike insertEntity, no id is generated here, so an entity with a null id skips the
     * lookup and is stored with a NULL id.
     */
    override fun insertEntityIfNotExist(entity: Visita): Long {
        var ret: Long = -1;
        // The lookup runs first, inside its own openForRead and close, before this method opens
        // the database for writing.
        if (hasEntity(entity) != null) {
            return 0;
        }
        this.open();
        try {
            try {
                // Unlike insertEntity, this returns the row id chosen by SQLite, not the entity's
                // id.
                ret = db.insert(TABLE_NAME, null, populateValues(entity));

            } catch (e: Exception) {
                e.printStackTrace();
            }
        } finally {
            this.close();
        }
        return ret;
    }

    /**
     * Chooses update or insert from the id lookup. The two branches return different kinds of
     * numbers: 0 after an update, whatever its outcome, and after an insert the entity id or 0
     * from insertEntity. An entity with a null id always takes the insert branch and gets a
     * generated negative id.
     */
    override fun insertOrReplace(entity: Visita): Long {
        if (hasEntity(entity) != null) {
            updateEntity(entity)
            return 0;
        } else {
            return insertEntity(entity);
        }
    }

    override fun getTablename(): String {
        return TABLE_NAME
    }

    /**
     * A null where clause makes delete remove every row; unlike emptyTable, nothing is reported
     * back.
     */
    fun deleteAll() {

        this.open()
        db.delete(TABLE_NAME, null, null)
    }

    /**
     * Holds the table and column names. Each column name string equals its constant's own name.
     * The queries in loadVisited, loadVisitedPerson and loadVisitedFamily spell those strings out
     * directly, so changing a value here also means changing that SQL. The private setters leave
     * reassignment to code inside this companion.
     */
    companion object {
        /**
         * createTable, dropTable and the other queries use this name, while the three month
         * queries write "VISITA" literally.
         */
        var TABLE_NAME: String = "VISITA"
            private set
        /**
         * Unlike the other columns, the id column is named "id". Lookups, updates and deletes all
         * match rows through it.
         */
        var COLUMN_ID: String = "id"
            private set
        var COLUMN_DATA_LANCAMENTO_ESUS: String = "COLUMN_DATA_LANCAMENTO_ESUS"
            private set
        var COLUMN_MATRICULA: String = "COLUMN_MATRICULA"
            private set
        /**
         * All three month queries require this column to be non-null, so a record saved without a
         * citizen name never appears in them.
         */
        var COLUMN_NOME_CIDADAO: String = "COLUMN_NOME_CIDADAO"
            private set
        var COLUMN_DATA_NASC: String = "COLUMN_DATA_NASC"
            private set
        var COLUMN_IDADE_PESSOA: String = "COLUMN_IDADE_PESSOA"
            private set
        var COLUMN_SEXO: String = "COLUMN_SEXO"
            private set
        var COLUMN_SEXO_MASCULINO: String = "COLUMN_SEXO_MASCULINO"
            private set
        var COLUMN_SEXO_FEMININO: String = "COLUMN_SEXO_FEMININO"
            private set
        /**
         * The optional search text in the month queries is matched against this column as well as
         * against the citizen name.
         */
        var COLUMN_CARTAO_NACIONAL: String = "COLUMN_CARTAO_NACIONAL"
            private set
        var COLUMN_NOME_PROFISSIONAL: String = "COLUMN_NOME_PROFISSIONAL"
            private set
        /**
         * The month and year filters apply SQLite strftime to this column, so its text must be in
         * a form strftime parses, such as YYYY-MM-DD. For other text strftime yields NULL, and the
         * row fails both filters.
         */
        var COLUMN_DATA_PREENCHIDA: String = "COLUMN_DATA_PREENCHIDA"
            private set
        var COLUMN_TURNO_MANHA: String = "COLUMN_TURNO_MANHA"
            private set
        var COLUMN_TURNO_TARDE: String = "COLUMN_TURNO_TARDE"
            private set
        var COLUMN_TURNO_NOITE: String = "COLUMN_TURNO_NOITE"
            private set
        var COLUMN_TXT_TURNO: String = "COLUMN_TXT_TURNO"
            private set
        var COLUMN_NUMERO_PRONTUARIO: String = "COLUMN_NUMERO_PRONTUARIO"
            private set
        var COLUMN_VISITA_COMPARTILHADA: String = "COLUMN_VISITA_COMPARTILHADA"
            private set
        var COLUMN_CADASTRAMENTO_ATUALIZADO: String = "COLUMN_CADASTRAMENTO_ATUALIZADO"
            private set
        /**
         * loadVisitedFamily keeps rows where this column is 1, and loadVisitedPerson keeps rows
         * where it is present and not 1.
         */
        var COLUMN_VISITA_PERIODICA: String = "COLUMN_VISITA_PERIODICA"
            private set
        var COLUMN_CONSULTA: String = "COLUMN_CONSULTA"
            private set
        var COLUMN_EXAME: String = "COLUMN_EXAME"
            private set
        var COLUMN_VACINA: String = "COLUMN_VACINA"
            private set
        var COLUMN_CONDICAO_BOLSA_FAMILIA: String = "COLUMN_CONDICAO_BOLSA_FAMILIA"
            private set
        var COLUMN_GESTANTE: String = "COLUMN_GESTANTE"
            private set
        var COLUMN_PUERPERA: String = "COLUMN_PUERPERA"
            private set
        var COLUMN_RECEM_NASCIDO: String = "COLUMN_RECEM_NASCIDO"
            private set
        var COLUMN_CRIANCA: String = "COLUMN_CRIANCA"
            private set
        var COLUMN_DESNUTRICAO: String = "COLUMN_DESNUTRICAO"
            private set
        var COLUMN_REABILITACAO_DEFICIENCIA: String = "COLUMN_REABILITACAO_DEFICIENCIA"
            private set
        var COLUMN_HIPERTENSAO: String = "COLUMN_HIPERTENSAO"
            private set
        var COLUMN_DIABETES: String = "COLUMN_DIABETES"
            private set
        var COLUMN_ASMA: String = "COLUMN_ASMA"
            private set
        var COLUMN_DPOC_ENFISEMA: String = "COLUMN_DPOC_ENFISEMA"
            private set
        var COLUMN_CANCER: String = "COLUMN_CANCER"
            private set
        var COLUMN_DOENCAS_CRONICAS: String = "COLUMN_DOENCAS_CRONICAS"
            private set
        var COLUMN_HANSENIASE: String = "COLUMN_HANSENIASE"
            private set
        var COLUMN_TUBERCULOSE: String = "COLUMN_TUBERCULOSE"
            private set
        var COLUMN_SINTOMAS_RESPIRATORIOS: String = "COLUMN_SINTOMAS_RESPIRATORIOS"
            private set
        var COLUMN_TABAGISTA: String = "COLUMN_TABAGISTA"
            private set
        var COLUMN_DOMICILIADO_ACAMADO: String = "COLUMN_DOMICILIADO_ACAMADO"
            private set
        var COLUMN_VULNERABILIDADE_SOCIAL: String = "COLUMN_VULNERABILIDADE_SOCIAL"
            private set
        var COLUMN_CONDICIONALIDADE_BOLSA_FAMILIA: String = "COLUMN_CONDICIONALIDADE_BOLSA_FAMILIA"
            private set
        var COLUMN_SAUDE_MENTAL: String = "COLUMN_SAUDE_MENTAL"
            private set
        var COLUMN_USUARIO_ALCOOL: String = "COLUMN_USUARIO_ALCOOL"
            private set
        var COLUMN_OUTRAS_DROGAS: String = "COLUMN_OUTRAS_DROGAS"
            private set
        var COLUMN_REGRESSO_INTERNACAO: String = "COLUMN_REGRESSO_INTERNACAO"
            private set
        var COLUMN_ABIENTES_VETORES: String = "COLUMN_ABIENTES_VETORES"
            private set
        var COLUMN_ATIVIDADE_COLETICA: String = "COLUMN_ATIVIDADE_COLETICA"
            private set
        var COLUMN_ORIENTACAO_PREVENCAO: String = "COLUMN_ORIENTACAO_PREVENCAO"
            private set
        var COLUMN_OUTROS: String = "COLUMN_OUTROS"
            private set
        /**
         * loadVisitedPerson and loadVisitedFamily both require this column to equal 1.
         */
        var COLUMN_VISITA_REALIZADA: String = "COLUMN_VISITA_REALIZADA"
            private set
        var COLUMN_VISITA_RECUSADA: String = "COLUMN_VISITA_RECUSADA"
            private set
        var COLUMN_AUSENTE: String = "COLUMN_AUSENTE"
            private set
        /**
         * The '0' default applies only when an insert leaves the column out. populateValues always
         * puts it, so an entity with a null agp stores NULL rather than '0'.
         */
        var COLUMN_AGP: String = "COLUMN_AGP"
            private set
        var COLUMN_DIGITADO_POR: String = "COLUMN_DIGITADO_POR"
            private set
        var COLUMN_DATA_DIGITACAO: String = "COLUMN_DATA_DIGITACAO"
            private set
        var COLUMN_USER_ULTIMA_ALTERACAO: String = "COLUMN_USER_ULTIMA_ALTERACAO"
            private set
        /**
         * Declared NUMERIC(3,3) and read back with getFloat, so weights come back as Float values.
         */
        var COLUMN_PESO_PESSOA: String = "COLUMN_PESO_PESSOA"
            private set

        var COLUMN_MICRO_AREA: String = "COLUMN_MICRO_AREA"
            private set
        var COLUMN_TIPO_IMOVEL: String = "COLUMN_TIPO_IMOVEL"
            private set
        var COLUMN_VETORES_ACAO_EDUCATIVA: String = "COLUMN_VETORES_ACAO_EDUCATIVA"
            private set
        var COLUMN_VETORES_IMOVEL_COM_FOCO: String = "COLUMN_VETORES_IMOVEL_COM_FOCO"
            private set
        var COLUMN_VETORES_ACAO_MECANICA: String = "COLUMN_VETORES_ACAO_MECANICA"
            private set
        var COLUMN_VETORES_TRATAMENTO_FOCAL: String = "COLUMN_VETORES_TRATAMENTO_FOCAL"
            private set

        var COLUMN_DATA_CADASTRO: String = "COLUMN_DATA_CADASTRO"
            private set
        var COLUMN_DATA_ATUALIZACAO: String = "COLUMN_DATA_ATUALIZACAO"
            private set
        var COLUMN_STATUS: String = "COLUMN_STATUS"
            private set

        var COLUMN_LATITUDE: String = "COLUMN_LATITUDE"
            private set
        var COLUMN_LONGITUDE: String = "COLUMN_LONGITUDE"
            private set
        /**
         * Declared NUMERIC(1,2) and read with getFloat, like the weight column.
         */
        var COLUMN_ALTURA_PESSOA: String = "COLUMN_ALTURA_PESSOA"
            private set
        var COLUMN_DATA_ULTIMA_ALTERACAO_ESUS: String = "COLUMN_DATA_ULTIMA_ALTERACAO_ESUS"
            private set

        /**
         * Builds the 72-column CREATE TABLE. The order here fixes the positions readEntity reads,
         * from id at 0 to COLUMN_DATA_ULTIMA_ALTERACAO_ESUS at 71. With ifNotExists true the
         * statement does nothing when VISITA already exists, even if its columns differ; with
         * false, an existing table makes execSQL throw. No column is PRIMARY KEY or UNIQUE. SQLite
         * treats the declared types as affinities, so NUMERIC(3,3) and NUMERIC(1,2) do not limit
         * stored values.
         */
        @JvmStatic
        fun createTable(db: SQLiteDatabase, ifNotExists: Boolean) {
            val constraint = if (ifNotExists) "IF NOT EXISTS " else "";
            // The statement ends with " )" after the last column and no trailing comma. A column
            // appended at the end needs a comma added to the line before it and a readEntity read
            // at offset 72.
            db.execSQL("CREATE TABLE " + constraint + TABLE_NAME + " ( " +
                    COLUMN_ID + " INTEGER, " +
                    COLUMN_DATA_LANCAMENTO_ESUS + " TEXT, " +
                    COLUMN_MATRICULA + " TEXT, " +
                    COLUMN_NOME_CIDADAO + " TEXT, " +
                    COLUMN_DATA_NASC + " TEXT, " +
                    COLUMN_IDADE_PESSOA + " INTEGER default 0, " +
                    COLUMN_SEXO + " NUMERIC, " +
                    COLUMN_SEXO_MASCULINO + " NUMERIC, " +
                    COLUMN_SEXO_FEMININO + " NUMERIC, " +
                    COLUMN_CARTAO_NACIONAL + " TEXT, " +
                    COLUMN_NOME_PROFISSIONAL + " TEXT, " +
                    COLUMN_DATA_PREENCHIDA + " TEXT, " +
                    COLUMN_TURNO_MANHA + " NUMERIC, " +
                    COLUMN_TURNO_TARDE + " NUMERIC, " +
                    COLUMN_TURNO_NOITE + " NUMERIC, " +
                    COLUMN_TXT_TURNO + " TEXT, " +
                    COLUMN_NUMERO_PRONTUARIO + " TEXT, " +
                    COLUMN_VISITA_COMPARTILHADA + " NUMERIC, " +
                    COLUMN_CADASTRAMENTO_ATUALIZADO + " NUMERIC, " +
                    COLUMN_VISITA_PERIODICA + " NUMERIC, " +
                    COLUMN_CONSULTA + " NUMERIC, " +
                    COLUMN_EXAME + " NUMERIC, " +
                    COLUMN_VACINA + " NUMERIC, " +
                    COLUMN_CONDICAO_BOLSA_FAMILIA + " NUMERIC, " +
                    COLUMN_GESTANTE + " NUMERIC, " +
                    COLUMN_PUERPERA + " NUMERIC, " +
                    COLUMN_RECEM_NASCIDO + " NUMERIC, " +
                    COLUMN_CRIANCA + " NUMERIC, " +
                    COLUMN_DESNUTRICAO + " NUMERIC, " +
                    COLUMN_REABILITACAO_DEFICIENCIA + " NUMERIC, " +
                    COLUMN_HIPERTENSAO + " NUMERIC, " +
                    COLUMN_DIABETES + " NUMERIC, " +
                    COLUMN_ASMA + " NUMERIC, " +
                    COLUMN_DPOC_ENFISEMA + " NUMERIC, " +
                    COLUMN_CANCER + " NUMERIC, " +
                    COLUMN_DOENCAS_CRONICAS + " NUMERIC, " +
                    COLUMN_HANSENIASE + " NUMERIC, " +
                    COLUMN_TUBERCULOSE + " NUMERIC, " +
                    COLUMN_SINTOMAS_RESPIRATORIOS + " NUMERIC, " +
                    COLUMN_TABAGISTA + " NUMERIC, " +
                    COLUMN_DOMICILIADO_ACAMADO + " NUMERIC, " +
                    COLUMN_VULNERABILIDADE_SOCIAL + " NUMERIC, " +
                    COLUMN_CONDICIONALIDADE_BOLSA_FAMILIA + " NUMERIC, " +
                    COLUMN_SAUDE_MENTAL + " NUMERIC, " +
                    COLUMN_USUARIO_ALCOOL + " NUMERIC, " +
                    COLUMN_OUTRAS_DROGAS + " NUMERIC, " +
                    COLUMN_REGRESSO_INTERNACAO + " NUMERIC, " +
                    COLUMN_ABIENTES_VETORES + " NUMERIC, " +
                    COLUMN_ATIVIDADE_COLETICA + " NUMERIC, " +
                    COLUMN_ORIENTACAO_PREVENCAO + " NUMERIC, " +
                    COLUMN_OUTROS + " NUMERIC, " +
                    COLUMN_VISITA_REALIZADA + " NUMERIC, " +
                    COLUMN_VISITA_RECUSADA + " NUMERIC, " +
                    COLUMN_AUSENTE + " NUMERIC, " +
                    COLUMN_AGP + " TEXT DEFAULT '0', " +
                    COLUMN_DIGITADO_POR + " TEXT, " +
                    COLUMN_DATA_DIGITACAO + " TEXT, " +
                    COLUMN_USER_ULTIMA_ALTERACAO + " TEXT, " +
                    COLUMN_PESO_PESSOA + " NUMERIC(3,3), " +
                    COLUMN_MICRO_AREA + " TEXT, " +
                    COLUMN_TIPO_IMOVEL + " TEXT, " +
                    COLUMN_VETORES_ACAO_EDUCATIVA + " NUMERIC, " +
                    COLUMN_VETORES_IMOVEL_COM_FOCO + " NUMERIC, " +
                    COLUMN_VETORES_ACAO_MECANICA + " NUMERIC, " +
                    COLUMN_VETORES_TRATAMENTO_FOCAL + " NUMERIC, " +
                    COLUMN_DATA_CADASTRO + " TEXT, " +
                    COLUMN_DATA_ATUALIZACAO + " TEXT, " +
                    COLUMN_STATUS + " TEXT, " +
                    COLUMN_LATITUDE + " TEXT, " +
                    COLUMN_LONGITUDE + " TEXT, " +
                    COLUMN_ALTURA_PESSOA + " NUMERIC(1,2), " +
                    COLUMN_DATA_ULTIMA_ALTERACAO_ESUS + " TEXT"
                    + " )");
        }

        /**
         * With ifExists true the SQL is "DROP TABLE IF EXISTS VISITA" and a missing table is
         * ignored; with false, a missing table makes execSQL throw.
         */
        @JvmStatic
        fun dropTable(db: SQLiteDatabase, ifExists: Boolean) {
            val sql = "DROP TABLE " + (if (ifExists) "IF EXISTS " else "") + TABLE_NAME;
            db.execSQL(sql);
        }
    }

    /**
     * Maps every column, the id included, from the entity's fields. A null field is put as SQL
     * NULL rather than skipped, so the column defaults from createTable never take effect for rows
     * inserted through this map. Boolean fields are bound as 1 or 0, which readEntity turns back
     * into true or false through its greater-than-zero test.
     */
    private fun populateValues(entity: Visita): ContentValues {
        val values = ContentValues();
        values.put(COLUMN_ID, entity.id);
        values.put(COLUMN_DATA_LANCAMENTO_ESUS, entity.dataLancamentoESUS);
        values.put(COLUMN_MATRICULA, entity.matricula);
        values.put(COLUMN_NOME_CIDADAO, entity.nomeCidadaoESUS);
        values.put(COLUMN_DATA_NASC, entity.dataNascESUS);
        values.put(COLUMN_IDADE_PESSOA, entity.idadePessoaESUS);
        values.put(COLUMN_SEXO, entity.sexoESUS);
        values.put(COLUMN_SEXO_MASCULINO, entity.sexoMasculinoESUS);
        values.put(COLUMN_SEXO_FEMININO, entity.sexoFemininoESUS);
        values.put(COLUMN_CARTAO_NACIONAL, entity.cartaoNacionalSUS);
        values.put(COLUMN_NOME_PROFISSIONAL, entity.nomeProfissionalEUS);
        values.put(COLUMN_DATA_PREENCHIDA, entity.dataPreenchidaESUS);
        values.put(COLUMN_TURNO_MANHA, entity.esusOptTurnoManhaXY);
        values.put(COLUMN_TURNO_TARDE, entity.esusOptTurnoTardeXY);
        values.put(COLUMN_TURNO_NOITE, entity.esusOptTurnoNoiteXY);
        values.put(COLUMN_TXT_TURNO, entity.esusTXTTurnoMTNXY);
        values.put(COLUMN_NUMERO_PRONTUARIO, entity.numeroProntuarioESUS);
        values.put(COLUMN_VISITA_COMPARTILHADA, entity.esusVisitaCompartilhada);
        values.put(COLUMN_CADASTRAMENTO_ATUALIZADO, entity.esusCadastramentoAtualizado);
        values.put(COLUMN_VISITA_PERIODICA, entity.esusVisitaPeriodica);
        values.put(COLUMN_CONSULTA, entity.esusConsulta);
        values.put(COLUMN_EXAME, entity.esusExame);
        values.put(COLUMN_VACINA, entity.esusVacina);
        values.put(COLUMN_CONDICAO_BOLSA_FAMILIA, entity.esusCondicaoBolsaFamilia);
        values.put(COLUMN_GESTANTE, entity.esusGestante);
        values.put(COLUMN_PUERPERA, entity.esusPuerpera);
        values.put(COLUMN_RECEM_NASCIDO, entity.esusRecemNascido);
        values.put(COLUMN_CRIANCA, entity.esusCrianca);
        values.put(COLUMN_DESNUTRICAO, entity.esusDesnutricao);
        values.put(COLUMN_REABILITACAO_DEFICIENCIA, entity.esusReabilitacaoDeficiencia);
        values.put(COLUMN_HIPERTENSAO, entity.esusHipertensao);
        values.put(COLUMN_DIABETES, entity.esusDiabetes);
        values.put(COLUMN_ASMA, entity.esusAsma);
        values.put(COLUMN_DPOC_ENFISEMA, entity.esusdpocEnfisema);
        values.put(COLUMN_CANCER, entity.esusCancer);
        values.put(COLUMN_DOENCAS_CRONICAS, entity.donecasCronicas);
        values.put(COLUMN_HANSENIASE, entity.esusHanseniase);
        values.put(COLUMN_TUBERCULOSE, entity.esusTuberculose);
        values.put(COLUMN_SINTOMAS_RESPIRATORIOS, entity.esusSintomaRespiratorios);
        values.put(COLUMN_TABAGISTA, entity.esusTabagista);
        values.put(COLUMN_DOMICILIADO_ACAMADO, entity.esusDomiciliadoAcamado);
        values.put(COLUMN_VULNERABILIDADE_SOCIAL, entity.esusVulnerabilidadeSocial);
        values.put(COLUMN_CONDICIONALIDADE_BOLSA_FAMILIA, entity.esusCondicionalidadeBolsa);
        values.put(COLUMN_SAUDE_MENTAL, entity.esusSaudeMental);
        values.put(COLUMN_USUARIO_ALCOOL, entity.esusUsuarioAlcool);
        values.put(COLUMN_OUTRAS_DROGAS, entity.esusOutrasDrogas);
        values.put(COLUMN_REGRESSO_INTERNACAO, entity.esusRegressoInternacao);
        values.put(COLUMN_ABIENTES_VETORES, entity.esusAbientesVetores);
        values.put(COLUMN_ATIVIDADE_COLETICA, entity.esusAtividadeColetica);
        values.put(COLUMN_ORIENTACAO_PREVENCAO, entity.esuSorientacaoPrevencao);
        values.put(COLUMN_OUTROS, entity.esusOutros);
        values.put(COLUMN_VISITA_REALIZADA, entity.esusVisitaRealizada);
        values.put(COLUMN_VISITA_RECUSADA, entity.esusVisitaRecusada);
        values.put(COLUMN_AUSENTE, entity.esusAusente);
        values.put(COLUMN_AGP, entity.agp);
        values.put(COLUMN_DIGITADO_POR, entity.digitadoPorESUS);
        values.put(COLUMN_DATA_DIGITACAO, entity.dataDigitacaoUSER);
        values.put(COLUMN_USER_ULTIMA_ALTERACAO, entity.userUltimaAlteracaoESUS);
        values.put(COLUMN_PESO_PESSOA, entity.pesoPessoaKG);
        values.put(COLUMN_MICRO_AREA, entity.microAreaVST);
        values.put(COLUMN_TIPO_IMOVEL, entity.tipoImovelVST);
        values.put(COLUMN_VETORES_ACAO_EDUCATIVA, entity.vetoresAcaoEducativa);
        values.put(COLUMN_VETORES_IMOVEL_COM_FOCO, entity.vetoresImovelComFoco);
        values.put(COLUMN_VETORES_ACAO_MECANICA, entity.vetoresAcaoMecanica);
        values.put(COLUMN_VETORES_TRATAMENTO_FOCAL, entity.vetoresTratamentoFocal);
        values.put(COLUMN_DATA_CADASTRO, entity.dataCadastro);
        values.put(COLUMN_DATA_ATUALIZACAO, entity.dataAtualizacao);
        values.put(COLUMN_STATUS, entity.status);
        values.put(COLUMN_LATITUDE, entity.latitude);
        values.put(COLUMN_LONGITUDE, entity.longitude);
        values.put(COLUMN_ALTURA_PESSOA, entity.alturaPessoaKG);
        values.put(COLUMN_DATA_ULTIMA_ALTERACAO_ESUS, entity.dataUltimaAlteracaoESUS);

        return values;
    }

    /**
     * Inserts each entity as given, without generating ids or checking for existing rows. An
     * exception ends the loop, so rows before the failing entity stay stored and those after it
     * are not inserted; no transaction wraps the loop. The row ids, including -1 for an insert
     * that SQLite rejects, are not looked at.
     */
    override fun insertEntityList(entityList: List<Visita>) {
        this.open();
        try {
            for (visita in entityList) {
                db.insert(TABLE_NAME, null, populateValues(visita));
            }
        } catch (e: Exception) {
            e.printStackTrace();
        } finally {
            this.close();
        }
    }

    /**
     * Calls insertOrReplace for each entity in list order, so each one is looked up and then
     * updated or inserted on its own. Entities with null ids get fresh negative ids one after
     * another. When all stored ids are positive, three such entities receive -1, -2 and -3. The
     * values insertOrReplace returns are dropped.
     */
    fun insertOrReplaceEntityList(entityList: List<Visita>) {
        this.open();
        try {
            for (visita in entityList) {
                insertOrReplace(visita);
            }
        } catch (e: Exception) {
            e.printStackTrace();
        } finally {
            this.close();
        }
    }

    /**
     * Overwrites every column except id on the rows whose id equals entity.id. The map mirrors
     * populateValues minus the id entry, so a column added in one place must be added in the
     * other. With a null id the where clause reads "id = null", which SQL never counts as true, so
     * no row changes. ret becomes true once update returns without throwing, even when zero rows
     * matched.
     */
    override fun updateEntity(entity: Visita): Boolean {
        this.open()
        val values = ContentValues()
        val whereClause = " " + COLUMN_ID + " = " + entity.id
        var ret = false
        try {
            values.put(COLUMN_DATA_LANCAMENTO_ESUS, entity.dataLancamentoESUS)
            values.put(COLUMN_MATRICULA, entity.matricula)
            values.put(COLUMN_NOME_CIDADAO, entity.nomeCidadaoESUS)
            values.put(COLUMN_DATA_NASC, entity.dataNascESUS)
            values.put(COLUMN_IDADE_PESSOA, entity.idadePessoaESUS)
            values.put(COLUMN_SEXO, entity.sexoESUS)
            values.put(COLUMN_SEXO_MASCULINO, entity.sexoMasculinoESUS)
            values.put(COLUMN_SEXO_FEMININO, entity.sexoFemininoESUS)
            values.put(COLUMN_CARTAO_NACIONAL, entity.cartaoNacionalSUS)
            values.put(COLUMN_NOME_PROFISSIONAL, entity.nomeProfissionalEUS)
            values.put(COLUMN_DATA_PREENCHIDA, entity.dataPreenchidaESUS)
            values.put(COLUMN_TURNO_MANHA, entity.esusOptTurnoManhaXY)
            values.put(COLUMN_TURNO_TARDE, entity.esusOptTurnoTardeXY)
            values.put(COLUMN_TURNO_NOITE, entity.esusOptTurnoNoiteXY)
            values.put(COLUMN_TXT_TURNO, entity.esusTXTTurnoMTNXY)
            values.put(COLUMN_NUMERO_PRONTUARIO, entity.numeroProntuarioESUS)
            values.put(COLUMN_VISITA_COMPARTILHADA, entity.esusVisitaCompartilhada)
            values.put(COLUMN_CADASTRAMENTO_ATUALIZADO, entity.esusCadastramentoAtualizado)
            values.put(COLUMN_VISITA_PERIODICA, entity.esusVisitaPeriodica)
            values.put(COLUMN_CONSULTA, entity.esusConsulta)
            values.put(COLUMN_EXAME, entity.esusExame)
            values.put(COLUMN_VACINA, entity.esusVacina)
            values.put(COLUMN_CONDICAO_BOLSA_FAMILIA, entity.esusCondicaoBolsaFamilia)
            values.put(COLUMN_GESTANTE, entity.esusGestante)
            values.put(COLUMN_PUERPERA, entity.esusPuerpera)
            values.put(COLUMN_RECEM_NASCIDO, entity.esusRecemNascido)
            values.put(COLUMN_CRIANCA, entity.esusCrianca)
            values.put(COLUMN_DESNUTRICAO, entity.esusDesnutricao)
            values.put(COLUMN_REABILITACAO_DEFICIENCIA, entity.esusReabilitacaoDeficiencia)
            values.put(COLUMN_HIPERTENSAO, entity.esusHipertensao)
            values.put(COLUMN_DIABETES, entity.esusDiabetes)
            values.put(COLUMN_ASMA, entity.esusAsma)
            values.put(COLUMN_DPOC_ENFISEMA, entity.esusdpocEnfisema)
            values.put(COLUMN_CANCER, entity.esusCancer)
            values.put(COLUMN_DOENCAS_CRONICAS, entity.donecasCronicas)
            values.put(COLUMN_HANSENIASE, entity.esusHanseniase)
            values.put(COLUMN_TUBERCULOSE, entity.esusTuberculose)
            values.put(COLUMN_SINTOMAS_RESPIRATORIOS, entity.esusSintomaRespiratorios)
            values.put(COLUMN_TABAGISTA, entity.esusTabagista)
            values.put(COLUMN_DOMICILIADO_ACAMADO, entity.esusDomiciliadoAcamado)
            values.put(COLUMN_VULNERABILIDADE_SOCIAL, entity.esusVulnerabilidadeSocial)
            values.put(COLUMN_CONDICIONALIDADE_BOLSA_FAMILIA, entity.esusCondicionalidadeBolsa)
            values.put(COLUMN_SAUDE_MENTAL, entity.esusSaudeMental)
            values.put(COLUMN_USUARIO_ALCOOL, entity.esusUsuarioAlcool)
            values.put(COLUMN_OUTRAS_DROGAS, entity.esusOutrasDrogas)
            values.put(COLUMN_REGRESSO_INTERNACAO, entity.esusRegressoInternacao)
            values.put(COLUMN_ABIENTES_VETORES, entity.esusAbientesVetores)
            values.put(COLUMN_ATIVIDADE_COLETICA, entity.esusAtividadeColetica)
            values.put(COLUMN_ORIENTACAO_PREVENCAO, entity.esuSorientacaoPrevencao)
            values.put(COLUMN_OUTROS, entity.esusOutros)
            values.put(COLUMN_VISITA_REALIZADA, entity.esusVisitaRealizada)
            values.put(COLUMN_VISITA_RECUSADA, entity.esusVisitaRecusada)
            values.put(COLUMN_AUSENTE, entity.esusAusente)
            values.put(COLUMN_AGP, entity.agp)
            values.put(COLUMN_DIGITADO_POR, entity.digitadoPorESUS)
            values.put(COLUMN_DATA_DIGITACAO, entity.dataDigitacaoUSER)
            values.put(COLUMN_USER_ULTIMA_ALTERACAO, entity.userUltimaAlteracaoESUS)
            values.put(COLUMN_PESO_PESSOA, entity.pesoPessoaKG)
            values.put(COLUMN_MICRO_AREA, entity.microAreaVST)
            values.put(COLUMN_TIPO_IMOVEL, entity.tipoImovelVST)
            values.put(COLUMN_VETORES_ACAO_EDUCATIVA, entity.vetoresAcaoEducativa)
            values.put(COLUMN_VETORES_IMOVEL_COM_FOCO, entity.vetoresImovelComFoco)
            values.put(COLUMN_VETORES_ACAO_MECANICA, entity.vetoresAcaoMecanica)
            values.put(COLUMN_VETORES_TRATAMENTO_FOCAL, entity.vetoresTratamentoFocal)
            values.put(COLUMN_DATA_CADASTRO, entity.dataCadastro)
            values.put(COLUMN_DATA_ATUALIZACAO, entity.dataAtualizacao)
            values.put(COLUMN_STATUS, entity.status)
            values.put(COLUMN_LATITUDE, entity.latitude)
            values.put(COLUMN_LONGITUDE, entity.longitude)
            values.put(COLUMN_ALTURA_PESSOA, entity.alturaPessoaKG)
            values.put(COLUMN_DATA_ULTIMA_ALTERACAO_ESUS, entity.dataUltimaAlteracaoESUS)
            db.update(TABLE_NAME, values, whereClause, null)
            ret = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }

    /**
     * Removes every row whose id equals entity.id, which can be several because id is not unique.
     * The result is true when delete returns a count, including 0 when nothing matched. An
     * exception is swallowed and gives false.
     */
    override fun deleteEntity(entity: Visita): Boolean {
        this.open();
        var ret = false;
        val whereClause = " " + COLUMN_ID + " = " + entity.id;
        try {
            if (db.delete(TABLE_NAME, whereClause, null) >= 0) {
                ret = true;
            }
        } catch (e: Exception) {

        }
        return ret;
    }

    /**
     * Returns one new Visita per row, in whatever order SQLite yields them, since there is no
     * ORDER BY. An empty table gives an empty list.
     */
    override fun loadAll(): MutableList<Visita> {
        this.openForRead();
        var retorno: MutableList<Visita> = ArrayList();
        val sql = "SELECT * FROM " + TABLE_NAME;
        val cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            retorno = ArrayList();
            do {
                val visita = Visita();
                readEntity(cursor, visita, 0);
                retorno.add(visita);
            } while (cursor.moveToNext());
            cursor.close();
        }
        cursor.close();
        this.close();
        return retorno;
    }

    /**
     * Fills the entity from the cursor's current row by position, reading column offset + n for
     * field n. It relies on SELECT * returning columns in the order createTable declared them, and
     * every call here passes 0. A SQL NULL in any column becomes a null field. Flag columns read
     * as true only when the stored integer is above 0, so 1 gives true and 0 gives false.
     */
    fun readEntity(cursor: Cursor, entity: Visita, offset: Int) {
        entity.id = if (cursor.isNull(offset + 0)) {
            null;
        } else {
            cursor.getInt(offset + 0);
        }
        entity.dataLancamentoESUS = if (cursor.isNull(offset + 1)) {
            null;
        } else {
            cursor.getString(offset + 1);
        }
        entity.matricula = if (cursor.isNull(offset + 2)) {
            null;
        } else {
            cursor.getDouble(offset + 2);
        }
        entity.nomeCidadaoESUS = if (cursor.isNull(offset + 3)) {
            null;
        } else {
            cursor.getString(offset + 3);
        }
        entity.dataNascESUS = if (cursor.isNull(offset + 4)) {
            null;
        } else {
            cursor.getString(offset + 4);
        }
        entity.idadePessoaESUS = if (cursor.isNull(offset + 5)) {
            null;
        } else {
            cursor.getLong(offset + 5);
        }
        entity.sexoESUS = if (cursor.isNull(offset + 6)) {
            null;
        } else {
            cursor.getString(offset + 6);
        }
        entity.sexoMasculinoESUS = if (cursor.isNull(offset + 7)) {
            null;
        } else {
            cursor.getInt(offset + 7) > 0;
        }
        entity.sexoFemininoESUS = if (cursor.isNull(offset + 8)) {
            null;
        } else {
            cursor.getInt(offset + 8) > 0;
        }
        entity.cartaoNacionalSUS = if (cursor.isNull(offset + 9)) {
            null;
        } else {
            cursor.getString(offset + 9);
        }
        entity.nomeProfissionalEUS = if (cursor.isNull(offset + 10)) {
            null;
        } else {
            cursor.getString(offset + 10);
        }
        entity.dataPreenchidaESUS = if (cursor.isNull(offset + 11)) {
            null;
        } else {
            cursor.getString(offset + 11);
        }
        entity.esusOptTurnoManhaXY = if (cursor.isNull(offset + 12)) {
            null;
        } else {
            cursor.getInt(offset + 12) > 0;
        }
        entity.esusOptTurnoTardeXY = if (cursor.isNull(offset + 13)) {
            null;
        } else {
            cursor.getInt(offset + 13) > 0;
        }
        entity.esusOptTurnoNoiteXY = if (cursor.isNull(offset + 14)) {
            null;
        } else {
            cursor.getInt(offset + 14) > 0;
        }
        entity.esusTXTTurnoMTNXY = if (cursor.isNull(offset + 15)) {
            null;
        } else {
            cursor.getString(offset + 15);
        }
        entity.numeroProntuarioESUS = if (cursor.isNull(offset + 16)) {
            null;
        } else {
            cursor.getString(offset + 16);
        }
        entity.esusVisitaCompartilhada = if (cursor.isNull(offset + 17)) {
            null;
        } else {
            cursor.getInt(offset + 17) > 0;
        }
        entity.esusCadastramentoAtualizado = if (cursor.isNull(offset + 18)) {
            null;
        } else {
            cursor.getInt(offset + 18) > 0;
        }
        entity.esusVisitaPeriodica = if (cursor.isNull(offset + 19)) {
            null;
        } else {
            cursor.getInt(offset + 19) > 0;
        }
        entity.esusConsulta = if (cursor.isNull(offset + 20)) {
            null;
        } else {
            cursor.getInt(offset + 20) > 0;
        }
        entity.esusExame = if (cursor.isNull(offset + 21)) {
            null;
        } else {
            cursor.getInt(offset + 21) > 0;
        }
        entity.esusVacina = if (cursor.isNull(offset + 22)) {
            null;
        } else {
            cursor.getInt(offset + 22) > 0;
        }
        entity.esusCondicaoBolsaFamilia = if (cursor.isNull(offset + 23)) {
            null;
        } else {
            cursor.getInt(offset + 23) > 0;
        }
        entity.esusGestante = if (cursor.isNull(offset + 24)) {
            null;
        } else {
            cursor.getInt(offset + 24) > 0;
        }
        entity.esusPuerpera = if (cursor.isNull(offset + 25)) {
            null;
        } else {
            cursor.getInt(offset + 25) > 0;
        }
        entity.esusRecemNascido = if (cursor.isNull(offset + 26)) {
            null;
        } else {
            cursor.getInt(offset + 26) > 0;
        }
        entity.esusCrianca = if (cursor.isNull(offset + 27)) {
            null;
        } else {
            cursor.getInt(offset + 27) > 0;
        }
        entity.esusDesnutricao = if (cursor.isNull(offset + 28)) {
            null;
        } else {
            cursor.getInt(offset + 28) > 0;
        }
        entity.esusReabilitacaoDeficiencia = if (cursor.isNull(offset + 29)) {
            null;
        } else {
            cursor.getInt(offset + 29) > 0;
        }
        entity.esusHipertensao = if (cursor.isNull(offset + 30)) {
            null;
        } else {
            cursor.getInt(offset + 30) > 0;
        }
        entity.esusDiabetes = if (cursor.isNull(offset + 31)) {
            null;
        } else {
            cursor.getInt(offset + 31) > 0;
        }
        entity.esusAsma = if (cursor.isNull(offset + 32)) {
            null;
        } else {
            cursor.getInt(offset + 32) > 0;
        }
        entity.esusdpocEnfisema = if (cursor.isNull(offset + 33)) {
            null;
        } else {
            cursor.getInt(offset + 33) > 0;
        }
        entity.esusCancer = if (cursor.isNull(offset + 34)) {
            null;
        } else {
            cursor.getInt(offset + 34) > 0;
        }
        entity.donecasCronicas = if (cursor.isNull(offset + 35)) {
            null;
        } else {
            cursor.getInt(offset + 35) > 0;
        }
        entity.esusHanseniase = if (cursor.isNull(offset + 36)) {
            null;
        } else {
            cursor.getInt(offset + 36) > 0;
        }
        entity.esusTuberculose = if (cursor.isNull(offset + 37)) {
            null;
        } else {
            cursor.getInt(offset + 37) > 0;
        }
        entity.esusSintomaRespiratorios = if (cursor.isNull(offset + 38)) {
            null;
        } else {
            cursor.getInt(offset + 38) > 0;
        }
        entity.esusTabagista = if (cursor.isNull(offset + 39)) {
            null;
        } else {
            cursor.getInt(offset + 39) > 0;
        }
        entity.esusDomiciliadoAcamado = if (cursor.isNull(offset + 40)) {
            null;
        } else {
            cursor.getInt(offset + 40) > 0;
        }
        entity.esusVulnerabilidadeSocial = if (cursor.isNull(offset + 41)) {
            null;
        } else {
            cursor.getInt(offset + 41) > 0;
        }
        entity.esusCondicionalidadeBolsa = if (cursor.isNull(offset + 42)) {
            null;
        } else {
            cursor.getInt(offset + 42) > 0;
        }
        entity.esusSaudeMental = if (cursor.isNull(offset + 43)) {
            null;
        } else {
            cursor.getInt(offset + 43) > 0;
        }
        entity.esusUsuarioAlcool = if (cursor.isNull(offset + 44)) {
            null;
        } else {
            cursor.getInt(offset + 44) > 0;
        }
        entity.esusOutrasDrogas = if (cursor.isNull(offset + 45)) {
            null;
        } else {
            cursor.getInt(offset + 45) > 0;
        }
        entity.esusRegressoInternacao = if (cursor.isNull(offset + 46)) {
            null;
        } else {
            cursor.getInt(offset + 46) > 0;
        }
        entity.esusAbientesVetores = if (cursor.isNull(offset + 47)) {
            null;
        } else {
            cursor.getInt(offset + 47) > 0;
        }
        entity.esusAtividadeColetica = if (cursor.isNull(offset + 48)) {
            null;
        } else {
            cursor.getInt(offset + 48) > 0;
        }
        entity.esuSorientacaoPrevencao = if (cursor.isNull(offset + 49)) {
            null;
        } else {
            cursor.getInt(offset + 49) > 0;
        }
        entity.esusOutros = if (cursor.isNull(offset + 50)) {
            null;
        } else {
            cursor.getInt(offset + 50) > 0;
        }
        entity.esusVisitaRealizada = if (cursor.isNull(offset + 51)) {
            null;
        } else {
            cursor.getInt(offset + 51) > 0;
        }
        entity.esusVisitaRecusada = if (cursor.isNull(offset + 52)) {
            null;
        } else {
            cursor.getInt(offset + 52) > 0;
        }
        entity.esusAusente = if (cursor.isNull(offset + 53)) {
            null;
        } else {
            cursor.getInt(offset + 53) > 0;
        }
        entity.agp = if (cursor.isNull(offset + 54)) {
            null;
        } else {
            cursor.getString(offset + 54);
        }
        entity.digitadoPorESUS = if (cursor.isNull(offset + 55)) {
            null;
        } else {
            cursor.getString(offset + 55);
        }
        entity.dataDigitacaoUSER = if (cursor.isNull(offset + 56)) {
            null;
        } else {
            cursor.getString(offset + 56);
        }
        entity.userUltimaAlteracaoESUS = if (cursor.isNull(offset + 57)) {
            null;
        } else {
            cursor.getString(offset + 57);
        }
        entity.pesoPessoaKG = if (cursor.isNull(offset + 58)) {
            null;
        } else {
            cursor.getFloat(offset + 58);
        }
        entity.microAreaVST = if (cursor.isNull(offset + 59)) {
            null;
        } else {
            cursor.getString(offset + 59);
        }
        entity.tipoImovelVST = if (cursor.isNull(offset + 60)) {
            null;
        } else {
            cursor.getString(offset + 60);
        }
        entity.vetoresAcaoEducativa = if (cursor.isNull(offset + 61)) {
            null;
        } else {
            cursor.getInt(offset + 61) > 0;
        }
        entity.vetoresImovelComFoco = if (cursor.isNull(offset + 62)) {
            null;
        } else {
            cursor.getInt(offset + 62) > 0;
        }
        entity.vetoresAcaoMecanica = if (cursor.isNull(offset + 63)) {
            null;
        } else {
            cursor.getInt(offset + 63) > 0;
        }
        entity.vetoresTratamentoFocal = if (cursor.isNull(offset + 64)) {
            null;
        } else {
            cursor.getInt(offset + 64) > 0;
        }
        entity.dataCadastro = if (cursor.isNull(offset + 65)) {
            null;
        } else {
            cursor.getString(offset + 65);
        }
        entity.dataAtualizacao = if (cursor.isNull(offset + 66)) {
            null;
        } else {
            cursor.getString(offset + 66);
        }
        entity.status = if (cursor.isNull(offset + 67)) {
            null;
        } else {
            cursor.getLong(offset + 67);
        }
        entity.latitude = if (cursor.isNull(offset + 68)) {
            null;
        } else {
            cursor.getString(offset + 68);
        }
        entity.longitude = if (cursor.isNull(offset + 69)) {
            null;
        } else {
            cursor.getString(offset + 69);
        }
        entity.alturaPessoaKG = if (cursor.isNull(offset + 70)) {
            null;
        } else {
            cursor.getFloat(offset + 70);
        }
        // This last read, at offset 71, is the 72nd column, matching the final column created in
        // createTable.
        entity.dataUltimaAlteracaoESUS = if (cursor.isNull(offset + 71)) null else cursor.getString(offset + 71);
    }

    /**
     * Returns rows whose COLUMN_DATA_PREENCHIDA falls in the given month and year and whose
     * citizen name is present. strftime yields zero-padded text, so the month must be passed as
     * "03", not "3", which would match nothing. The year must have four digits.
     */
    fun loadVisited(month: String?, year: String?, cnsNome: String?, notVisited: Boolean): MutableList<Visita> {
        this.openForRead();
        var retorno: MutableList<Visita> = ArrayList();
        val args = ArrayList<String>();
        // The !! operators throw NullPointerException for a null month or year before any SQL is
        // run.
        args.add(month!!);
        args.add(year!!);
        // Table and column names are written literally here instead of through the companion
        // constants.
        var sql = " SELECT * FROM VISITA WHERE strftime('%m', COLUMN_DATA_PREENCHIDA) = ?" +
                " AND strftime('%Y', COLUMN_DATA_PREENCHIDA) = ?" +
                " AND COLUMN_NOME_CIDADAO IS NOT NULL";
        // A non-empty cnsNome adds a substring match on the name or the national card number;
        // "Ana", for example, is bound twice as "%Ana%". Any % or _ typed in the search text still
        // acts as a LIKE wildcard. SQLite's LIKE ignores case only for ASCII letters.
        if (cnsNome != null && cnsNome.isNotEmpty()) {
            sql += " AND (COLUMN_NOME_CIDADAO LIKE ?" +
                    " OR COLUMN_CARTAO_NACIONAL LIKE ?) ";
            args.add("%" + cnsNome + "%");
            args.add("%" + cnsNome + "%");
        }
        // Arguments bind to the ? marks in order: month, year, then the search pattern twice when
        // present.
        val cursor = db.rawQuery(sql, args.toTypedArray());
        // An empty result skips the loop and returns the empty list created above.
        if (cursor.moveToFirst()) {
            retorno = ArrayList();
            do {
                val visita = Visita();
                readEntity(cursor, visita, 0);
                retorno.add(visita);
            } while (cursor.moveToNext());
            cursor.close();
        }
        cursor.close();
        this.close();
        return retorno;
    }

    /**
     * Applies the month, year, name and search filters of loadVisited and keeps only rows whose
     * COLUMN_VISITA_REALIZADA is 1 and whose COLUMN_VISITA_PERIODICA is not 1. In SQL, NULL != 1
     * is not true, so a row whose periodic column is NULL is left out here, just as it is in
     * loadVisitedFamily.
     */
    fun loadVisitedPerson(month: String?, year: String?, cnsNome: String?, notVisited: Boolean): MutableList<Visita> {
        this.openForRead();
        var retorno: MutableList<Visita> = ArrayList();
        val args = ArrayList<String>();
        args.add(month!!);
        args.add(year!!);
        var sql = " SELECT * FROM VISITA WHERE strftime('%m', COLUMN_DATA_PREENCHIDA) = ?" +
                " AND strftime('%Y', COLUMN_DATA_PREENCHIDA) = ?" +
                " AND COLUMN_NOME_CIDADAO IS NOT NULL" +
                " AND COLUMN_VISITA_PERIODICA != 1 " +
                " AND COLUMN_VISITA_REALIZADA = 1 ";
        // The optional search pattern is appended after month and year, keeping the argument order
        // aligned with the ? marks.
        if (cnsNome != null && cnsNome.isNotEmpty()) {
            sql += " AND (COLUMN_NOME_CIDADAO LIKE ?" +
                    " OR COLUMN_CARTAO_NACIONAL LIKE ?) ";
            args.add("%" + cnsNome + "%");
            args.add("%" + cnsNome + "%");
        }
        val cursor = db.rawQuery(sql, args.toTypedArray());
        if (cursor.moveToFirst()) {
            retorno = ArrayList();
            do {
                val visita = Visita();
                readEntity(cursor, visita, 0);
                retorno.add(visita);
            } while (cursor.moveToNext());
            cursor.close();
        }
        cursor.close();
        this.close();
        return retorno;
    }

    /**
     * Same as loadVisitedPerson with the periodic test reversed to COLUMN_VISITA_PERIODICA = 1. A
     * true flag written through populateValues is stored as 1 and matches, while 0 or NULL never
     * does.
     */
    fun loadVisitedFamily(month: String?, year: String?, cnsNome: String?, notVisited: Boolean): MutableList<Visita> {
        this.openForRead();
        var retorno: MutableList<Visita> = ArrayList();
        val args = ArrayList<String>();
        args.add(month!!);
        args.add(year!!);
        var sql = " SELECT * FROM VISITA WHERE strftime('%m', COLUMN_DATA_PREENCHIDA) = ?" +
                " AND strftime('%Y', COLUMN_DATA_PREENCHIDA) = ?" +
                " AND COLUMN_NOME_CIDADAO IS NOT NULL" +
                " AND COLUMN_VISITA_PERIODICA = 1 " +
                " AND COLUMN_VISITA_REALIZADA = 1 ";
        // As in loadVisited, the pattern is bound twice, once for the name and once for the card
        // number.
        if (cnsNome != null && cnsNome.isNotEmpty()) {
            sql += " AND (COLUMN_NOME_CIDADAO LIKE ?" +
                    " OR COLUMN_CARTAO_NACIONAL LIKE ?) ";
            args.add("%" + cnsNome + "%");
            args.add("%" + cnsNome + "%");
        }
        val cursor = db.rawQuery(sql, args.toTypedArray());
        if (cursor.moveToFirst()) {
            retorno = ArrayList();
            do {
                val visita = Visita();
                readEntity(cursor, visita, 0);
                retorno.add(visita);
            } while (cursor.moveToNext());
            cursor.close();
        }
        cursor.close();
        this.close();
        return retorno;
    }
}
