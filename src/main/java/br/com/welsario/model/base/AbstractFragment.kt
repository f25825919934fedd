/*
 * Gives screen fragments a shared lifecycle template and routes their navigation, keyboard and
 * transition requests to the host activity. onCreateView inflates the layout chosen by the
 * subclass and keeps the host only if it implements ActivityBehaviour. onActivityCreated then runs
 * the subclass hooks in a fixed order. Every navigation helper is a null-safe pass-through, so
 * with a host that does not implement the interface they do nothing. A single indeterminate
 * progress dialog is kept per fragment, replaced on each show and dismissed in onDestroy.
 */
package br.com.welsario.model.base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.com.welsario.R
import br.com.welsario.model.interfaces.ActivityBehaviour

import com.afollestad.materialdialogs.MaterialDialog

abstract class AbstractFragment : Fragment() {

    /**
     * Taken from the runtime class, so it holds the concrete subclass name, not "AbstractFragment"
     * like the companion TAG.
     */
    protected val TAG = this.javaClass.simpleName
    /**
     * Stays null unless the host activity implements ActivityBehaviour; every helper below that
     * uses it does nothing while it is null.
     */
    protected var activityBehaviour: ActivityBehaviour? = null
    /**
     * Must be set by the subclass, directly or through setLayoutId, before onCreateView runs,
     * because it is passed straight to inflate.
     */
    @JvmField
    protected var layoutId: Int = 0
    var name: String? = null

    private var progressDialog: MaterialDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(layoutId, container, false)
        // The host is captured here, so navigation helpers called before onCreateView have no
        // effect.
        if (activity is ActivityBehaviour) {
            activityBehaviour = activity as ActivityBehaviour
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView has returned, so the view handed to initComponent is already
        // inflated.
        init(savedInstanceState)
    }

    /**
     * The order matters: components are bound to views first, then data is loaded into them, and
     * listeners are attached last.
     */
    protected fun init(savedInstanceState: Bundle?) {
        initComponent(view, savedInstanceState)
        initData()
        initListeners()
    }

    /**
     * Declared for subclasses but not called anywhere in this class.
     */
    abstract fun injectComponents()

    protected fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    protected abstract fun initComponent(view: View?, savedInstanceState: Bundle?)

    protected abstract fun initData()

    protected abstract fun initListeners()

    protected fun switchContent(fragment: AbstractFragment) {
        this.activityBehaviour?.switchContent(fragment)
    }

    protected fun switchContent(fragment: AbstractFragment, addToBackStack: Boolean) {
        this.activityBehaviour?.switchContent(fragment, addToBackStack)
    }

    protected fun switchContent(fragmentClass: Class<out AbstractFragment>) {
        this.activityBehaviour?.switchContent(fragmentClass)
    }

    protected fun switchContent(fragment: AbstractFragment, idRes: Int, animation: Boolean) {
        this.activityBehaviour?.switchContent(fragment, idRes, animation)
    }

    protected fun switchContent(fragment: AbstractFragment, idRes: Int, addToBackStack: Boolean, animation: Boolean) {
        this.activityBehaviour?.switchContent(fragment, idRes, addToBackStack, animation)
    }

    protected fun switchContent(fragmentClass: Class<out AbstractFragment>, addToBackStack: Boolean) {
        this.activityBehaviour?.switchContent(fragmentClass, addToBackStack)
    }

    /**
     * The null fills the fragment-instance slot of the host's method, so the host builds the
     * fragment from the class and receives the string value.
     */
    protected fun switchContent(fragmentClass: Class<out AbstractFragment>, valueStr: String, addToBackStack: Boolean) {
        this.activityBehaviour?.switchContent(fragmentClass, null, valueStr, addToBackStack)
    }

    /**
     * Same as the string overload, but the host receives a Long value.
     */
    protected fun switchContent(fragmentClass: Class<out AbstractFragment>, valueLong: Long, addToBackStack: Boolean) {
        this.activityBehaviour?.switchContent(fragmentClass, null, valueLong, addToBackStack)
    }

    /**
     * delay and cleanStack are handed to the host unchanged; how they are applied is up to the
     * host.
     */
    protected fun switchContentDelay(fragmentClass: Class<out AbstractFragment>, delay: Int,
                                     animate: Boolean, cleanStack: Boolean, addToBackStack: Boolean) {
        this.activityBehaviour?.switchContentDelay(fragmentClass, delay, animate, cleanStack, addToBackStack)
    }

    protected fun switchContentDelay(fragment: AbstractFragment, delay: Int, animate: Boolean,
                                     cleanStack: Boolean, addToBackStack: Boolean) {
        this.activityBehaviour?.switchContentDelay(fragment, delay, animate, cleanStack, addToBackStack)
    }

