/*
 * Holds the app's SQLite schema setup: it creates or drops the ten DAO tables together, and it
 * supplies the open helpers that build and migrate the database file. DaoMaster wraps one
 * DevOpenHelper and opens its writable database as soon as it is constructed. On first use
 * SQLiteOpenHelper calls onCreate, which creates every table. When the stored version is lower
 * than SCHEMA_VERSION it calls onUpgrade instead, which runs each migration step from the old
 * version onward and then creates any table that is still missing. The helpers also share a static
 * file path that DBExists reads.
 */
package br.com.welsario.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import br.com.welsario.application.UserManager;

import java.io.File;

public class DaoMaster {
    /**
     * Not final, so it can be reassigned; only createAllTables logs with it.
     */
    private static String TAG = DaoMaster.class.getSimpleName();
    /** The schema version of the database */
    static final int SCHEMA_VERSION = 19;
    /**
     * Static, so it is shared by all helper instances and the last three-argument constructor to
     * run sets it; DBExists reads it.
     */
    private static File databasePath;

    /**
     * Each DAO creates its own table in this fixed order. With ifNotExists true the call can run
     * again on an existing database and only adds the missing tables, which is how onUpgrade and
     * DevOpenHelper.onCreate use it.
     */
    static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        Log.w(TAG, "createAlltables");
        UserDao.createTable(db, ifNotExists);
        CityDao.createTable(db, ifNotExists);
        NeighborhoodDao.createTable(db, ifNotExists);
        IndividualRegisterDao.createTable(db, ifNotExists);
        VisitaDao.createTable(db, ifNotExists);
        AcsDao.createTable(db, ifNotExists);
        PlaceDao.createTable(db, ifNotExists);
        PlaceTypeDao.createTable(db, ifNotExists);
        CadastroDomiciliarDao.createTable(db, ifNotExists);
        StateDao.createTable(db, ifNotExists);
    }

    /** Drops all tables and clears the user's shared preferences */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // The tables are dropped in the same order they are created. With ifExists true, a table
        // that is already missing should not stop the rest.
        Log.d("daoMaster","dropAllTables");
        UserDao.dropTable(db, ifExists);
        CityDao.dropTable(db, ifExists);
        NeighborhoodDao.dropTable(db, ifExists);
        IndividualRegisterDao.dropTable(db, ifExists);
        VisitaDao.dropTable(db, ifExists);
        AcsDao.dropTable(db, ifExists);
        PlaceDao.dropTable(db, ifExists);
        PlaceTypeDao.dropTable(db, ifExists);
        CadastroDomiciliarDao.dropTable(db, ifExists);
        StateDao.dropTable(db, ifExists);
        // blockingAwait holds the calling thread until the preferences are cleared and rethrows
        // any error it gets, so a failure here surfaces after all the tables are already dropped.
        UserManager.getInstance().clearUserSharedPreferences().blockingAwait();
    }

    /**
     * Resolves dbName through the Context to the absolute file path of the app's database, for
     * example dbName "app.db" gives the full path inside the app's databases directory.
     */
    public static String getDatabasePath(Context context, String dbName){
        return context.getDatabasePath(dbName).getAbsolutePath();
    }

    /**
     * Only delegates to getDatabasePath; both helper constructors use it to build the name they
     * pass to SQLiteOpenHelper.
     */
    static String buildDatabaseFilename(Context context, String dbName) {
        return getDatabasePath(context, dbName);
    }

    /**
     * Abstract base that fixes the file location and the schema version for every helper;
     * subclasses must supply onUpgrade.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name) {
            // The full path is passed as the database name, so the file opened is the one
            // getDatabasePath resolves. This constructor leaves databasePath unchanged.
            super(context, buildDatabaseFilename(context, name), null, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, buildDatabaseFilename(context, name), factory, SCHEMA_VERSION);
            // Stores the same path in the shared static field so DBExists can open the file
            // directly.
            databasePath = new File(buildDatabaseFilename(context, name));
        }

        /**
         * SQLiteOpenHelper calls this only for a database whose stored version is 0. Tables are
         * created only when DBExists cannot open the file on its own. DevOpenHelper overrides this
         * method, so the check does not run for it.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            if(!DBExists()) {
                createAllTables(db, false);
            }
        }

        /**
         * Check if DB exists
         */
        private boolean DBExists() {
            // Opens the file at databasePath read-only, in a separate connection from the helper's
            // own. If opening throws SQLiteException, the error is logged and database stays null.
            // If it opens, the connection is closed right away, so this only probes whether the
            // file can be opened.
            SQLiteDatabase database = null;
            try {
                database = SQLiteDatabase.openDatabase(databasePath.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException e) {
                Log.e("SQLHelper", "Erro ao abrir database", e);
            }
            if (database != null) {
                database.close();
            }
            // The reference stays non-null after close, so this returns true exactly when the open
            // succeeded.
            return (database != null);
        }
    }

    /** Helper that migrates the schema step by step on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Unlike the three-argument constructor, this one leaves the static databasePath
         * untouched.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Runs when the file's stored version is below SCHEMA_VERSION. SQLiteOpenHelper wraps this
         * in a transaction and records newVersion only if it returns normally. So an exception
         * that escapes here leaves the stored version unchanged, and the upgrade is tried again on
         * the next open.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.d("daoMaster","onUpgrade oldVersion:"+oldVersion+ " newVersion:"+newVersion);

            // The cases have no break, so control enters at oldVersion and falls through every
            // later step. For example, oldVersion 16 runs the steps for 16, 17 and 18 and then
            // reaches default. A version below 13, or 19 and above, goes straight to default and
            // gets only the table creation that follows.
            switch (oldVersion){
                // These ALTER statements have no try block. If one fails, for instance because the
                // column already exists, the exception leaves onUpgrade and the transaction is
                // rolled back.
                case 13:
                    // adding columns for geolocation
                    db.execSQL("ALTER TABLE IndividualRegister ADD COLUMN latitude TEXT");
                    db.execSQL("ALTER TABLE IndividualRegister ADD COLUMN longitude TEXT");
                    db.execSQL("ALTER TABLE VISITA ADD COLUMN latitude TEXT");
                    db.execSQL("ALTER TABLE VISITA ADD COLUMN longitude TEXT");
                    db.execSQL("ALTER TABLE CadastroDomiciliar ADD COLUMN latitude TEXT");
                    db.execSQL("ALTER TABLE CadastroDomiciliar ADD COLUMN longitude TEXT");
                    // update data
                case 14:
                    // Copies the COLUMN_LATITUDE and COLUMN_LONGITUDE values into the latitude and
                    // longitude columns added above. Any failure, such as a missing source column,
                    // is swallowed without logging, and the next step still runs.
                    try{
                        db.execSQL("UPDATE IndividualRegister SET latitude = COLUMN_LATITUDE");
                        db.execSQL("UPDATE IndividualRegister SET longitude = COLUMN_LONGITUDE");
                        db.execSQL("UPDATE VISITA SET latitude = COLUMN_LATITUDE");
                        db.execSQL("UPDATE VISITA SET longitude = COLUMN_LONGITUDE");
                        db.execSQL("UPDATE CadastroDomiciliar SET latitude = COLUMN_LATITUDE");
                        db.execSQL("UPDATE CadastroDomiciliar SET longitude = COLUMN_LONGITUDE");
                    }catch(Exception e){
                        // errors are ignored
                    }
                case 15:
                    // updating data
                    try{
                        // Overwrites MICRO_AREA_ESUS with DATA_DIGITACAO_ESUS in every row; a
                        // failure is only printed.
                        db.execSQL("UPDATE IndividualRegister SET MICRO_AREA_ESUS = DATA_DIGITACAO_ESUS");
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                // Rebuilds IndividualRegister with the column layout from IndividualRegisterDao.
                // The steps are: drop any leftover backup, rename the live table to
                // IndividualRegister_old, create the new table, then copy the rows across.
                case 16:
                    // updating data
                    try{
                        // remove the backup table (IndividualRegister_old) and create it again from the current table
                        db.execSQL("drop TABLE IF EXISTS IndividualRegister_old");
                        // The rename must come before createTable(db, false), which would fail if
                        // IndividualRegister still existed. In the INSERT below, the target list
                        // and the SELECT list name the same columns in the same order. A column
                        // added to one list must be added at the same position in the other, and
                        // any new-table column that is not named gets its default.
                        // IndividualRegister_old is kept after the copy.
                        db.execSQL("ALTER TABLE IndividualRegister RENAME TO IndividualRegister_old");
                        // Create with modified columns
                        IndividualRegisterDao.createTable(db, false);
                        // copy saved data from old version
                        db.execSQL("INSERT INTO  IndividualRegister ( id, MATRICULA, NOME_ESUS, DATA_NASC_ESUS, CNS_CARTAO_ESUS, DIGITADO_POR_ESUS, DATA_DIGITACAO_ESUS, DATA_ULTIMA_ALTERACAO_ESUS, NOME_PROFISSIONAL_EUS, DATA_PREENCHIMENTO_ESUS, SEXO_MESUS, SEXO_FESUS, RACA_COR_BRANCA_ESUS, RACA_COR_PRETA_ESUS, RACA_COR_PARDA_ESUS, RACA_COR_AMARELA_ESUS, RACA_COR_INDIGENA_ESUS, RESPONSAVEL_FAMILIAR_SIM, RESPONSAVEL_FAMILIAR_NAO, CARTAO_SUS_RESPONSAVEL , DATA_NASC_RESPONSAVEL , NOME_COMPLETO_MAE , MAE_DESCONECIDA, NOME_SOCIAL , PAIS_NASCIMENTO , CIDADE_UFESUS , NATURALIDADE_BRASILEIRA, NATURALIDADE_NATURALIZADO, NATURALIDADE_ESTRANGEIRO, TELEFONE_CELULAR_ESUS , OCUPACAO_ESUS , PARENTESCO_CONJUGE, PARENTESCO_FILHO, PARENTESCO_ENTEADO, PARENTESCO_NETO, PARENTESCO_PAIMAE, PARENTESCO_SOGRO, PARENTESCO_IRMAO, PARENTESCO_GENRO, PARENTESCO_OUTRO_PARENTE, PARENTESCO_NAO_PARENTE, FREQUENTA_CRECHE_SIM, FREQUENTA_CRECHE_NAO, CRUSO_CRECHE, CRUSO_PRE_ESCOLA, CRUSO_CA, CRUSO_UMA_QUATRO, CRUSO_CINCO_OITO, CRUSO_FUNDAMENTAL_COMPLETO, CRUSO_FUNDAMENTAL_ESPECIAL, CRUSO_EJA_UM_QAUTRO, CRUSO_EJA_CINCO_OITO, CRUSO_ENSINO_MEDIO_NORMAL, CRUSO_ENSINO_MEDIO_ESPECIAL, CRUSO_ENSINO_MEDIO_EJA, CRUSO_SUPERIOR, CRUSO_MOBRAL, CRUSO_NENHUM, TRABALHO_EMPREGADOR, TRABALHO_ASS_COM_CARTEIRA, TRABALHO_AUT_COM_PREVIDENCIA, TRABALHO_APOSENTADO, TRABALHO_OUTRO, TRABALHO_ASS_SEM_CARTEIRA, TRABALHO_AUT_SEM_PREVIDENCIA, TRABALHO_DESEMPREGADO, TRABALHO_NAO_TRABALHA, ADULTO_RESPONSAVEL, OUTRA_CRIANCA, ADOLESCENTE, SOZINHA, CRECHE, OUTRO_RESPONSAVEL, CUIDADOR_TRADICIONAL_SIM, CUIDADOR_TRADICIONAL_NAO, GRUPO_COMUNITARIO_SIM, GRUPO_COMUNITARIO_NAO, PLANO_DE_SAUDE_SIM, PLANO_DE_SAUDE_NAO, MEMBRO_DO_POVO_SIM, MEMBRO_DO_POVO_NAO, MEMBRO_DO_POVO_QUAL, SEXUAL_SIM, SEXUAL_NAO, SEXUAL_HETEROSEXUAL, SEXUAL_GAY, SEXUAL_LESBICA, SEXUAL_BISSEXUAL, SEXUAL_TRAVESTI, SEXUAL_TRANSSEXUAL, SEXUAL_OUTRO, DEFICIENCIA_SIM, DEFICIENCIA_NAO, DEFICIENCIA_AUDITIVA, DEFICIENCIA_VISUAL, DEFICIENCIA_INTELECTUAL, DEFICIENCIA_FISICA, DEFICIENCIA_OUTRA, SAIDA_CIDADAO_CADASTRO_OBITO, NIS_DO_ESUS , EMAIL_ESUS , ESTA_GRAVIDA_SIM, ESTA_GRAVIDA_NAO, MATERNIDADE_REFERENCIA , PESO_ABAIXO, PESO_ADEQUADO, PESO_ACIMA, FUMANTE_SIM, FUMANTE_NAO, ALCOOL_SIM, ALCOOL_NAO, DROGAS_SIM, DROGAS_NAO, HIPERTENSO_SIM, HIPERTENSO_NAO, DIABETICO_SIM, DIABETICO_NAO, AVC_DERRAME_SIM, AVC_DERRAME_NAO, TEVE_INFARTO_SIM, TEVE_INFARTO_NAO, DOENCA_CARDIACA_SIM, DOENCA_CARDIACA_NAO, DOENCA_CARDIACA_INSUFICIENCIA, DOENCA_CARDIACA_OUTRO, DOENCA_CARDIACA_NAO_SABE, DOENCA_RINS_SIM, DOENCA_RINS_NAO, DOENCA_RINS_INSUFICIENCIA, DOENCA_RINS_OUTRO, DOENCA_RINS_NAO_SABE, DOENCA_RESPIRATORIA_SIM, DOENCA_RESPIRATORIA_NAO, DOENCA_RESPIRATORIA_ASMA, DOENCA_RESPIRATORIA_DPOC, DOENCA_RESPIRATORIA_OUTRO, DOENCA_RESPIRATORIA_NAO_SABE, HANSENIASE_SIM, HANSENIASE_NAO, TUBERCULOSE_SIM, TUBERCULOSE_NAO, CANCER_SIM, CANCER_NAO, INTERNCAO_SIM, INTERNCAO_NAO, INTERNCAO_POR_CAUSA , PSIQUIATRA_SIM, PSIQUIATRA_NAO, ACAMADO_SIM, ACAMADO_NAO, DOMICILIADO_SIM, DOMICILIADO_NAO, PLANTAS_MEDICINAIS_SIM, PLANTAS_MEDICINAIS_NAO, PLANTAS_MEDICINAIS_QUAIS , OUTRAS_PRATICAS_SIM, OUTRAS_PRATICAS_NAO, OUTRAS_CONDICOES_SAUDE_UM , OUTRAS_CONDICOES_SAUDE_DOIS , OUTRAS_CONDICOES_SAUDE_TRES , SITUACAO_RUA_SIM, SITUACAO_RUA_NAO, TEMPO_SITUACAO_RUA_SEIS_MESES, TEMPO_SITUACAO_RUA_SEIS_DOZE, TEMPO_SITUACAO_RUA_UM_CINCO, TEMPO_SITUACAO_RUA_CINCO_ANOS, RECEBE_BENEFICIOS_SIM, RECEBE_BENEFICIOS_NAO, REFERENCIA_FAMILIAR_SIM, REFERENCIA_FAMILIAR_NAO, VEZES_QUE_SE_ALIMENTA_UMA, VEZES_QUE_SE_ALIMENTA_DUAS, VEZES_QUE_SE_ALIMENTA_TRES, ALIMENTACAO_RESTAURANTE_POPULAR, ALIMENTACAO_DOACAO_RELIGIOSO, ALIMENTACAO_DOACAO_RESTAURANTE, ALIMENTACAO_DOACAO_POPULAR, ALIMENTACAO_OUTROS, ACOMPANHADO_OUTRA_INSTITU_SIM, ACOMPANHADO_OUTRA_INSTITU_NAO, ACOMPANHADO_OUTRA_INSTITU_QUAL , VISITA_FAMILIAR_SIM, VISITA_FAMILIAR_NAO, VISITA_FAMILIAR_PARENTESCO, HIGIENE_PESSOAL_SIM, HIGIENE_PESSOAL_NAO, HIGIENE_PESSOAL_BANHO, HIGIENE_PESSOAL_SANITARIO, HIGIENE_PESSOAL_BUCAL, HIGIENE_PESSOAL_OUTROS,AGP_CAD_IDV,UUID_CADASTRO_INDIVIDUAL,MICRO_AREA_CADIND,ETNIA_CADIND,NOME_PAI_CADIND,PAI_DESCONHECIDO,DATA_NATURALIZACAO,PORTARIA_NATURALIZACAO,DATA_ENTRADA_BRASIL,EH_SERVIDOR_PUBLICO,GENERO_SIM,GENERO_NAO,GENERO_HOMEM_TRAVESTI,GENERO_MULHER_TRAVESTI,GENERO_TRAVESTI,GENERO_OUTRO,DATA_OBITO_CADIND,NUMERO_OBITO_CADIND,OBSERVACAO_ESUS,DATA_CADASTRO,DATA_ATUALIZACAO,STATUS,IMAGE_PATH,LABEL_RESPONSAVEL,DATA_SINC_VISITA_DOM, ATUALIZADO_LOCALMENTE, COLUMN_SAIDA_CIDADAO_CADASTRO_MUDANCA, COLUMN_LATITUDE , COLUMN_LONGITUDE ) "
                                + " Select "
                                + " id, MATRICULA, NOME_ESUS, DATA_NASC_ESUS, CNS_CARTAO_ESUS, DIGITADO_POR_ESUS, DATA_DIGITACAO_ESUS, DATA_ULTIMA_ALTERACAO_ESUS, NOME_PROFISSIONAL_EUS, DATA_PREENCHIMENTO_ESUS, SEXO_MESUS, SEXO_FESUS, RACA_COR_BRANCA_ESUS, RACA_COR_PRETA_ESUS, RACA_COR_PARDA_ESUS, RACA_COR_AMARELA_ESUS, RACA_COR_INDIGENA_ESUS, RESPONSAVEL_FAMILIAR_SIM, RESPONSAVEL_FAMILIAR_NAO, CARTAO_SUS_RESPONSAVEL , DATA_NASC_RESPONSAVEL , NOME_COMPLETO_MAE , MAE_DESCONECIDA, NOME_SOCIAL , PAIS_NASCIMENTO , CIDADE_UFESUS , NATURALIDADE_BRASILEIRA, NATURALIDADE_NATURALIZADO, NATURALIDADE_ESTRANGEIRO, TELEFONE_CELULAR_ESUS , OCUPACAO_ESUS , PARENTESCO_CONJUGE, PARENTESCO_FILHO, PARENTESCO_ENTEADO, PARENTESCO_NETO, PARENTESCO_PAIMAE, PARENTESCO_SOGRO, PARENTESCO_IRMAO, PARENTESCO_GENRO, PARENTESCO_OUTRO_PARENTE, PARENTESCO_NAO_PARENTE, FREQUENTA_CRECHE_SIM, FREQUENTA_CRECHE_NAO, CRUSO_CRECHE, CRUSO_PRE_ESCOLA, CRUSO_CA, CRUSO_UMA_QUATRO, CRUSO_CINCO_OITO, CRUSO_FUNDAMENTAL_COMPLETO, CRUSO_FUNDAMENTAL_ESPECIAL, CRUSO_EJA_UM_QAUTRO, CRUSO_EJA_CINCO_OITO, CRUSO_ENSINO_MEDIO_NORMAL, CRUSO_ENSINO_MEDIO_ESPECIAL, CRUSO_ENSINO_MEDIO_EJA, CRUSO_SUPERIOR, CRUSO_MOBRAL, CRUSO_NENHUM, TRABALHO_EMPREGADOR, TRABALHO_ASS_COM_CARTEIRA, TRABALHO_AUT_COM_PREVIDENCIA, TRABALHO_APOSENTADO, TRABALHO_OUTRO, TRABALHO_ASS_SEM_CARTEIRA, TRABALHO_AUT_SEM_PREVIDENCIA, TRABALHO_DESEMPREGADO, TRABALHO_NAO_TRABALHA, ADULTO_RESPONSAVEL, OUTRA_CRIANCA, ADOLESCENTE, SOZINHA, CRECHE, OUTRO_RESPONSAVEL, CUIDADOR_TRADICIONAL_SIM, CUIDADOR_TRADICIONAL_NAO, GRUPO_COMUNITARIO_SIM, GRUPO_COMUNITARIO_NAO, PLANO_DE_SAUDE_SIM, PLANO_DE_SAUDE_NAO, MEMBRO_DO_POVO_SIM, MEMBRO_DO_POVO_NAO, MEMBRO_DO_POVO_QUAL, SEXUAL_SIM, SEXUAL_NAO, SEXUAL_HETEROSEXUAL, SEXUAL_GAY, SEXUAL_LESBICA, SEXUAL_BISSEXUAL, SEXUAL_TRAVESTI, SEXUAL_TRANSSEXUAL, SEXUAL_OUTRO, DEFICIENCIA_SIM, DEFICIENCIA_NAO, DEFICIENCIA_AUDITIVA, DEFICIENCIA_VISUAL, DEFICIENCIA_INTELECTUAL, DEFICIENCIA_FISICA, DEFICIENCIA_OUTRA, SAIDA_CIDADAO_CADASTRO_OBITO, NIS_DO_ESUS , EMAIL_ESUS , ESTA_GRAVIDA_SIM, ESTA_GRAVIDA_NAO, MATERNIDADE_REFERENCIA , PESO_ABAIXO, PESO_ADEQUADO, PESO_ACIMA, FUMANTE_SIM, FUMANTE_NAO, ALCOOL_SIM, ALCOOL_NAO, DROGAS_SIM, DROGAS_NAO, HIPERTENSO_SIM, HIPERTENSO_NAO, DIABETICO_SIM, DIABETICO_NAO, AVC_DERRAME_SIM, AVC_DERRAME_NAO, TEVE_INFARTO_SIM, TEVE_INFARTO_NAO, DOENCA_CARDIACA_SIM, DOENCA_CARDIACA_NAO, DOENCA_CARDIACA_INSUFICIENCIA, DOENCA_CARDIACA_OUTRO, DOENCA_CARDIACA_NAO_SABE, DOENCA_RINS_SIM, DOENCA_RINS_NAO, DOENCA_RINS_INSUFICIENCIA, DOENCA_RINS_OUTRO, DOENCA_RINS_NAO_SABE, DOENCA_RESPIRATORIA_SIM, DOENCA_RESPIRATORIA_NAO, DOENCA_RESPIRATORIA_ASMA, DOENCA_RESPIRATORIA_DPOC, DOENCA_RESPIRATORIA_OUTRO, DOENCA_RESPIRATORIA_NAO_SABE, HANSENIASE_SIM, HANSENIASE_NAO, TUBERCULOSE_SIM, TUBERCULOSE_NAO, CANCER_SIM, CANCER_NAO, INTERNCAO_SIM, INTERNCAO_NAO, INTERNCAO_POR_CAUSA , PSIQUIATRA_SIM, PSIQUIATRA_NAO, ACAMADO_SIM, ACAMADO_NAO, DOMICILIADO_SIM, DOMICILIADO_NAO, PLANTAS_MEDICINAIS_SIM, PLANTAS_MEDICINAIS_NAO, PLANTAS_MEDICINAIS_QUAIS , OUTRAS_PRATICAS_SIM, OUTRAS_PRATICAS_NAO, OUTRAS_CONDICOES_SAUDE_UM , OUTRAS_CONDICOES_SAUDE_DOIS , OUTRAS_CONDICOES_SAUDE_TRES , SITUACAO_RUA_SIM, SITUACAO_RUA_NAO, TEMPO_SITUACAO_RUA_SEIS_MESES, TEMPO_SITUACAO_RUA_SEIS_DOZE, TEMPO_SITUACAO_RUA_UM_CINCO, TEMPO_SITUACAO_RUA_CINCO_ANOS, RECEBE_BENEFICIOS_SIM, RECEBE_BENEFICIOS_NAO, REFERENCIA_FAMILIAR_SIM, REFERENCIA_FAMILIAR_NAO, VEZES_QUE_SE_ALIMENTA_UMA, VEZES_QUE_SE_ALIMENTA_DUAS, VEZES_QUE_SE_ALIMENTA_TRES, ALIMENTACAO_RESTAURANTE_POPULAR, ALIMENTACAO_DOACAO_RELIGIOSO, ALIMENTACAO_DOACAO_RESTAURANTE, ALIMENTACAO_DOACAO_POPULAR, ALIMENTACAO_OUTROS, ACOMPANHADO_OUTRA_INSTITU_SIM, ACOMPANHADO_OUTRA_INSTITU_NAO, ACOMPANHADO_OUTRA_INSTITU_QUAL , VISITA_FAMILIAR_SIM, VISITA_FAMILIAR_NAO, VISITA_FAMILIAR_PARENTESCO, HIGIENE_PESSOAL_SIM, HIGIENE_PESSOAL_NAO, HIGIENE_PESSOAL_BANHO, HIGIENE_PESSOAL_SANITARIO, HIGIENE_PESSOAL_BUCAL, HIGIENE_PESSOAL_OUTROS,AGP_CAD_IDV,UUID_CADASTRO_INDIVIDUAL,MICRO_AREA_CADIND,ETNIA_CADIND,NOME_PAI_CADIND,PAI_DESCONHECIDO,DATA_NATURALIZACAO,PORTARIA_NATURALIZACAO,DATA_ENTRADA_BRASIL,EH_SERVIDOR_PUBLICO,GENERO_SIM,GENERO_NAO,GENERO_HOMEM_TRAVESTI,GENERO_MULHER_TRAVESTI,GENERO_TRAVESTI,GENERO_OUTRO,DATA_OBITO_CADIND,NUMERO_OBITO_CADIND,OBSERVACAO_ESUS,DATA_CADASTRO,DATA_ATUALIZACAO,STATUS,IMAGE_PATH,LABEL_RESPONSAVEL,DATA_SINC_VISITA_DOM, ATUALIZADO_LOCALMENTE, COLUMN_SAIDA_CIDADAO_CADASTRO_MUDANCA, COLUMN_LATITUDE , COLUMN_LONGITUDE "
                                + " FROM IndividualRegister_old");
                    }catch (Exception e) {
                        // A failure at any point is only printed, and later steps still run. If it
                        // happens after the rename, the final createAllTables(db, true) creates an
                        // empty IndividualRegister because that table is then missing.
                        e.printStackTrace();
                    }
                case 17:
                    // adding height and last change date columns to visits
                    try{
                        // SQLite matches table names without regard to case, so Visita here is the
                        // same table as VISITA above. The NUMERIC(1,2) declaration gives the
                        // column NUMERIC affinity, and SQLite does not enforce the precision
                        // arguments.
                        db.execSQL("ALTER TABLE Visita ADD COLUMN COLUMN_ALTURA_PESSOA NUMERIC(1,2)");
                        db.execSQL("ALTER TABLE Visita ADD COLUMN COLUMN_DATA_ULTIMA_ALTERACAO_ESUS TEXT");
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                case 18:
                    // adding update date column to household registers
                    try{
                        // Adds COLUMN_DATAATUALIZACAO to CadastroDomiciliar. If the column already
                        // exists, the error is printed and the upgrade continues.
                        db.execSQL("ALTER TABLE CadastroDomiciliar ADD COLUMN COLUMN_DATAATUALIZACAO TEXT");
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                // Every path through the switch ends here, including old versions that have no
                // migration step.
                default: break;
            }

            // Runs after every upgrade path, so tables introduced in a newer schema appear without
            // their own case. It cannot add columns to tables that already exist; that needs an
            // ALTER step above.
            createAllTables(db, true); // Create any missing tables.
        }

        /**
         * Replaces the DBExists check in OpenHelper. On a new file it always creates all tables,
         * using if-not-exists statements.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.d("daoMaster","onCreate database");
            createAllTables(db, true);
        }
    }

    // Database connection
    private DevOpenHelper devOpenHelper;
    // Access to Data base (need database connection)
    private SQLiteDatabase database;

    /**
     * Returns the connection opened in the constructor; it is never reassigned, so it is the same
     * object for the life of this DaoMaster.
     */
    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Exposes the helper so callers can use its other database methods.
     */
    public DevOpenHelper getDevOpenHelper() {
        return devOpenHelper;
    }

    /**
     * getWritableDatabase opens the file right away, running onCreate or onUpgrade if needed. Any
     * failure from that is thrown out of this constructor, and a slow migration blocks the calling
     * thread.
     */
    DaoMaster(DevOpenHelper devOpenHelper) {
        this.devOpenHelper = devOpenHelper;
        database = this.devOpenHelper.getWritableDatabase();
    }
}
