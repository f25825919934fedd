/*
 * Performs screen changes for HouseTabsActivity through its support fragment manager. Fragments
 * replace whatever sits in fragment_families_container. Back navigation either pops the stack or
 * finishes the activity. Leaving the flow either returns a CadastroDomiciliar as the activity
 * result or opens MainActivity and finishes. The navigator keeps the activity it was built with,
 * so every call acts on that one activity instance.
 */
package br.com.welsario.fragments.housetabs.container.router

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import br.com.welsario.R
import br.com.welsario.activities.main.MainActivity
import br.com.welsario.fragments.housetabs.container.HouseTabsActivity
import br.com.welsario.model.CadastroDomiciliar

/**
 * @description A navigator abstracts the implementation of routing between screens
 * and modularizes the mechanism of passing data between screens.
 *
 */

class HouseTabsNavigator(private var activity: HouseTabsActivity) {

    fun setScreen(fragment: Fragment) {
        val tag = fragment.javaClass.simpleName
        setFragment(fragment, tag)

    }

    fun showMain() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }

    fun backStackCount(): Int {
        return activity.supportFragmentManager.backStackEntryCount
    }

    fun oneStepBack() {
        activity.onBackPressed()
    }

    fun clearBackStack() {
        val fm = activity.supportFragmentManager
        val backStackCount = backStackCount()
        if (backStackCount > 0) {
            for (i in 0 until backStackCount) {
                fm.popBackStack()
            }
        }
    }

    fun onBackPressed() {
        // Pops only while more than one entry remains. With a count of 1 or 0 the activity
        // finishes instead; for example, 2 pops down to 1, while 1 closes the screen.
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
        } catch (e: Exception) {
            Log.e(TAG, "exception trying to clear the backstack")
            setFragment(fragment, tag)
        }

    }

    private fun setFragment(fragment: Fragment, tag: String) {
        try {
            val fragmentManager = activity.supportFragmentManager
            // Replace removes the fragment currently in the container. executePendingTransactions
            // then runs the commit at once, so the new fragment is in place when setScreen
            // returns. Any exception is logged and swallowed.
            fragmentManager.beginTransaction().replace(R.id.fragment_families_container, fragment).commit()
            fragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }

    }

    fun closeCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar) {
        val intent = Intent()
        // The cast selects the Parcelable overload of putExtra. The record is stored under the key
        // CADASTRO_DOMICILIAR together with RESULT_OK, and finish delivers it to the activity that
        // started this one.
        intent.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar as Parcelable)

        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    enum class HouseTabsScreen { Step1, Step2, Step3 }

    companion object {

        private val TAG = HouseTabsNavigator::class.java.simpleName
    }
}
