/*
 * Checks report screens opened from the main drawer against rows seeded through DaoFactory. Each
 * test stores registers or visits, opens a drawer item with open and reads the item list from the
 * RecyclerView's adapter. The tests cover the condition lists, the pregnancy list's not-visited
 * switch, row tap and reset on resume, and the visits report's month, year and name filters.
 */
package br.com.welsario.fragments.reports;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import br.com.welsario.R;
import br.com.welsario.activities.main.MainActivity;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.adapter.PregnantAdapter;
import br.com.welsario.fragments.adapter.VisitaAdapter;
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity;
import br.com.welsario.model.IndividualRegister;
import br.com.welsario.model.Visita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fresh MainActivity is built before each test, and the controller is kept so a test can pause
 * and resume it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    private DaoFactory daoFactory;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMain() {
        // The factory is created before MainActivity is built; every helper and test stores its
        // rows through this instance.
        daoFactory = new DaoFactory();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private IndividualRegister person(String name, String cns) {
        IndividualRegister ir = new IndividualRegister();
        ir.setNomeESUS(name);
        ir.setCnsCartaoESUS(cns);
        return ir;
    }

    /**
     * Stores a visit directly with the filled-in date as a yyyy-MM-dd'T'HH:mm:ss string, the form
     * the month and year filters are tested against.
     */
    private void visit(String name, String cns, String filledIn) {
        Visita visita = new Visita();
        visita.setNomeCidadaoESUS(name);
        visita.setCartaoNacionalSUS(cns);
        visita.setDataPreenchidaESUS(filledIn);
        daoFactory.getVisitaDao().insertEntity(visita);
    }

    /** Opens a drawer item as the user does and returns the list of the report it shows. */
    private RecyclerView open(int navId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(navId));
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.fragment_report_default__recyclerview);
    }

    /**
     * Sorting the names makes the comparison independent of the adapter's order.
     */
    private static List<String> names(PregnantAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (IndividualRegister ir : adapter.getItemList()) {
            names.add(ir.getNomeESUS());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void eachConditionListShowsItsPeople() {
        // P0 to P9 get distinct card numbers. P9 gets no condition, so it must appear in no list.
        IndividualRegister[] people = new IndividualRegister[10];
        for (int i = 0; i < people.length; i++) {
            people[i] = person("P" + i, "70000000000000" + i);
        }
        people[0].setAcamadoSIM(true);
        people[1].setDiabeticoSIM(true);
        people[2].setDoencaCardiacaSIM(true);
        people[3].setDoencaRespiratoriaSIM(true);
        people[4].setDoencaRinsSIM(true);
        people[5].setFumanteSIM(true);
        people[6].setEstaGravidaSIM(true);
        people[7].setHanseniaseSIM(true);
        people[8].setHipertensoSIM(true);
        // P8 is both hypertensive and diabetic, so the diabetic list, item index 1, expects P1 and
        // P8 while every other list expects only P and its index.
        people[8].setDiabeticoSIM(true);
        daoFactory.getIndividualRegisterDao().insertEntityList(Arrays.asList(people));

        int[] items = {R.id.nav_acamados, R.id.nav_diabeticos, R.id.nav_doenca_cardiaca, R.id.nav_doenca_respiratorio,
                R.id.nav_doenca_rim, R.id.nav_fumante, R.id.nav_gestantes, R.id.nav_hanseniase, R.id.nav_hipertenso};
        for (int i = 0; i < items.length; i++) {
            List<String> expected = i == 1 ? Arrays.asList("P1", "P8") : Collections.singletonList("P" + i);
            assertEquals(expected, names((PregnantAdapter) open(items[i]).getAdapter()));
        }
    }

    @Test
    public void switchLeavesOutPersonVisitedThisMonthAndTapOpensTheShownPerson() {
        IndividualRegister visited = person("Ana", "700000000000001");
        IndividualRegister unvisited = person("Bia", "700000000000002");
        visited.setEstaGravidaSIM(true);
        unvisited.setEstaGravidaSIM(true);
        daoFactory.getIndividualRegisterDao().insertEntityList(Arrays.asList(visited, unvisited));
        // A visit dated now marks Ana as visited this month, while Bia has no visit.
        visit("Ana", "700000000000001", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));

        RecyclerView list = open(R.id.nav_gestantes);
        SwitchCompat notVisited = main.findViewById(R.id.ckNotVisited);
        // With the switch on, Ana is left out and only Bia remains.
        notVisited.performClick();
        assertEquals(Collections.singletonList("Bia"), names((PregnantAdapter) list.getAdapter()));

        // Measuring and laying out the list creates the view holder for position 0, so it can be
        // tapped.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(RegIndividualActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Bia", ((IndividualRegister) started.getParcelableExtra("CADASTRO_INDIVIDUAL")).getNomeESUS());

        // back from the register: the full list is shown again, and the switch says so
        controller.pause().resume();
        // After resume the switch is unchecked again and both pregnant people are listed.
        assertFalse(notVisited.isChecked());
        assertEquals(Arrays.asList("Ana", "Bia"), names((PregnantAdapter) list.getAdapter()));
    }

    @Test
    public void visitsReportFindsVisitByMonthYearAndName() {
        visit("Maria Souza", "700000000000001", "2021-05-10T09:00:00");
        visit("Joao Lima", "700000000000002", "2021-05-11T09:00:00");
        visit("Maria Souza", "700000000000001", "2022-05-10T09:00:00");
        visit("Maria Souza", "700000000000001", "2021-06-10T09:00:00");

        RecyclerView list = open(R.id.nav_visitas);
        MaterialBetterSpinner months = main.findViewById(R.id.spMonths);
        // The month listener is called with position 4. The single match is dated May 2021, so
        // positions count from January at 0.
        months.getOnItemClickListener().onItemClick(null, null, 4, 4);
        // The year field opens a dialog with a number picker; 2021 is set on it and its button
        // confirms the year.
        main.findViewById(R.id.spYear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.numberPicker1)).setValue(2021);
        ((Button) dialog.findViewById(R.id.button1)).performClick();
        ((TextView) main.findViewById(R.id.edCNS)).setText("maria");
        // Running the search with the lowercase "maria" still finds "Maria Souza".
        main.findViewById(R.id.btCarriedOut).performClick();

        List<Visita> found = ((VisitaAdapter) list.getAdapter()).getItemList();
        // Of the four visits, only May 2021 for Maria passes. The others fail on name, year (2022)
        // or month (June).
        assertEquals(1, found.size());
        assertEquals("2021-05-10T09:00:00", found.get(0).getDataPreenchidaESUS());
    }
}
