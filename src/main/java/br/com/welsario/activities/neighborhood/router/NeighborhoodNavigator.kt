/*
 * Carries out navigation on the activity it was built with, and every method ends by finishing
 * that activity.
 */
package br.com.welsario.activities.neighborhood.router

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import br.com.welsario.activities.main.MainActivity
import br.com.welsario.activities.neighborhood.NeighborhoodActivity
import br.com.welsario.model.Neighborhood

class NeighborhoodNavigator(private val activity: NeighborhoodActivity) {
    companion object {
        private val TAG = NeighborhoodNavigator::class.java.simpleName
    }

    fun openMainActivity() {
        val mainActivityIntent = Intent(activity, MainActivity::class.java)
        // NEW_TASK together with TASK_ON_HOME starts the main screen in a task that returns to the
        // home screen when the user presses back, instead of returning to this activity.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        activity.startActivity(mainActivityIntent)
        activity.finish()
    }

    fun setResultAndCloseActivity(neighborhood: Neighborhood) {
        val data = Intent()
        // The caller reads the choice back under the key NEIGHBORHOOD, and putExtra requires
        // Neighborhood to be Parcelable or Serializable.
        data.putExtra("NEIGHBORHOOD", neighborhood)
        activity.setResult(RESULT_OK, data)
        activity.finish();
    }

    fun cancelAndCloseActivity() {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }
}
