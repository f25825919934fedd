/*
 * Covers the three pickers of the household wizard's first step. Each test inserts rows through a
 * new DaoFactory, builds the chooser, and taps the first list row. tapFirstRow lays out the
 * RecyclerView by hand so a view holder exists, clicks it, and reads the Parcelable returned with
 * RESULT_OK under the given key. The io and computation schedulers both run inline, so loading and
 * filtering finish before the adapter is read.
 */
package br.com.welsario.activities.place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import br.com.welsario.R;
import br.com.welsario.activities.neighborhood.NeighborhoodActivity;
import br.com.welsario.activities.place.choose.ChoosePlaceActivity;
import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeActivity;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.model.Neighborhood;
import br.com.welsario.model.Place;
import br.com.welsario.model.PlaceType;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The three choosers of the household wizard's first step: list, filter, return the tapped row. */
@RunWith(RobolectricTestRunner.class)
public class ChoosersTest {

    private DaoFactory daoFactory;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Both schedulers are replaced, so no work is left pending on a background thread when the
        // item counts are read right after setText.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        daoFactory = new DaoFactory();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void neighborhoodFilteredByPartOfTheNameIsReturned() {
        // Two neighborhoods are inserted, so the unfiltered list shows 2 rows.
        daoFactory.getNeighborhoodDao().insertEntityList(Arrays.asList(neighborhood("Jardim América"), neighborhood("Centro")));
        Activity chooser = Robolectric.buildActivity(NeighborhoodActivity.class).setup().get();
        assertEquals(2, rows(chooser).getAdapter().getItemCount());

        ((EditText) chooser.findViewById(R.id.editTextFilter)).setText("CEN");
        assertEquals(1, rows(chooser).getAdapter().getItemCount());
        Neighborhood picked = tapFirstRow(chooser, "NEIGHBORHOOD");
        assertEquals("Centro", picked.getEsusNomeBairro());
    }

    @Test
    public void placeIsReturned() {
        daoFactory.getPlaceDao().insertEntityList(Arrays.asList(place("das Flores"), place("Brasil")));
        Activity chooser = Robolectric.buildActivity(ChoosePlaceActivity.class).setup().get();
        // No filter is typed, and the first row is expected to be the first place inserted, "das
        // Flores".
        Place picked = tapFirstRow(chooser, "PLACE");
        assertEquals("das Flores", picked.getEsusNomeLogradouro());
    }

    @Test
    public void placeTypeIsReturnedUnderThePlaceKey() {
        PlaceType beco = new PlaceType();
        beco.setEsusTipoLogradouro("Beco");
        daoFactory.getPlaceTypeDao().insertEntityList(Arrays.asList(beco));
        Activity chooser = Robolectric.buildActivity(ChoosePlaceTypeActivity.class).setup().get();
        // ChoosePlaceTypeActivity returns its result under the same PLACE key that the place
        // chooser uses.
        PlaceType picked = tapFirstRow(chooser, "PLACE");
        assertEquals("Beco", picked.getEsusTipoLogradouro());
    }

    private static RecyclerView rows(Activity chooser) {
        // The main looper is idled first, so rows loaded during setup have reached the adapter
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return chooser.findViewById(R.id.recyclerView);
    }

    private static <T extends Parcelable> T tapFirstRow(Activity chooser, String key) {
        RecyclerView list = rows(chooser);
        // Laying the list out by hand at 480 by 800 creates its view holders. Without a layout,
        // findViewHolderForAdapterPosition has no holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A tap is expected to finish the chooser with RESULT_OK and the picked row as a result
        // extra.
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The extra is returned as whatever Parcelable type the caller expects. A wrong key gives
        // null, which makes the caller's next assertion fail.
        return shadowOf(chooser).getResultIntent().getParcelableExtra(key);
    }

    private static Neighborhood neighborhood(String name) {
        Neighborhood n = new Neighborhood();
        n.setEsusNomeBairro(name);
        return n;
    }

    private static Place place(String name) {
        Place p = new Place();
        p.setEsusNomeLogradouro(name);
        return p;
    }
}
