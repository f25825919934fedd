/*
 * Carries out the exits of ChoosePlaceActivity, and every method ends by finishing that activity.
 * The exit either launches MainActivity first, returns a Place as an OK result, or returns a
 * cancelled result.
 */
package br.com.welsario.activities.place.choose.router

import android.app.Activity
import android.content.Intent
import br.com.welsario.activities.main.MainActivity
import br.com.welsario.activities.place.choose.ChoosePlaceActivity
import br.com.welsario.model.Place

class ChoosePlaceNavigator constructor(
    private val activity: ChoosePlaceActivity
) {

    companion object {
        private val TAG: String = ChoosePlaceNavigator::class.java.simpleName
    }

    fun openMainActivity() {
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        activity.startActivity(intent)
        activity.finish()
    }

    fun setResultAndCloseActivity(place: Place) {
        val intent = Intent()
        // Callers read the chosen place back under the "PLACE" key.
        intent.putExtra("PLACE", place)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    fun cancelAndCloseActivity() {
        // No data Intent is attached, so the caller receives RESULT_CANCELED with null data.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

}
