/*
 * Maps households between CadastroDomiciliar objects and SQLite rows, and runs the household
 * searches and bulk updates. Writes go through populateValues, and reads go through query and
 * readEntity, the LocalIdDao overrides used alongside getId and setId. These use the column names
 * of the COLUMNS schema, so the three lists have to change together. CNS searches test one value
 * against the four family responsible columns at once, and the two update methods change rows in
 * SQL without loading them. Methods using the handle open it first and call close in a finally
 * block, after closing their cursor or statement.
 */
package br.com.welsario.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.model.dto.SituacaoDomicilioDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for table "CadastroDomiciliar". Each property is stored in column "COLUMN_" + its name in
 * upper case (COLUMN_ESUSNOMELOGRADOURO, read by PlaceDao), and rows are read by column name.
 * Locally created households get negative ids, as in VisitaDao. Status 4 marks a household
 * created on the device, 3 one changed on it.
 */
public class CadastroDomiciliarDao extends LocalIdDao<CadastroDomiciliar> {

    /**
     * Table used by every statement here. IndividualRegisterDao.TABLE_NAME is the only other table
     * read, in the member count subquery.
     */
    public static final String TABLE_NAME = "CadastroDomiciliar";

    /** The CNS of the responsibles of the four families a household can hold. */
    static final String RESPONSIBLE_COLUMNS = "COLUMN_VSTDMCFAMCNSRESPONSAVELUM, COLUMN_VSTDMCFAMCNSRESPONSAVELDOIS,"
            + " COLUMN_VSTDMCFAMCNSRESPONSAVELTRES, COLUMN_VSTDMCFAMCNSRESPONSAVELQUATRO";

    /**
     * The same four names one by one, in family order, so RESPONSIBLE_BY_FAMILY[family - 1] picks
     * a slot and family 2 gives COLUMN_VSTDMCFAMCNSRESPONSAVELDOIS. The regex also drops the
     * spaces after each comma. The array stays in step with the joined list only while
     * RESPONSIBLE_COLUMNS lists families one to four in that order.
     */
    private static final String[] RESPONSIBLE_BY_FAMILY = RESPONSIBLE_COLUMNS.split(",\\s*");

    /** Property types (EnumTipoImovel) that are institutions, with a responsible of their own. */
    private static final String[] INSTITUTION_TYPES = {"07", "08", "09", "10", "11"};

    /**
     * Schema for createTable, as "name TYPE" entries joined with commas. TEXT columns hold
     * strings, and INTEGER columns hold counts, the id and the status. NUMERIC columns hold yes/no
     * flags that ContentValues stores as 1 or 0 and that flag() reads back as true for any
     * non-zero value. The id column has no key or uniqueness constraint. A column added here also
     * needs its put in populateValues and its read in readEntity. A key with no matching column
     * makes the write fail, and a name missing from a row reads back as null.
     */
    private static final String[] COLUMNS = {
            "id INTEGER",
            "COLUMN_VSTDMCNUMEROCOMODOS INTEGER",
            "COLUMN_VSTDMCNUMEROMORADORES INTEGER",
            "COLUMN_VSTDMCANIMALDOMICILIONUMERO INTEGER",
            "COLUMN_TIPOIMOVELCADDOM TEXT",
            "COLUMN_MICROAREACADDOM TEXT",
            "COLUMN_PONTOREFERENCIACADDOM TEXT",
            "COLUMN_ESUSTIPOLOGRADOURO TEXT",
            "COLUMN_ESUSNOMELOGRADOURO TEXT",
            "COLUMN_ESUSNOMEBAIRRO TEXT",
            "COLUMN_ESUSNOMEMUNICIPIO TEXT",
            "COLUMN_VSTDMCUF TEXT",
            "COLUMN_VSTDMCCEP TEXT",
            "COLUMN_VSTDMCNUMEROLOGRADOURO TEXT",
            "COLUMN_VSTDMCCOMPLEMENTOLOGRADOURO TEXT",
            "COLUMN_VSTDMCDDDRESIDENCIAL TEXT",
            "COLUMN_VSTDMCTELEFONERESIDENCIAL TEXT",
            "COLUMN_VSTDMCDDDREFERENCIA TEXT",
            "COLUMN_VSTDMCTELEFONEREFERENCIA TEXT",
            "COLUMN_VSTDMCFAMCNSRESPONSAVELUM TEXT",
            "COLUMN_VSTDMCFAMCNSRESPONSAVELDOIS TEXT",
            "COLUMN_VSTDMCFAMCNSRESPONSAVELTRES TEXT",
            "COLUMN_VSTDMCFAMCNSRESPONSAVELQUATRO TEXT",
            "COLUMN_VSTDMCFAMDATANASCUM TEXT",
            "COLUMN_VSTDMCFAMDATANASCDOIS TEXT",
            "COLUMN_VSTDMCFAMDATANASCTRES TEXT",
            "COLUMN_VSTDMCFAMDATANASCQUATRO TEXT",
            "COLUMN_VSTDMCFAMPRONTUARIOUM TEXT",
            "COLUMN_VSTDMCFAMPRONTUARIODOIS TEXT",
            "COLUMN_VSTDMCFAMPRONTUARIOTRES TEXT",
            "COLUMN_VSTDMCFAMPRONTUARIOQUATRO TEXT",
            "COLUMN_VSTDMCFAMMESRESIDEUM TEXT",
            "COLUMN_VSTDMCFAMMESRESIDEDOIS TEXT",
            "COLUMN_VSTDMCFAMMESRESIDETRES TEXT",
            "COLUMN_VSTDMCFAMMESRESIDEQUATRO TEXT",
            "COLUMN_VSTDMCFAMANORESIDEUM TEXT",
            "COLUMN_VSTDMCFAMANORESIDEDOIS TEXT",
            "COLUMN_VSTDMCFAMANORESIDETRES TEXT",
            "COLUMN_VSTDMCFAMANORESIDEQUATRO TEXT",
            "COLUMN_VSTDMCDATALANCAMENTO TEXT",
            "COLUMN_VSTDMCDATAPREENCHIDA TEXT",
            "COLUMN_VSTDMCUSERULTIMAALTERACAO TEXT",
            "COLUMN_NOMEINSTPERMCADDOM TEXT",
            "COLUMN_NOMERESPINSTPERMCADDOM TEXT",
            "COLUMN_CNSRESPINSTPERM TEXT",
            "COLUMN_CARGORESPINSTPERM TEXT",
            "COLUMN_TELEFONERESPINSTPERM TEXT",
            "COLUMN_UUIDCADASTRODOMICILIAR TEXT",
            "COLUMN_NOMEPROFISSIONALEUS TEXT",
            "COLUMN_DATACADASTRO TEXT",
            "COLUMN_DATAATUALIZACAO TEXT",
            "COLUMN_LATITUDE TEXT",
            "COLUMN_LONGITUDE TEXT",
            "COLUMN_ATUALIZADOLOCALMENTE NUMERIC",
            "COLUMN_VSTDMCURBANA NUMERIC",
            "COLUMN_VSTDMCRURAL NUMERIC",
            "COLUMN_VSTDMCPROPRIO NUMERIC",
            "COLUMN_VSTDMCFINANCIADO NUMERIC",
            "COLUMN_VSTDMCALUGADO NUMERIC",
            "COLUMN_VSTDMCARRENDADO NUMERIC",
            "COLUMN_VSTDMCCEDIDO NUMERIC",
            "COLUMN_VSTDMCOCUPACAO NUMERIC",
            "COLUMN_VSTDMCSITUACAORUA NUMERIC",
            "COLUMN_VSTDMCOUTRASITUACAOMORADIA NUMERIC",
            "COLUMN_VSTDMCPRODRURALPROPRIETARIO NUMERIC",
            "COLUMN_VSTDMCPRODRURALPARCEIRO NUMERIC",
            "COLUMN_VSTDMCPRODRURALASSENTADO NUMERIC",
            "COLUMN_VSTDMCPRODRURALPOSSEIRO NUMERIC",
            "COLUMN_VSTDMCPRODRURALARRENDATARIO NUMERIC",
            "COLUMN_VSTDMCPRODRURALCOMODATARIO NUMERIC",
            "COLUMN_VSTDMCPRODRURALBENEFICIARIO NUMERIC",
            "COLUMN_VSTDMCPRODRURALOPNAOAPLICA NUMERIC",
            "COLUMN_VSTDMCCASA NUMERIC",
            "COLUMN_VSTDMCAPARTAMENTO NUMERIC",
            "COLUMN_VSTDMCCOMODO NUMERIC",
            "COLUMN_VSTDMCOUTROTIPODOMICILIO NUMERIC",
            "COLUMN_VSTDMCPAVIMENTADO NUMERIC",
            "COLUMN_VSTDMCCHAOBATIDO NUMERIC",
            "COLUMN_VSTDMCFLUVIAL NUMERIC",
            "COLUMN_VSTDMCACVESSODOMICILIO NUMERIC",
            "COLUMN_VSTDMCMATRIALALVENARIACOM NUMERIC",
            "COLUMN_VSTDMCMATRIALALVENARIASEM NUMERIC",
            "COLUMN_VSTDMCMATRIALALVENARIAN NUMERIC",
            "COLUMN_VSTDMCMATRIALTAIPACOM NUMERIC",
            "COLUMN_VSTDMCMATRIALTAIPASEM NUMERIC",
            "COLUMN_VSTDMCMATRIALTAIPAN NUMERIC",
            "COLUMN_VSTDMCMATRIALMADAPARELHADA NUMERIC",
            "COLUMN_VSTDMCMATRIALMATAPROVEITADO NUMERIC",
            "COLUMN_VSTDMCMATRIALPALHA NUMERIC",
            "COLUMN_VSTDMCMATRIALOUTROMATERIAL NUMERIC",
            "COLUMN_VSTDMCMATRIALOUTROSN NUMERIC",
            "COLUMN_VSTDMCENERGIAELETRICASIM NUMERIC",
            "COLUMN_VSTDMCENERGIAELETRICANAO NUMERIC",
            "COLUMN_VSTDMCAGUAENCANADA NUMERIC",
            "COLUMN_VSTDMCABASTECERAGUAPOCO NUMERIC",
            "COLUMN_VSTDMCABASTECERAGUACISTERNA NUMERIC",
            "COLUMN_VSTDMCABASTECERAGUACARROPIPA NUMERIC",
            "COLUMN_VSTDMCABASTECERAGUAOUTRO NUMERIC",
            "COLUMN_VSTDMCTRATARAGUAFILTRACAO NUMERIC",
            "COLUMN_VSTDMCTRATARAGUAFERVURA NUMERIC",
            "COLUMN_VSTDMCTRATARAGUACLORACAO NUMERIC",
            "COLUMN_VSTDMCTRATARAGUASEMTRATAR NUMERIC",
            "COLUMN_VSTDMCESCOAMENTOREDECOLETORA NUMERIC",
            "COLUMN_VSTDMCESCOAMENTOFOSSASEPTICA NUMERIC",
            "COLUMN_VSTDMCESCOAMENTORUDIMENTAR NUMERIC",
            "COLUMN_VSTDMCESCOAMENTODIRETORIO NUMERIC",
            "COLUMN_VSTDMCESCOAMENTOCEUABERTO NUMERIC",
            "COLUMN_VSTDMCESCOAMENTOOUTRAFORMA NUMERIC",
            "COLUMN_VSTDMCDESTINOLIXOCOLETADO NUMERIC",
            "COLUMN_VSTDMCDESTINOLIXOQUEIMADO NUMERIC",
            "COLUMN_VSTDMCDESTINOLIXOCEUABERTO NUMERIC",
            "COLUMN_VSTDMCDESTINOLIXOOUTRO NUMERIC",
            "COLUMN_VSTDMCANIMALDOMICILIOSIM NUMERIC",
            "COLUMN_VSTDMCANIMALDOMICILIONAO NUMERIC",
            "COLUMN_VSTDMCANIMALDOMICILIOCACHORRO NUMERIC",
            "COLUMN_VSTDMCANIMALDOMICILIOGATO NUMERIC",
            "COLUMN_VSTDMCANIMALDOMICILIOPASSARO NUMERIC",
            "COLUMN_VSTDMCANIMALDOMICILIOCRIACAO NUMERIC",
            "COLUMN_VSTDMCANIMALDOMICILIOOUTROS NUMERIC",
            "COLUMN_VSTDMCFAMUMQUARTOUM NUMERIC",
            "COLUMN_VSTDMCFAMMEIOUM NUMERIC",
            "COLUMN_VSTDMCFAMUMSALARIOUM NUMERIC",
            "COLUMN_VSTDMCFAMDOISSALARIOSUM NUMERIC",
            "COLUMN_VSTDMCFAMTRESSALARIOSUM NUMERIC",
            "COLUMN_VSTDMCFAMQUATROSALARIOSUM NUMERIC",
            "COLUMN_VSTDMCFAMMAISDEQUATROUM NUMERIC",
            "COLUMN_VSTDMCFAMNAOSEAPLICAUM NUMERIC",
            "COLUMN_VSTDMCFAMUMQUARTODOIS NUMERIC",
            "COLUMN_VSTDMCFAMMEIODOIS NUMERIC",
            "COLUMN_VSTDMCFAMUMSALARIODOIS NUMERIC",
            "COLUMN_VSTDMCFAMDOISSALARIOSDOIS NUMERIC",
            "COLUMN_VSTDMCFAMTRESSALARIOSDOIS NUMERIC",
            "COLUMN_VSTDMCFAMQUATROSALARIOSDOIS NUMERIC",
            "COLUMN_VSTDMCFAMMAISDEQUATRODOIS NUMERIC",
            "COLUMN_VSTDMCFAMNAOSEAPLICADOIS NUMERIC",
            "COLUMN_VSTDMCFAMUMQUARTOTRES NUMERIC",
            "COLUMN_VSTDMCFAMMEIOTRES NUMERIC",
            "COLUMN_VSTDMCFAMUMSALARIOTRES NUMERIC",
            "COLUMN_VSTDMCFAMDOISSALARIOSTRES NUMERIC",
            "COLUMN_VSTDMCFAMTRESSALARIOSTRES NUMERIC",
            "COLUMN_VSTDMCFAMQUATROSALARIOSTRES NUMERIC",
            "COLUMN_VSTDMCFAMMAISDEQUATROTRES NUMERIC",
            "COLUMN_VSTDMCFAMNAOSEAPLICATRES NUMERIC",
            "COLUMN_VSTDMCFAMUMQUARTOQUATRO NUMERIC",
            "COLUMN_VSTDMCFAMMEIOQUATRO NUMERIC",
            "COLUMN_VSTDMCFAMUMSALARIOQUATRO NUMERIC",
            "COLUMN_VSTDMCFAMDOISSALARIOSQUATRO NUMERIC",
            "COLUMN_VSTDMCFAMTRESSALARIOSQUATRO NUMERIC",
            "COLUMN_VSTDMCFAMQUATROSALARIOSQUATRO NUMERIC",
            "COLUMN_VSTDMCFAMMAISDEQUATROQUATRO NUMERIC",
            "COLUMN_VSTDMCFAMNAOSEAPLICAQUATRO NUMERIC",
            "COLUMN_VSTDMCFAMMUDOUSEUM NUMERIC",
            "COLUMN_VSTDMCFAMMUDOUSEDOIS NUMERIC",
            "COLUMN_VSTDMCFAMMUDOUSETRES NUMERIC",
            "COLUMN_VSTDMCFAMMUDOUSEQUATRO NUMERIC",
            "COLUMN_SIMOUTPROFVINCINSTPERM NUMERIC",
            "COLUMN_NAOOUTPROFVINCINSTPERM NUMERIC",
            "COLUMN_STATUS INTEGER"
    };

