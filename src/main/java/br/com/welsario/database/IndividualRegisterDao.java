/*
 * Maps the IndividualRegister entity to its SQLite table: it creates and drops the table from one
 * column list, turns an entity into ContentValues and a cursor row back into an entity, and
 * answers the lookups, inconsistency lists and dashboard totals used by the screens. Nearly every
 * read goes through query, which selects from the table under the alias ir, fills a new entity per
 * row with readEntity and closes the cursor and the connection before returning. getResidentCount
 * and loadDashboardData run their own statements with the same open, try, close pattern. The
 * shared SQL fragments keep the filters uniform: PRESENT drops people who died or moved, NO_CNS
 * finds blank cards and NOT_VISITED checks the VISITA table for one month.
 */
package br.com.welsario.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import br.com.welsario.model.IndividualRegister;
import br.com.welsario.model.dto.SituacaoSaudeDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * DAO for table "IndividualRegister". Rows are read by column name, so columns added by the
 * migrations in DaoMaster do not shift the mapping. Locally created registers get negative ids,
 * as in VisitaDao. Status 4 marks a register created on the device, 3 one changed on it.
 */
public class IndividualRegisterDao extends LocalIdDao<IndividualRegister> {

    /**
     * Pasted unquoted into every statement built here, so it must stay a plain SQL identifier;
     * getTablename hands the same name to the base class.
     */
    public static final String TABLE_NAME = "IndividualRegister";

    /** Column order of the table, the one the copy in DaoMaster's step 16 relies on. */
    private static final String[] COLUMNS = {
            "id INTEGER",
            "MATRICULA TEXT",
            "NOME_ESUS TEXT",
            "DATA_NASC_ESUS TEXT",
            "CNS_CARTAO_ESUS TEXT",
            "DIGITADO_POR_ESUS TEXT",
            "DATA_DIGITACAO_ESUS TEXT",
            "DATA_ULTIMA_ALTERACAO_ESUS TEXT",
            "NOME_PROFISSIONAL_EUS TEXT",
            "DATA_PREENCHIMENTO_ESUS TEXT",
            "SEXO_MESUS NUMERIC",
            "SEXO_FESUS NUMERIC",
            "RACA_COR_BRANCA_ESUS NUMERIC",
            "RACA_COR_PRETA_ESUS NUMERIC",
            "RACA_COR_PARDA_ESUS NUMERIC",
            "RACA_COR_AMARELA_ESUS NUMERIC",
            "RACA_COR_INDIGENA_ESUS NUMERIC",
            "RESPONSAVEL_FAMILIAR_SIM NUMERIC",
            "RESPONSAVEL_FAMILIAR_NAO NUMERIC",
            "CARTAO_SUS_RESPONSAVEL TEXT",
            "DATA_NASC_RESPONSAVEL TEXT",
            "NOME_COMPLETO_MAE TEXT",
            "MAE_DESCONECIDA NUMERIC",
            "NOME_SOCIAL TEXT",
            "PAIS_NASCIMENTO TEXT",
            "CIDADE_UFESUS TEXT",
            "NATURALIDADE_BRASILEIRA NUMERIC",
            "NATURALIDADE_NATURALIZADO NUMERIC",
            "NATURALIDADE_ESTRANGEIRO NUMERIC",
            "TELEFONE_CELULAR_ESUS TEXT",
            "OCUPACAO_ESUS TEXT",
            "PARENTESCO_CONJUGE NUMERIC",
            "PARENTESCO_FILHO NUMERIC",
            "PARENTESCO_ENTEADO NUMERIC",
            "PARENTESCO_NETO NUMERIC",
            "PARENTESCO_PAIMAE NUMERIC",
            "PARENTESCO_SOGRO NUMERIC",
            "PARENTESCO_IRMAO NUMERIC",
            "PARENTESCO_GENRO NUMERIC",
            "PARENTESCO_OUTRO_PARENTE NUMERIC",
            "PARENTESCO_NAO_PARENTE NUMERIC",
            "FREQUENTA_CRECHE_SIM NUMERIC",
            "FREQUENTA_CRECHE_NAO NUMERIC",
            "CRUSO_CRECHE NUMERIC",
            "CRUSO_PRE_ESCOLA NUMERIC",
            "CRUSO_CA NUMERIC",
            "CRUSO_UMA_QUATRO NUMERIC",
            "CRUSO_CINCO_OITO NUMERIC",
            "CRUSO_FUNDAMENTAL_COMPLETO NUMERIC",
            "CRUSO_FUNDAMENTAL_ESPECIAL NUMERIC",
            "CRUSO_EJA_UM_QAUTRO NUMERIC",
            "CRUSO_EJA_CINCO_OITO NUMERIC",
            "CRUSO_ENSINO_MEDIO_NORMAL NUMERIC",
            "CRUSO_ENSINO_MEDIO_ESPECIAL NUMERIC",
            "CRUSO_ENSINO_MEDIO_EJA NUMERIC",
            "CRUSO_SUPERIOR NUMERIC",
            "CRUSO_MOBRAL NUMERIC",
            "CRUSO_NENHUM NUMERIC",
            "TRABALHO_EMPREGADOR NUMERIC",
            "TRABALHO_ASS_COM_CARTEIRA NUMERIC",
            "TRABALHO_AUT_COM_PREVIDENCIA NUMERIC",
            "TRABALHO_APOSENTADO NUMERIC",
            "TRABALHO_OUTRO NUMERIC",
            "TRABALHO_ASS_SEM_CARTEIRA NUMERIC",
            "TRABALHO_AUT_SEM_PREVIDENCIA NUMERIC",
            "TRABALHO_DESEMPREGADO NUMERIC",
            "TRABALHO_NAO_TRABALHA NUMERIC",
            "ADULTO_RESPONSAVEL NUMERIC",
            "OUTRA_CRIANCA NUMERIC",
            "ADOLESCENTE NUMERIC",
            "SOZINHA NUMERIC",
            "CRECHE NUMERIC",
            "OUTRO_RESPONSAVEL NUMERIC",
            "CUIDADOR_TRADICIONAL_SIM NUMERIC",
            "CUIDADOR_TRADICIONAL_NAO NUMERIC",
            "GRUPO_COMUNITARIO_SIM NUMERIC",
            "GRUPO_COMUNITARIO_NAO NUMERIC",
            "PLANO_DE_SAUDE_SIM NUMERIC",
            "PLANO_DE_SAUDE_NAO NUMERIC",
            "MEMBRO_DO_POVO_SIM NUMERIC",
            "MEMBRO_DO_POVO_NAO NUMERIC",
            "MEMBRO_DO_POVO_QUAL TEXT",
            "SEXUAL_SIM NUMERIC",
            "SEXUAL_NAO NUMERIC",
            "SEXUAL_HETEROSEXUAL NUMERIC",
            "SEXUAL_GAY NUMERIC",
            "SEXUAL_LESBICA NUMERIC",
            "SEXUAL_BISSEXUAL NUMERIC",
            "SEXUAL_TRAVESTI NUMERIC",
            "SEXUAL_TRANSSEXUAL NUMERIC",
            "SEXUAL_OUTRO NUMERIC",
            "DEFICIENCIA_SIM NUMERIC",
            "DEFICIENCIA_NAO NUMERIC",
            "DEFICIENCIA_AUDITIVA NUMERIC",
            "DEFICIENCIA_VISUAL NUMERIC",
            "DEFICIENCIA_INTELECTUAL NUMERIC",
            "DEFICIENCIA_FISICA NUMERIC",
            "DEFICIENCIA_OUTRA NUMERIC",
            "SAIDA_CIDADAO_CADASTRO_OBITO NUMERIC",
            "NIS_DO_ESUS TEXT",
            "EMAIL_ESUS TEXT",
            "ESTA_GRAVIDA_SIM NUMERIC",
            "ESTA_GRAVIDA_NAO NUMERIC",
            "MATERNIDADE_REFERENCIA TEXT",
            "PESO_ABAIXO NUMERIC",
            "PESO_ADEQUADO NUMERIC",
            "PESO_ACIMA NUMERIC",
            "FUMANTE_SIM NUMERIC",
            "FUMANTE_NAO NUMERIC",
            "ALCOOL_SIM NUMERIC",
            "ALCOOL_NAO NUMERIC",
            "DROGAS_SIM NUMERIC",
            "DROGAS_NAO NUMERIC",
            "HIPERTENSO_SIM NUMERIC",
            "HIPERTENSO_NAO NUMERIC",
            "DIABETICO_SIM NUMERIC",
            "DIABETICO_NAO NUMERIC",
            "AVC_DERRAME_SIM NUMERIC",
            "AVC_DERRAME_NAO NUMERIC",
            "TEVE_INFARTO_SIM NUMERIC",
            "TEVE_INFARTO_NAO NUMERIC",
            "DOENCA_CARDIACA_SIM NUMERIC",
            "DOENCA_CARDIACA_NAO NUMERIC",
            "DOENCA_CARDIACA_INSUFICIENCIA NUMERIC",
            "DOENCA_CARDIACA_OUTRO NUMERIC",
            "DOENCA_CARDIACA_NAO_SABE NUMERIC",
            "DOENCA_RINS_SIM NUMERIC",
            "DOENCA_RINS_NAO NUMERIC",
            "DOENCA_RINS_INSUFICIENCIA NUMERIC",
            "DOENCA_RINS_OUTRO NUMERIC",
            "DOENCA_RINS_NAO_SABE NUMERIC",
            "DOENCA_RESPIRATORIA_SIM NUMERIC",
            "DOENCA_RESPIRATORIA_NAO NUMERIC",
            "DOENCA_RESPIRATORIA_ASMA NUMERIC",
            "DOENCA_RESPIRATORIA_DPOC NUMERIC",
            "DOENCA_RESPIRATORIA_OUTRO NUMERIC",
            "DOENCA_RESPIRATORIA_NAO_SABE NUMERIC",
            "HANSENIASE_SIM NUMERIC",
            "HANSENIASE_NAO NUMERIC",
            "TUBERCULOSE_SIM NUMERIC",
            "TUBERCULOSE_NAO NUMERIC",
            "CANCER_SIM NUMERIC",
            "CANCER_NAO NUMERIC",
            "INTERNCAO_SIM NUMERIC",
            "INTERNCAO_NAO NUMERIC",
            "INTERNCAO_POR_CAUSA TEXT",
            "PSIQUIATRA_SIM NUMERIC",
            "PSIQUIATRA_NAO NUMERIC",
            "ACAMADO_SIM NUMERIC",
            "ACAMADO_NAO NUMERIC",
            "DOMICILIADO_SIM NUMERIC",
            "DOMICILIADO_NAO NUMERIC",
            "PLANTAS_MEDICINAIS_SIM NUMERIC",
            "PLANTAS_MEDICINAIS_NAO NUMERIC",
            "PLANTAS_MEDICINAIS_QUAIS TEXT",
            "OUTRAS_PRATICAS_SIM NUMERIC",
            "OUTRAS_PRATICAS_NAO NUMERIC",
            "OUTRAS_CONDICOES_SAUDE_UM TEXT",
            "OUTRAS_CONDICOES_SAUDE_DOIS TEXT",
            "OUTRAS_CONDICOES_SAUDE_TRES TEXT",
            "SITUACAO_RUA_SIM NUMERIC",
            "SITUACAO_RUA_NAO NUMERIC",
            "TEMPO_SITUACAO_RUA_SEIS_MESES NUMERIC",
            "TEMPO_SITUACAO_RUA_SEIS_DOZE NUMERIC",
            "TEMPO_SITUACAO_RUA_UM_CINCO NUMERIC",
            "TEMPO_SITUACAO_RUA_CINCO_ANOS NUMERIC",
            "RECEBE_BENEFICIOS_SIM NUMERIC",
            "RECEBE_BENEFICIOS_NAO NUMERIC",
            "REFERENCIA_FAMILIAR_SIM NUMERIC",
            "REFERENCIA_FAMILIAR_NAO NUMERIC",
            "VEZES_QUE_SE_ALIMENTA_UMA NUMERIC",
            "VEZES_QUE_SE_ALIMENTA_DUAS NUMERIC",
            "VEZES_QUE_SE_ALIMENTA_TRES NUMERIC",
            "ALIMENTACAO_RESTAURANTE_POPULAR NUMERIC",
            "ALIMENTACAO_DOACAO_RELIGIOSO NUMERIC",
            "ALIMENTACAO_DOACAO_RESTAURANTE NUMERIC",
            "ALIMENTACAO_DOACAO_POPULAR NUMERIC",
            "ALIMENTACAO_OUTROS NUMERIC",
            "ACOMPANHADO_OUTRA_INSTITU_SIM NUMERIC",
            "ACOMPANHADO_OUTRA_INSTITU_NAO NUMERIC",
            "ACOMPANHADO_OUTRA_INSTITU_QUAL TEXT",
            "VISITA_FAMILIAR_SIM NUMERIC",
            "VISITA_FAMILIAR_NAO NUMERIC",
            "VISITA_FAMILIAR_PARENTESCO TEXT",
            "HIGIENE_PESSOAL_SIM NUMERIC",
            "HIGIENE_PESSOAL_NAO NUMERIC",
            "HIGIENE_PESSOAL_BANHO NUMERIC",
            "HIGIENE_PESSOAL_SANITARIO NUMERIC",
            "HIGIENE_PESSOAL_BUCAL NUMERIC",
            "HIGIENE_PESSOAL_OUTROS NUMERIC",
            "AGP_CAD_IDV TEXT",
            "UUID_CADASTRO_INDIVIDUAL TEXT",
            "MICRO_AREA_CADIND TEXT",
            "ETNIA_CADIND TEXT",
            "NOME_PAI_CADIND TEXT",
            "PAI_DESCONHECIDO NUMERIC",
            "DATA_NATURALIZACAO TEXT",
            "PORTARIA_NATURALIZACAO TEXT",
            "DATA_ENTRADA_BRASIL TEXT",
            "EH_SERVIDOR_PUBLICO NUMERIC",
            "GENERO_SIM NUMERIC",
            "GENERO_NAO NUMERIC",
            "GENERO_HOMEM_TRAVESTI NUMERIC",
            "GENERO_MULHER_TRAVESTI NUMERIC",
            "GENERO_TRAVESTI NUMERIC",
            "GENERO_OUTRO NUMERIC",
            "DATA_OBITO_CADIND TEXT",
            "NUMERO_OBITO_CADIND TEXT",
            "OBSERVACAO_ESUS TEXT",
            "DATA_CADASTRO TEXT",
            "DATA_ATUALIZACAO TEXT",
            "STATUS INTEGER",
            "IMAGE_PATH TEXT",
            "LABEL_RESPONSAVEL TEXT",
            "DATA_SINC_VISITA_DOM TEXT",
            "ATUALIZADO_LOCALMENTE NUMERIC",
            "COLUMN_SAIDA_CIDADAO_CADASTRO_MUDANCA NUMERIC",
            "COLUMN_LATITUDE TEXT",
            "COLUMN_LONGITUDE TEXT"
    };

