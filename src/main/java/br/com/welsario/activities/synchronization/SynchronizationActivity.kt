/*
 * Runs the synchronization screen, where the presenter pushes the agent's stored credentials,
 * server address and per-category last-sync dates back through the SynchronizationView callbacks.
 * initComponents builds the Dagger component, injects the presenter and binds this view. initData
 * then asks the presenter to load the user, which is expected to arrive in refreshInputFields and
 * set myAcs; the sync button reads myAcs, so a tap before that call throws. The sync button
 * refuses to sync while the database still holds CNS problems or responsibles without a home, and
 * it always pushes the app version. A second button shares a copy of the SQLite database through
 * an e-mail chooser once storage permission is granted.
 */
package br.com.welsario.activities.synchronization

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.StrictMode
import android.util.Log
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import br.com.welsario.BuildConfig
import br.com.welsario.R
import br.com.welsario.activities.BaseActivity
import br.com.welsario.activities.login.LoginInteractor
import br.com.welsario.activities.synchronization.di.DaggerSynchronizationComponent
import br.com.welsario.activities.synchronization.di.SynchronizationModule
import br.com.welsario.application.ACSApplication
import br.com.welsario.application.UserManager
import br.com.welsario.database.DaoFactory
import br.com.welsario.database.DaoMaster
import br.com.welsario.model.Acs
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.extensions.formatToViewDateTimeDefaults
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import java.io.File
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_synchronization.*
import org.apache.commons.io.FileUtils

class SynchronizationActivity : BaseActivity(R.layout.activity_synchronization), SynchronizationView {

    @Inject
    lateinit var presenter: SynchronizationPresenter

    lateinit var loginInteractor: LoginInteractor

    private var click: Int = 0

    /**
     * Set only by refreshInputFields.
     */
    lateinit var myAcs: Acs

    /**
     * Built on first access, which is the inject call in initComponents, so appComponent must
     * already be usable at that point.
     */
    val component by lazy {
        DaggerSynchronizationComponent.builder()
            .parent(appComponent)
            .module(SynchronizationModule())
            .target(this)
            .build()
    }

    override fun initComponents() {
        super.initComponents()
        Log.d(TAG, "initComponents")
        // Injection has to come before bindView, because presenter is a lateinit filled in by this
        // call.
        component.inject(this)
        presenter.bindView(this)
        configureActionBar()
        displayHomeAsUpEnabled()
    }

    override fun checkTokenValidation(acs: Acs) {
        // A token with no expiration counts as expired, so it also triggers a login refresh.
        if (isTokenExpired()) {
            presenter.updateUserLogin(acs)
        }
    }

