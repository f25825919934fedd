package br.com.welsario.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in SharedPreferences: the server base URL typed on the login screen, the
 * "synchronized at least once" flag, and the JSON values of UserManager (USER_LOGGED, USER_TOKEN).
 */
public class SharedPreferencesUtils {

    private static final String PREFERENCES_NAME = "ACS_PREFERENCES";
    private static final String KEY_BASE_URL = "BASE_URL";
    private static final String KEY_SYNCHRONIZED = "SYNCHRONIZED";
    /** Used until a server is typed on the login screen; Retrofit needs a valid URL to build. */
    public static final String DEFAULT_BASE_URL = "http://localhost/";

    private static SharedPreferencesUtils instance;
    private final SharedPreferences preferences;

    private SharedPreferencesUtils(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SharedPreferencesUtils(context.getApplicationContext());
    }

    public static SharedPreferencesUtils getInstance() {
        return instance;
    }

    public String getBaseUrl() {
        return preferences.getString(KEY_BASE_URL, DEFAULT_BASE_URL);
    }

    /**
     * Stores the URL in the form Retrofit accepts: with a scheme (http:// when none was typed)
     * and ending in "/".
     */
    public void setBaseUrl(String baseUrl) {
        save(KEY_BASE_URL, normalizeUrl(baseUrl));
    }

    static String normalizeUrl(String url) {
        String result = url.trim();
        if (!result.contains("://")) {
            result = "http://" + result;
        }
        return result.endsWith("/") ? result : result + "/";
    }

    public boolean hasSynchronized() {
        return preferences.getBoolean(KEY_SYNCHRONIZED, false);
    }

    public void setSynchronized() {
        preferences.edit().putBoolean(KEY_SYNCHRONIZED, true).apply();
    }

    public void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean hasTag(String key) {
        return preferences.contains(key);
    }

    /**
     * Returns null when the key is absent or holds another type.
     */
    public <T> T getValue(String key, Class<T> type) {
        Object value = preferences.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public void clear(String key) {
        preferences.edit().remove(key).apply();
    }
}