    /** People who died or moved away leave every report and inconsistency list. */
    private static final String PRESENT = " COALESCE(SAIDA_CIDADAO_CADASTRO_OBITO, 0) = 0"
            + " AND COALESCE(COLUMN_SAIDA_CIDADAO_CADASTRO_MUDANCA, 0) = 0";

    /**
     * A card counts as missing when it is NULL or only spaces, since TRIM reduces "   " to ''.
     * Like PRESENT it starts with a space and is appended right after an AND, giving for instance
     * "RESPONSAVEL_FAMILIAR_SIM = 1 AND (CNS_CARTAO_ESUS IS NULL OR ...)".
     */
    private static final String NO_CNS = " (CNS_CARTAO_ESUS IS NULL OR TRIM(CNS_CARTAO_ESUS) = '')";

    /**
     * A person counts as visited in a month when a visit filled in that month carries their CNS or,
     * as the family screens match visits, their name. Month and year are bound as "MM" and "yyyy".
     */
    private static final String NOT_VISITED = " AND NOT EXISTS (SELECT 1 FROM VISITA v"
            + " WHERE strftime('%m', v.COLUMN_DATA_PREENCHIDA) = ? AND strftime('%Y', v.COLUMN_DATA_PREENCHIDA) = ?"
            + " AND ((TRIM(COALESCE(ir.CNS_CARTAO_ESUS, '')) <> '' AND v.COLUMN_CARTAO_NACIONAL = ir.CNS_CARTAO_ESUS)"
            + " OR v.COLUMN_NOME_CIDADAO = ir.NOME_ESUS))";

    /**
     * Matches one single-quoted SQL literal in which a doubled quote stands for one quote; group 1
     * is the text between the outer quotes. On "'12','a''b'" it finds two matches, 12 and a''b,
     * and anything outside the quotes, commas and spaces included, is skipped.
     */
    private static final Pattern SQL_STRING = Pattern.compile("'((?:[^']|'')*)'");

    /**
     * The database and helper go to the base class; the methods below use the inherited db field
     * after calling openForRead and release it with close.
     */
    public IndividualRegisterDao(SQLiteDatabase db, DaoMaster.DevOpenHelper helper) {
        super(db, helper);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table is already there, so it
        // can run on every start; with false SQLite raises an error for an existing table and
        // execSQL throws.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Produces "CREATE TABLE IndividualRegister (id INTEGER, MATRICULA TEXT, ...)" with the
        // columns in COLUMNS order. No key or constraint is declared, so id is an ordinary column:
        // SQLite neither assigns it nor rejects a duplicate, and the value stored is the one
        // populateValues takes from the entity.
        db.execSQL("CREATE TABLE " + constraint + TABLE_NAME + " (" + TextUtils.join(", ", COLUMNS) + ")");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws; the rows are lost with
        // the table either way.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + TABLE_NAME);
    }