    override fun configureActionBar() {
        actionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        supportActionBar?.elevation = 0f
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            actionBar?.elevation = 0f
        }
        actionBar?.title = ""
        supportActionBar?.title = ""
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item != null) {
            when (item.itemId) {
                android.R.id.home -> {
                    finish()
                    true
                }
                else -> {
                    super.onOptionsItemSelected(item)
                }
            }
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun initListeners() {
        buttonSync.setOnClickListener {
            // The inconsistency query runs on every tap; an exception thrown by the presenter
            // while syncing is shown as a dialog rather than crashing the click handler.
            if (!hasInconsistencies()) {
                try {
                    presenter.onClickSync()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showError(e.message.toString())
                }

            } else {
                showError("Não é possível sincronizar enquanto houver inconsistências.")

            }
            // This runs after the if/else, so the version is pushed even when sync was refused or
            // failed; the Acs returned by the presenter is written back to the local DAO, and
            // errors go to showError.
            myAcs.versionCode = BuildConfig.VERSION_CODE
            myAcs.versionName = BuildConfig.VERSION_NAME
            presenter.updateVersion(myAcs)
                    .doOnSubscribe {
                    }
                    .subscribe({
                        acs ->
                        Log.e("Retorno", acs.toString())
                        val mDaoMaster = DaoFactory.getInstance()
                        val acsDao = mDaoMaster.getAcsDao()
                        acsDao.updateEntity(acs)
                    }, { throwable -> showError(throwable.message.toString()) })
        }

        buttonSendDB.setOnClickListener {
            verifyPermissionWriteStorage()
        }

        textViewTitle.setOnClickListener {
            if (click == 10) {
            } else {
                click++
            }
        }
    }

    private fun verifyPermissionWriteStorage() {
        val hasWriteContactsPermission = presenter.checkPermissionStorage()

        if (!hasWriteContactsPermission) {
            // Request code 3 must match the branch in onRequestPermissionsResult, which resumes
            // sendDB after the user answers.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    3)
        } else {
            sendDB()
        }
    }

    private fun sendDB() {
        val intent = Intent(Intent.ACTION_SEND)

        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("noreply@mailer.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Base do ACS")

        val message = StringBuilder("Segue anexo a base do ACS\r\n\r\n")
        intent.putExtra(Intent.EXTRA_TEXT, message.toString())

        // Both calls relax StrictMode for this thread so that the file checks and the copy can run
        // on the main thread; the finally block puts a policy back even if copying throws.
        val oldThreadPolicy = StrictMode.allowThreadDiskReads()
        val diskReadsPolicy = StrictMode.allowThreadDiskWrites()

        try {
            // This MIME type limits the chooser to apps that handle e-mail messages.
            intent.type = "message/rfc822"
            // Nothing is sent if the database file fails this check, and no message is shown in
            // that case.
            val dataBasePath = DaoMaster.getDatabasePath(this, "DataBase.sqlite")
            val dbFile = File(dataBasePath)
            if (dbFile.exists() || dbFile.canRead()) {

                // The copy stays in the app's private cache; the e-mail client reads it only through
                // the read grant on the FileProvider's content:// Uri.
                val dbCopy = File(cacheDir, "CopyOf_" + dbFile.name)
                try {
                    FileUtils.copyFile(dbFile, dbCopy)
                    // The authority is built from packageName plus ".fileprovider", so it must
                    // match the provider declared in the manifest, otherwise getUriForFile throws
                    // IllegalArgumentException.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.fileprovider", dbCopy))
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(intent, "Escolha o cliente de e-mail:"))
                } catch (e: IOException) {
                    e.printStackTrace()
                    showError(e.message.toString())
                }

            }
        } finally {
            StrictMode.setThreadPolicy(diskReadsPolicy)
            StrictMode.setThreadPolicy(oldThreadPolicy)
        }
    }

    private fun hasInconsistencies(): Boolean {
        // Both lookups are keyed on nomeProfissionalEUS, and the !! throws NullPointerException
        // when it is null; the result is true if either list has at least one row.
        val cnsList = presenter.readCNSProblemssFromDB(myAcs.nomeProfissionalEUS!!)
        val responsibleList = presenter.readResponsibleNoHome(myAcs.nomeProfissionalEUS!!)
        return cnsList.isNotEmpty() || responsibleList.isNotEmpty()
    }

    override fun initData() {
        presenter.loadUser()

        // The version label comes from ACSApplication.getAppVersion rather than from BuildConfig,
        // which the sync handler uses.
        textVieVersion.text = String.format(
                "Versão: %s",
                ACSApplication.getAppVersion()
        )
    }

    override fun refreshStatusHealthAgent(date: Date?) {
        // A null date leaves the label with whatever text it already had; the same holds for the
        // other three status callbacks.
        date?.let {
            textViewStatus1.text = getString(
                    R.string.synchronization_status_1,
                    date.formatToViewDateTimeDefaults())
        }

    }

    override fun refreshStatusHomeVisit(date: Date?) {
        date?.let {
            textViewStatus2.text = getString(
                    R.string.synchronization_status_2,
                    date.formatToViewDateTimeDefaults())
        }
    }

    override fun refreshStatusIndividualRegistration(date: Date?) {
        date?.let {
            textViewStatus3.text = getString(
                    R.string.synchronization_status_3,
                    date.formatToViewDateTimeDefaults())
        }
    }

    override fun refreshStatusHomeRegistration(date: Date?) {
        date?.let {
            textViewStatus4.text = getString(
                    R.string.synchronization_status_4,
                    date.formatToViewDateTimeDefaults())
        }
    }

    override fun refreshInputFields(acs: Acs, serverUrl: String) {
        // Caches the agent for the click handlers, which later mutate its version fields and read
        // its professional name.
        myAcs = acs
        editTextCNS.setText(acs.cns)
        editTextPassword.setText(acs.password)
        editTextServer.setText(serverUrl)
    }


    override fun showError(error: String) {
        AlertUtils.showError(this, error)
    }

    override fun showSuccessMessage() {
        val builder = MaterialDialog.Builder(this)
        builder.title(this.title)
        // The dialog cannot be dismissed by tapping outside it or by pressing back, so the user
        // must press OK, which calls presenter.onClickSuccessMessage.
        builder.cancelable(false)
        builder.theme(Theme.LIGHT)
        builder.content(R.string.sync_success)
        builder.positiveText(this.getString(R.string.label_ok))
        builder.onPositive { _, _ -> presenter.onClickSuccessMessage() }
        builder.show()
    }

    private fun isTokenExpired(): Boolean {
        val token = UserManager.getInstance().getToken()
        val expiration = token.getExpiration()

        if(expiration!=null){
            // Expired means strictly after the expiration instant, so an expiration of 10:00
            // counts as valid at exactly 10:00 and expired at 10:00:01.
            return Date().after(expiration)
        }else
            return true
    }

    companion object {
        val TAG: String = SynchronizationActivity::class.java.simpleName
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first result is checked, which is READ_EXTERNAL_STORAGE in the requested
            // array; a denial or an empty array (interrupted request) does nothing.
            3 -> if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendDB()
                }
            }
        }
    }

}
