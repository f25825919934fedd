/*
 * Base activity that loads the layout given to its constructor, runs a fixed startup sequence of
 * subclass hooks, and routes fragment navigation into a container view. The many switchContent and
 * addContent overloads fill in defaults, build Bundles or create fragments by reflection, and end
 * in two methods that commit a replace or an add transaction. All navigation shares the container
 * id, the class-wide animation flag with its four animation ids, and one Handler for delayed
 * navigation. Back presses are filtered so that closing from an empty back stack needs a second
 * press soon after the first.
 */
package br.com.welsario.model.base

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import br.com.welsario.R
import br.com.welsario.model.interfaces.ActivityBehaviour
import br.com.welsario.utils.StringUtils

import java.util.Date

/**
 * Subclasses pass their layout, and optionally a container id, through a constructor, then
 * implement the init hooks that onCreate calls in order.
 */
abstract class AbstractActivity : AppCompatActivity, ActivityBehaviour {


    /**
     * One Handler is shared by every delayed method, so clearing its queue cancels any navigation
     * still waiting, whichever method posted it.
     */
    private val switchContentHandler = Handler()
    private var blockOnBackPress: Boolean = false
    private var inputManager: InputMethodManager? = null
    /**
     * Time of the last unconfirmed back press, or null when no close is pending.
     */
    private var tryToClose: Date? = null
    /**
     * NONE (0) marks an animation as unset; setConfiguration fills in defaults when any of the
     * four is still NONE.
     */
    protected var transitionAnimationEnter = NONE
    protected var transitionAnimationExit = NONE
    protected var transitionAnimationPopEnter = NONE
    protected var transitionAnimationPopExit = NONE
    protected var useTransitionAnimation: Boolean = false

    /**
     * Container used by every overload that takes no idRes; the single-argument constructor leaves
     * it at NONE.
     */
    protected var viewContentId: Int = 0
    protected var layoutId = NONE
    /**
     * When false, back presses are passed straight to the framework with no confirmation toast.
     */
    protected var questionBeforeClose = true
    protected var progressDialog: ProgressDialog? = null
    protected val TAG: String = javaClass.simpleName

    constructor(layoutId: Int) : super() {
        this.layoutId = layoutId
        this.viewContentId = NONE
    }

    constructor(layoutId: Int, viewContentId: Int) : super() {
        this.layoutId = layoutId
        this.viewContentId = viewContentId
    }

    protected abstract fun injectComponents()

    /**
     * The layout is set before init so the init hooks can look up its views; setConfiguration runs
     * after init so the animation fields set in those hooks are seen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        window.setBackgroundDrawable(null)

        init(savedInstanceState)
        setConfiguration()
    }

    /**
     * Removing pending callbacks stops a delayed fragment transaction from running after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        switchContentHandler.removeCallbacksAndMessages(null)
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    /**
     * The hook order is fixed: components, then fragments (given the saved state), then listeners,
     * then data; a later hook may rely on the work of an earlier one.
     */
    protected fun init(savedInstanceState: Bundle?) {
        blockOnBackPress = false

        initComponents()
        initFragments(savedInstanceState)
        initListeners()
        initData()
    }

    /**
     * Defaults replace all four ids, not just the unset ones: if only the enter id was set, it is
     * overwritten too. Nothing changes when animations are off.
     */
    protected fun setConfiguration() {
        if (useTransitionAnimation && (transitionAnimationEnter == NONE || transitionAnimationExit == NONE || transitionAnimationPopEnter == NONE || transitionAnimationPopExit == NONE)) {
            transitionAnimationEnter = R.anim.slide_in_from_right
            transitionAnimationExit = R.anim.slide_out_to_left
            transitionAnimationPopEnter = R.anim.slide_in_from_left
            transitionAnimationPopExit = R.anim.slide_out_to_right
        }
    }

    protected abstract fun initComponents()

    protected abstract fun initFragments(savedInstanceState: Bundle?)

    protected abstract fun initListeners()

    protected abstract fun initData()

