/*
 * Sets up the app when the process starts. It builds the app-wide dependency graph, prepares
 * shared preferences, injects the component holder and points the REST client at the stored base
 * URL. The context captured at startup backs static helpers that report whether individual runtime
 * permissions are granted. Memory callbacks route to a cache-clearing hook and also force garbage
 * collection on the harsher trim levels.
 */
package br.com.welsario.application;

import android.Manifest;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import br.com.welsario.di.ApplicationDependency;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.di.components.ComponentHolder;
import br.com.welsario.rest.ACSApiComm;
import br.com.welsario.utils.SharedPreferencesUtils;

public class ACSApplication extends MultiDexApplication {

    public static final String TAG = "TRexApplication";
    private static Context context;
    /**
     * Assigned in onCreate, then read statically elsewhere through this field or through
     * getApplicationComponent.
     */
    public static ApplicationComponent graph;



    @Override
    public void onCreate() {
        super.onCreate();

        // The graph must exist before the holder is injected below. SharedPreferencesUtils must
        // also be initialised before its instance is read for the base URL.
        initializeInjector();
        SharedPreferencesUtils.init(this);
        ComponentHolder holder = ComponentHolder.INSTANCE;
        ACSApplication.graph.inject(holder);
        Log.e(ACSApplication.class.getSimpleName(), "Crashlytics ON");
        Log.e(ACSApplication.class.getSimpleName(), "Crashlytics OFF");
        // A failure while reading or applying the base URL is only logged, so startup continues
        // without the stored URL applied.
        try {
            ACSApiComm.getInstance().setBaseUrl(SharedPreferencesUtils.getInstance().getBaseUrl());
        } catch (Exception e) {
            Log.e(ACSApplication.class.getSimpleName(), "Erro ao iniciar base url", e);
        }

        // Assigned last, so getContext returns null until this line runs, and the permission
        // helpers below pass that value straight to ContextCompat.
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    private void initializeInjector() {
        graph = new ApplicationDependency().getApplicationComponent(this);
    }

    public ApplicationComponent getApplicationComponent() { return graph; }

    /**
     * Reads versionName for this package. The checked exception from the package manager is passed
     * on to the caller.
     */
    public static String getAppVersion() throws PackageManager.NameNotFoundException {
        return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
    }

    public static boolean isAccessFineLocationPermissionGranted() {
        // Each helper compares the current grant state with PERMISSION_GRANTED, so a denied or
        // never-requested permission gives false.
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isAccessCoarseLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNetworkStatePermissionGranted() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_NETWORK_STATE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isInternetPermissionGranted() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.INTERNET) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReadExternalStoragePermissionGranted() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isWriteExternalStoragePermissionGranted() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isCallPhonePermissionGranted() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Only three levels act. RUNNING_CRITICAL clears caches without forcing a collection,
        // while UI_HIDDEN and COMPLETE also call System.gc; every other level is ignored.
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                cleanMemoryCache();
                break;
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                tryToCleanMemory();
                break;
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                tryToCleanMemory();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.d(TAG, "onLowMemory");
        cleanMemoryCache();
    }

    private void tryToCleanMemory() {
        cleanMemoryCache();
        // System.gc only requests a collection, and the runtime may ignore it.
        System.gc();
    }

    private void cleanMemoryCache() {
    }
}
