/*
 * Navigates on the CNS-update activity: it opens the main screen, pops the fragment back stack, or
 * finishes the activity and returns an IndividualRegister to the caller.
 */
package br.com.welsario.activities.updatecns.router

import android.app.Activity
import android.content.Intent
import br.com.welsario.activities.main.MainActivity
import br.com.welsario.activities.updatecns.UpdateCNSActivity
import br.com.welsario.model.IndividualRegister

class UpdateCNSNavigator(private val activity: UpdateCNSActivity) {

    companion object {
        private val TAG = UpdateCNSNavigator::class.java.simpleName
    }

     fun showMain() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Finishing removes this screen, so pressing back on the main screen does not return here.
        activity.finish()
    }

    fun backStackCount() = activity.supportFragmentManager.backStackEntryCount

    fun oneStepBack() {
        activity.onBackPressed()
    }

    fun clearBackStack() {
        val manager = activity.supportFragmentManager
        val backCount = backStackCount()
        if (backCount > 0) {
            // The count is read once before the loop because popBackStack only queues a pop. For
            // example, a count of 3 queues three pops.
            for (i in 0 until backCount) {
                manager.popBackStack()
            }
        }
    }

    fun close(it: IndividualRegister) {
        val resulIntent = Intent()
        // The caller gets the register under the key CADASTRO_INDIVIDUAL, together with RESULT_OK.
        resulIntent.putExtra("CADASTRO_INDIVIDUAL", it);
        activity.setResult(Activity.RESULT_OK, resulIntent);
        activity.finish()
    }

    fun onBackPressed() {
        // With two or more entries, one entry is popped. With one or none, the activity finishes
        // instead, so the first fragment is never popped and the container is never left empty.
        if (backStackCount() > 1) {
            activity.supportFragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }
}