    @Override
    public String getTablename() {
        // Must equal TABLE_NAME so statements the base class builds from this name hit the same
        // table as the ones built here.
        return TABLE_NAME;
    }

    @Override
    protected Integer getId(IndividualRegister entity) {
        // Returns the entity's Integer as held, null included; setId writes back the int it is
        // given.
        return entity.getId();
    }

    @Override
    protected void setId(IndividualRegister entity, int id) {
        entity.setId(id);
    }

    /** The first register with this CNS, or null. */
    public IndividualRegister loadByCNS(String cns) {
        // Every matching row is loaded in full and the first is kept. There is no ORDER BY, so
        // when several rows share a CNS the one returned is whichever SQLite yields first.
        List<IndividualRegister> list = query("CNS_CARTAO_ESUS = ?", cns);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The CPF is kept in DIGITADO_POR_ESUS (see RegIndividualStep8Fragment). */
    public boolean hasEntityByCpfReturnBoolean(String cpf) {
        // Full entities are built for every match only to test for emptiness. The comparison is
        // SQLite's default exact text equality, so the cpf must be written the same way as the
        // stored value, case and punctuation included.
        return !query("DIGITADO_POR_ESUS = ?", cpf).isEmpty();
    }

    /** The responsible with this CNS, first, then every member who names it as responsible. */
    public List<IndividualRegister> loadFamilyMembers(String cns) {
        // The same cns is bound to both placeholders. Sorting the responsible flag descending puts
        // rows with 1 ahead of those with 0 or NULL, which COALESCE turns into 0, and names break
        // ties: a flagged Z with members B and A comes back as Z, A, B.
        return query("CNS_CARTAO_ESUS = ? OR CARTAO_SUS_RESPONSAVEL = ?"
                + " ORDER BY COALESCE(RESPONSAVEL_FAMILIAR_SIM, 0) DESC, NOME_ESUS", cns, cns);
    }

    /**
     * Counts the people, still present, of the families whose responsibles are given as a list of
     * SQL string literals ("'cns1','cns2'", as the house screens build it); the values are bound
     * back as parameters.
     */
    public int getResidentCount(String quotedCnsList) {
        // Pulls the values out of the literal list: "'11','22'" yields [11, 22].
        List<String> cns = new ArrayList<>();
        Matcher m = SQL_STRING.matcher(quotedCnsList);
        while (m.find()) {
            // Undoes the SQL escaping so the value binds exactly as stored: a''b becomes a'b.
            cns.add(m.group(1).replace("''", "'"));
        }
        // Text holding no quoted literal returns 0 before the database is opened, so no IN list is
        // ever built without values.
        if (cns.isEmpty()) {
            return 0;
        }
        // One placeholder per value: three values give "?,?,?".
        String marks = TextUtils.join(",", Collections.nCopies(cns.size(), "?"));
        // The placeholder list appears twice in the statement, first for CNS_CARTAO_ESUS and then
        // for CARTAO_SUS_RESPONSAVEL, so the values are bound twice in that order: [a, b] becomes
        // [a, b, a, b].
        List<String> args = new ArrayList<>(cns);
        args.addAll(cns);
        // Matched by close in the finally block, which runs on every path.
        openForRead();
        // COUNT(*) counts rows, not matches: a responsible who also names another listed
        // responsible is counted once. PRESENT drops anyone marked as deceased or moved. The table
        // has no ir alias here, so fragments written against ir, such as NOT_VISITED, cannot be
        // appended to this statement.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE_NAME + " WHERE (CNS_CARTAO_ESUS IN (" + marks
                + ") OR CARTAO_SUS_RESPONSAVEL IN (" + marks + ")) AND" + PRESENT, args.toArray(new String[0]));
        try {
            // COUNT(*) returns one row even when nothing matches, so the usual result with no
            // match is a 0 read from that row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed before the connection, also when reading the count throws.
            cursor.close();
            close();
        }
    }

    /**
     * No agent filter here, unlike the two lists below.
     */
    public List<IndividualRegister> loadWithoutCNSAndIsResponsible() {
        // The flag must equal 1, so a NULL flag keeps a row out. PRESENT wraps both exit columns
        // in COALESCE, so a row where they were never set still counts as present and only a
        // non-zero value removes it.
        return query("RESPONSAVEL_FAMILIAR_SIM = 1 AND" + NO_CNS + " AND" + PRESENT);
    }

    /** Family members (not responsible) of this agent with no CNS. */
    public List<IndividualRegister> loadWithoutCNSAndNotResponsible(String acsName) {
        // COALESCE counts a NULL responsible flag as not responsible, so such a row can land here
        // but never in loadWithoutCNSAndIsResponsible; a flag holding a value other than 0 or 1
        // falls in neither list. The agent name must match NOME_PROFISSIONAL_EUS exactly.
        return query("COALESCE(RESPONSAVEL_FAMILIAR_SIM, 0) = 0 AND" + NO_CNS
                + " AND NOME_PROFISSIONAL_EUS = ? AND" + PRESENT, acsName);
    }

    /** Responsibles of this agent whose CNS heads no family of any household. */
    public List<IndividualRegister> loadWithoutHomeAndIsResponsible(String acsName) {
        // Correlated subquery: for each responsible row (alias ir, supplied by query) it looks for
        // a household row whose responsible columns hold this CNS, and NOT EXISTS keeps the
        // responsibles with none. A NULL CNS makes the IN test NULL for every household, so
        // flagged responsibles without a card are always listed here.
        return query("RESPONSAVEL_FAMILIAR_SIM = 1 AND NOME_PROFISSIONAL_EUS = ? AND" + PRESENT
                + " AND NOT EXISTS (SELECT 1 FROM " + CadastroDomiciliarDao.TABLE_NAME + " cd WHERE ir.CNS_CARTAO_ESUS IN ("
                + CadastroDomiciliarDao.RESPONSIBLE_COLUMNS + "))", acsName);
    }

    /**
     * Each condition list below returns the present people whose flag column equals exactly 1,
     * sorted by name, through withCondition.
     */
    public List<IndividualRegister> loadBedridden() {
        return withCondition("ACAMADO_SIM");
    }

    public List<IndividualRegister> loadDiabetics() {
        return withCondition("DIABETICO_SIM");
    }

    public List<IndividualRegister> loadHeartDisease() {
        return withCondition("DOENCA_CARDIACA_SIM");
    }

    public List<IndividualRegister> loadKidneyDisease() {
        return withCondition("DOENCA_RINS_SIM");
    }

    public List<IndividualRegister> loadRespiratoryDisease() {
        return withCondition("DOENCA_RESPIRATORIA_SIM");
    }

    public List<IndividualRegister> loadHypertensive() {
        return withCondition("HIPERTENSO_SIM");
    }

    public List<IndividualRegister> loadLeprosy() {
        return withCondition("HANSENIASE_SIM");
    }

    /**
     * Only the pregnancy flag is tested; no sex or age column takes part.
     */
    public List<IndividualRegister> loadPregnants() {
        return withCondition("ESTA_GRAVIDA_SIM");
    }

    public List<IndividualRegister> loadSmoke() {
        return withCondition("FUMANTE_SIM");
    }

    /** Everyone present not visited in that month of that year; nome, when given, filters by name or CNS. */
    public List<IndividualRegister> loadUnvisited(String month, String year, String nome, boolean notVisited) {
        // With a null flag only PRESENT and the visit check remain, so every present person
        // lacking a visit in that month is listed.
        return unvisited(null, month, year, nome);
    }

    /**
     * This and the following variants differ only in the flag column that must equal 1; the month,
     * year and name rules are those of unvisited.
     */
    public List<IndividualRegister> loadUnvisitedAca(String month, String year, String nome, boolean notVisited) {
        return unvisited("ACAMADO_SIM", month, year, nome);
    }

    public List<IndividualRegister> loadUnvisitedDia(String month, String year, String nome, boolean notVisited) {
        return unvisited("DIABETICO_SIM", month, year, nome);
    }

    public List<IndividualRegister> loadUnvisitedDCar(String month, String year, String nome, boolean notVisited) {
        return unvisited("DOENCA_CARDIACA_SIM", month, year, nome);
    }

    public List<IndividualRegister> loadUnvisitedDRin(String month, String year, String nome, boolean notVisited) {
        return unvisited("DOENCA_RINS_SIM", month, year, nome);
    }

    public List<IndividualRegister> loadUnvisitedDR(String month, String year, String nome, boolean notVisited) {
        return unvisited("DOENCA_RESPIRATORIA_SIM", month, year, nome);
    }

    public List<IndividualRegister> loadUnvisitedHip(String month, String year, String nome, boolean notVisited) {
        return unvisited("HIPERTENSO_SIM", month, year, nome);
    }

    public List<IndividualRegister> loadUnvisitedHan(String month, String year, String nome, boolean notVisited) {
        return unvisited("HANSENIASE_SIM", month, year, nome);
    }

