package br.com.welsario.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import br.com.welsario.R;
import br.com.welsario.activities.launcher.LauncherActivity;
import br.com.welsario.activities.login.LoginActivity;
import br.com.welsario.activities.synchronization.SynchronizationActivity;
import standin.StandInServer;

/**
 * The app's host for the start command. Under Robolectric it creates the application, launches
 * LauncherActivity with the stand-in server (stubs/) on loopback, and prints the screen it
 * reaches. Given -Dcns and -Dpassword, it types them and the stand-in's address into the login
 * screen, taps the button as a user would, and prints the next screen; on the synchronization screen it
 * taps Sync, prints the dialog's message, confirms it and prints the screen that opens.
 *
 * Run: mvn -B -o test -Dtest=StartHost [-Dcns=700000000010000 -Dpassword=acs123]
 */
@RunWith(RobolectricTestRunner.class)
public class StartHost {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer("stubs/seed.json");
        String url = "http://127.0.0.1:" + server.start(0) + "/";
        try {
            Activity screen = show(nextScreen(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
            String cns = System.getProperty("cns");
            if (screen instanceof LoginActivity && cns != null) {
                System.out.println("Logging in as " + cns + " at " + url);
                logIn(screen, cns, System.getProperty("password", ""), url);
                screen = show(nextScreen(screen));
            }
            if (screen instanceof SynchronizationActivity && cns != null) {
                System.out.println("Tapping " + ((TextView) screen.findViewById(R.id.buttonSync)).getText());
                long entered = System.currentTimeMillis();
                idleUntil(() -> System.currentTimeMillis() > entered + 1000);
                screen.findViewById(R.id.buttonSync).performClick();
                idleUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ((MaterialDialog) ShadowDialog
                        .getLatestDialog()).getActionButton(DialogAction.POSITIVE).getVisibility() == View.VISIBLE);
                show(screen);
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
                show(nextScreen(screen));
            }
        } finally {
            server.stop();
        }
    }

    private static Activity show(Activity screen) {
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof MaterialDialog && dialog.isShowing()) {
            System.out.println("Message: " + ((MaterialDialog) dialog).getContentView().getText());
        }
        return screen;
    }

    /** Types the three fields of the login screen and taps its button. */
    public static void logIn(Activity login, String cns, String password, String url) {
        ((TextView) login.findViewById(R.id.editTextUsername)).setText(cns);
        ((TextView) login.findViewById(R.id.editTextPassword)).setText(password);
        ((TextView) login.findViewById(R.id.editTextUrl)).setText(url);
        login.findViewById(R.id.buttonLogin).performClick();
    }

    /** Runs the main looper, for up to 10 s, until the condition holds; tells whether it did. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    /** The intent of the next screen the activity starts, or null when it starts none. */
    public static Intent nextIntent(Activity from) throws InterruptedException {
        idleUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    private static Activity nextScreen(Activity from) throws Exception {
        Intent intent = nextIntent(from);
        if (intent == null) {
            return from;
        }
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