    /**
     * The add variants mirror the switchContent overloads one for one but call the host's add
     * methods instead of its switch methods.
     */
    protected fun addContent(fragment: AbstractFragment, addToBackStack: Boolean) {
        this.activityBehaviour?.addContent(fragment, addToBackStack)
    }

    protected fun addContent(fragmentClass: Class<out AbstractFragment>) {
        this.activityBehaviour?.addContent(fragmentClass)
    }

    protected fun addContent(fragment: AbstractFragment, idRes: Int, animation: Boolean) {
        this.activityBehaviour?.addContent(fragment, idRes, animation)
    }

    protected fun addContent(fragment: AbstractFragment, idRes: Int, addToBackStack: Boolean, animation: Boolean) {
        this.activityBehaviour?.addContent(fragment, idRes, addToBackStack, animation)
    }

    protected fun addContent(fragmentClass: Class<out AbstractFragment>, addToBackStack: Boolean) {
        this.activityBehaviour?.addContent(fragmentClass, addToBackStack)
    }

    protected fun addContent(fragmentClass: Class<out AbstractFragment>, valueStr: String, addToBackStack: Boolean) {
        this.activityBehaviour?.addContent(fragmentClass, null, valueStr, addToBackStack)
    }

    protected fun addContent(fragmentClass: Class<out AbstractFragment>, valueLong: Long, addToBackStack: Boolean) {
        this.activityBehaviour?.addContent(fragmentClass, null, valueLong, addToBackStack)
    }

    protected fun addContentDelay(fragmentClass: Class<out AbstractFragment>, delay: Int, animate: Boolean,
                                  cleanStack: Boolean, addToBackStack: Boolean) {
        this.activityBehaviour?.addContentDelay(fragmentClass, delay, animate, cleanStack, addToBackStack)
    }

    protected fun addContentDelay(fragment: AbstractFragment, delay: Int, animate: Boolean,
                                  cleanStack: Boolean, addToBackStack: Boolean) {
        this.activityBehaviour?.addContentDelay(fragment, delay, animate, cleanStack, addToBackStack)
    }

    protected fun clearFragmentStack() {
        this.activityBehaviour?.clearFragmentStack()
    }

    protected fun backFragment() {
        // Unlike the other helpers, this goes to the activity directly and throws if the fragment
        // is not attached.
        this.activity!!.onBackPressed()
    }

    protected fun activityEffectTransition() {
        this.activityBehaviour?.activityEffectTransition()
    }

    protected fun activityEffectTransition(enterAnim: Int, exitAnim: Int) {
        this.activityBehaviour?.activityEffectTransition(enterAnim, exitAnim)
    }

    /**
     * Passes the flag to the host, which decides how back presses are treated while it is set.
     */
    protected fun blockOnBackPress(block: Boolean) {
        this.activityBehaviour?.blockOnBackPress(block)
    }

    protected fun hideKeyboard() {
        this.activityBehaviour?.hideKeyboard()
    }

    protected fun showKeyboard() {
        this.activityBehaviour?.showKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from dismissing the dialog is logged and swallowed, so onDestroy always
        // finishes.
        try {
            if (null != progressDialog) {
                progressDialog!!.dismiss()
            }
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Erro ao limpar memoria. ", e)
        }

    }

    companion object {
        val TAG = AbstractFragment::class.java.simpleName
        /**
         * Key names kept next to the fragments; this class does not read them itself.
         */
        val VALUE_STR = "VALUE_STR"
        val VALUE_LONG = "VALUE_LONG"
    }

    /**
     * title and messageProblem are passed to the host as they are, along with the intent.
     */
    protected fun executeIntent(target: Intent, title: Int, messageProblem: Int) {
        this.activityBehaviour?.executeIntent(target, title, messageProblem)
    }

    /**
     * Does nothing when the fragment has no context, for example when it is detached.
     */
    protected open fun showProgressDialog() {
        val context = context
        if (context != null) {
            val builder = MaterialDialog.Builder(context)
            builder.title(R.string.label_please_wait)
            builder.content(R.string.label_loading)
            // true makes the progress indeterminate, and the 0 maximum is then not used.
            builder.progress(true, 0)
            // Any earlier dialog is dismissed first, so repeated calls leave one dialog on screen
            // instead of several.
            progressDialog?.dismiss()
            progressDialog = builder.show()
        }
    }

    protected open fun hideProgressDialog() {
        if (null != progressDialog) {
            // hide() keeps the dialog attached to its window; it is dismissed when replaced or in onDestroy.
            progressDialog!!.hide()
        }
    }
}
