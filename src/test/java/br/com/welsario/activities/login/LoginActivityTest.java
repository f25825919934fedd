/*
 * Exercises the login screen against a StandInServer seeded from stubs/seed.json and reached over
 * loopback. StartHost.logIn fills in and submits the form. A correct password should route to
 * synchronization and leave the token, the user and the base URL in shared preferences. A wrong
 * one should show a dialog mentioning 401, and bad input should show field errors without any
 * dialog.
 */
package br.com.welsario.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.welsario.R;
import br.com.welsario.activities.synchronization.SynchronizationActivity;
import br.com.welsario.application.UserManager;
import br.com.welsario.model.Acs;
import br.com.welsario.rest.ACSApiComm;
import br.com.welsario.rest.response.TokenResponse;
import br.com.welsario.start.StartHost;
import br.com.welsario.utils.SharedPreferencesUtils;
import standin.StandInServer;

/** Logging in against the stand-in server (stubs/) on loopback. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String CNS = "700000000010000";

    private StandInServer server;
    private String url;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer("stubs/seed.json");
        // The server is started with port 0, and the port it returns is the one written into the
        // URL, so the test uses the port actually bound rather than a fixed one.
        url = "http://127.0.0.1:" + server.start(0) + "/";
        // The stored user is cleared before the activity is built, so each test begins with nobody
        // logged in.
        UserManager.getInstance().clearUserSharedPreferences().blockingAwait();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void successOpensSynchronizationWithTokenAndUserStored() throws Exception {
        StartHost.logIn(login, CNS, "acs123", url);
        Intent next = StartHost.nextIntent(login);
        // A first login leads to synchronization, not to the main screen.
        assertEquals(SynchronizationActivity.class.getName(), next.getComponent().getClassName());

        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance();
        // The token and the user are kept as JSON strings under these keys, so they are parsed
        // back with the client's own Gson instance to read their fields.
        TokenResponse token = ACSApiComm.getInstance().gson().fromJson(prefs.getValue("USER_TOKEN", String.class), TokenResponse.class);
        assertTrue(token.getAccessToken().length() > 0);
        Acs user = ACSApiComm.getInstance().gson().fromJson(prefs.getValue("USER_LOGGED", String.class), Acs.class);
        assertEquals(CNS, user.getCns());
        // The password is expected to be stored with the user exactly as it was typed.
        assertEquals("acs123", user.getPassword());
        // The address typed in the form becomes the stored base URL, trailing slash included.
        assertEquals(url, prefs.getBaseUrl());
    }

    @Test
    public void refusedLoginShowsItsMessage() throws Exception {
        StartHost.logIn(login, CNS, "wrong", url);
        // A null next intent means the screen stayed put after the refusal.
        assertNull(StartHost.nextIntent(login));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.getContentView().getText().toString().contains("401"));
    }

    @Test
    public void emptyFieldsAndMalformedAddressShowTheirMessages() {
        // With all three fields blank, both the layout with id activity_login__inputlayout_email
        // and the URL layout must show the required-field message.
        StartHost.logIn(login, "", "", "");
        String required = login.getString(R.string.msg_field_required);
        assertEquals(required, ((TextInputLayout) login.findViewById(R.id.activity_login__inputlayout_email)).getError());
        assertEquals(required, ((TextInputLayout) login.findViewById(R.id.layoutUrl)).getError());

        // Valid credentials with a URL that contains a space fail only the address check. The null
        // latest dialog shows that nothing else was reported.
        StartHost.logIn(login, CNS, "acs123", "http://not an address");
        assertEquals(login.getString(R.string.synchronization_invalid_url), ((TextInputLayout) login.findViewById(R.id.layoutUrl)).getError());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