    /**
     * Hands the shared handle and its helper to AbstractDao. open() gets a new handle from the
     * helper whenever it finds this one null or closed.
     */
    public CadastroDomiciliarDao(SQLiteDatabase db, DaoMaster.DevOpenHelper helper) {
        super(db, helper);
    }

    /**
     * With ifNotExists true it runs "CREATE TABLE IF NOT EXISTS CadastroDomiciliar (id INTEGER,
     * COLUMN_VSTDMCNUMEROCOMODOS INTEGER, ...)", so an existing table and its rows stay as they
     * are. With false, a table that is already there makes execSQL throw.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + TABLE_NAME + " (" + TextUtils.join(", ", COLUMNS) + ")");
    }

    /**
     * The reverse of createTable. With ifExists false, dropping a table that isn't there throws,
     * and with true that is a no-op. Every household row goes with the table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + TABLE_NAME);
    }

    /**
     * The same name the SQL here uses, so code working through AbstractDao reaches this table.
     */
    @Override
    public String getTablename() {
        return TABLE_NAME;
    }

    /**
     * Boxed id as readEntity set it, null for a row whose id column was NULL.
     */
    @Override
    protected Integer getId(CadastroDomiciliar entity) {
        return entity.getId();
    }

    /**
     * Writes the id back onto the entity. It takes a plain int, so this path cannot set a null id.
     */
    @Override
    protected void setId(CadastroDomiciliar entity, int id) {
        entity.setId(id);
    }

    /**
     * Exact match on the stored street name. SQLite's default comparison is case-sensitive and
     * keeps spaces, so "Rua A" and "rua a" are different streets. The name is a bind argument, and
     * Android rejects a null string argument, so the street must not be null.
     */
    public List<CadastroDomiciliar> loadByLogradouro(String street) {
        return query("COLUMN_ESUSNOMELOGRADOURO = ?", street);
    }

    /** Institutions whose own responsible has no CNS. */
    public List<CadastroDomiciliar> loadInstitutionsWithoutCNSResponsible() {
        // One placeholder per institution type, so the five codes give "?,?,?,?,?" and each code
        // is bound as its own argument.
        String marks = TextUtils.join(",", Collections.nCopies(INSTITUTION_TYPES.length, "?"));
        // A responsible CNS counts as missing when it is NULL or only spaces. SQLite's TRIM turns
        // '   ' into '', which matches, while any other character keeps the row out.
        return query("COLUMN_TIPOIMOVELCADDOM IN (" + marks + ")"
                + " AND (COLUMN_CNSRESPINSTPERM IS NULL OR TRIM(COLUMN_CNSRESPINSTPERM) = '')", INSTITUTION_TYPES);
    }

    /** Households where this CNS heads one of the families. */
    public List<CadastroDomiciliar> getFamilyNumberByResponsible(String cns) {
        // "? IN (four columns)" compares the one bound CNS with each responsible slot of the row,
        // so a household comes back once even when the CNS fills two slots. NULL slots never
        // match. With no match the result is an empty list, not null.
        return query("? IN (" + RESPONSIBLE_COLUMNS + ")", cns);
    }

    /**
     * Households of a person: those where the person's responsible, or the person, heads a family.
     * Null or empty values are left out.
     */
    public List<CadastroDomiciliar> getHouseByPerson(String cartaoSUSResponsavel, String cnsCartaoESUS) {
        // Up to two CNS values, in this order: the responsible's, then the person's own.
        List<String> args = new ArrayList<>();
        for (String cns : new String[]{cartaoSUSResponsavel, cnsCartaoESUS}) {
            // The blank check trims the value, but the value is bound untrimmed. " 123" is kept
            // and only matches a slot that holds " 123".
            if (cns != null && !cns.trim().isEmpty()) {
                args.add(cns);
            }
        }
        // When both values are null or blank, an empty list comes back at once, without touching
        // the database.
        if (args.isEmpty()) {
            return new ArrayList<>();
        }
        String where = "? IN (" + RESPONSIBLE_COLUMNS + ")";
        // One value gives one placeholder. Two give "? IN (...) OR ? IN (...)", with the values
        // bound in list order. For example, responsible "A" and own "B" return each household
        // where A or B heads a family, each row once. Two equal values still form a valid clause
        // that tests the same CNS twice.
        return query(args.size() == 1 ? where : where + " OR " + where, args.toArray(new String[0]));
    }