    /**
     * The checks run in order: blocked presses do nothing, then presses with confirmation off or
     * with fragments on the back stack go to the framework, and only the last case asks for a
     * second press.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (blockOnBackPress) {
            return
        }

        if (!questionBeforeClose) {
            super.onBackPressed()
            return
        }

        if (hasBackStack()) {
            super.onBackPressed()
            return
        }

        // Integer division makes the window under two seconds: a second press at 1800 ms gives 1
        // and closes, while one at 2500 ms gives 2, clears the time and falls through to start a
        // new wait.
        if (tryToClose != null) {
            if ((Date().time - tryToClose!!.time) / 1000 <= 1) {
                super.onBackPressed()
                return
            } else {
                tryToClose = null
            }
        }

        // The first press, or a late one, only records the time and shows the close message.
        tryToClose = Date()
        Toast.makeText(this, getString(R.string.message_close_app), Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses the default container and the class-wide animation flag, with no back stack entry.
     */
    override fun switchContent(fragment: AbstractFragment) {
        setOrientation()
        switchContent(fragment, viewContentId, useTransitionAnimation)
    }


    override fun switchContent(fragment: AbstractFragment,
                               addBackStack: Boolean) {
        setOrientation()
        switchContent(fragment, viewContentId, addBackStack, useTransitionAnimation)
    }

    override fun switchContent(fragment: AbstractFragment, idRes: Int, animation: Boolean) {
        setOrientation()
        switchContent(fragment, idRes, false, animation)
    }

    /**
     * All replace-based overloads end here. The fragment's canonical class name is used both as
     * the transaction tag and as the back stack entry name. commit() runs the transaction later,
     * not before this method returns.
     */
    override fun switchContent(fragment: AbstractFragment, idRes: Int,
                               addToBackStack: Boolean, animation: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()

        setOrientation()

        // Custom animations apply only when the class-wide flag and the per-call flag are both
        // true.
        if (useTransitionAnimation && animation) {
            transaction.setCustomAnimations(
                    transitionAnimationEnter,
                    transitionAnimationExit,
                    transitionAnimationPopEnter,
                    transitionAnimationPopExit)
        }

        val name = fragment.javaClass.canonicalName

        transaction.replace(idRes, fragment, name)

        // Without a back stack entry, a back press cannot undo this replace.
        if (addToBackStack) {
            transaction.addToBackStack(name)
        }

        transaction.commit()
    }

    override fun switchContent(fragmentClass: Class<out AbstractFragment>) {
        setOrientation()
        switchContent(fragmentClass, null, false)
    }

    override fun switchContent(fragmentClass: Class<out AbstractFragment>, name: String) {
        setOrientation()
        switchContent(fragmentClass, name, false)
    }

    override fun switchContent(fragmentClass: Class<out AbstractFragment>, addToBackStack: Boolean) {
        setOrientation()
        switchContent(fragmentClass, null, addToBackStack)
    }

    override fun switchContent(fragmentClass: Class<out AbstractFragment>, name: String?,
                               addToBackStack: Boolean) {
        setOrientation()
        switchContent(fragmentClass, name, addToBackStack, null)
    }

    /**
     * Wraps the string in a new Bundle under AbstractFragment.VALUE_STR, which replaces any
     * arguments the new fragment would have had.
     */
    override fun switchContent(fragmentClass: Class<out AbstractFragment>, name: String,
                               valueStr: String, addToBackStack: Boolean) {
        setOrientation()
        val bundle = Bundle()

        bundle.putString(AbstractFragment.VALUE_STR, valueStr)

        switchContent(fragmentClass, name, addToBackStack, bundle)
    }

    override fun switchContent(fragmentClass: Class<out AbstractFragment>, name: String,
                               valueLong: Long?, addToBackStack: Boolean) {
        setOrientation()
        val bundle = Bundle()

        // valueLong is unwrapped with !!, so a null value throws a NullPointerException here; the
        // BasicItem overload reaches this method only after its own null check.
        bundle.putLong(AbstractFragment.VALUE_LONG, valueLong!!)

        switchContent(fragmentClass, name, addToBackStack, bundle)
    }

    override fun switchContent(basicItem: BasicItem) {
        setOrientation()
        switchContent(basicItem, false)
    }