    public List<IndividualRegister> loadUnvisitedGest(String month, String year, String nome, boolean notVisited) {
        return unvisited("ESTA_GRAVIDA_SIM", month, year, nome);
    }

    public List<IndividualRegister> loadUnvisitedFum(String month, String year, String nome, boolean notVisited) {
        return unvisited("FUMANTE_SIM", month, year, nome);
    }

    /** Counters of the health dashboard, over the people still present. */
    public SituacaoSaudeDTO loadDashboardData() {
        // These 38 names go to sumsQuery and are read back, in the same order, by the 38 sum calls
        // below; a column added to one side must be added to the other under the identical name.
        String[] flags = {"ACAMADO_SIM", "DOMICILIADO_SIM", "ACOMPANHADO_OUTRA_INSTITU_SIM", "SITUACAO_RUA_SIM",
                "REFERENCIA_FAMILIAR_SIM", "CANCER_SIM", "AVC_DERRAME_SIM", "TEVE_INFARTO_SIM", "HIPERTENSO_SIM",
                "DIABETICO_SIM", "TUBERCULOSE_SIM", "HANSENIASE_SIM", "DOENCA_RESPIRATORIA_ASMA", "ALCOOL_SIM",
                "DOENCA_RESPIRATORIA_DPOC", "DROGAS_SIM", "DOENCA_CARDIACA_INSUFICIENCIA", "DOENCA_RINS_INSUFICIENCIA",
                "FUMANTE_SIM", "PSIQUIATRA_SIM", "ESTA_GRAVIDA_SIM", "VISITA_FAMILIAR_SIM", "RECEBE_BENEFICIOS_SIM",
                "DEFICIENCIA_NAO", "DEFICIENCIA_OUTRA", "DOENCA_RESPIRATORIA_OUTRO", "DOENCA_RINS_OUTRO", "DOENCA_RINS_NAO",
                "DOENCA_RESPIRATORIA_NAO", "DOENCA_CARDIACA_OUTRO", "DOENCA_CARDIACA_NAO", "DOENCA_CARDIACA_NAO_SABE",
                "DOENCA_RINS_NAO_SABE", "DOENCA_RESPIRATORIA_NAO_SABE", "DEFICIENCIA_FISICA", "DEFICIENCIA_AUDITIVA",
                "DEFICIENCIA_INTELECTUAL", "DEFICIENCIA_VISUAL"};
        // Built before the query, so a cursor without a row still yields an object, holding the
        // DTO's starting values.
        SituacaoSaudeDTO dto = new SituacaoSaudeDTO();
        openForRead();
        // The statement has no placeholders, hence the null arguments. PRESENT limits every total,
        // the citizen count included, to people still present.
        Cursor c = db.rawQuery(sumsQuery(TABLE_NAME, flags) + " WHERE" + PRESENT, null);
        try {
            // Only the first row is read.
            if (c.moveToFirst()) {
                // Column 0 is read by position as the citizen total; every other total is read
                // through sum by its column name.
                dto.setTotalCidadaos(c.getInt(0));
                dto.setTotalAcamados(sum(c, "ACAMADO_SIM"));
                dto.setTotalDomiciliados(sum(c, "DOMICILIADO_SIM"));
                dto.setTotalAcompanhado(sum(c, "ACOMPANHADO_OUTRA_INSTITU_SIM"));
                dto.setTotalSituacaoRua(sum(c, "SITUACAO_RUA_SIM"));
                dto.setTotalReferenciaFamiliar(sum(c, "REFERENCIA_FAMILIAR_SIM"));
                dto.setTotalCancer(sum(c, "CANCER_SIM"));
                dto.setTotalAVCDerrame(sum(c, "AVC_DERRAME_SIM"));
                dto.setTotalInfarto(sum(c, "TEVE_INFARTO_SIM"));
                dto.setTotalHipertensao(sum(c, "HIPERTENSO_SIM"));
                dto.setTotalDiabetes(sum(c, "DIABETICO_SIM"));
                dto.setTotalTuberculose(sum(c, "TUBERCULOSE_SIM"));
                dto.setTotalHanseniase(sum(c, "HANSENIASE_SIM"));
                dto.setTotalAsma(sum(c, "DOENCA_RESPIRATORIA_ASMA"));
                dto.setTotalAlcool(sum(c, "ALCOOL_SIM"));
                dto.setTotalDPOC(sum(c, "DOENCA_RESPIRATORIA_DPOC"));
                dto.setTotalOutrasDrogas(sum(c, "DROGAS_SIM"));
                dto.setTotalInsuficienciaCardiaca(sum(c, "DOENCA_CARDIACA_INSUFICIENCIA"));
                dto.setTotalInsuficienciaRenal(sum(c, "DOENCA_RINS_INSUFICIENCIA"));
                dto.setTotalFumantes(sum(c, "FUMANTE_SIM"));
                dto.setTotalSaudeMental(sum(c, "PSIQUIATRA_SIM"));
                dto.setTotalGestantes(sum(c, "ESTA_GRAVIDA_SIM"));
                dto.setTotalVisitaFamiliar(sum(c, "VISITA_FAMILIAR_SIM"));
                dto.setTotalRecebeBeneficio(sum(c, "RECEBE_BENEFICIOS_SIM"));
                // The NAO, OUTRO and NAO_SABE columns are read the same way as the SIM ones, each
                // into its own total.
                dto.setTotalDeficienciaNaoTem(sum(c, "DEFICIENCIA_NAO"));
                dto.setTotalDeficienciaOutra(sum(c, "DEFICIENCIA_OUTRA"));
                dto.setTotalRespiratoriaOutra(sum(c, "DOENCA_RESPIRATORIA_OUTRO"));
                dto.setTotalRinsOutra(sum(c, "DOENCA_RINS_OUTRO"));
                dto.setTotalRinsNaoTem(sum(c, "DOENCA_RINS_NAO"));
                dto.setTotalRespiratoriaNaoTem(sum(c, "DOENCA_RESPIRATORIA_NAO"));
                dto.setTotalCardiacaOutra(sum(c, "DOENCA_CARDIACA_OUTRO"));
                dto.setTotalCardiacaNaoTem(sum(c, "DOENCA_CARDIACA_NAO"));
                dto.setTotalCardiacaNaoSabe(sum(c, "DOENCA_CARDIACA_NAO_SABE"));
                dto.setTotalRinsNaoSabe(sum(c, "DOENCA_RINS_NAO_SABE"));
                dto.setTotalRespiratoriaNaoSabe(sum(c, "DOENCA_RESPIRATORIA_NAO_SABE"));
                dto.setTotalFisica(sum(c, "DEFICIENCIA_FISICA"));
                dto.setTotalAuditiva(sum(c, "DEFICIENCIA_AUDITIVA"));
                dto.setTotalIntelectual(sum(c, "DEFICIENCIA_INTELECTUAL"));
                dto.setTotalVisual(sum(c, "DEFICIENCIA_VISUAL"));
            }
        } finally {
            // Cursor first, then the connection, also when a read above throws.
            c.close();
            close();
        }
        return dto;
    }

    private List<IndividualRegister> withCondition(String flagColumn) {
        // Shared by the nine condition lists: equality with 1 excludes NULL and 0, PRESENT drops
        // people who left, and rows come sorted by name. The column name is pasted into the SQL,
        // so it must be a name from COLUMNS and never user input.
        return query(flagColumn + " = 1 AND" + PRESENT + " ORDER BY NOME_ESUS");
    }

    private List<IndividualRegister> unvisited(String flagColumn, String month, String year, String nome) {
        // Month must be two digits ("03", not "3") and year four, because they are compared as
        // text with the output of strftime's %m and %Y. A visit date SQLite's date functions
        // cannot parse gives NULL there and never counts as a visit.
        List<String> args = new ArrayList<>(Arrays.asList(month, year));
        // The where clause is assembled as flag, PRESENT, NOT_VISITED, then the name filter, so
        // the placeholders run month, year, then the two LIKE patterns, the order in which args is
        // built. A visit matches on a non-blank CNS or an exactly equal name, so one visit marks
        // everyone sharing that name as visited, and a NULL name matches no visit.
        String where = (flagColumn == null ? "" : flagColumn + " = 1 AND") + PRESENT + NOT_VISITED;
        // A null or empty nome adds no filter; any other text, even spaces, is searched inside
        // both the name and the CNS.
        if (nome != null && !nome.isEmpty()) {
            where += " AND (NOME_ESUS LIKE ? OR CNS_CARTAO_ESUS LIKE ?)";
            // Wrapping nome in % makes "Sil" match any name or CNS containing it. SQLite's LIKE
            // ignores case for ASCII letters, and a % or _ typed in nome acts as a wildcard.
            args.add("%" + nome + "%");
            args.add("%" + nome + "%");
        }
        // For DIABETICO_SIM with month "03", a four-digit year and nome "Sil", the bound values
        // are "03", the year, "%Sil%" and "%Sil%".
        return query(where + " ORDER BY NOME_ESUS", args.toArray(new String[0]));
    }