    /**
     * Takes this CNS off the responsible slot of family 1..4 of every household that has it there,
     * marking those households changed on the device; returns how many were changed.
     */
    public int updateResponsavel(String cns, int family) {
        // family must be 1 to 4. A 0 or a 5 throws ArrayIndexOutOfBoundsException before the
        // database is touched, and family 3 selects COLUMN_VSTDMCFAMCNSRESPONSAVELTRES.
        String column = RESPONSIBLE_BY_FAMILY[family - 1];
        open();
        // One statement clears the slot, flags the row as changed on the device and sets its
        // status to 3, while 4 stays 4. A NULL status also becomes 3, since NULL = 4 is not true.
        // Only that family's slot is searched, so the same CNS in another slot of the row is left
        // in place.
        SQLiteStatement update = db.compileStatement("UPDATE " + TABLE_NAME + " SET " + column + " = NULL,"
                + " COLUMN_ATUALIZADOLOCALMENTE = 1, COLUMN_STATUS = CASE WHEN COLUMN_STATUS = 4 THEN 4 ELSE 3 END"
                + " WHERE " + column + " = ?");
        try {
            // The CNS is bound, not pasted into the SQL, and a null cns makes bindString throw.
            update.bindString(1, cns);
            // Number of rows the UPDATE changed, 0 when no household had this CNS in that slot.
            return update.executeUpdateDelete();
        } finally {
            // Runs on success and failure alike, so the compiled statement is released before
            // close().
            update.close();
            close();
        }
    }

    /** Stores in the household with this uuid the number of people, still present, of its families. */
    public boolean updateTotalMembersDomicilio(String uuidDomicilio) {
        open();
        try {
            // For the household with this uuid, counts IndividualRegister rows whose own CNS or
            // responsible's CNS equals one of its four responsible slots. Rows flagged for death
            // or move are left out, with NULL flags taken as 0. The slot columns carry no ir
            // alias, so they refer to the household being updated as long as IndividualRegister
            // has no columns of those names. Example: slots A and B, with person A, two people
            // whose responsible is A, person B, and a person with responsible B who moved, give 4.
            // A person who matches both ways counts once.
            db.execSQL("UPDATE " + TABLE_NAME + " SET COLUMN_VSTDMCNUMEROMORADORES = (SELECT COUNT(*) FROM "
                    + IndividualRegisterDao.TABLE_NAME + " ir WHERE (ir.CNS_CARTAO_ESUS IN (" + RESPONSIBLE_COLUMNS
                    + ") OR ir.CARTAO_SUS_RESPONSAVEL IN (" + RESPONSIBLE_COLUMNS + "))"
                    + " AND COALESCE(ir.SAIDA_CIDADAO_CADASTRO_OBITO, 0) = 0"
                    + " AND COALESCE(ir.COLUMN_SAIDA_CIDADAO_CADASTRO_MUDANCA, 0) = 0)"
                    + " WHERE COLUMN_UUIDCADASTRODOMICILIAR = ?", new Object[]{uuidDomicilio});
            // The result is always true when the statement runs. An unknown uuid changes no row
            // and still returns true, and SQL errors come out as exceptions rather than false.
            return true;
        } finally {
            // Runs even if execSQL throws, pairing with the open above.
            close();
        }
    }

    /** Counters of the household dashboard. */
    public SituacaoDomicilioDTO loadDashboardData() {
        SituacaoDomicilioDTO dto = new SituacaoDomicilioDTO();
        openForRead();
        // One pass over the table: COUNT(*) plus SUM(column = 1) for each listed flag, aliased to
        // the column's own name. A row with the flag NULL or 0 adds nothing, so each sum counts
        // households with that flag at 1. The flags are not exclusive, so a household marked both
        // urban and rural adds 1 to each. The group totals therefore need not add up to the
        // household count.
        Cursor c = db.rawQuery(sumsQuery(TABLE_NAME,
                "COLUMN_VSTDMCDESTINOLIXOCEUABERTO",
                "COLUMN_VSTDMCDESTINOLIXOCOLETADO",
                "COLUMN_VSTDMCDESTINOLIXOQUEIMADO",
                "COLUMN_VSTDMCDESTINOLIXOOUTRO",
                "COLUMN_VSTDMCENERGIAELETRICASIM",
                "COLUMN_VSTDMCENERGIAELETRICANAO",
                "COLUMN_VSTDMCESCOAMENTOREDECOLETORA",
                "COLUMN_VSTDMCESCOAMENTOFOSSASEPTICA",
                "COLUMN_VSTDMCESCOAMENTODIRETORIO",
                "COLUMN_VSTDMCESCOAMENTOCEUABERTO",
                "COLUMN_VSTDMCESCOAMENTORUDIMENTAR",
                "COLUMN_VSTDMCESCOAMENTOOUTRAFORMA",
                "COLUMN_VSTDMCRURAL",
                "COLUMN_VSTDMCURBANA",
                "COLUMN_VSTDMCTRATARAGUACLORACAO",
                "COLUMN_VSTDMCTRATARAGUAFERVURA",
                "COLUMN_VSTDMCTRATARAGUAFILTRACAO",
                "COLUMN_VSTDMCTRATARAGUASEMTRATAR",
                "COLUMN_VSTDMCAGUAENCANADA",
                "COLUMN_VSTDMCABASTECERAGUAPOCO",
                "COLUMN_VSTDMCABASTECERAGUACISTERNA",
                "COLUMN_VSTDMCABASTECERAGUACARROPIPA",
                "COLUMN_VSTDMCABASTECERAGUAOUTRO",
                "COLUMN_VSTDMCFAMUMQUARTOUM",
                "COLUMN_VSTDMCFAMMEIOUM",
                "COLUMN_VSTDMCFAMUMSALARIOUM",
                "COLUMN_VSTDMCFAMDOISSALARIOSUM",
                "COLUMN_VSTDMCFAMTRESSALARIOSUM",
                "COLUMN_VSTDMCFAMQUATROSALARIOSUM",
                "COLUMN_VSTDMCFAMMAISDEQUATROUM",
                "COLUMN_VSTDMCFAMUMQUARTODOIS",
                "COLUMN_VSTDMCFAMMEIODOIS",
                "COLUMN_VSTDMCFAMUMSALARIODOIS",
                "COLUMN_VSTDMCFAMDOISSALARIOSDOIS",
                "COLUMN_VSTDMCFAMTRESSALARIOSDOIS",
                "COLUMN_VSTDMCFAMQUATROSALARIOSDOIS",
                "COLUMN_VSTDMCFAMMAISDEQUATRODOIS",
                "COLUMN_VSTDMCFAMUMQUARTOTRES",
                "COLUMN_VSTDMCFAMMEIOTRES",
                "COLUMN_VSTDMCFAMUMSALARIOTRES",
                "COLUMN_VSTDMCFAMDOISSALARIOSTRES",
                "COLUMN_VSTDMCFAMTRESSALARIOSTRES",
                "COLUMN_VSTDMCFAMQUATROSALARIOSTRES",
                "COLUMN_VSTDMCFAMMAISDEQUATROTRES",
                "COLUMN_VSTDMCFAMUMQUARTOQUATRO",
                "COLUMN_VSTDMCFAMMEIOQUATRO",
                "COLUMN_VSTDMCFAMUMSALARIOQUATRO",
                "COLUMN_VSTDMCFAMDOISSALARIOSQUATRO",
                "COLUMN_VSTDMCFAMTRESSALARIOSQUATRO",
                "COLUMN_VSTDMCFAMQUATROSALARIOSQUATRO",
                "COLUMN_VSTDMCFAMMAISDEQUATROQUATRO"), null);
        try {
            // An aggregate query without GROUP BY always yields one row, so this runs even on an
            // empty table. COUNT(*) is then 0 and every SUM is NULL, which getInt reads as 0.
            if (c.moveToFirst()) {
                // Column 0 is COUNT(*), the only column read by position; every other value is
                // read by its alias.
                dto.setTotalDomicilios(c.getInt(0));
                // sum() looks each alias up with getColumnIndexOrThrow. A name read here but
                // missing from the sumsQuery list throws IllegalArgumentException instead of
                // reading 0.
                dto.setTotalLixoCeuAberto(sum(c, "COLUMN_VSTDMCDESTINOLIXOCEUABERTO"));
                dto.setTotalLixoColetado(sum(c, "COLUMN_VSTDMCDESTINOLIXOCOLETADO"));
                dto.setTotalLixoQueimado(sum(c, "COLUMN_VSTDMCDESTINOLIXOQUEIMADO"));
                dto.setTotalLixoOutro(sum(c, "COLUMN_VSTDMCDESTINOLIXOOUTRO"));
                // Electricity yes and no are separate flags summed apart, and a household with
                // neither set adds to neither count.
                dto.setTotalComEnergia(sum(c, "COLUMN_VSTDMCENERGIAELETRICASIM"));
                dto.setTotalSemEnergia(sum(c, "COLUMN_VSTDMCENERGIAELETRICANAO"));
                dto.setTotalEscoamentoColetora(sum(c, "COLUMN_VSTDMCESCOAMENTOREDECOLETORA"));
                dto.setTotalEscoamentoFossaSeptica(sum(c, "COLUMN_VSTDMCESCOAMENTOFOSSASEPTICA"));
                // Setter names and column names differ in places: DiretoRio reads
                // ESCOAMENTODIRETORIO and FossaRudimentar reads ESCOAMENTORUDIMENTAR. The pairing
                // written here is the only link between them.
                dto.setTotalEscoamentoDiretoRio(sum(c, "COLUMN_VSTDMCESCOAMENTODIRETORIO"));
                dto.setTotalEscoamentoCeuAberto(sum(c, "COLUMN_VSTDMCESCOAMENTOCEUABERTO"));
                dto.setTotalEscoamentoFossaRudimentar(sum(c, "COLUMN_VSTDMCESCOAMENTORUDIMENTAR"));
                dto.setTotalEscoamentoOutro(sum(c, "COLUMN_VSTDMCESCOAMENTOOUTRAFORMA"));
                // Rural comes before urban in the query, but each is read by its own alias, so the
                // order there doesn't matter.
                dto.setTotalRural(sum(c, "COLUMN_VSTDMCRURAL"));
                dto.setTotalUrbana(sum(c, "COLUMN_VSTDMCURBANA"));
                // Four treatment counts. A household with more than one treatment flag set adds to
                // each of them.
                dto.setTotalAguaConsumoCloracao(sum(c, "COLUMN_VSTDMCTRATARAGUACLORACAO"));
                dto.setTotalAguaConsumoFervura(sum(c, "COLUMN_VSTDMCTRATARAGUAFERVURA"));
                dto.setTotalAguaConsumoFiltrada(sum(c, "COLUMN_VSTDMCTRATARAGUAFILTRACAO"));
                dto.setTotalAguaConsumoSemTratamento(sum(c, "COLUMN_VSTDMCTRATARAGUASEMTRATAR"));
                // Supply by network is read from COLUMN_VSTDMCAGUAENCANADA, and the other four
                // supply counts from their ABASTECERAGUA columns.
                dto.setTotalAbastecimentoAguaRede(sum(c, "COLUMN_VSTDMCAGUAENCANADA"));
                dto.setTotalAbastecimentoAguaPoco(sum(c, "COLUMN_VSTDMCABASTECERAGUAPOCO"));
                dto.setTotalAbastecimentoAguaCisterna(sum(c, "COLUMN_VSTDMCABASTECERAGUACISTERNA"));
                dto.setTotalAbastecimentoAguaCarroPipa(sum(c, "COLUMN_VSTDMCABASTECERAGUACARROPIPA"));
                dto.setTotalAbastecimentoAguaOutro(sum(c, "COLUMN_VSTDMCABASTECERAGUAOUTRO"));
                // Income bands, seven per family slot over four slots, 28 sums in all. The
                // NAOSEAPLICA columns are stored but not summed. A household with two families in
                // the same band adds 1 to each family's band, never 2 to one.
                dto.setTotalUmQuartoSalarioFamiliaUm(sum(c, "COLUMN_VSTDMCFAMUMQUARTOUM"));
                dto.setTotalMeioSalarioFamiliaUm(sum(c, "COLUMN_VSTDMCFAMMEIOUM"));
                dto.setTotalUmSalarioFamiliaUm(sum(c, "COLUMN_VSTDMCFAMUMSALARIOUM"));
                dto.setTotalDoisSalarioFamiliaUm(sum(c, "COLUMN_VSTDMCFAMDOISSALARIOSUM"));
                dto.setTotalTresSalarioFamiliaUm(sum(c, "COLUMN_VSTDMCFAMTRESSALARIOSUM"));
                dto.setTotalQuatroSalarioFamiliaUm(sum(c, "COLUMN_VSTDMCFAMQUATROSALARIOSUM"));
                // AcimaQuatro reads the MAISDEQUATRO column of family one, and the same pairing
                // repeats for the other three families.
                dto.setTotalAcimaQuatroSalarioFamiliaUm(sum(c, "COLUMN_VSTDMCFAMMAISDEQUATROUM"));
                // Family two, from the columns ending in DOIS.
                dto.setTotalUmQuartoSalarioFamiliaDois(sum(c, "COLUMN_VSTDMCFAMUMQUARTODOIS"));
                dto.setTotalMeioSalarioFamiliaDois(sum(c, "COLUMN_VSTDMCFAMMEIODOIS"));
                dto.setTotalUmSalarioFamiliaDois(sum(c, "COLUMN_VSTDMCFAMUMSALARIODOIS"));
                dto.setTotalDoisSalarioFamiliaDois(sum(c, "COLUMN_VSTDMCFAMDOISSALARIOSDOIS"));
                dto.setTotalTresSalarioFamiliaDois(sum(c, "COLUMN_VSTDMCFAMTRESSALARIOSDOIS"));
                dto.setTotalQuatroSalarioFamiliaDois(sum(c, "COLUMN_VSTDMCFAMQUATROSALARIOSDOIS"));
                dto.setTotalAcimaQuatroSalarioFamiliaDois(sum(c, "COLUMN_VSTDMCFAMMAISDEQUATRODOIS"));
                // Family three, from the columns ending in TRES. These sums count households, not
                // people.
                dto.setTotalUmQuartoSalarioFamiliaTres(sum(c, "COLUMN_VSTDMCFAMUMQUARTOTRES"));
                dto.setTotalMeioSalarioFamiliaTres(sum(c, "COLUMN_VSTDMCFAMMEIOTRES"));
                dto.setTotalUmSalarioFamiliaTres(sum(c, "COLUMN_VSTDMCFAMUMSALARIOTRES"));
                dto.setTotalDoisSalarioFamiliaTres(sum(c, "COLUMN_VSTDMCFAMDOISSALARIOSTRES"));
                dto.setTotalTresSalarioFamiliaTres(sum(c, "COLUMN_VSTDMCFAMTRESSALARIOSTRES"));
                dto.setTotalQuatroSalarioFamiliaTres(sum(c, "COLUMN_VSTDMCFAMQUATROSALARIOSTRES"));
                dto.setTotalAcimaQuatroSalarioFamiliaTres(sum(c, "COLUMN_VSTDMCFAMMAISDEQUATROTRES"));
                // Family four, from the columns ending in QUATRO.
                dto.setTotalUmQuartoSalarioFamiliaQuatro(sum(c, "COLUMN_VSTDMCFAMUMQUARTOQUATRO"));
                dto.setTotalMeioSalarioFamiliaQuatro(sum(c, "COLUMN_VSTDMCFAMMEIOQUATRO"));
                dto.setTotalUmSalarioFamiliaQuatro(sum(c, "COLUMN_VSTDMCFAMUMSALARIOQUATRO"));
                dto.setTotalDoisSalarioFamiliaQuatro(sum(c, "COLUMN_VSTDMCFAMDOISSALARIOSQUATRO"));
                dto.setTotalTresSalarioFamiliaQuatro(sum(c, "COLUMN_VSTDMCFAMTRESSALARIOSQUATRO"));
                dto.setTotalQuatroSalarioFamiliaQuatro(sum(c, "COLUMN_VSTDMCFAMQUATROSALARIOSQUATRO"));
                dto.setTotalAcimaQuatroSalarioFamiliaQuatro(sum(c, "COLUMN_VSTDMCFAMMAISDEQUATROQUATRO"));
            }
        } finally {
            // The cursor is closed before close() on every path, including an exception from a
            // missing alias.
            c.close();
            close();
        }
        // Returned even when nothing was read, so the caller always gets a DTO.
        return dto;
    }

