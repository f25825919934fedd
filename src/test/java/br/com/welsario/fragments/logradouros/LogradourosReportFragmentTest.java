/*
 * Tests the household screen reached from the main drawer. setUp stores three streets and three
 * households, two on Rua A (one marked as moved) and one on Rua C. It then opens MainActivity,
 * selects the household drawer item and keeps the fragment's root view in screen for the helpers.
 * One test covers the street drop-down, the moved switch and the number search. The other covers
 * opening a household and the create button's round trip through the household wizard, which leads
 * to the household tabs only on RESULT_OK.
 */
package br.com.welsario.fragments.logradouros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import br.com.welsario.R;
import br.com.welsario.activities.main.MainActivity;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.housetabs.container.HouseTabsActivity;
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity;
import br.com.welsario.model.CadastroDomiciliar;
import br.com.welsario.model.Place;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The drawer's household entry: streets that hold households, their households, new household. */
@RunWith(RobolectricTestRunner.class)
public class LogradourosReportFragmentTest {

    /**
     * Both fields are set afresh in setUp before each test; screen is the root view of the
     * fragment hosted in activity_content.
     */
    private MainActivity main;
    private View screen;

    @Before
    public void setUp() {
        // Trampoline makes the fragment's IO-scheduled loads run synchronously, so lists are
        // filled as soon as a pick or a text change returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        DaoFactory daoFactory = new DaoFactory();
        // Rua B gets no household, which is why the street drop-down below has two entries, not
        // three.
        daoFactory.getPlaceDao().insertEntityList(Arrays.asList(place("Rua A"), place("Rua B"), place("Rua C")));
        for (CadastroDomiciliar house : Arrays.asList(house("Rua A", "10", false), house("Rua A", "20", true),
                house("Rua C", "5", false))) {
            daoFactory.getCadastroDomiciliarDao().insertEntity(house);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // The navigation callback is called directly instead of tapping the drawer. The looper
        // idle lets the fragment transaction commit, so findFragmentById can find the fragment.
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_cadastro_domiciliar));
        shadowOf(Looper.getMainLooper()).idle();
        screen = main.getSupportFragmentManager().findFragmentById(R.id.activity_content).requireView();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void streetListsItsHouseholdsAndMovedOnesApart() {
        // The adapter items are street names as strings, in the order Rua A then Rua C.
        ListAdapter streets = ((MaterialBetterSpinner) screen.findViewById(R.id.spLogradouro)).getAdapter();
        assertEquals(2, streets.getCount());
        assertEquals("Rua A", streets.getItem(0));
        assertEquals("Rua C", streets.getItem(1));

        pickStreet(0);
        // With the moved switch off, Rua A shows only number 10, because number 20 is the
        // household marked as moved.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutP).getVisibility());
        assertEquals("10", numberOfFirstRow());

        ((SwitchCompat) screen.findViewById(R.id.ckMudouSeLog)).setChecked(true);
        // Turning the switch on flips the list to moved households only, so the single row becomes
        // number 20.
        assertEquals("20", numberOfFirstRow());
        ((EditText) screen.findViewById(R.id.pesquisarlogradouro)).setText("99");
        // The search text "99" matches no number on Rua A, so the list empties and the no-data
        // view becomes visible.
        assertEquals(0, houses().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fragment_logradouros__textview_nodata).getVisibility());
    }

    @Test
    public void householdOpensAndNewOneOpensOnlyWhenSaved() {
        // Position 1 is Rua C, whose only household is number 5; that household is passed to
        // HouseTabsActivity under CADASTRO_DOMICILIAR.
        pickStreet(1);
        houses().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(HouseTabsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.<CadastroDomiciliar>getParcelableExtra("CADASTRO_DOMICILIAR").getVstdmcNumeroLogradouro());

        screen.findViewById(R.id.btnCreate).performClick();
        Intent wizard = shadowOf(main).getNextStartedActivity();
        assertEquals(RegDomiciliarActivity.class.getName(), wizard.getComponent().getClassName());
        // A cancelled wizard with null data must start nothing, so the queue of started activities
        // is empty afterwards.
        shadowOf(main).receiveResult(wizard, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());

        screen.findViewById(R.id.btnCreate).performClick();
        wizard = shadowOf(main).getNextStartedActivity();
        // On RESULT_OK the screen forwards the returned household to HouseTabsActivity. Number 7
        // shows it is the returned record and not the stored number 5.
        shadowOf(main).receiveResult(wizard, Activity.RESULT_OK,
                new Intent().putExtra("CADASTRO_DOMICILIAR", house("Rua C", "7", false)));
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(HouseTabsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.<CadastroDomiciliar>getParcelableExtra("CADASTRO_DOMICILIAR").getVstdmcNumeroLogradouro());
    }

    /** Picks a street of the drop-down list as a tap on it does. */
    private void pickStreet(int position) {
        MaterialBetterSpinner spinner = screen.findViewById(R.id.spLogradouro);
        spinner.setText(spinner.getAdapter().getItem(position).toString(), false);
        // The listener is invoked directly with a throwaway ListView as parent, using the position
        // as the row id as well.
        spinner.getOnItemClickListener().onItemClick(new ListView(main), spinner, position, position);
    }

    private RecyclerView houses() {
        RecyclerView list = screen.findViewById(R.id.fragment_logradouros__recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * Asserts that there is exactly one row before reading it, so callers get the number of the
     * only household shown.
     */
    private String numberOfFirstRow() {
        RecyclerView list = houses();
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        return ((android.widget.TextView) row.findViewById(R.id.row_house__textview_number)).getText().toString();
    }

    private static Place place(String name) {
        Place place = new Place();
        place.setEsusNomeLogradouro(name);
        return place;
    }

    /**
     * Every seeded household gets the same property type code and a street name equal to one of
     * the seeded places.
     */
    private static CadastroDomiciliar house(String street, String number, boolean moved) {
        CadastroDomiciliar house = new CadastroDomiciliar();
        house.setEsusNomeLogradouro(street);
        house.setVstdmcNumeroLogradouro(number);
        house.setVstdmcFamMudouseUm(moved);
        house.setTipoImovelCADDOM("01");
        return house;
    }
}
