/*
 * Checks how SharedPreferencesUtils stores the server URL and plain string values, with the
 * preferences of the test's own Robolectric application.
 */
package br.com.welsario.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;

// the plain Application: these parts need none of the app's start-up
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferencesUtilsTest {

    private SharedPreferencesUtils preferences;

    @Before
    public void setUp() {
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
        preferences = SharedPreferencesUtils.getInstance();
    }

    @Test
    public void baseUrlIsStoredInAFormRetrofitAccepts() {
        assertEquals(SharedPreferencesUtils.DEFAULT_BASE_URL, preferences.getBaseUrl());
        // Retrofit.Builder.baseUrl throws on a URL it cannot use, such as one without a final
        // slash, so building is itself the check.
        new Retrofit.Builder().baseUrl(preferences.getBaseUrl()).build();

        preferences.setBaseUrl(" localhost:8080/acs ");
        assertEquals("http://localhost:8080/acs/", preferences.getBaseUrl());
        HttpUrl url = new Retrofit.Builder().baseUrl(preferences.getBaseUrl()).build().baseUrl();
        assertEquals(8080, url.port());

        // A URL that already has a scheme and a final slash is kept as given.
        preferences.setBaseUrl("https://acs.example/");
        assertEquals("https://acs.example/", preferences.getBaseUrl());
    }

    @Test
    public void valueIsNullUntilSavedAndAfterClear() {
        // A key never saved reads as null, and clear brings it back to that state.
        assertNull(preferences.getValue("USER_TOKEN", String.class));
        preferences.save("USER_TOKEN", "{}");
        assertEquals("{}", preferences.getValue("USER_TOKEN", String.class));
        preferences.clear("USER_TOKEN");
        assertNull(preferences.getValue("USER_TOKEN", String.class));
    }
}
