/*
 * Opens the household tabs screen under Robolectric on one stored household. The household has two
 * families headed by "700" and "800", with two members each. The tests check the summary fields
 * and the first family's list. They also check the hand-off to the registration wizard and back,
 * the residence month picked in a date dialog, and the second family's moved switch. Each test
 * reseeds through a reset DAO factory and finds tab fragments by searching nested fragment
 * managers.
 */
package br.com.welsario.fragments.housetabs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.welsario.R
import br.com.welsario.database.DaoFactory
import br.com.welsario.fragments.housetabs.container.HouseTabsActivity
import br.com.welsario.fragments.housetabs.familyone.FamilyOneReportFragment
import br.com.welsario.fragments.housetabs.familytwo.FamilyTwoReportFragment
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HouseTabsActivityTest {

    /**
     * Set by seed before each test.
     */
    private lateinit var dao: DaoFactory

    /**
     * Builds a register. A null responsible CNS makes the person a head, and any other value makes
     * a member. Every person gets status 1.
     */
    private fun person(name: String, cns: String, responsible: String?) = IndividualRegister().apply {
        nomeESUS = name
        cnsCartaoESUS = cns
        cartaoSUSResponsavel = responsible
        responsavelFamiliarSIM = responsible == null
        responsavelFamiliarNAO = responsible != null
        status = 1
    }

    @Before
    fun seed() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Drops the shared factory so getInstance builds a new one for this test.
        DaoFactory.resetInstance()
        dao = DaoFactory.getInstance()
        dao.cadastroDomiciliarDao.insertOrReplace(CadastroDomiciliar().apply {
            vstdmcComplementoLogradouro = "Casa azul"
            esusNomeBairro = "Centro"
            vstdmcCasa = true
            tipoImovelCADDOM = "01"
            vstdmcFamCNSResponsavelUm = "700"
            vstdmcFamCNSResponsavelDois = "800"
        })
        // Maria and Joao form family one under "700"; Rita and Ana form family two under "800".
        listOf(person("Maria", "700", null), person("Joao", "701", "700"), person("Rita", "800", null),
            person("Ana", "801", "800")).forEach { dao.individualRegisterDao.insertOrReplace(it) }
    }

    /** Opens the stored household as the street list does, with its families tab shown. */
    private fun open(): HouseTabsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HouseTabsActivity::class.java)
            .putExtra("CADASTRO_DOMICILIAR", dao.cadastroDomiciliarDao.loadAll().single())
        val activity = Robolectric.buildActivity(HouseTabsActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Collects fragments two levels of child managers below the activity's fragments and requires
     * exactly one of type T.
     */
    private inline fun <reified T : Fragment> HouseTabsActivity.tab(): T {
        val fragments = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        return (fragments + fragments.flatMap { it.childFragmentManager.fragments }).filterIsInstance<T>().single()
    }

    @Test
    fun summaryShowsTheStoredHousehold() {
        val activity = open()
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        assertEquals("Casa azul", text(R.id.activity_house_summary__textview_nome))
        assertEquals("Centro", text(R.id.activity_house_summary__textview_bairro))
        assertEquals("Casa", text(R.id.activity_house_summary__textview_tipo_domicilio))
        // All four stored persons are counted as residents.
        assertEquals("4", text(R.id.activity_house_summary__textview_moradores))
    }

    @Test
    fun familyTabListsItsMembersAndAddsOne() {
        val activity = open()
        val family = activity.tab<FamilyOneReportFragment>().requireView()
        // Family one lists its two members, Maria and Joao.
        assertEquals(2, family.findViewById<RecyclerView>(R.id.fragment_family__recyclerview)!!.adapter!!.itemCount)

        family.findViewById<android.view.View>(R.id.btnCreate)!!.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RegIndividualActivity::class.java.name, started.intent.component!!.className)
        // The wizard is told which family the new member joins, here 1.
        assertEquals(1, started.intent.getIntExtra("FAMILY_NUMBER", 0))

        // The wizard hands back a new member who is not the responsible one.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("CADASTRO_INDIVIDUAL", person("Lia", "702", "")))
        // The blank responsible CNS is filled with the family's head "700".
        assertEquals("700", dao.individualRegisterDao.loadByCNS("702").cartaoSUSResponsavel)
        // The new member raises the resident count from 4 to 5.
        assertEquals(5, dao.cadastroDomiciliarDao.loadAll().single().vstdmcNumeroMoradores)

        // A shorter month picked on the 31st keeps that month.
        val tab = activity.tab<FamilyOneReportFragment>()
        tab.myCalendar.set(2020, Calendar.JANUARY, 31)
        // A lenient Calendar set to February 31 would roll into March. The field and stored month
        // still read February.
        tab.onDateSetListener.onDateSet(null, 2020, Calendar.FEBRUARY, 31)
        assertEquals("02/2020", family.findViewById<TextView>(R.id.edDataResidencia)!!.text.toString())
        assertEquals("02", activity.cadastroDomiciliar.vstdmcFamMesResideUm)
    }

    @Test
    fun memberMarkedMovedIsStoredForUpload() {
        // The last known GPS fix is the one the stored note shows.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = -23.55052; longitude = -46.633308 }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        val deviceLocale = Locale.getDefault()
        // The pt-BR locale is active only while the switch is toggled. The device locale is
        // restored even if that fails.
        Locale.setDefault(Locale("pt", "BR"))
        try {
            val activity = open()
            activity.tab<FamilyTwoReportFragment>().requireView().findViewById<SwitchCompat>(R.id.ckMudouSe)!!.isChecked = true
        } finally {
            Locale.setDefault(deviceLocale)
        }

        val member = dao.individualRegisterDao.loadByCNS("801")
        assertTrue(member.saidaCidadaoCadastroMUDANCA)
        assertEquals(3, member.status)
        assertTrue(member.atualizadoLocalmente)
        // The position is stored with seven decimals and dot separators, although pt-BR writes
        // decimals with a comma.
        assertEquals("{-23.5505200,-46.6333080}", member.observacaoESUS)
        // The household marks family two as moved.
        assertEquals(true, dao.cadastroDomiciliarDao.loadAll().single().vstdmcFamMudouseDois)
    }
}
