/*
 * Checks which activity the launcher routes to from two pieces of stored state: whether
 * UserManager holds a user, and whether the synchronized flag is set in SharedPreferencesUtils.
 * Each test resets the stored user and sets up that state. It then starts the launcher and
 * compares the class name of the intent StartHost.nextIntent reports.
 */
package br.com.welsario.activities.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.welsario.activities.login.LoginActivity;
import br.com.welsario.activities.main.MainActivity;
import br.com.welsario.activities.synchronization.SynchronizationActivity;
import br.com.welsario.application.UserManager;
import br.com.welsario.model.Acs;
import br.com.welsario.start.StartHost;
import br.com.welsario.utils.SharedPreferencesUtils;

/** The launcher's three routes: login, first synchronization, main. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Clearing blocks until it completes, so a user stored by an earlier test cannot leak into
     * this route.
     */
    private String routeWith(Acs storedUser, boolean synchronizedBefore) throws Exception {
        UserManager.getInstance().clearUserSharedPreferences().blockingAwait();
        if (storedUser != null) {
            UserManager.getInstance().setUser(storedUser);
        }
        if (synchronizedBefore) {
            // The flag is set only after the user, matching the third route, where both are
            // present.
            SharedPreferencesUtils.getInstance().setSynchronized();
        }
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = StartHost.nextIntent(launcher);
        // The launcher is expected to finish itself once it has chosen the next screen.
        assertTrue(launcher.isFinishing());
        return next.getComponent().getClassName();
    }

    /**
     * Builds a minimal stored user with only a CNS set, enough for the launcher to count a user as
     * present.
     */
    private Acs agent() {
        Acs acs = new Acs();
        acs.setCns("700000000010000");
        return acs;
    }

    @Test
    public void noStoredUserOpensLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), routeWith(null, false));
    }

    @Test
    public void userWhoNeverSynchronizedOpensSynchronization() throws Exception {
        assertEquals(SynchronizationActivity.class.getName(), routeWith(agent(), false));
    }

    @Test
    public void synchronizedUserOpensMain() throws Exception {
        assertEquals(MainActivity.class.getName(), routeWith(agent(), true));
    }
}
