/*
 * Performs the screen changes of InconsistenciesActivity through its support FragmentManager.
 * Fragments replace the contents of one container, back handling either pops an entry or finishes
 * the activity, and showMain hands over to MainActivity. Router calls end up here.
 */
package br.com.welsario.fragments.inconsistencies.container.router

import android.content.Intent
import android.util.Log

import androidx.fragment.app.Fragment

import br.com.welsario.R
import br.com.welsario.activities.main.MainActivity
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesActivity

class InconsistenciesNavigator(private val activity: InconsistenciesActivity) {


    enum class InconsistenciesScreen {
        Step1,
        Step2,
        Step3
    }

    fun setScreen(fragment: Fragment) {
        val tag = fragment.javaClass.simpleName
        setFragment(fragment, tag)
    }

    fun showMain() {
        val i = Intent(activity, MainActivity::class.java)
        activity.startActivity(i)
        activity.finish()
    }

    fun backStackCount(): Int {
        val fm = activity.supportFragmentManager
        return fm.backStackEntryCount
    }

    fun oneStepBack() {
        activity.onBackPressed()
    }

    fun clearBackStack() {
        val fm = activity.supportFragmentManager
        // The count is read once before looping because popBackStack is asynchronous and the count
        // would not drop between calls; with 3 entries, three pops are queued.
        val backStackSize = backStackCount()
        if (backStackSize > 0) {
            for (i in 0 until backStackSize) {
                fm.popBackStack()
            }
        }
    }

    fun onBackPressed() {
        // With 2 or more entries one is popped; with 1 or 0 the whole activity finishes.
        if (backStackCount() > 1) {
            activity.supportFragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }

    private fun setFragmentAndClearBackstack(fragment: Fragment, tag: String) {
        try {
            if (backStackCount() > 0) {
                clearBackStack()
                setFragment(fragment, tag)
            } else {
                setFragment(fragment, tag)
            }
        } catch (ex: Exception) {
            Log.e(TAG, "exception trying to clear the backstack")
            setFragment(fragment, tag)
        }

    }

    private fun setFragment(fragment: Fragment, tag: String) {
        try {
            activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_inconsistencies_container, fragment)
                    .commit()
            // Runs the committed replace at once, so the new fragment is attached before this
            // method returns.
            activity.supportFragmentManager.executePendingTransactions()

        } catch (e: Exception) {
            // Any failure, such as committing after the activity saved its state, is logged and
            // not rethrown.
            Log.e(TAG, e.message)
        }

    }
    companion object {
        private val TAG = InconsistenciesNavigator::class.java.simpleName
    }

    fun closeCadastroDomiciliar() {
        activity.finish()
    }

}
