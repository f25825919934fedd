/*
 * Login screen that injects and binds a LoginPresenter, checks the username, password and server
 * URL fields when the login button is pressed, and passes the three strings to the presenter only
 * when all checks pass. Field errors appear on each TextInputLayout, while errors reported back by
 * the presenter come through showErrorAndReturn or showError. The URL field also gets a default
 * prefix when focused.
 */
package br.com.welsario.activities.login

import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import br.com.welsario.R
import br.com.welsario.activities.BaseActivity
import br.com.welsario.activities.login.di.DaggerLoginComponent
import br.com.welsario.activities.login.di.LoginComponent
import br.com.welsario.activities.login.di.LoginModule
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.StringUtils
import br.com.welsario.utils.TSUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.material.textfield.TextInputLayout

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity(R.layout.activity_login), LoginView {

    @Inject
    lateinit var presenter: LoginPresenter

    private var typefaceComplete = false

    val component: LoginComponent by lazy {
        DaggerLoginComponent
            .builder()
            .parent(appComponent)
            .module(LoginModule())
            .target(this)
            .build()
    }

    override fun initComponents() {
        super.initComponents()
        Log.d(TAG, "initComponents")
        // Injection must come before bindView, since presenter is lateinit and reading it earlier
        // would throw.
        component.inject(this)
        presenter.bindView(this)
    }

    override fun initListeners() {
        buttonLogin.setOnClickListener {
            if (validData()) {
                presenter.onClickLogin(editTextUsername.text.toString(), editTextPassword.text.toString(), editTextUrl.text.toString())
            }
        }

        // Prefill the URL field with the default prefix when it gains focus
        editTextUrl.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val startString = getString(R.string.url_default_prefix)
                // Resets only when the text is shorter than the prefix, e.g. a partly deleted
                // prefix; longer text is kept as typed even if it lacks the prefix.
                if (editTextUrl.text.isEmpty() || editTextUrl.text.length < startString.length) {
                    editTextUrl.setText(startString)
                    editTextUrl.setSelection(startString.length)
                }
            }
        }
    }

    private fun isValidUrl(url: String): Boolean {
        return Patterns.WEB_URL.matcher(url).matches()
    }

    override fun initData() {
        // Guard keeps the typeface pass to once per activity instance if initData runs again.
        if (!typefaceComplete) {
            TSUtils.typefaceViewAndChildren(this, container_login)
            typefaceComplete = true
        }
    }

    private fun validData(): Boolean {
        // All three checks run before combining, so every empty field shows its error at once;
        // each failing one also requests focus, so focus ends on the last empty field.
        val validInputEmail = validateInputEditEmpty(activity_login__inputlayout_email, editTextUsername)
        val validInputSenha = validateInputEditEmpty(activity_login__inputlayout_password, editTextPassword)
        var validInputUrl = validateInputEditEmpty(layoutUrl, editTextUrl)
        // The URL pattern is tested only on non-empty input, so an empty field keeps the
        // required-field message instead.
        if (validInputUrl && !isValidUrl(editTextUrl.text.toString())) {
            validInputUrl = false
            layoutUrl.error = getString(R.string.synchronization_invalid_url)
        }

        if (validInputUrl) {
            layoutUrl.error = null
        }
        return validInputEmail && validInputSenha && validInputUrl
    }

    fun validateInputEditEmpty(textInputLayout: TextInputLayout?, maskedEditText: EditText?): Boolean {
        // Both arguments are dereferenced with !!, so a null view throws rather than returning
        // false; focus goes to the layout's own EditText.
        return if (StringUtils.isNullOrEmpty(maskedEditText!!.text.toString())) {
            textInputLayout!!.error = getString(R.string.msg_field_required)
            requestFocus(textInputLayout.editText!!)
            false
        } else {
            textInputLayout!!.isErrorEnabled = false
            true
        }
    }

    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun showErrorAndReturn(message: String) {
        // Unlike showError, this builds a light-themed dialog titled with the app name whose OK
        // button only dismisses it.
        MaterialDialog.Builder(this)
            .title(getString(R.string.app_name))
            .content(message)
            .theme(Theme.LIGHT)
            .positiveText(getString(R.string.label_ok))
            .onPositive { dialog, _ -> dialog.dismiss() }.build()
            .show()
    }

    override fun showError(message: String) = AlertUtils.showMessage(this, message)

    companion object {
        val TAG: String = LoginActivity::class.java.simpleName
    }
}