    /**
     * Only one payload is used, in this order: the item's Bundle, then valueStr when
     * StringUtils.hasValue accepts it, then valueLong; with none of them the fragment gets no
     * arguments.
     */
    override fun switchContent(basicItem: BasicItem,
                               addToBackStack: Boolean) {
        setOrientation()
        if (basicItem.bundle != null) {
            switchContent(basicItem.fragmentClass, basicItem.name, addToBackStack, basicItem.bundle)
        } else if (StringUtils.hasValue(basicItem.valueStr)) {
            switchContent(basicItem.fragmentClass, basicItem.name, basicItem.valueStr, addToBackStack)
        } else if (basicItem.valueLong != null) {
            switchContent(basicItem.fragmentClass, basicItem.name, basicItem.valueLong, addToBackStack)
        } else {
            switchContent(basicItem.fragmentClass, basicItem.name, addToBackStack)
        }
    }

    /**
     * newInstance needs an accessible no-argument constructor. Any exception while creating or
     * committing the fragment is printed and the navigation is skipped with no other signal.
     */
    override fun switchContent(fragmentClass: Class<out AbstractFragment>, name: String?,
                               addToBackStack: Boolean, bundle: Bundle?) {
        setOrientation()
        try {

            val fragment = fragmentClass.newInstance()
            // The fragment name is set only when StringUtils.hasValue accepts it, so a rejected
            // name leaves the fragment's own value.
            if (StringUtils.hasValue(name)) {
                fragment.name = name
            }
            if (bundle != null) {
                fragment.arguments = bundle
            }

            // The created fragment goes through the overload that reads viewContentId and
            // useTransitionAnimation.
            switchContent(fragment, addToBackStack)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Any earlier delayed navigation still queued on the shared Handler is dropped, so only the
     * latest call runs after its delay in milliseconds.
     */
    override fun switchContentDelay(fragmentClass: Class<out AbstractFragment>, delay: Int,
                                    animate: Boolean, cleanStack: Boolean, addToBackStack: Boolean) {
        setOrientation()

        switchContentHandler.removeCallbacksAndMessages(null)
        switchContentHandler.postDelayed({
            if (cleanStack) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            // The class-based path has no per-call animation flag, so the class-wide flag is
            // lowered for the length of this call when animate is false.
            withTransitionAnimation(animate) { switchContent(fragmentClass, addToBackStack) }
            // Runs the queued pop and the new transaction now, so the back stack is settled when
            // the posted block ends.
            supportFragmentManager.executePendingTransactions()

        }, delay.toLong())
    }

    /** Runs block with the transition animation on only if it is on and animate asks for it. */
    private inline fun withTransitionAnimation(animate: Boolean, block: () -> Unit) {
        // The previous value is restored in finally so an exception in block cannot leave
        // animations turned off for later navigation.
        val previousAnimation = useTransitionAnimation
        useTransitionAnimation = previousAnimation && animate
        try {
            block()
        } finally {
            useTransitionAnimation = previousAnimation
        }
    }

    /**
     * The fragment-instance path takes the animation flag directly, so the class-wide flag is left
     * unchanged.
     */
    override fun switchContentDelay(fragment: AbstractFragment, delay: Int, animate: Boolean,
                                    cleanStack: Boolean, addToBackStack: Boolean) {
        setOrientation()

        switchContentHandler.removeCallbacksAndMessages(null)
        switchContentHandler.postDelayed({
            if (cleanStack) {
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            switchContent(fragment, viewContentId, addToBackStack, animate)
            supportFragmentManager.executePendingTransactions()

        }, delay.toLong())
    }


    /**
     * The add family mirrors the switchContent family but adds the fragment on top of what the
     * container already holds.
     */
    override fun addContent(fragment: AbstractFragment) {
        setOrientation()
        addContent(fragment, viewContentId, useTransitionAnimation)
    }


    override fun addContent(fragment: AbstractFragment, addBackStack: Boolean) {
        setOrientation()
        addContent(fragment, viewContentId, addBackStack, useTransitionAnimation)
    }

    override fun addContent(fragment: AbstractFragment, idRes: Int, animation: Boolean) {
        setOrientation()
        addContent(fragment, idRes, false, animation)
    }

    /**
     * All add-based overloads end here; earlier fragments in the container stay attached beneath
     * the new one.
     */
    override fun addContent(fragment: AbstractFragment, idRes: Int,
                            addToBackStack: Boolean, animation: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()

        setOrientation()

        if (useTransitionAnimation && animation) {
            transaction.setCustomAnimations(
                    transitionAnimationEnter,
                    transitionAnimationExit,
                    transitionAnimationPopEnter,
                    transitionAnimationPopExit)
        }

        val name = fragment.javaClass.canonicalName

        transaction.add(idRes, fragment, name)

        if (addToBackStack) {
            transaction.addToBackStack(name)
        }

        transaction.commit()
    }

    override fun addContent(fragmentClass: Class<out AbstractFragment>) {
        setOrientation()
        addContent(fragmentClass, null, false)
    }

    override fun addContent(fragmentClass: Class<out AbstractFragment>, name: String) {
        setOrientation()
        addContent(fragmentClass, name, false)
    }

    override fun addContent(fragmentClass: Class<out AbstractFragment>, addToBackStack: Boolean) {
        setOrientation()
        addContent(fragmentClass, null, addToBackStack)
    }

    override fun addContent(fragmentClass: Class<out AbstractFragment>, name: String?,
                            addToBackStack: Boolean) {
        setOrientation()
        addContent(fragmentClass, name, addToBackStack, null)
    }

    override fun addContent(fragmentClass: Class<out AbstractFragment>, name: String,
                            valueStr: String, addToBackStack: Boolean) {
        setOrientation()
        val bundle = Bundle()

        bundle.putString(AbstractFragment.VALUE_STR, valueStr)

        addContent(fragmentClass, name, addToBackStack, bundle)
    }

    override fun addContent(fragmentClass: Class<out AbstractFragment>, name: String,
                            valueLong: Long?, addToBackStack: Boolean) {
        setOrientation()
        val bundle = Bundle()

        // As in the switchContent version, a null valueLong throws here.
        bundle.putLong(AbstractFragment.VALUE_LONG, valueLong!!)

        addContent(fragmentClass, name, addToBackStack, bundle)
    }

    override fun addContent(basicItem: BasicItem) {
        setOrientation()
        addContent(basicItem, false)
    }

    /**
     * Same payload order as the switchContent version: Bundle, then valueStr, then valueLong.
     */
    override fun addContent(basicItem: BasicItem,
                            addToBackStack: Boolean) {
        setOrientation()
        if (basicItem.bundle != null) {
            addContent(basicItem.fragmentClass, basicItem.name, addToBackStack, basicItem.bundle)
        } else if (StringUtils.hasValue(basicItem.valueStr)) {
            addContent(basicItem.fragmentClass, basicItem.name, basicItem.valueStr, addToBackStack)
        } else if (basicItem.valueLong != null) {
            addContent(basicItem.fragmentClass, basicItem.name, basicItem.valueLong, addToBackStack)
        } else {
            addContent(basicItem.fragmentClass, basicItem.name, addToBackStack)
        }
    }

    /**
     * Creation failures, including a missing no-argument constructor, are printed and the add is
     * skipped.
     */
    override fun addContent(fragmentClass: Class<out AbstractFragment>, name: String?,
                            addToBackStack: Boolean, bundle: Bundle?) {
        setOrientation()
        try {

            val fragment = fragmentClass.newInstance()
            if (StringUtils.hasValue(name)) {
                fragment.name = name
            }
            if (bundle != null) {
                fragment.arguments = bundle
            }

            addContent(fragment, addToBackStack)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shares the Handler with switchContentDelay, so a pending delayed replace is cancelled by a
     * later delayed add and the reverse.
     */
    override fun addContentDelay(fragmentClass: Class<out AbstractFragment>, delay: Int,
                                 animate: Boolean, cleanStack: Boolean, addToBackStack: Boolean) {
        setOrientation()

        switchContentHandler.removeCallbacksAndMessages(null)
        switchContentHandler.postDelayed({
            if (cleanStack) {
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            withTransitionAnimation(animate) { addContent(fragmentClass, addToBackStack) }
            supportFragmentManager.executePendingTransactions()

        }, delay.toLong())
    }

    override fun addContentDelay(fragment: AbstractFragment, delay: Int, animate: Boolean,
                                 cleanStack: Boolean, addToBackStack: Boolean) {
        setOrientation()

        switchContentHandler.removeCallbacksAndMessages(null)
        switchContentHandler.postDelayed({
            if (cleanStack) {
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            addContent(fragment, viewContentId, addToBackStack, animate)
            supportFragmentManager.executePendingTransactions()

        }, delay.toLong())
    }

    /**
     * popBackStackImmediate updates the entry count at once, so the loop ends when the count
     * reaches zero; the async popBackStack would leave the count unchanged.
     */
    override fun clearFragmentStack() {
        while (hasBackStack()) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun activityEffectTransition() {
        activityEffectTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * overridePendingTransition only has an effect when called right after startActivity or
     * finish.
     */
    override fun activityEffectTransition(enterAnim: Int, exitAnim: Int) {
        overridePendingTransition(enterAnim, exitAnim)
    }

    protected fun hasBackStack(): Boolean {
        return supportFragmentManager.backStackEntryCount > 0
    }

    /**
     * The InputMethodManager is fetched once and cached for later calls.
     */
    override fun hideKeyboard() {
        if (inputManager == null) {
            inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        // With no focused view, or one not attached to a window, nothing happens.
        if (currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                inputManager!!.hideSoftInputFromWindow(currentFocus!!.windowToken, 2)
            }
        }

    }

    /**
     * Uses the same cached manager as hideKeyboard; it needs a focused view attached to a window.
     */
    override fun showKeyboard() {
        if (inputManager == null) {
            inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        if (currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                inputManager!!.showSoftInput(currentFocus!!, 2)
            }
        }
    }

    /**
     * The chooser is titled with the given string resource. If no app can take the intent, a toast
     * with messageProblem is shown; other exceptions are only printed.
     */
    override fun executeIntent(target: Intent, title: Int, messageProblem: Int) {

        val intent = Intent.createChooser(target, getString(title))

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(messageProblem), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * While true, onBackPressed returns at once and ignores every back press.
     */
    override fun blockOnBackPress(block: Boolean) {
        blockOnBackPress = block
    }

    companion object {

        private val NONE = 0
    }

    /**
     * Called before each navigation step. Only devices whose isTablet resource is true get sensor
     * orientation; other devices keep their current requested orientation.
     */
    private fun setOrientation() {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    /**
     * A dialog that is already showing is reused, so repeated calls do not stack dialogs;
     * otherwise a new one is built that cannot be dismissed with back.
     */
    override fun showProgressBar() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            return
        }

        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(getString(R.string.label_please_wait))
        progressDialog!!.isIndeterminate = true
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
    }

    /**
     * Clearing the field lets showProgressBar build a new dialog next time.
     */
    override fun hideProgressBar() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    /**
     * Turns on the up button and swaps its icon for the close drawable.
     */
    fun displayHomeAsCancelaEnabled() {
        displayHomeAsUpEnabled(R.drawable.ic_close_white_24dp)
    }

    fun displayHomeAsUpEnabled() {
        displayHomeAsUpEnabled(true)
    }

    fun displayHomeAsUpDisabled() {
        displayHomeAsUpEnabled(false)
    }

    /**
     * Sets both the framework and the support action bars; either one may be absent, and the safe
     * calls skip it.
     */
    fun displayHomeAsUpEnabled(state: Boolean) {
        actionBar?.setDisplayHomeAsUpEnabled(state)
        actionBar?.setDisplayShowHomeEnabled(state)

        supportActionBar?.setDisplayHomeAsUpEnabled(state)
        supportActionBar?.setDisplayShowHomeEnabled(state)
    }

    /**
     * Up is turned on first, then the indicator icon is replaced on the support action bar only.
     */
    fun displayHomeAsUpEnabled(iconResource: Int) {
        displayHomeAsUpEnabled()
        supportActionBar?.setHomeAsUpIndicator(iconResource)
    }

    /**
     * Sets only the action bar titles; super.setTitle is not called.
     */
    override fun setTitle(title: Int) {
        actionBar?.setTitle(title)
        supportActionBar?.setTitle(title)
    }
}
