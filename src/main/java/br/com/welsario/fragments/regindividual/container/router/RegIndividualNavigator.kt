/*
 * Drives fragment navigation inside RegIndividualActivity. setScreen turns a step enum into a new
 * fragment and swaps it into R.id.fragment_container, pushing each swap onto the back stack. Back
 * pops one entry while more than one remains; otherwise it finishes the activity. Other exits
 * either start MainActivity or return the finished IndividualRegister to the caller.
 */
package br.com.welsario.fragments.regindividual.container.router

import android.app.Activity
import android.content.Intent
import android.util.Log

import androidx.fragment.app.Fragment

import br.com.welsario.R
import br.com.welsario.activities.main.MainActivity
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.regindividual.step1.RegIndividualStep1Fragment
import br.com.welsario.fragments.regindividual.step2.RegIndividualStep2Fragment
import br.com.welsario.fragments.regindividual.step3.RegIndividualStep3Fragment
import br.com.welsario.fragments.regindividual.step4.RegIndividualStep4Fragment
import br.com.welsario.fragments.regindividual.step5.RegIndividualStep5Fragment
import br.com.welsario.fragments.regindividual.step6.RegIndividualStep6Fragment
import br.com.welsario.fragments.regindividual.step7.RegIndividualStep7Fragment
import br.com.welsario.fragments.regindividual.step8.RegIndividualStep8Fragment
import br.com.welsario.model.IndividualRegister

class RegIndividualNavigator(private val activity: RegIndividualActivity) {

    companion object {
        private val TAG = RegIndividualNavigator::class.java.simpleName
    }

    enum class RegIndividualScreen {
        Step1,
        Step2,
        Step3,
        Step4,
        Step5,
        Step6,
        Step7,
        Step8
    }

    /*
    SET SCREEN
     */

    fun setScreen(screen: RegIndividualScreen, data: Any? = null) {
        val fragment: Fragment = createScreen(screen, data)
        // The tag is the fragment class's simple name, for example RegIndividualStep3Fragment, and
        // it names the back stack entry.
        val tag = fragment::class.java.simpleName
        setFragment(fragment, tag)
    }

    private fun createScreen(screen: RegIndividualScreen, data: Any?): Fragment {
        // The when is an expression over the enum, so it must cover every step; a new step needs a
        // branch here or compilation fails.
        return when(screen){
            RegIndividualScreen.Step1 -> RegIndividualStep1Fragment.newInstance()
            RegIndividualScreen.Step2 -> RegIndividualStep2Fragment.newInstance()
            RegIndividualScreen.Step3 -> RegIndividualStep3Fragment.newInstance()
            RegIndividualScreen.Step4 -> RegIndividualStep4Fragment.newInstance()
            RegIndividualScreen.Step5 -> RegIndividualStep5Fragment.newInstance()
            RegIndividualScreen.Step6 -> RegIndividualStep6Fragment.newInstance()
            RegIndividualScreen.Step7 -> RegIndividualStep7Fragment.newInstance()
            RegIndividualScreen.Step8 -> RegIndividualStep8Fragment.newInstance()
        }
    }

    /*
    MAIN ACTIVITY
     */

    fun showMain() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }


    /*
    BACK IN STACK
     */

    fun backStackCount(): Int {
        return activity.supportFragmentManager.backStackEntryCount
    }


    /*
    ONE STEP BACK
     */

    fun oneStepBack() {
        activity.onBackPressed()
    }


    /*
    CLEAR BACKSTACK
     */

    fun clearBackStack() {
        val manager = activity.supportFragmentManager
        val backStackCount = backStackCount()
        if (backStackCount > 0)
            // The count is read once, so three entries queue exactly three pops; popBackStack is
            // asynchronous, and the entries are removed when the manager runs its pending work.
            repeat(backStackCount) { manager.popBackStack() }
    }

    /*
    ON BACK PRESSED
     */

    fun onBackPressed() {
        // With two entries, such as Step1 then Step2, back pops Step2 and shows Step1 again; with
        // one entry the activity finishes instead of leaving the container empty.
        if (backStackCount() > 1) {
            activity.supportFragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }

    /*
    SET FRAGMENT AND CLEAR BACKSTACK
     */

    private fun setFragmentAndClearBackstack(fragment: Fragment, tag: String) {
        // Clears the stack and then replaces the fragment; if clearing throws, the error is logged
        // and the fragment is still set, so navigation goes on.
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


    /*
   SET FRAGMENT
     */

    private fun setFragment(fragment: Fragment, tag: String) {
        try {
            activity.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .addToBackStack(tag)
                    .commit()
            // Running the commit at once means backStackCount and the container already reflect
            // the new fragment when setScreen returns; any failure is only logged.
            activity.supportFragmentManager.executePendingTransactions()
        } catch (ex: Exception) {
            Log.e(TAG, ex.message)
        }
    }

    /*
    FINISH ACTIVITY
     */

    fun closeCadastroIndividual(it: IndividualRegister) {
        // The register is stored under the CADASTRO_INDIVIDUAL extra with RESULT_OK, and finish
        // delivers it to the activity that started this one for a result.
        var intent = Intent();
        intent.putExtra("CADASTRO_INDIVIDUAL", it);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }



}
