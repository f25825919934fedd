/*
 * Performs the screen's Android exits: it either returns a result to the caller or starts the main
 * screen, and it finishes the activity on every path.
 */
package br.com.welsario.activities.placetype.choose.route

import android.app.Activity
import android.content.Intent

import br.com.welsario.activities.main.MainActivity
import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeActivity
import br.com.welsario.model.PlaceType

class ChoosePlaceTypeNavigator(private val activity: ChoosePlaceTypeActivity) {

    companion object {
        private val TAG = ChoosePlaceTypeNavigator::class.java.simpleName
    }

    fun openMainActivity() {
        val intent = Intent(activity, MainActivity::class.java)
        // NEW_TASK with TASK_ON_HOME starts main in a task that returns to the home screen when
        // backed out of.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        activity.startActivity(intent)
        activity.finish()
    }

    fun setResultAndCloseActivity(placeType: PlaceType) {
        val returnIntent = Intent()
        // The place goes back under the "PLACE" key.
        returnIntent.putExtra("PLACE", placeType)
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }

    fun cancelAndCloseActivity() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

}
