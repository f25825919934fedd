/*
 * Static Android helpers: e-mail and password checks, keyboard hiding, opening a URL, a recursive
 * walk over view trees, loading states and cities from CSV files in the app assets through
 * ACSApplication's context, and reformatting timestamps. The password pattern and the matcher
 * field overwritten on each call are the only shared state.
 */
package br.com.welsario.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import br.com.welsario.application.ACSApplication;
import br.com.welsario.model.City;
import br.com.welsario.model.State;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TSUtils {

    /**
     * The lookaheads demand at least one digit and one lowercase letter, and matches() makes the
     * whole text count, so it must be 6 to 20 characters: "abc123" passes, while "abcdef" and
     * "abc12" fail.
     */
    private static String PASSWORD_PATTERN = "((?=.*\\d)(?=.*[a-z]).{6,20})";
    private static Pattern passwordPattern = Pattern.compile(PASSWORD_PATTERN);
    private static Matcher passwordMatcher = null;

    /**
     * Retorna a posição de busca na lista.
     *
     * @param what      Item a ser buscado
     * @param inThisLot Lote de itens onde será feita a busca.
     * @return Index do item na lista.
     */
    public static int getIndex(String what, List<String> inThisLot) {
        // Stays -1 when nothing matches, including for an empty list; the loop stops at the first
        // case-insensitive match, so with duplicates the lowest index wins, e.g. "b" in
        // ["A","B","b"] gives 1.
        int rec = -1;
        for (int i = 0; i < inThisLot.size(); i++) {
            if (what.equalsIgnoreCase(inThisLot.get(i))) {
                rec = i;
                break;
            }
        }
        return rec;
    }

    /**
     * Valida o e-mail com o padrão de endereços de e-mail
     *
     * @param email Email para validação
     * @return true válido | false inválido
     */
    public static boolean isValidEmail(CharSequence email) {
        if (StringUtils.isNullOrEmpty(email)) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Validate password with regular expression
     *
     * @param password password for validation
     * @return true valid password, false invalid password
     */
    public static boolean isValidPassword(final String password) {
        // A null password throws, since Pattern.matcher requires text.
        passwordMatcher = passwordPattern.matcher(password);
        return passwordMatcher.matches();
    }

    public static void hideKeyboard(final Context context, final View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void openUrlWithoutConfirmation(final Context context, final String url) {
        // An empty URL does nothing, and any failure to start the activity, such as no app
        // handling the URL, is logged and swallowed.
        try {
            if (!StringUtils.isNullOrEmpty(url)) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
        } catch (final Exception e) {
            Log.e("Exception", String.valueOf(e));
        }
    }

    public static void typefaceViewAndChildren(final Context context, final View v) {
        if (v instanceof TextView) {
            final TextView tv = (TextView) v;
        }
        // Recurses depth-first into every child of a group, so the whole tree under v is visited.
        if (v instanceof ViewGroup) {
            final ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                typefaceViewAndChildren(context, g.getChildAt(i));
            }
        }
    }

    public static List<State> loadStates() throws Exception {

        final AssetManager assetManager = ACSApplication.getContext().getAssets();
        final List<State> states = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(assetManager.open("cidades/estados.csv")));

            String mLine;
            while ((mLine = reader.readLine()) != null) {
                if (!StringUtils.isNullOrEmpty(mLine)) {
                    final State state = new State();
                    // Each non-empty line needs the abbreviation in column 0 and the description
                    // in column 1; a line without a comma throws ArrayIndexOutOfBoundsException,
                    // which propagates after the finally block closes the reader.
                    final String[] string = mLine.split(",");
                    state.setDescription(string[1]);
                    state.setAbbreviation(string[0]);
                    states.add(state);
                }
            }
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
        return states;
    }

    /**
     * Carrega do CSV com as cidades do estado informado.
     *
     * @param state Estado filtro de cidades.
     * @return Lista com cidades carregadas do estado.
     * @throws Exception
     */
    public static List<City> getCities(final State state) throws Exception {
        final List<City> cities = new ArrayList<>();
        final AssetManager assetManager = ACSApplication.getContext().getAssets();
        final String filePath = "cidades/state.csv";
        // The asset name comes from the trimmed, lower-cased abbreviation, so "SP " becomes
        // "cidades/sp.csv"; a missing file makes open throw to the caller.
        final String file = filePath.replace("state", state.getAbbreviation()
                .trim()
                .toLowerCase());
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(assetManager.open(file)));
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                if (!StringUtils.isNullOrEmpty(mLine)) {
                    final City city = new City();
                    // Each city keeps the state's abbreviation as given, not the trimmed
                    // lower-case form used for the file name.
                    city.setEsusufMunicipio(state.getAbbreviation());
                    city.setEsusNomeMunicipio(mLine.trim());
                    cities.add(city);
                }
            }
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
        return cities;
    }

    public static String formatDateTime(String dateTime) {
        if (dateTime == "" || dateTime == "null") {
            return "";
        }
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        String finalString = "";
        try {
            // T and Z become spaces so "yyyy-MM-dd HH:mm" can parse the first 17 characters;
            // parsing stops after the minutes, so any trailing seventeenth character is ignored.
            Date dt = date.parse(dateTime.replaceAll("T", " ")
                    .replaceAll("Z", " ")
                    .substring(0, 17));
            finalString = dateFormat.format(dt);
        } catch (Exception ex) {
            return "";
        }
        return finalString;
    }
}
