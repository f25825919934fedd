/*
 * Drives GPSEnableActivity through its round trip. While the GPS provider is off it stays open,
 * and its button sends the user to the system location settings. Once the provider is on, a resume
 * is expected to finish it with RESULT_OK. The shadowed LocationManager is the state the test
 * flips between steps, so the order of the calls matters.
 */
package br.com.welsario.activities.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import br.com.welsario.R;

@RunWith(RobolectricTestRunner.class)
public class GPSEnableActivityTest {

    @Test
    public void sendsToLocationSettingsAndReturnsOnceGpsIsOn() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is disabled before setup, so the first assertion sees an activity that had
        // no reason to close.
        Shadows.shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<GPSEnableActivity> controller = Robolectric.buildActivity(GPSEnableActivity.class).setup();
        GPSEnableActivity activity = controller.get();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.buttonGpsSettings).performClick();
        // Only the action of the recorded intent is checked, which is the standard
        // location-settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, Shadows.shadowOf(activity).getNextStartedActivity().getAction());

        Shadows.shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A pause followed by a resume stands for coming back from the settings screen, and the
        // activity is expected to check the provider again at that point.
        controller.pause().resume();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