    /** Rows matching the where clause (all rows when null), never null. */
    @Override
    protected List<IndividualRegister> query(String where, String... args) {
        // Matched by close in the finally block, so each call opens and releases the database
        // once.
        openForRead();
        List<IndividualRegister> list = new ArrayList<>();
        // The alias ir is what NOT_VISITED and the household check in
        // loadWithoutHomeAndIsResponsible refer to; removing it breaks those queries. A null where
        // returns every row. An ORDER BY travels inside where and lands after WHERE, so a where
        // made of only an ORDER BY would be invalid.
        Cursor c = db.rawQuery("SELECT * FROM " + TABLE_NAME + " ir" + (where == null ? "" : " WHERE " + where), args);
        try {
            // The cursor starts before the first row, so an empty result skips the loop and the
            // method returns an empty list.
            while (c.moveToNext()) {
                // A fresh entity per row, filled by readEntity from the cursor's current position.
                IndividualRegister e = new IndividualRegister();
                readEntity(c, e);
                list.add(e);
            }
        } finally {
            // Runs even when readEntity throws, so neither the cursor nor the connection stays
            // open.
            c.close();
            close();
        }
        return list;
    }

    @Override
    protected ContentValues populateValues(IndividualRegister e) {
        // An insert or update with these values touches only the keys put here. MATRICULA,
        // CRUSO_ENSINO_MEDIO_ESPECIAL, the SITUACAO_RUA, ALIMENTACAO, HIGIENE_PESSOAL,
        // VISITA_FAMILIAR and REFERENCIA_FAMILIAR groups, IMAGE_PATH, LABEL_RESPONSAVEL,
        // DATA_SINC_VISITA_DOM and a few more in COLUMNS take no value from the entity. readEntity
        // reads exactly this set, so a new field needs a column in COLUMNS, a put here and a set
        // there.
        ContentValues v = new ContentValues();
        // The id is stored as the entity holds it, so a negative local id stays negative in the
        // row.
        v.put("id", e.getId());
        v.put("NOME_ESUS", e.getNomeESUS());
        v.put("DATA_NASC_ESUS", e.getDataNascESUS());
        // The lookups compare this value exactly; NO_CNS treats NULL or spaces as no card.
        v.put("CNS_CARTAO_ESUS", e.getCnsCartaoESUS());
        v.put("DIGITADO_POR_ESUS", e.getDigitadoPorESUS());
        v.put("DATA_DIGITACAO_ESUS", e.getDataDigitacaoESUS());
        v.put("DATA_ULTIMA_ALTERACAO_ESUS", e.getDataUltimaAlteracaoESUS());
        // The agent name that the per-agent inconsistency lists filter on.
        v.put("NOME_PROFISSIONAL_EUS", e.getNomeProfissionalEUS());
        v.put("DATA_PREENCHIMENTO_ESUS", e.getDataPreenchimentoESUS());
        v.put("SEXO_MESUS", e.getSexoMESUS());
        v.put("SEXO_FESUS", e.getSexoFESUS());
        v.put("RACA_COR_BRANCA_ESUS", e.getRacaCorBrancaESUS());
        v.put("RACA_COR_PRETA_ESUS", e.getRacaCorPretaESUS());
        v.put("RACA_COR_PARDA_ESUS", e.getRacaCorPardaESUS());
        v.put("RACA_COR_AMARELA_ESUS", e.getRacaCorAmarelaESUS());
        v.put("RACA_COR_INDIGENA_ESUS", e.getRacaCorIndigenaESUS());
        // Decides which CNS-less and household list a person falls into, and orders
        // loadFamilyMembers.
        v.put("RESPONSAVEL_FAMILIAR_SIM", e.getResponsavelFamiliarSIM());
        v.put("RESPONSAVEL_FAMILIAR_NAO", e.getResponsavelFamiliarNAO());
        // Links a member to the responsible's CNS; loadFamilyMembers and getResidentCount match on
        // it.
        v.put("CARTAO_SUS_RESPONSAVEL", e.getCartaoSUSResponsavel());
        v.put("DATA_NASC_RESPONSAVEL", e.getDataNascResponsavel());
        v.put("NOME_COMPLETO_MAE", e.getNomeCompletoMAE());
        v.put("MAE_DESCONECIDA", e.getMaeDesconecida());
        v.put("NOME_SOCIAL", e.getNomeSocial());
        v.put("PAIS_NASCIMENTO", e.getPaisNascimento());
        v.put("CIDADE_UFESUS", e.getCidadeUFESUS());
        v.put("NATURALIDADE_BRASILEIRA", e.getNaturalidadeBrasileira());
        v.put("NATURALIDADE_NATURALIZADO", e.getNaturalidadeNaturalizado());
        v.put("NATURALIDADE_ESTRANGEIRO", e.getNaturalidadeEstrangeiro());
        v.put("TELEFONE_CELULAR_ESUS", e.getTelefoneCelularESUS());
        v.put("OCUPACAO_ESUS", e.getOcupacaoESUS());
        v.put("PARENTESCO_CONJUGE", e.getParentescoConjuge());
        v.put("PARENTESCO_FILHO", e.getParentescoFilho());
        v.put("PARENTESCO_ENTEADO", e.getParentescoEnteado());
        v.put("PARENTESCO_NETO", e.getParentescoNeto());
        v.put("PARENTESCO_PAIMAE", e.getParentescoPaiMae());
        v.put("PARENTESCO_SOGRO", e.getParentescoSogro());
        v.put("PARENTESCO_IRMAO", e.getParentescoIrmao());
        v.put("PARENTESCO_GENRO", e.getParentescoGenro());
        v.put("PARENTESCO_OUTRO_PARENTE", e.getParentescoOutroParente());
        v.put("PARENTESCO_NAO_PARENTE", e.getParentescoNaoParente());
        v.put("FREQUENTA_CRECHE_SIM", e.getFrequentaCrecheSIM());
        v.put("FREQUENTA_CRECHE_NAO", e.getFrequentaCrecheNAO());
        v.put("CRUSO_CRECHE", e.getCrusoCreche());
        v.put("CRUSO_PRE_ESCOLA", e.getCrusoPreEscola());
        v.put("CRUSO_CA", e.getCrusoCA());
        v.put("CRUSO_UMA_QUATRO", e.getCrusoUmaQuatro());
        v.put("CRUSO_CINCO_OITO", e.getCrusoCincoOito());
        v.put("CRUSO_FUNDAMENTAL_COMPLETO", e.getCrusoFundamentalCompleto());
        v.put("CRUSO_FUNDAMENTAL_ESPECIAL", e.getCrusoFundamentalEspecial());
        v.put("CRUSO_EJA_UM_QAUTRO", e.getCrusoEJAUmQautro());
        v.put("CRUSO_EJA_CINCO_OITO", e.getCrusoEJACincoOito());
        v.put("CRUSO_ENSINO_MEDIO_NORMAL", e.getCrusoEnsinoMedioNormal());
        v.put("CRUSO_ENSINO_MEDIO_EJA", e.getCrusoEnsinoMedioEJA());
        v.put("CRUSO_SUPERIOR", e.getCrusoSuperior());
        v.put("CRUSO_MOBRAL", e.getCrusoMobral());
        v.put("CRUSO_NENHUM", e.getCrusoNenhum());
        v.put("TRABALHO_EMPREGADOR", e.getTrabalhoEmpregador());
        v.put("TRABALHO_ASS_COM_CARTEIRA", e.getTrabalhoAssComCarteira());
        v.put("TRABALHO_AUT_COM_PREVIDENCIA", e.getTrabalhoAutComPrevidencia());
        v.put("TRABALHO_APOSENTADO", e.getTrabalhoAposentado());
        v.put("TRABALHO_OUTRO", e.getTrabalhoOutro());
        v.put("TRABALHO_ASS_SEM_CARTEIRA", e.getTrabalhoAssSemCarteira());
        v.put("TRABALHO_AUT_SEM_PREVIDENCIA", e.getTrabalhoAutSemPrevidencia());
        v.put("TRABALHO_DESEMPREGADO", e.getTrabalhoDesempregado());
        v.put("TRABALHO_NAO_TRABALHA", e.getTrabalhoNaoTrabalha());
        v.put("CUIDADOR_TRADICIONAL_SIM", e.getCuidadorTradicionalSIM());
        v.put("CUIDADOR_TRADICIONAL_NAO", e.getCuidadorTradicionalNAO());
        v.put("GRUPO_COMUNITARIO_SIM", e.getGrupoComunitarioSIM());
        v.put("GRUPO_COMUNITARIO_NAO", e.getGrupoComunitarioNAO());
        v.put("PLANO_DE_SAUDE_SIM", e.getPlanoSaudeSIM());
        v.put("PLANO_DE_SAUDE_NAO", e.getPlanoSaudeNAO());
        v.put("MEMBRO_DO_POVO_SIM", e.getMembroPovoSIM());
        v.put("MEMBRO_DO_POVO_NAO", e.getMembroPovoNAO());
        v.put("MEMBRO_DO_POVO_QUAL", e.getMembroPovoQUAL());
        v.put("SEXUAL_SIM", e.getSexualSIM());
        v.put("SEXUAL_NAO", e.getSexualNAO());
        v.put("SEXUAL_HETEROSEXUAL", e.getSexualHeterosexual());
        v.put("SEXUAL_GAY", e.getSexualGay());
        v.put("SEXUAL_LESBICA", e.getSexualLesbica());
        v.put("SEXUAL_BISSEXUAL", e.getSexualBissexual());
        v.put("SEXUAL_TRAVESTI", e.getSexualTravesti());
        v.put("SEXUAL_TRANSSEXUAL", e.getSexualTranssexual());
        v.put("SEXUAL_OUTRO", e.getSexualOutro());
        v.put("DEFICIENCIA_SIM", e.getDeficienciaSIM());
        v.put("DEFICIENCIA_NAO", e.getDeficienciaNAO());
        v.put("DEFICIENCIA_AUDITIVA", e.getDeficienciaAuditiva());
        v.put("DEFICIENCIA_VISUAL", e.getDeficienciaVisual());
        v.put("DEFICIENCIA_INTELECTUAL", e.getDeficienciaIntelectual());
        v.put("DEFICIENCIA_FISICA", e.getDeficienciaFisica());
        v.put("DEFICIENCIA_OUTRA", e.getDeficienciaOutra());
        // This and COLUMN_SAIDA_CIDADAO_CADASTRO_MUDANCA feed PRESENT: a non-zero value in either
        // removes the person from every list and total built with it.
        v.put("SAIDA_CIDADAO_CADASTRO_OBITO", e.getSaidaCidadaoCadastroOBITO());
        v.put("NIS_DO_ESUS", e.getNiSdoESUS());
        v.put("EMAIL_ESUS", e.getEMailESUS());
        v.put("ESTA_GRAVIDA_SIM", e.getEstaGravidaSIM());
        v.put("ESTA_GRAVIDA_NAO", e.getEstaGravidaNAO());
        v.put("MATERNIDADE_REFERENCIA", e.getMaternidadeReferencia());
        v.put("PESO_ABAIXO", e.getPesoAbaixo());
        v.put("PESO_ADEQUADO", e.getPesoAdequado());
        v.put("PESO_ACIMA", e.getPesoAcima());
        v.put("FUMANTE_SIM", e.getFumanteSIM());
        v.put("FUMANTE_NAO", e.getFumanteNAO());
        v.put("ALCOOL_SIM", e.getAlcoolSIM());
        v.put("ALCOOL_NAO", e.getAlcoolNAO());
        v.put("DROGAS_SIM", e.getDrogasSIM());
        v.put("DROGAS_NAO", e.getDrogasNAO());
        v.put("HIPERTENSO_SIM", e.getHipertensoSIM());
        v.put("HIPERTENSO_NAO", e.getHipertensoNAO());
        v.put("DIABETICO_SIM", e.getDiabeticoSIM());
        v.put("DIABETICO_NAO", e.getDiabeticoNAO());
        v.put("AVC_DERRAME_SIM", e.getAvcDerrameSIM());
        v.put("AVC_DERRAME_NAO", e.getAvcDerrameNAO());
        v.put("TEVE_INFARTO_SIM", e.getTeveinfartoSIM());
        v.put("TEVE_INFARTO_NAO", e.getTeveinfartoNAO());
        v.put("DOENCA_CARDIACA_SIM", e.getDoencaCardiacaSIM());
        v.put("DOENCA_CARDIACA_NAO", e.getDoencaCardiacaNAO());
        v.put("DOENCA_CARDIACA_INSUFICIENCIA", e.getDoencaCardiacaInsuficiencia());
        v.put("DOENCA_CARDIACA_OUTRO", e.getDoencaCardiacaOutro());
        v.put("DOENCA_CARDIACA_NAO_SABE", e.getDoencaCardiacaNaoSabe());
        v.put("DOENCA_RINS_SIM", e.getDoencaRinsSIM());
        v.put("DOENCA_RINS_NAO", e.getDoencaRinsNAO());
        v.put("DOENCA_RINS_INSUFICIENCIA", e.getDoencaRinsInsuficiencia());
        v.put("DOENCA_RINS_OUTRO", e.getDoencaRinsOutro());
        v.put("DOENCA_RINS_NAO_SABE", e.getDoencaRinsNaoSabe());
        v.put("DOENCA_RESPIRATORIA_SIM", e.getDoencaRespiratoriaSIM());
        v.put("DOENCA_RESPIRATORIA_NAO", e.getDoencaRespiratoriaNAO());
        v.put("DOENCA_RESPIRATORIA_ASMA", e.getDoencaRespiratoriaAsma());
        v.put("DOENCA_RESPIRATORIA_DPOC", e.getDoencaRespiratoriaDPOC());
        v.put("DOENCA_RESPIRATORIA_OUTRO", e.getDoencaRespiratoriaOutro());
        v.put("DOENCA_RESPIRATORIA_NAO_SABE", e.getDoencaRespiratoriaNaoSabe());
        v.put("HANSENIASE_SIM", e.getHanseniaseSIM());
        v.put("HANSENIASE_NAO", e.getHanseniaseNAO());
        v.put("TUBERCULOSE_SIM", e.getTuberculoseSIM());
        v.put("TUBERCULOSE_NAO", e.getTuberculoseNAO());
        v.put("CANCER_SIM", e.getCancerSIM());
        v.put("CANCER_NAO", e.getCancerNAO());
        v.put("INTERNCAO_SIM", e.getInterncaoSIM());
        v.put("INTERNCAO_NAO", e.getInterncaoNAO());
        v.put("INTERNCAO_POR_CAUSA", e.getInterncaoPorCausa());
        v.put("PSIQUIATRA_SIM", e.getPsiquiatraSIM());
        v.put("PSIQUIATRA_NAO", e.getPsiquiatraNAO());
        v.put("ACAMADO_SIM", e.getAcamadoSIM());
        v.put("ACAMADO_NAO", e.getAcamadoNAO());
        v.put("DOMICILIADO_SIM", e.getDomiciliadoSIM());
        v.put("DOMICILIADO_NAO", e.getDomiciliadoNAO());
        v.put("PLANTAS_MEDICINAIS_SIM", e.getPlantasMedicinaisSIM());
        v.put("PLANTAS_MEDICINAIS_NAO", e.getPlantasMedicinaisNAO());
        v.put("PLANTAS_MEDICINAIS_QUAIS", e.getPlantasMedicinaisQuais());
        v.put("OUTRAS_PRATICAS_SIM", e.getOutrasPraticasSIM());
        v.put("OUTRAS_PRATICAS_NAO", e.getOutrasPraticasNAO());
        v.put("OUTRAS_CONDICOES_SAUDE_UM", e.getOutrasCondicoesSaudeUM());
        v.put("OUTRAS_CONDICOES_SAUDE_DOIS", e.getOutrasCondicoesSaudeDOIS());
        v.put("OUTRAS_CONDICOES_SAUDE_TRES", e.getOutrasCondicoesSaudeTRES());
        v.put("UUID_CADASTRO_INDIVIDUAL", e.getUuidCadastroIndividual());
        v.put("MICRO_AREA_CADIND", e.getMicroAreaCADIND());
        v.put("ETNIA_CADIND", e.getEtniaCADIND());
        v.put("NOME_PAI_CADIND", e.getNomePaiCADIND());
        v.put("PAI_DESCONHECIDO", e.getPaiDesconhecido());
        v.put("DATA_NATURALIZACAO", e.getDataNaturalizacao());
        v.put("PORTARIA_NATURALIZACAO", e.getPortariaNaturalizacao());
        v.put("DATA_ENTRADA_BRASIL", e.getDataentradaBrasil());
        v.put("GENERO_SIM", e.getGeneroSim());
        v.put("GENERO_NAO", e.getGeneroNao());
        v.put("GENERO_HOMEM_TRAVESTI", e.getGeneroHomemTravesti());
        v.put("GENERO_MULHER_TRAVESTI", e.getGeneroMulherTravesti());
        v.put("GENERO_TRAVESTI", e.getGeneroTravesti());
        v.put("GENERO_OUTRO", e.getGeneroOutro());
        v.put("DATA_OBITO_CADIND", e.getDataObitoCADIND());
        v.put("NUMERO_OBITO_CADIND", e.getNumeroObitoCADIND());
        v.put("OBSERVACAO_ESUS", e.getObservacaoESUS());
        v.put("DATA_CADASTRO", e.getDataCadastro());
        v.put("DATA_ATUALIZACAO", e.getDataAtualizacao());
        // Copied as is; the 3 and 4 codes of the class comment are whatever the entity already
        // holds, since this method does not change them.
        v.put("STATUS", e.getStatus());
        v.put("ATUALIZADO_LOCALMENTE", e.getAtualizadoLocalmente());
        // The last three columns carry the COLUMN_ prefix in the table, unlike the rest, so their
        // keys must keep it exactly.
        v.put("COLUMN_SAIDA_CIDADAO_CADASTRO_MUDANCA", e.getSaidaCidadaoCadastroMUDANCA());
        v.put("COLUMN_LATITUDE", e.getLatitude());
        v.put("COLUMN_LONGITUDE", e.getLongitude());
        return v;
    }