    /** Rows matching the where clause (all rows when null), never null. */
    @Override
    protected List<CadastroDomiciliar> query(String where, String... args) {
        // Shared by every loader here. The where clause is pasted into the SQL as text, so values
        // have to go through args as bind parameters.
        openForRead();
        List<CadastroDomiciliar> list = new ArrayList<>();
        // For example, loadByLogradouro runs "SELECT * FROM CadastroDomiciliar WHERE
        // COLUMN_ESUSNOMELOGRADOURO = ?" with the street as its one argument. With where null and
        // no args, every row comes back.
        Cursor c = db.rawQuery("SELECT * FROM " + TABLE_NAME + (where == null ? "" : " WHERE " + where), args);
        try {
            // moveToNext starts before the first row, so an empty result skips the loop and
            // returns an empty list.
            while (c.moveToNext()) {
                // A new entity for each row. readEntity sets every mapped field, nulls included,
                // so nothing carries over from one row to the next.
                CadastroDomiciliar e = new CadastroDomiciliar();
                readEntity(c, e);
                list.add(e);
            }
        } finally {
            // The cursor is closed even if readEntity throws partway, and the list built so far
            // then goes with the exception.
            c.close();
            close();
        }
        return list;
    }

    @Override
    protected ContentValues populateValues(CadastroDomiciliar e) {
        // Writes every column, id and status included, so a write built from these values sets the
        // whole row. A null getter value is stored as NULL, not skipped, and the keys are the bare
        // column names from COLUMNS.
        ContentValues v = new ContentValues();
        // The id is written as the entity holds it, so a negative local id is stored unchanged.
        v.put("id", e.getId());
        v.put("COLUMN_VSTDMCNUMEROCOMODOS", e.getVstdmcNumeroComodos());
        // Resident count as the entity holds it; updateTotalMembersDomicilio can later overwrite
        // this column from IndividualRegister.
        v.put("COLUMN_VSTDMCNUMEROMORADORES", e.getVstdmcNumeroMoradores());
        v.put("COLUMN_VSTDMCANIMALDOMICILIONUMERO", e.getVstdmcAnimalDomicilioNumero());
        // Property type code, which loadInstitutionsWithoutCNSResponsible compares with the five
        // institution codes.
        v.put("COLUMN_TIPOIMOVELCADDOM", e.getTipoImovelCADDOM());
        v.put("COLUMN_MICROAREACADDOM", e.getMicroAreaCADDOM());
        v.put("COLUMN_PONTOREFERENCIACADDOM", e.getPontoReferenciaCADDOM());
        v.put("COLUMN_ESUSTIPOLOGRADOURO", e.getEsusTipoLogradouro());
        // Street name, which loadByLogradouro matches exactly.
        v.put("COLUMN_ESUSNOMELOGRADOURO", e.getEsusNomeLogradouro());
        v.put("COLUMN_ESUSNOMEBAIRRO", e.getEsusNomeBairro());
        v.put("COLUMN_ESUSNOMEMUNICIPIO", e.getEsusNomeMunicipio());
        v.put("COLUMN_VSTDMCUF", e.getVstdmcuf());
        v.put("COLUMN_VSTDMCCEP", e.getVstdmccep());
        v.put("COLUMN_VSTDMCNUMEROLOGRADOURO", e.getVstdmcNumeroLogradouro());
        v.put("COLUMN_VSTDMCCOMPLEMENTOLOGRADOURO", e.getVstdmcComplementoLogradouro());
        v.put("COLUMN_VSTDMCDDDRESIDENCIAL", e.getVstdmcdddResidencial());
        v.put("COLUMN_VSTDMCTELEFONERESIDENCIAL", e.getVstdmcTelefoneResidencial());
        v.put("COLUMN_VSTDMCDDDREFERENCIA", e.getVstdmcdddReferencia());
        v.put("COLUMN_VSTDMCTELEFONEREFERENCIA", e.getVstdmcTelefoneReferencia());
        // The four responsible slots. getFamilyNumberByResponsible and getHouseByPerson search
        // them, and updateResponsavel clears them one at a time, so their names must match
        // RESPONSIBLE_COLUMNS.
        v.put("COLUMN_VSTDMCFAMCNSRESPONSAVELUM", e.getVstdmcFamCNSResponsavelUm());
        v.put("COLUMN_VSTDMCFAMCNSRESPONSAVELDOIS", e.getVstdmcFamCNSResponsavelDois());
        v.put("COLUMN_VSTDMCFAMCNSRESPONSAVELTRES", e.getVstdmcFamCNSResponsavelTres());
        v.put("COLUMN_VSTDMCFAMCNSRESPONSAVELQUATRO", e.getVstdmcFamCNSResponsavelQuatro());
        // Per-family fields follow the same slot order as the responsible columns, UM to QUATRO.
        v.put("COLUMN_VSTDMCFAMDATANASCUM", e.getVstdmcFamDataNascUm());
        v.put("COLUMN_VSTDMCFAMDATANASCDOIS", e.getVstdmcFamDataNascDois());
        v.put("COLUMN_VSTDMCFAMDATANASCTRES", e.getVstdmcFamDataNascTres());
        v.put("COLUMN_VSTDMCFAMDATANASCQUATRO", e.getVstdmcFamDataNascQuatro());
        v.put("COLUMN_VSTDMCFAMPRONTUARIOUM", e.getVstdmcFamProntuarioUm());
        v.put("COLUMN_VSTDMCFAMPRONTUARIODOIS", e.getVstdmcFamProntuarioDois());
        v.put("COLUMN_VSTDMCFAMPRONTUARIOTRES", e.getVstdmcFamProntuarioTres());
        v.put("COLUMN_VSTDMCFAMPRONTUARIOQUATRO", e.getVstdmcFamProntuarioQuatro());
        v.put("COLUMN_VSTDMCFAMMESRESIDEUM", e.getVstdmcFamMesResideUm());
        v.put("COLUMN_VSTDMCFAMMESRESIDEDOIS", e.getVstdmcFamMesResideDois());
        v.put("COLUMN_VSTDMCFAMMESRESIDETRES", e.getVstdmcFamMesResideTres());
        v.put("COLUMN_VSTDMCFAMMESRESIDEQUATRO", e.getVstdmcFamMesResideQuatro());
        v.put("COLUMN_VSTDMCFAMANORESIDEUM", e.getVstdmcFamAnoResideUm());
        v.put("COLUMN_VSTDMCFAMANORESIDEDOIS", e.getVstdmcFamAnoResideDois());
        v.put("COLUMN_VSTDMCFAMANORESIDETRES", e.getVstdmcFamAnoResideTres());
        v.put("COLUMN_VSTDMCFAMANORESIDEQUATRO", e.getVstdmcFamAnoResideQuatro());
        v.put("COLUMN_VSTDMCDATALANCAMENTO", e.getVstdmcDataLancamento());
        v.put("COLUMN_VSTDMCDATAPREENCHIDA", e.getVstdmcDataPreenchida());
        v.put("COLUMN_VSTDMCUSERULTIMAALTERACAO", e.getVstdmcUserUltimaAlteracao());
        v.put("COLUMN_NOMEINSTPERMCADDOM", e.getNomeInstPermCADDOM());
        v.put("COLUMN_NOMERESPINSTPERMCADDOM", e.getNomeRespInstPermCADDOM());
        // The institution responsible's CNS. A NULL or blank value here makes the row an
        // institution without a CNS responsible.
        v.put("COLUMN_CNSRESPINSTPERM", e.getCnsRespInstPerm());
        v.put("COLUMN_CARGORESPINSTPERM", e.getCargoRespInstPerm());
        v.put("COLUMN_TELEFONERESPINSTPERM", e.getTelefoneRespInstPerm());
        // Uuid that updateTotalMembersDomicilio uses to find the household.
        v.put("COLUMN_UUIDCADASTRODOMICILIAR", e.getUuidCadastroDomiciliar());
        v.put("COLUMN_NOMEPROFISSIONALEUS", e.getNomeProfissionalEUS());
        v.put("COLUMN_DATACADASTRO", e.getDataCadastro());
        v.put("COLUMN_DATAATUALIZACAO", e.getDataAtualizacao());
        // Coordinates are kept as text, exactly as the entity holds them.
        v.put("COLUMN_LATITUDE", e.getLatitude());
        v.put("COLUMN_LONGITUDE", e.getLongitude());
        // Boolean flags from here on go into NUMERIC columns as 1 or 0, or as NULL when the value
        // is null. updateResponsavel also sets this one to 1 in SQL.
        v.put("COLUMN_ATUALIZADOLOCALMENTE", e.getAtualizadoLocalmente());
        // Urban and rural are separate flags, each summed on its own by loadDashboardData.
        v.put("COLUMN_VSTDMCURBANA", e.getVstdmcUrbana());
        v.put("COLUMN_VSTDMCRURAL", e.getVstdmcRural());
        v.put("COLUMN_VSTDMCPROPRIO", e.getVstdmcProprio());
        v.put("COLUMN_VSTDMCFINANCIADO", e.getVstdmcFinanciado());
        v.put("COLUMN_VSTDMCALUGADO", e.getVstdmcAlugado());
        v.put("COLUMN_VSTDMCARRENDADO", e.getVstdmcArrendado());
        v.put("COLUMN_VSTDMCCEDIDO", e.getVstdmcCedido());
        v.put("COLUMN_VSTDMCOCUPACAO", e.getVstdmcOcupacao());
        v.put("COLUMN_VSTDMCSITUACAORUA", e.getVstdmcSituacaoRua());
        v.put("COLUMN_VSTDMCOUTRASITUACAOMORADIA", e.getVstdmcOutraSituacaoMoradia());
        v.put("COLUMN_VSTDMCPRODRURALPROPRIETARIO", e.getVstdmcProdRuralProprietario());
        v.put("COLUMN_VSTDMCPRODRURALPARCEIRO", e.getVstdmcProdRuralParceiro());
        v.put("COLUMN_VSTDMCPRODRURALASSENTADO", e.getVstdmcProdRuralAssentado());
        v.put("COLUMN_VSTDMCPRODRURALPOSSEIRO", e.getVstdmcProdRuralPosseiro());
        v.put("COLUMN_VSTDMCPRODRURALARRENDATARIO", e.getVstdmcProdRuralArrendatario());
        v.put("COLUMN_VSTDMCPRODRURALCOMODATARIO", e.getVstdmcProdRuralComodatario());
        v.put("COLUMN_VSTDMCPRODRURALBENEFICIARIO", e.getVstdmcProdRuralBeneficiario());
        v.put("COLUMN_VSTDMCPRODRURALOPNAOAPLICA", e.getVstdmcProdRuralOpNaoAplica());
        v.put("COLUMN_VSTDMCCASA", e.getVstdmcCasa());
        v.put("COLUMN_VSTDMCAPARTAMENTO", e.getVstdmcApartamento());
        v.put("COLUMN_VSTDMCCOMODO", e.getVstdmcComodo());
        v.put("COLUMN_VSTDMCOUTROTIPODOMICILIO", e.getVstdmcOutroTipoDomicilio());
        v.put("COLUMN_VSTDMCPAVIMENTADO", e.getVstdmcPavimentado());
        v.put("COLUMN_VSTDMCCHAOBATIDO", e.getVstdmcChaoBatido());
        v.put("COLUMN_VSTDMCFLUVIAL", e.getVstdmcFluvial());
        v.put("COLUMN_VSTDMCACVESSODOMICILIO", e.getVstdmcAcvessoDomicilio());
        v.put("COLUMN_VSTDMCMATRIALALVENARIACOM", e.getVstdmcMatrialAlvenariaCOM());
        v.put("COLUMN_VSTDMCMATRIALALVENARIASEM", e.getVstdmcMatrialAlvenariaSEM());
        v.put("COLUMN_VSTDMCMATRIALALVENARIAN", e.getVstdmcMatrialAlvenariaN());
        v.put("COLUMN_VSTDMCMATRIALTAIPACOM", e.getVstdmcMatrialTaipaCOM());
        v.put("COLUMN_VSTDMCMATRIALTAIPASEM", e.getVstdmcMatrialTaipaSEM());
        v.put("COLUMN_VSTDMCMATRIALTAIPAN", e.getVstdmcMatrialTaipaN());
        v.put("COLUMN_VSTDMCMATRIALMADAPARELHADA", e.getVstdmcMatrialMadAparelhada());
        v.put("COLUMN_VSTDMCMATRIALMATAPROVEITADO", e.getVstdmcMatrialMatAproveitado());
        v.put("COLUMN_VSTDMCMATRIALPALHA", e.getVstdmcMatrialPalha());
        v.put("COLUMN_VSTDMCMATRIALOUTROMATERIAL", e.getVstdmcMatrialOutroMaterial());
        v.put("COLUMN_VSTDMCMATRIALOUTROSN", e.getVstdmcMatrialOutrosN());
        // The electricity, water, sewage and garbage flags below are the ones loadDashboardData
        // counts with SUM(column = 1).
        v.put("COLUMN_VSTDMCENERGIAELETRICASIM", e.getVstdmcEnergiaEletricaSIM());
        v.put("COLUMN_VSTDMCENERGIAELETRICANAO", e.getVstdmcEnergiaEletricaNAO());
        v.put("COLUMN_VSTDMCAGUAENCANADA", e.getVstdmcAguaEncanada());
        v.put("COLUMN_VSTDMCABASTECERAGUAPOCO", e.getVstdmcAbastecerAguaPoco());
        v.put("COLUMN_VSTDMCABASTECERAGUACISTERNA", e.getVstdmcAbastecerAguaCisterna());
        v.put("COLUMN_VSTDMCABASTECERAGUACARROPIPA", e.getVstdmcAbastecerAguaCarroPipa());
        v.put("COLUMN_VSTDMCABASTECERAGUAOUTRO", e.getVstdmcAbastecerAguaOutro());
        v.put("COLUMN_VSTDMCTRATARAGUAFILTRACAO", e.getVstdmcTratarAguaFiltracao());
        v.put("COLUMN_VSTDMCTRATARAGUAFERVURA", e.getVstdmcTratarAguaFervura());
        v.put("COLUMN_VSTDMCTRATARAGUACLORACAO", e.getVstdmcTratarAguaCloracao());
        v.put("COLUMN_VSTDMCTRATARAGUASEMTRATAR", e.getVstdmcTratarAguaSemTratar());
        v.put("COLUMN_VSTDMCESCOAMENTOREDECOLETORA", e.getVstdmcEscoamentoRedeColetora());
        v.put("COLUMN_VSTDMCESCOAMENTOFOSSASEPTICA", e.getVstdmcEscoamentoFossaSeptica());
        v.put("COLUMN_VSTDMCESCOAMENTORUDIMENTAR", e.getVstdmcEscoamentoRudimentar());
        v.put("COLUMN_VSTDMCESCOAMENTODIRETORIO", e.getVstdmcEscoamentoDiretoRio());
        v.put("COLUMN_VSTDMCESCOAMENTOCEUABERTO", e.getVstdmcEscoamentoCeuAberto());
        v.put("COLUMN_VSTDMCESCOAMENTOOUTRAFORMA", e.getVstdmcEscoamentoOutraForma());
        v.put("COLUMN_VSTDMCDESTINOLIXOCOLETADO", e.getVstdmcDestinoLixoColetado());
        v.put("COLUMN_VSTDMCDESTINOLIXOQUEIMADO", e.getVstdmcDestinoLixoQueimado());
        v.put("COLUMN_VSTDMCDESTINOLIXOCEUABERTO", e.getVstdmcDestinoLixoCeuAberto());
        v.put("COLUMN_VSTDMCDESTINOLIXOOUTRO", e.getVstdmcDestinoLixoOutro());
        // Animal flags, like the number of animals, are stored and read back but not counted by
        // the dashboard.
        v.put("COLUMN_VSTDMCANIMALDOMICILIOSIM", e.getVstdmcAnimalDomicilioSIM());
        v.put("COLUMN_VSTDMCANIMALDOMICILIONAO", e.getVstdmcAnimalDomicilioNAO());
        v.put("COLUMN_VSTDMCANIMALDOMICILIOCACHORRO", e.getVstdmcAnimalDomicilioCachorro());
        v.put("COLUMN_VSTDMCANIMALDOMICILIOGATO", e.getVstdmcAnimalDomicilioGato());
        v.put("COLUMN_VSTDMCANIMALDOMICILIOPASSARO", e.getVstdmcAnimalDomicilioPassaro());
        v.put("COLUMN_VSTDMCANIMALDOMICILIOCRIACAO", e.getVstdmcAnimalDomicilioCriacao());
        v.put("COLUMN_VSTDMCANIMALDOMICILIOOUTROS", e.getVstdmcAnimalDomicilioOutros());
        // Income band flags for each family; all but the NAOSEAPLICA ones feed the dashboard sums.
        v.put("COLUMN_VSTDMCFAMUMQUARTOUM", e.getVstdmcFamUmQuartoUm());
        v.put("COLUMN_VSTDMCFAMMEIOUM", e.getVstdmcFamMeioUm());
        v.put("COLUMN_VSTDMCFAMUMSALARIOUM", e.getVstdmcFamUmSalarioUm());
        v.put("COLUMN_VSTDMCFAMDOISSALARIOSUM", e.getVstdmcFamDoisSalariosUm());
        v.put("COLUMN_VSTDMCFAMTRESSALARIOSUM", e.getVstdmcFamTresSalariosUm());
        v.put("COLUMN_VSTDMCFAMQUATROSALARIOSUM", e.getVstdmcFamQuatroSalariosUm());
        v.put("COLUMN_VSTDMCFAMMAISDEQUATROUM", e.getVstdmcFamMaisdeQuatroUm());
        v.put("COLUMN_VSTDMCFAMNAOSEAPLICAUM", e.getVstdmcFamNaoSeAplicaUm());
        v.put("COLUMN_VSTDMCFAMUMQUARTODOIS", e.getVstdmcFamUmQuartoDois());
        v.put("COLUMN_VSTDMCFAMMEIODOIS", e.getVstdmcFamMeioDois());
        v.put("COLUMN_VSTDMCFAMUMSALARIODOIS", e.getVstdmcFamUmSalarioDois());
        v.put("COLUMN_VSTDMCFAMDOISSALARIOSDOIS", e.getVstdmcFamDoisSalariosDois());
        v.put("COLUMN_VSTDMCFAMTRESSALARIOSDOIS", e.getVstdmcFamTresSalariosDois());
        v.put("COLUMN_VSTDMCFAMQUATROSALARIOSDOIS", e.getVstdmcFamQuatroSalariosDois());
        v.put("COLUMN_VSTDMCFAMMAISDEQUATRODOIS", e.getVstdmcFamMaisdeQuatroDois());
        v.put("COLUMN_VSTDMCFAMNAOSEAPLICADOIS", e.getVstdmcFamNaoSeAplicaDois());
        v.put("COLUMN_VSTDMCFAMUMQUARTOTRES", e.getVstdmcFamUmQuartoTres());
        v.put("COLUMN_VSTDMCFAMMEIOTRES", e.getVstdmcFamMeioTres());
        v.put("COLUMN_VSTDMCFAMUMSALARIOTRES", e.getVstdmcFamUmSalarioTres());
        v.put("COLUMN_VSTDMCFAMDOISSALARIOSTRES", e.getVstdmcFamDoisSalariosTres());
        v.put("COLUMN_VSTDMCFAMTRESSALARIOSTRES", e.getVstdmcFamTresSalariosTres());
        v.put("COLUMN_VSTDMCFAMQUATROSALARIOSTRES", e.getVstdmcFamQuatroSalariosTres());
        v.put("COLUMN_VSTDMCFAMMAISDEQUATROTRES", e.getVstdmcFamMaisdeQuatroTres());
        v.put("COLUMN_VSTDMCFAMNAOSEAPLICATRES", e.getVstdmcFamNaoSeAplicaTres());
        v.put("COLUMN_VSTDMCFAMUMQUARTOQUATRO", e.getVstdmcFamUmQuartoQuatro());
        v.put("COLUMN_VSTDMCFAMMEIOQUATRO", e.getVstdmcFamMeioQuatro());
        v.put("COLUMN_VSTDMCFAMUMSALARIOQUATRO", e.getVstdmcFamUmSalarioQuatro());
        v.put("COLUMN_VSTDMCFAMDOISSALARIOSQUATRO", e.getVstdmcFamDoisSalariosQuatro());
        v.put("COLUMN_VSTDMCFAMTRESSALARIOSQUATRO", e.getVstdmcFamTresSalariosQuatro());
        v.put("COLUMN_VSTDMCFAMQUATROSALARIOSQUATRO", e.getVstdmcFamQuatroSalariosQuatro());
        v.put("COLUMN_VSTDMCFAMMAISDEQUATROQUATRO", e.getVstdmcFamMaisdeQuatroQuatro());
        v.put("COLUMN_VSTDMCFAMNAOSEAPLICAQUATRO", e.getVstdmcFamNaoSeAplicaQuatro());
        // Moved flags of the four family slots. The member count in updateTotalMembersDomicilio
        // reads move flags from IndividualRegister, not these.
        v.put("COLUMN_VSTDMCFAMMUDOUSEUM", e.getVstdmcFamMudouseUm());
        v.put("COLUMN_VSTDMCFAMMUDOUSEDOIS", e.getVstdmcFamMudouseDois());
        v.put("COLUMN_VSTDMCFAMMUDOUSETRES", e.getVstdmcFamMudouseTres());
        v.put("COLUMN_VSTDMCFAMMUDOUSEQUATRO", e.getVstdmcFamMudouseQuatro());
        v.put("COLUMN_SIMOUTPROFVINCINSTPERM", e.getSimOutProfVincInstPerm());
        v.put("COLUMN_NAOOUTPROFVINCINSTPERM", e.getNaoOutProfVincInstPerm());
        // Status as the entity holds it. The SQL in updateResponsavel only writes 3 or keeps 4.
        v.put("COLUMN_STATUS", e.getStatus());
        return v;
    }

