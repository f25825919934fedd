/*
 * Opens the app's SQLite database through a DaoMaster/DaoSession pair and hands out every table
 * DAO from that one session. The constructor builds the open helper, master and session and stores
 * them in static fields, so every DaoFactory, whether from getInstance or from injection, reads
 * the session set by the latest construction. getInstance lazily keeps one instance, and
 * resetInstance drops it so the next call builds a new session. Helper methods check for database
 * files and copy them, either between paths or from the app's assets into DATABASE_PATH.
 */
package br.com.welsario.database;

import android.database.sqlite.SQLiteException;

import br.com.welsario.application.ACSApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class DaoFactory {

    /**
     * Fixed app-private databases directory for this package, ending in a slash;
     * copyDBFromAssetsFolder writes DATABASE_NAME here.
     */
    private static String DATABASE_PATH  = "/data/data/" + "br.com.welsario" + "/databases/";
    public static final String DATABASE_NAME = "DataBase.sqlite";

    private static DaoFactory instance;
    /**
     * Static, so all instances share it and each constructor call replaces it.
     */
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    @Inject
    public DaoFactory() {
        // With a null cursor factory, the helper opens DATABASE_NAME in the application context,
        // or creates it if it is absent.
        final DaoMaster.DevOpenHelper openHelper = new DaoMaster.DevOpenHelper(ACSApplication.getContext(), DATABASE_NAME, null);
        daoMaster = new DaoMaster(openHelper);
        daoSession = new DaoSession(daoMaster);
    }

    public static DaoFactory getInstance() {
        if (instance == null) {
            instance = new DaoFactory();
        }
        return instance;
    }

    /**
     * Only clears the cached reference; the static session stays in use until the next constructor
     * call replaces it.
     */
    public static void resetInstance() {
        instance = null;
    }

    /**
     * Returns true only when a file exists at dbPath and dbName joined with no separator, so
     * dbPath must end in a slash.
     */
    private boolean dbExists(String dbPath, String dbName) {
        boolean checkDB = false;
        try {
            String databasePath = dbPath + dbName;
            File f = new File(databasePath);
            if (f.exists()) {
                checkDB = true;
            }
        } catch (SQLiteException ex) {
            System.out.println("Database doesn't exist");
        }

        return checkDB;
    }
    /**
     * Does nothing when the source file is missing; an IOException is printed rather than thrown,
     * so callers cannot tell whether the copy succeeded.
     */
    private void copyDB(String orig_dbPath, String orig_dbName, String new_dbPath, String new_dbName) {
        String filePath = orig_dbPath + orig_dbName;
        File file = new File(filePath);
        if (file.exists()) {
            InputStream mInput;
            try {
                mInput = new FileInputStream(file);
                //Now bytes is having data from source file
                byte[] mBuffer = new byte[mInput.available()];
                mInput.read(mBuffer);
                mInput.close();

                //Now we can write bytes to destination file
                //Create folders to destination location
                File destFolder = new File(new_dbPath);
                destFolder.mkdirs();

                //Create empty file to destination location
                File destFile = new File(new_dbPath + new_dbName);
                destFile.createNewFile();

                //Now copy bytes into new file
                FileOutputStream mOutput = new FileOutputStream(destFile);
                mOutput.write(mBuffer);
                mOutput.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void copyDBFromAssetsFolder() {
        InputStream mInput;
        try {
            mInput = ACSApplication.getContext().getAssets().open(DATABASE_NAME);
            //Now bytes is having data from source file
            byte[] mBuffer = new byte[mInput.available()];
            mInput.read(mBuffer);
            mInput.close();

            //Now we can write bytes to destination file
            //Create folders to destination location
            File destFolder = new File(DATABASE_PATH);
            destFolder.mkdirs();

            //Create empty file to destination location
            File destFile = new File(DATABASE_PATH + "/" + DATABASE_NAME);
            destFile.createNewFile();

            //Now copy bytes into new file
            FileOutputStream mOutput = new FileOutputStream(destFile);
            mOutput.write(mBuffer);
            mOutput.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Each getter returns a DAO from the shared static session, so all of them reflect the most
     * recent construction.
     */
    public UserDao getUserDao() {
        return daoSession.getUserDao();
    }

    public AcsDao getAcsDao() {

        return daoSession.getAcsDao();
    }

    public IndividualRegisterDao getIndividualRegisterDao() {
        return daoSession.getIndividualRegisterDao();
    }

    public VisitaDao getVisitaDao() {
        return daoSession.getVisitaDao();
    }

    public CityDao getCityDao(){
        return daoSession.getCityDao();
    }

    public StateDao getStateDao(){
        return daoSession.getStateDao();
    }

    public NeighborhoodDao getNeighborhoodDao(){
        return daoSession.getNeighborhoodDao();
    }

    public PlaceDao getPlaceDao(){
        return daoSession.getPlaceDao();
    }

    public PlaceTypeDao getPlaceTypeDao(){
        return daoSession.getPlaceTypeDao();
    }

    public CadastroDomiciliarDao getCadastroDomiciliarDao(){
        return daoSession.getDomiciliarDao();
    }
}