    /**
     * Public and filling the given entity in place, so it can map a row of any cursor over this
     * table. The cursor must already be on a row; this method does not move it. The helper follows
     * the declared type: TEXT columns through text, NUMERIC columns through flag, and the only two
     * INTEGER columns, id and STATUS, through integer.
     */
    public void readEntity(Cursor c, IndividualRegister e) {
        // Read through the same helper as STATUS, the table's other INTEGER column.
        e.setId(integer(c, "id"));
        e.setNomeESUS(text(c, "NOME_ESUS"));
        e.setDataNascESUS(text(c, "DATA_NASC_ESUS"));
        e.setCnsCartaoESUS(text(c, "CNS_CARTAO_ESUS"));
        e.setDigitadoPorESUS(text(c, "DIGITADO_POR_ESUS"));
        e.setDataDigitacaoESUS(text(c, "DATA_DIGITACAO_ESUS"));
        e.setDataUltimaAlteracaoESUS(text(c, "DATA_ULTIMA_ALTERACAO_ESUS"));
        e.setNomeProfissionalEUS(text(c, "NOME_PROFISSIONAL_EUS"));
        e.setDataPreenchimentoESUS(text(c, "DATA_PREENCHIMENTO_ESUS"));
        e.setSexoMESUS(flag(c, "SEXO_MESUS"));
        e.setSexoFESUS(flag(c, "SEXO_FESUS"));
        e.setRacaCorBrancaESUS(flag(c, "RACA_COR_BRANCA_ESUS"));
        e.setRacaCorPretaESUS(flag(c, "RACA_COR_PRETA_ESUS"));
        e.setRacaCorPardaESUS(flag(c, "RACA_COR_PARDA_ESUS"));
        e.setRacaCorAmarelaESUS(flag(c, "RACA_COR_AMARELA_ESUS"));
        e.setRacaCorIndigenaESUS(flag(c, "RACA_COR_INDIGENA_ESUS"));
        e.setResponsavelFamiliarSIM(flag(c, "RESPONSAVEL_FAMILIAR_SIM"));
        e.setResponsavelFamiliarNAO(flag(c, "RESPONSAVEL_FAMILIAR_NAO"));
        e.setCartaoSUSResponsavel(text(c, "CARTAO_SUS_RESPONSAVEL"));
        e.setDataNascResponsavel(text(c, "DATA_NASC_RESPONSAVEL"));
        e.setNomeCompletoMAE(text(c, "NOME_COMPLETO_MAE"));
        e.setMaeDesconecida(flag(c, "MAE_DESCONECIDA"));
        e.setNomeSocial(text(c, "NOME_SOCIAL"));
        e.setPaisNascimento(text(c, "PAIS_NASCIMENTO"));
        e.setCidadeUFESUS(text(c, "CIDADE_UFESUS"));
        e.setNaturalidadeBrasileira(flag(c, "NATURALIDADE_BRASILEIRA"));
        e.setNaturalidadeNaturalizado(flag(c, "NATURALIDADE_NATURALIZADO"));
        e.setNaturalidadeEstrangeiro(flag(c, "NATURALIDADE_ESTRANGEIRO"));
        e.setTelefoneCelularESUS(text(c, "TELEFONE_CELULAR_ESUS"));
        e.setOcupacaoESUS(text(c, "OCUPACAO_ESUS"));
        e.setParentescoConjuge(flag(c, "PARENTESCO_CONJUGE"));
        e.setParentescoFilho(flag(c, "PARENTESCO_FILHO"));
        e.setParentescoEnteado(flag(c, "PARENTESCO_ENTEADO"));
        e.setParentescoNeto(flag(c, "PARENTESCO_NETO"));
        e.setParentescoPaiMae(flag(c, "PARENTESCO_PAIMAE"));
        e.setParentescoSogro(flag(c, "PARENTESCO_SOGRO"));
        e.setParentescoIrmao(flag(c, "PARENTESCO_IRMAO"));
        e.setParentescoGenro(flag(c, "PARENTESCO_GENRO"));
        e.setParentescoOutroParente(flag(c, "PARENTESCO_OUTRO_PARENTE"));
        e.setParentescoNaoParente(flag(c, "PARENTESCO_NAO_PARENTE"));
        e.setFrequentaCrecheSIM(flag(c, "FREQUENTA_CRECHE_SIM"));
        e.setFrequentaCrecheNAO(flag(c, "FREQUENTA_CRECHE_NAO"));
        e.setCrusoCreche(flag(c, "CRUSO_CRECHE"));
        e.setCrusoPreEscola(flag(c, "CRUSO_PRE_ESCOLA"));
        e.setCrusoCA(flag(c, "CRUSO_CA"));
        e.setCrusoUmaQuatro(flag(c, "CRUSO_UMA_QUATRO"));
        e.setCrusoCincoOito(flag(c, "CRUSO_CINCO_OITO"));
        e.setCrusoFundamentalCompleto(flag(c, "CRUSO_FUNDAMENTAL_COMPLETO"));
        e.setCrusoFundamentalEspecial(flag(c, "CRUSO_FUNDAMENTAL_ESPECIAL"));
        e.setCrusoEJAUmQautro(flag(c, "CRUSO_EJA_UM_QAUTRO"));
        e.setCrusoEJACincoOito(flag(c, "CRUSO_EJA_CINCO_OITO"));
        e.setCrusoEnsinoMedioNormal(flag(c, "CRUSO_ENSINO_MEDIO_NORMAL"));
        e.setCrusoEnsinoMedioEJA(flag(c, "CRUSO_ENSINO_MEDIO_EJA"));
        e.setCrusoSuperior(flag(c, "CRUSO_SUPERIOR"));
        e.setCrusoMobral(flag(c, "CRUSO_MOBRAL"));
        e.setCrusoNenhum(flag(c, "CRUSO_NENHUM"));
        e.setTrabalhoEmpregador(flag(c, "TRABALHO_EMPREGADOR"));
        e.setTrabalhoAssComCarteira(flag(c, "TRABALHO_ASS_COM_CARTEIRA"));
        e.setTrabalhoAutComPrevidencia(flag(c, "TRABALHO_AUT_COM_PREVIDENCIA"));
        e.setTrabalhoAposentado(flag(c, "TRABALHO_APOSENTADO"));
        e.setTrabalhoOutro(flag(c, "TRABALHO_OUTRO"));
        e.setTrabalhoAssSemCarteira(flag(c, "TRABALHO_ASS_SEM_CARTEIRA"));
        e.setTrabalhoAutSemPrevidencia(flag(c, "TRABALHO_AUT_SEM_PREVIDENCIA"));
        e.setTrabalhoDesempregado(flag(c, "TRABALHO_DESEMPREGADO"));
        e.setTrabalhoNaoTrabalha(flag(c, "TRABALHO_NAO_TRABALHA"));
        e.setCuidadorTradicionalSIM(flag(c, "CUIDADOR_TRADICIONAL_SIM"));
        e.setCuidadorTradicionalNAO(flag(c, "CUIDADOR_TRADICIONAL_NAO"));
        e.setGrupoComunitarioSIM(flag(c, "GRUPO_COMUNITARIO_SIM"));
        e.setGrupoComunitarioNAO(flag(c, "GRUPO_COMUNITARIO_NAO"));
        e.setPlanoSaudeSIM(flag(c, "PLANO_DE_SAUDE_SIM"));
        e.setPlanoSaudeNAO(flag(c, "PLANO_DE_SAUDE_NAO"));
        e.setMembroPovoSIM(flag(c, "MEMBRO_DO_POVO_SIM"));
        e.setMembroPovoNAO(flag(c, "MEMBRO_DO_POVO_NAO"));
        e.setMembroPovoQUAL(text(c, "MEMBRO_DO_POVO_QUAL"));
        e.setSexualSIM(flag(c, "SEXUAL_SIM"));
        e.setSexualNAO(flag(c, "SEXUAL_NAO"));
        e.setSexualHeterosexual(flag(c, "SEXUAL_HETEROSEXUAL"));
        e.setSexualGay(flag(c, "SEXUAL_GAY"));
        e.setSexualLesbica(flag(c, "SEXUAL_LESBICA"));
        e.setSexualBissexual(flag(c, "SEXUAL_BISSEXUAL"));
        e.setSexualTravesti(flag(c, "SEXUAL_TRAVESTI"));
        e.setSexualTranssexual(flag(c, "SEXUAL_TRANSSEXUAL"));
        e.setSexualOutro(flag(c, "SEXUAL_OUTRO"));
        e.setDeficienciaSIM(flag(c, "DEFICIENCIA_SIM"));
        e.setDeficienciaNAO(flag(c, "DEFICIENCIA_NAO"));
        e.setDeficienciaAuditiva(flag(c, "DEFICIENCIA_AUDITIVA"));
        e.setDeficienciaVisual(flag(c, "DEFICIENCIA_VISUAL"));
        e.setDeficienciaIntelectual(flag(c, "DEFICIENCIA_INTELECTUAL"));
        e.setDeficienciaFisica(flag(c, "DEFICIENCIA_FISICA"));
        e.setDeficienciaOutra(flag(c, "DEFICIENCIA_OUTRA"));
        // The exit flags are read like the rest. loadByCNS, loadFamilyMembers and the CPF check
        // skip PRESENT, so entities from them may carry these flags set.
        e.setSaidaCidadaoCadastroOBITO(flag(c, "SAIDA_CIDADAO_CADASTRO_OBITO"));
        e.setNiSdoESUS(text(c, "NIS_DO_ESUS"));
        e.setEMailESUS(text(c, "EMAIL_ESUS"));
        e.setEstaGravidaSIM(flag(c, "ESTA_GRAVIDA_SIM"));
        e.setEstaGravidaNAO(flag(c, "ESTA_GRAVIDA_NAO"));
        e.setMaternidadeReferencia(text(c, "MATERNIDADE_REFERENCIA"));
        e.setPesoAbaixo(flag(c, "PESO_ABAIXO"));
        e.setPesoAdequado(flag(c, "PESO_ADEQUADO"));
        e.setPesoAcima(flag(c, "PESO_ACIMA"));
        e.setFumanteSIM(flag(c, "FUMANTE_SIM"));
        e.setFumanteNAO(flag(c, "FUMANTE_NAO"));
        e.setAlcoolSIM(flag(c, "ALCOOL_SIM"));
        e.setAlcoolNAO(flag(c, "ALCOOL_NAO"));
        e.setDrogasSIM(flag(c, "DROGAS_SIM"));
        e.setDrogasNAO(flag(c, "DROGAS_NAO"));
        e.setHipertensoSIM(flag(c, "HIPERTENSO_SIM"));
        e.setHipertensoNAO(flag(c, "HIPERTENSO_NAO"));
        e.setDiabeticoSIM(flag(c, "DIABETICO_SIM"));
        e.setDiabeticoNAO(flag(c, "DIABETICO_NAO"));
        e.setAvcDerrameSIM(flag(c, "AVC_DERRAME_SIM"));
        e.setAvcDerrameNAO(flag(c, "AVC_DERRAME_NAO"));
        e.setTeveinfartoSIM(flag(c, "TEVE_INFARTO_SIM"));
        e.setTeveinfartoNAO(flag(c, "TEVE_INFARTO_NAO"));
        e.setDoencaCardiacaSIM(flag(c, "DOENCA_CARDIACA_SIM"));
        e.setDoencaCardiacaNAO(flag(c, "DOENCA_CARDIACA_NAO"));
        e.setDoencaCardiacaInsuficiencia(flag(c, "DOENCA_CARDIACA_INSUFICIENCIA"));
        e.setDoencaCardiacaOutro(flag(c, "DOENCA_CARDIACA_OUTRO"));
        e.setDoencaCardiacaNaoSabe(flag(c, "DOENCA_CARDIACA_NAO_SABE"));
        e.setDoencaRinsSIM(flag(c, "DOENCA_RINS_SIM"));
        e.setDoencaRinsNAO(flag(c, "DOENCA_RINS_NAO"));
        e.setDoencaRinsInsuficiencia(flag(c, "DOENCA_RINS_INSUFICIENCIA"));
        e.setDoencaRinsOutro(flag(c, "DOENCA_RINS_OUTRO"));
        e.setDoencaRinsNaoSabe(flag(c, "DOENCA_RINS_NAO_SABE"));
        e.setDoencaRespiratoriaSIM(flag(c, "DOENCA_RESPIRATORIA_SIM"));
        e.setDoencaRespiratoriaNAO(flag(c, "DOENCA_RESPIRATORIA_NAO"));
        e.setDoencaRespiratoriaAsma(flag(c, "DOENCA_RESPIRATORIA_ASMA"));
        e.setDoencaRespiratoriaDPOC(flag(c, "DOENCA_RESPIRATORIA_DPOC"));
        e.setDoencaRespiratoriaOutro(flag(c, "DOENCA_RESPIRATORIA_OUTRO"));
        e.setDoencaRespiratoriaNaoSabe(flag(c, "DOENCA_RESPIRATORIA_NAO_SABE"));
        e.setHanseniaseSIM(flag(c, "HANSENIASE_SIM"));
        e.setHanseniaseNAO(flag(c, "HANSENIASE_NAO"));
        e.setTuberculoseSIM(flag(c, "TUBERCULOSE_SIM"));
        e.setTuberculoseNAO(flag(c, "TUBERCULOSE_NAO"));
        e.setCancerSIM(flag(c, "CANCER_SIM"));
        e.setCancerNAO(flag(c, "CANCER_NAO"));
        e.setInterncaoSIM(flag(c, "INTERNCAO_SIM"));
        e.setInterncaoNAO(flag(c, "INTERNCAO_NAO"));
        e.setInterncaoPorCausa(text(c, "INTERNCAO_POR_CAUSA"));
        e.setPsiquiatraSIM(flag(c, "PSIQUIATRA_SIM"));
        e.setPsiquiatraNAO(flag(c, "PSIQUIATRA_NAO"));
        e.setAcamadoSIM(flag(c, "ACAMADO_SIM"));
        e.setAcamadoNAO(flag(c, "ACAMADO_NAO"));
        e.setDomiciliadoSIM(flag(c, "DOMICILIADO_SIM"));
        e.setDomiciliadoNAO(flag(c, "DOMICILIADO_NAO"));
        e.setPlantasMedicinaisSIM(flag(c, "PLANTAS_MEDICINAIS_SIM"));
        e.setPlantasMedicinaisNAO(flag(c, "PLANTAS_MEDICINAIS_NAO"));
        e.setPlantasMedicinaisQuais(text(c, "PLANTAS_MEDICINAIS_QUAIS"));
        e.setOutrasPraticasSIM(flag(c, "OUTRAS_PRATICAS_SIM"));
        e.setOutrasPraticasNAO(flag(c, "OUTRAS_PRATICAS_NAO"));
        e.setOutrasCondicoesSaudeUM(text(c, "OUTRAS_CONDICOES_SAUDE_UM"));
        e.setOutrasCondicoesSaudeDOIS(text(c, "OUTRAS_CONDICOES_SAUDE_DOIS"));
        e.setOutrasCondicoesSaudeTRES(text(c, "OUTRAS_CONDICOES_SAUDE_TRES"));
        e.setUuidCadastroIndividual(text(c, "UUID_CADASTRO_INDIVIDUAL"));
        e.setMicroAreaCADIND(text(c, "MICRO_AREA_CADIND"));
        e.setEtniaCADIND(text(c, "ETNIA_CADIND"));
        e.setNomePaiCADIND(text(c, "NOME_PAI_CADIND"));
        e.setPaiDesconhecido(flag(c, "PAI_DESCONHECIDO"));
        e.setDataNaturalizacao(text(c, "DATA_NATURALIZACAO"));
        e.setPortariaNaturalizacao(text(c, "PORTARIA_NATURALIZACAO"));
        e.setDataentradaBrasil(text(c, "DATA_ENTRADA_BRASIL"));
        e.setGeneroSim(flag(c, "GENERO_SIM"));
        e.setGeneroNao(flag(c, "GENERO_NAO"));
        e.setGeneroHomemTravesti(flag(c, "GENERO_HOMEM_TRAVESTI"));
        e.setGeneroMulherTravesti(flag(c, "GENERO_MULHER_TRAVESTI"));
        e.setGeneroTravesti(flag(c, "GENERO_TRAVESTI"));
        e.setGeneroOutro(flag(c, "GENERO_OUTRO"));
        e.setDataObitoCADIND(text(c, "DATA_OBITO_CADIND"));
        e.setNumeroObitoCADIND(text(c, "NUMERO_OBITO_CADIND"));
        e.setObservacaoESUS(text(c, "OBSERVACAO_ESUS"));
        e.setDataCadastro(text(c, "DATA_CADASTRO"));
        e.setDataAtualizacao(text(c, "DATA_ATUALIZACAO"));
        // STATUS is an INTEGER column, so it goes through integer and not flag.
        e.setStatus(integer(c, "STATUS"));
        e.setAtualizadoLocalmente(flag(c, "ATUALIZADO_LOCALMENTE"));
        // The key keeps the COLUMN_ prefix the table uses for this column and the two coordinate
        // columns below.
        e.setSaidaCidadaoCadastroMUDANCA(flag(c, "COLUMN_SAIDA_CIDADAO_CADASTRO_MUDANCA"));
        // Latitude and longitude are TEXT columns and come back as strings, with no numeric
        // conversion here.
        e.setLatitude(text(c, "COLUMN_LATITUDE"));
        e.setLongitude(text(c, "COLUMN_LONGITUDE"));
    }
}
