/*
 * Holds the logged-in user and auth token in memory and mirrors them into shared preferences as
 * Gson JSON, under the keys USER_LOGGED and USER_TOKEN. Setters update the field and storage
 * together, while readers fill the fields lazily from storage on first use. A single shared
 * instance comes from the synchronized getInstance.
 */
package br.com.welsario.application;

import android.util.Log;

import br.com.welsario.model.Acs;
import br.com.welsario.rest.ACSApiComm;
import br.com.welsario.rest.response.TokenResponse;
import br.com.welsario.utils.Optional;
import br.com.welsario.utils.SharedPreferencesUtils;
import br.com.welsario.utils.StringUtils;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.lang.reflect.Type;

public class UserManager {

    private static UserManager instance;

    private TokenResponse token;
    private Acs userInfo;

    private UserManager() {

    }

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private void updateUserSharedPreferences(Acs acs) {
        SharedPreferencesUtils.getInstance()
                .save("USER_LOGGED", ACSApiComm.getInstance().gson().toJson(acs));
    }

    private Acs sharedPreferencesToUser() {

        // A missing key and an empty stored string both yield null without calling Gson.
        String userLogged = SharedPreferencesUtils.getInstance().hasTag("USER_LOGGED") ?
                SharedPreferencesUtils.getInstance().getValue("USER_LOGGED", String.class) : null;
        Acs res = null;
        if (!StringUtils.isNullOrEmpty(userLogged)) {
            Type tClass = new TypeToken<Acs>() {}.getType();
            res = ACSApiComm.getInstance().gson().fromJson(userLogged, tClass);
        }

        return res;
    }

    public Completable clearUserSharedPreferences() {
        // Nothing is cleared until the Completable is subscribed. At that point both keys and both
        // cached fields are wiped.
        return Completable.fromCallable(
                () -> {
                    SharedPreferencesUtils.getInstance().clear("USER_LOGGED");
                    SharedPreferencesUtils.getInstance().clear("USER_TOKEN");
                    userInfo = null;
                    token = null;
                    return true;
                });
    }

    public Observable<Optional<Acs>> loadData() {
        // Runs on subscription. Only when no user is cached does it read storage and preload the
        // token, so a user set with setUser skips the token reload. The Optional may wrap null
        // when nothing is stored.
        return Observable.fromCallable(() -> {
            if (userInfo == null) {
                userInfo = sharedPreferencesToUser();
                getToken();
            }
            return new Optional<>(userInfo);
        });
    }

    public TokenResponse getToken() {
        if (token == null) {
            String tokenSP = SharedPreferencesUtils.getInstance()
                    .getValue("USER_TOKEN", String.class);
            // Storage is read again only while the cached token is null, so while no token loads,
            // every call goes back to preferences.
            token = ACSApiComm.getInstance().gson().fromJson(tokenSP, TokenResponse.class);
        }
        Log.d("UserManager", "getToken " + (token != null));

        return token;
    }

    public void setToken(TokenResponse token) {
        Log.d("UserManager", "Seting token " + (token != null));
        this.token = token;
        SharedPreferencesUtils.getInstance()
                .save("USER_TOKEN", ACSApiComm.getInstance().gson().toJson(token));
    }

    public Acs getUser() {
        return userInfo;
    }

    public void setUser(Acs userInfo) {
        // A null user throws NullPointerException here, before the field or storage changes.
        Log.d("UserManager", "setUser" + userInfo.toString());

        this.userInfo = userInfo;
        updateUserSharedPreferences(userInfo);
    }
}