    /**
     * Public, so any cursor with these column names can be read into an entity. Each field is
     * looked up by name for every row, so column order doesn't matter. A column the cursor lacks,
     * or a NULL value, leaves the field null. With populateValues this gives a round trip in which
     * a value comes back the same, null included, and a flag stored as 1 comes back true.
     */
    public void readEntity(Cursor c, CadastroDomiciliar e) {
        // The id goes through integer(): null for a NULL id, otherwise the stored value, negative
        // local ids included.
        e.setId(integer(c, "id"));
        // Counts come back as Integer, null rather than 0 when the column is NULL.
        e.setVstdmcNumeroComodos(integer(c, "COLUMN_VSTDMCNUMEROCOMODOS"));
        e.setVstdmcNumeroMoradores(integer(c, "COLUMN_VSTDMCNUMEROMORADORES"));
        e.setVstdmcAnimalDomicilioNumero(integer(c, "COLUMN_VSTDMCANIMALDOMICILIONUMERO"));
        e.setTipoImovelCADDOM(text(c, "COLUMN_TIPOIMOVELCADDOM"));
        e.setMicroAreaCADDOM(text(c, "COLUMN_MICROAREACADDOM"));
        e.setPontoReferenciaCADDOM(text(c, "COLUMN_PONTOREFERENCIACADDOM"));
        e.setEsusTipoLogradouro(text(c, "COLUMN_ESUSTIPOLOGRADOURO"));
        e.setEsusNomeLogradouro(text(c, "COLUMN_ESUSNOMELOGRADOURO"));
        e.setEsusNomeBairro(text(c, "COLUMN_ESUSNOMEBAIRRO"));
        e.setEsusNomeMunicipio(text(c, "COLUMN_ESUSNOMEMUNICIPIO"));
        e.setVstdmcuf(text(c, "COLUMN_VSTDMCUF"));
        e.setVstdmccep(text(c, "COLUMN_VSTDMCCEP"));
        e.setVstdmcNumeroLogradouro(text(c, "COLUMN_VSTDMCNUMEROLOGRADOURO"));
        e.setVstdmcComplementoLogradouro(text(c, "COLUMN_VSTDMCCOMPLEMENTOLOGRADOURO"));
        e.setVstdmcdddResidencial(text(c, "COLUMN_VSTDMCDDDRESIDENCIAL"));
        e.setVstdmcTelefoneResidencial(text(c, "COLUMN_VSTDMCTELEFONERESIDENCIAL"));
        e.setVstdmcdddReferencia(text(c, "COLUMN_VSTDMCDDDREFERENCIA"));
        e.setVstdmcTelefoneReferencia(text(c, "COLUMN_VSTDMCTELEFONEREFERENCIA"));
        // A slot cleared by updateResponsavel reads back as null here.
        e.setVstdmcFamCNSResponsavelUm(text(c, "COLUMN_VSTDMCFAMCNSRESPONSAVELUM"));
        e.setVstdmcFamCNSResponsavelDois(text(c, "COLUMN_VSTDMCFAMCNSRESPONSAVELDOIS"));
        e.setVstdmcFamCNSResponsavelTres(text(c, "COLUMN_VSTDMCFAMCNSRESPONSAVELTRES"));
        e.setVstdmcFamCNSResponsavelQuatro(text(c, "COLUMN_VSTDMCFAMCNSRESPONSAVELQUATRO"));
        e.setVstdmcFamDataNascUm(text(c, "COLUMN_VSTDMCFAMDATANASCUM"));
        e.setVstdmcFamDataNascDois(text(c, "COLUMN_VSTDMCFAMDATANASCDOIS"));
        e.setVstdmcFamDataNascTres(text(c, "COLUMN_VSTDMCFAMDATANASCTRES"));
        e.setVstdmcFamDataNascQuatro(text(c, "COLUMN_VSTDMCFAMDATANASCQUATRO"));
        e.setVstdmcFamProntuarioUm(text(c, "COLUMN_VSTDMCFAMPRONTUARIOUM"));
        e.setVstdmcFamProntuarioDois(text(c, "COLUMN_VSTDMCFAMPRONTUARIODOIS"));
        e.setVstdmcFamProntuarioTres(text(c, "COLUMN_VSTDMCFAMPRONTUARIOTRES"));
        e.setVstdmcFamProntuarioQuatro(text(c, "COLUMN_VSTDMCFAMPRONTUARIOQUATRO"));
        e.setVstdmcFamMesResideUm(text(c, "COLUMN_VSTDMCFAMMESRESIDEUM"));
        e.setVstdmcFamMesResideDois(text(c, "COLUMN_VSTDMCFAMMESRESIDEDOIS"));
        e.setVstdmcFamMesResideTres(text(c, "COLUMN_VSTDMCFAMMESRESIDETRES"));
        e.setVstdmcFamMesResideQuatro(text(c, "COLUMN_VSTDMCFAMMESRESIDEQUATRO"));
        e.setVstdmcFamAnoResideUm(text(c, "COLUMN_VSTDMCFAMANORESIDEUM"));
        e.setVstdmcFamAnoResideDois(text(c, "COLUMN_VSTDMCFAMANORESIDEDOIS"));
        e.setVstdmcFamAnoResideTres(text(c, "COLUMN_VSTDMCFAMANORESIDETRES"));
        e.setVstdmcFamAnoResideQuatro(text(c, "COLUMN_VSTDMCFAMANORESIDEQUATRO"));
        e.setVstdmcDataLancamento(text(c, "COLUMN_VSTDMCDATALANCAMENTO"));
        e.setVstdmcDataPreenchida(text(c, "COLUMN_VSTDMCDATAPREENCHIDA"));
        e.setVstdmcUserUltimaAlteracao(text(c, "COLUMN_VSTDMCUSERULTIMAALTERACAO"));
        e.setNomeInstPermCADDOM(text(c, "COLUMN_NOMEINSTPERMCADDOM"));
        e.setNomeRespInstPermCADDOM(text(c, "COLUMN_NOMERESPINSTPERMCADDOM"));
        // A blank or null value here is what loadInstitutionsWithoutCNSResponsible looks for.
        e.setCnsRespInstPerm(text(c, "COLUMN_CNSRESPINSTPERM"));
        e.setCargoRespInstPerm(text(c, "COLUMN_CARGORESPINSTPERM"));
        e.setTelefoneRespInstPerm(text(c, "COLUMN_TELEFONERESPINSTPERM"));
        e.setUuidCadastroDomiciliar(text(c, "COLUMN_UUIDCADASTRODOMICILIAR"));
        e.setNomeProfissionalEUS(text(c, "COLUMN_NOMEPROFISSIONALEUS"));
        e.setDataCadastro(text(c, "COLUMN_DATACADASTRO"));
        e.setDataAtualizacao(text(c, "COLUMN_DATAATUALIZACAO"));
        e.setLatitude(text(c, "COLUMN_LATITUDE"));
        e.setLongitude(text(c, "COLUMN_LONGITUDE"));
        // Flags from here on go through flag(): 0 reads false, any other number reads true, and
        // NULL reads null. A household changed by updateResponsavel reads back with this flag
        // true.
        e.setAtualizadoLocalmente(flag(c, "COLUMN_ATUALIZADOLOCALMENTE"));
        e.setVstdmcUrbana(flag(c, "COLUMN_VSTDMCURBANA"));
        e.setVstdmcRural(flag(c, "COLUMN_VSTDMCRURAL"));
        e.setVstdmcProprio(flag(c, "COLUMN_VSTDMCPROPRIO"));
        e.setVstdmcFinanciado(flag(c, "COLUMN_VSTDMCFINANCIADO"));
        e.setVstdmcAlugado(flag(c, "COLUMN_VSTDMCALUGADO"));
        e.setVstdmcArrendado(flag(c, "COLUMN_VSTDMCARRENDADO"));
        e.setVstdmcCedido(flag(c, "COLUMN_VSTDMCCEDIDO"));
        e.setVstdmcOcupacao(flag(c, "COLUMN_VSTDMCOCUPACAO"));
        e.setVstdmcSituacaoRua(flag(c, "COLUMN_VSTDMCSITUACAORUA"));
        e.setVstdmcOutraSituacaoMoradia(flag(c, "COLUMN_VSTDMCOUTRASITUACAOMORADIA"));
        e.setVstdmcProdRuralProprietario(flag(c, "COLUMN_VSTDMCPRODRURALPROPRIETARIO"));
        e.setVstdmcProdRuralParceiro(flag(c, "COLUMN_VSTDMCPRODRURALPARCEIRO"));
        e.setVstdmcProdRuralAssentado(flag(c, "COLUMN_VSTDMCPRODRURALASSENTADO"));
        e.setVstdmcProdRuralPosseiro(flag(c, "COLUMN_VSTDMCPRODRURALPOSSEIRO"));
        e.setVstdmcProdRuralArrendatario(flag(c, "COLUMN_VSTDMCPRODRURALARRENDATARIO"));
        e.setVstdmcProdRuralComodatario(flag(c, "COLUMN_VSTDMCPRODRURALCOMODATARIO"));
        e.setVstdmcProdRuralBeneficiario(flag(c, "COLUMN_VSTDMCPRODRURALBENEFICIARIO"));
        e.setVstdmcProdRuralOpNaoAplica(flag(c, "COLUMN_VSTDMCPRODRURALOPNAOAPLICA"));
        e.setVstdmcCasa(flag(c, "COLUMN_VSTDMCCASA"));
        e.setVstdmcApartamento(flag(c, "COLUMN_VSTDMCAPARTAMENTO"));
        e.setVstdmcComodo(flag(c, "COLUMN_VSTDMCCOMODO"));
        e.setVstdmcOutroTipoDomicilio(flag(c, "COLUMN_VSTDMCOUTROTIPODOMICILIO"));
        e.setVstdmcPavimentado(flag(c, "COLUMN_VSTDMCPAVIMENTADO"));
        e.setVstdmcChaoBatido(flag(c, "COLUMN_VSTDMCCHAOBATIDO"));
        e.setVstdmcFluvial(flag(c, "COLUMN_VSTDMCFLUVIAL"));
        e.setVstdmcAcvessoDomicilio(flag(c, "COLUMN_VSTDMCACVESSODOMICILIO"));
        e.setVstdmcMatrialAlvenariaCOM(flag(c, "COLUMN_VSTDMCMATRIALALVENARIACOM"));
        e.setVstdmcMatrialAlvenariaSEM(flag(c, "COLUMN_VSTDMCMATRIALALVENARIASEM"));
        e.setVstdmcMatrialAlvenariaN(flag(c, "COLUMN_VSTDMCMATRIALALVENARIAN"));
        e.setVstdmcMatrialTaipaCOM(flag(c, "COLUMN_VSTDMCMATRIALTAIPACOM"));
        e.setVstdmcMatrialTaipaSEM(flag(c, "COLUMN_VSTDMCMATRIALTAIPASEM"));
        e.setVstdmcMatrialTaipaN(flag(c, "COLUMN_VSTDMCMATRIALTAIPAN"));
        e.setVstdmcMatrialMadAparelhada(flag(c, "COLUMN_VSTDMCMATRIALMADAPARELHADA"));
        e.setVstdmcMatrialMatAproveitado(flag(c, "COLUMN_VSTDMCMATRIALMATAPROVEITADO"));
        e.setVstdmcMatrialPalha(flag(c, "COLUMN_VSTDMCMATRIALPALHA"));
        e.setVstdmcMatrialOutroMaterial(flag(c, "COLUMN_VSTDMCMATRIALOUTROMATERIAL"));
        e.setVstdmcMatrialOutrosN(flag(c, "COLUMN_VSTDMCMATRIALOUTROSN"));
        // These flags come back as Boolean per object. The counts in loadDashboardData come from
        // the table, not from these objects.
        e.setVstdmcEnergiaEletricaSIM(flag(c, "COLUMN_VSTDMCENERGIAELETRICASIM"));
        e.setVstdmcEnergiaEletricaNAO(flag(c, "COLUMN_VSTDMCENERGIAELETRICANAO"));
        e.setVstdmcAguaEncanada(flag(c, "COLUMN_VSTDMCAGUAENCANADA"));
        e.setVstdmcAbastecerAguaPoco(flag(c, "COLUMN_VSTDMCABASTECERAGUAPOCO"));
        e.setVstdmcAbastecerAguaCisterna(flag(c, "COLUMN_VSTDMCABASTECERAGUACISTERNA"));
        e.setVstdmcAbastecerAguaCarroPipa(flag(c, "COLUMN_VSTDMCABASTECERAGUACARROPIPA"));
        e.setVstdmcAbastecerAguaOutro(flag(c, "COLUMN_VSTDMCABASTECERAGUAOUTRO"));
        e.setVstdmcTratarAguaFiltracao(flag(c, "COLUMN_VSTDMCTRATARAGUAFILTRACAO"));
        e.setVstdmcTratarAguaFervura(flag(c, "COLUMN_VSTDMCTRATARAGUAFERVURA"));
        e.setVstdmcTratarAguaCloracao(flag(c, "COLUMN_VSTDMCTRATARAGUACLORACAO"));
        e.setVstdmcTratarAguaSemTratar(flag(c, "COLUMN_VSTDMCTRATARAGUASEMTRATAR"));
        e.setVstdmcEscoamentoRedeColetora(flag(c, "COLUMN_VSTDMCESCOAMENTOREDECOLETORA"));
        e.setVstdmcEscoamentoFossaSeptica(flag(c, "COLUMN_VSTDMCESCOAMENTOFOSSASEPTICA"));
        e.setVstdmcEscoamentoRudimentar(flag(c, "COLUMN_VSTDMCESCOAMENTORUDIMENTAR"));
        e.setVstdmcEscoamentoDiretoRio(flag(c, "COLUMN_VSTDMCESCOAMENTODIRETORIO"));
        e.setVstdmcEscoamentoCeuAberto(flag(c, "COLUMN_VSTDMCESCOAMENTOCEUABERTO"));
        e.setVstdmcEscoamentoOutraForma(flag(c, "COLUMN_VSTDMCESCOAMENTOOUTRAFORMA"));
        e.setVstdmcDestinoLixoColetado(flag(c, "COLUMN_VSTDMCDESTINOLIXOCOLETADO"));
        e.setVstdmcDestinoLixoQueimado(flag(c, "COLUMN_VSTDMCDESTINOLIXOQUEIMADO"));
        e.setVstdmcDestinoLixoCeuAberto(flag(c, "COLUMN_VSTDMCDESTINOLIXOCEUABERTO"));
        e.setVstdmcDestinoLixoOutro(flag(c, "COLUMN_VSTDMCDESTINOLIXOOUTRO"));
        e.setVstdmcAnimalDomicilioSIM(flag(c, "COLUMN_VSTDMCANIMALDOMICILIOSIM"));
        e.setVstdmcAnimalDomicilioNAO(flag(c, "COLUMN_VSTDMCANIMALDOMICILIONAO"));
        e.setVstdmcAnimalDomicilioCachorro(flag(c, "COLUMN_VSTDMCANIMALDOMICILIOCACHORRO"));
        e.setVstdmcAnimalDomicilioGato(flag(c, "COLUMN_VSTDMCANIMALDOMICILIOGATO"));
        e.setVstdmcAnimalDomicilioPassaro(flag(c, "COLUMN_VSTDMCANIMALDOMICILIOPASSARO"));
        e.setVstdmcAnimalDomicilioCriacao(flag(c, "COLUMN_VSTDMCANIMALDOMICILIOCRIACAO"));
        e.setVstdmcAnimalDomicilioOutros(flag(c, "COLUMN_VSTDMCANIMALDOMICILIOOUTROS"));
        // Income bands per family slot, UM to QUATRO. A NULL band reads back as null, and
        // SUM(column = 1) doesn't count it either.
        e.setVstdmcFamUmQuartoUm(flag(c, "COLUMN_VSTDMCFAMUMQUARTOUM"));
        e.setVstdmcFamMeioUm(flag(c, "COLUMN_VSTDMCFAMMEIOUM"));
        e.setVstdmcFamUmSalarioUm(flag(c, "COLUMN_VSTDMCFAMUMSALARIOUM"));
        e.setVstdmcFamDoisSalariosUm(flag(c, "COLUMN_VSTDMCFAMDOISSALARIOSUM"));
        e.setVstdmcFamTresSalariosUm(flag(c, "COLUMN_VSTDMCFAMTRESSALARIOSUM"));
        e.setVstdmcFamQuatroSalariosUm(flag(c, "COLUMN_VSTDMCFAMQUATROSALARIOSUM"));
        e.setVstdmcFamMaisdeQuatroUm(flag(c, "COLUMN_VSTDMCFAMMAISDEQUATROUM"));
        e.setVstdmcFamNaoSeAplicaUm(flag(c, "COLUMN_VSTDMCFAMNAOSEAPLICAUM"));
        e.setVstdmcFamUmQuartoDois(flag(c, "COLUMN_VSTDMCFAMUMQUARTODOIS"));
        e.setVstdmcFamMeioDois(flag(c, "COLUMN_VSTDMCFAMMEIODOIS"));
        e.setVstdmcFamUmSalarioDois(flag(c, "COLUMN_VSTDMCFAMUMSALARIODOIS"));
        e.setVstdmcFamDoisSalariosDois(flag(c, "COLUMN_VSTDMCFAMDOISSALARIOSDOIS"));
        e.setVstdmcFamTresSalariosDois(flag(c, "COLUMN_VSTDMCFAMTRESSALARIOSDOIS"));
        e.setVstdmcFamQuatroSalariosDois(flag(c, "COLUMN_VSTDMCFAMQUATROSALARIOSDOIS"));
        e.setVstdmcFamMaisdeQuatroDois(flag(c, "COLUMN_VSTDMCFAMMAISDEQUATRODOIS"));
        e.setVstdmcFamNaoSeAplicaDois(flag(c, "COLUMN_VSTDMCFAMNAOSEAPLICADOIS"));
        e.setVstdmcFamUmQuartoTres(flag(c, "COLUMN_VSTDMCFAMUMQUARTOTRES"));
        e.setVstdmcFamMeioTres(flag(c, "COLUMN_VSTDMCFAMMEIOTRES"));
        e.setVstdmcFamUmSalarioTres(flag(c, "COLUMN_VSTDMCFAMUMSALARIOTRES"));
        e.setVstdmcFamDoisSalariosTres(flag(c, "COLUMN_VSTDMCFAMDOISSALARIOSTRES"));
        e.setVstdmcFamTresSalariosTres(flag(c, "COLUMN_VSTDMCFAMTRESSALARIOSTRES"));
        e.setVstdmcFamQuatroSalariosTres(flag(c, "COLUMN_VSTDMCFAMQUATROSALARIOSTRES"));
        e.setVstdmcFamMaisdeQuatroTres(flag(c, "COLUMN_VSTDMCFAMMAISDEQUATROTRES"));
        e.setVstdmcFamNaoSeAplicaTres(flag(c, "COLUMN_VSTDMCFAMNAOSEAPLICATRES"));
        e.setVstdmcFamUmQuartoQuatro(flag(c, "COLUMN_VSTDMCFAMUMQUARTOQUATRO"));
        e.setVstdmcFamMeioQuatro(flag(c, "COLUMN_VSTDMCFAMMEIOQUATRO"));
        e.setVstdmcFamUmSalarioQuatro(flag(c, "COLUMN_VSTDMCFAMUMSALARIOQUATRO"));
        e.setVstdmcFamDoisSalariosQuatro(flag(c, "COLUMN_VSTDMCFAMDOISSALARIOSQUATRO"));
        e.setVstdmcFamTresSalariosQuatro(flag(c, "COLUMN_VSTDMCFAMTRESSALARIOSQUATRO"));
        e.setVstdmcFamQuatroSalariosQuatro(flag(c, "COLUMN_VSTDMCFAMQUATROSALARIOSQUATRO"));
        e.setVstdmcFamMaisdeQuatroQuatro(flag(c, "COLUMN_VSTDMCFAMMAISDEQUATROQUATRO"));
        e.setVstdmcFamNaoSeAplicaQuatro(flag(c, "COLUMN_VSTDMCFAMNAOSEAPLICAQUATRO"));
        // Moved flags per family slot, read as Boolean like the rest. Nothing else in this class
        // acts on them.
        e.setVstdmcFamMudouseUm(flag(c, "COLUMN_VSTDMCFAMMUDOUSEUM"));
        e.setVstdmcFamMudouseDois(flag(c, "COLUMN_VSTDMCFAMMUDOUSEDOIS"));
        e.setVstdmcFamMudouseTres(flag(c, "COLUMN_VSTDMCFAMMUDOUSETRES"));
        e.setVstdmcFamMudouseQuatro(flag(c, "COLUMN_VSTDMCFAMMUDOUSEQUATRO"));
        e.setSimOutProfVincInstPerm(flag(c, "COLUMN_SIMOUTPROFVINCINSTPERM"));
        e.setNaoOutProfVincInstPerm(flag(c, "COLUMN_NAOOUTPROFVINCINSTPERM"));
        // Status comes back as Integer. After updateResponsavel it is 3, or 4 for a row that was
        // already 4.
        e.setStatus(integer(c, "COLUMN_STATUS"));
    }
}
