/*
 * Drives screen changes inside the registration activity. Step fragments are swapped into
 * fragment_container and pushed on the back stack, other activities are launched for a result, and
 * the activity is finished with or without a CadastroDomiciliar. The only field is the activity
 * reference, and every back-stack decision reads the activity's fragment manager at the moment of
 * the call.
 */
package br.com.welsario.fragments.regdomiciliar.container.router

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import br.com.welsario.R
import br.com.welsario.activities.main.MainActivity
import br.com.welsario.activities.place.choose.ChoosePlaceActivity
import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeActivity
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity
import br.com.welsario.fragments.regdomiciliar.step1.RegDomiciliarStep1Fragment
import br.com.welsario.fragments.regdomiciliar.step2.RegDomiciliarStep2Fragment
import br.com.welsario.fragments.regdomiciliar.step3.RegDomiciliarStep3Fragment
import br.com.welsario.fragments.regdomiciliar.step4.RegDomiciliarStep4Fragment
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.utils.TSConstants

class RegDomiciliarNavigator constructor(private val activity: RegDomiciliarActivity) {

	companion object {
		private val TAG = RegDomiciliarNavigator::class.java.simpleName
	}

	/**
	 * createScreen ignores data for all four steps; the tag becomes the fragment's class name, for
	 * example "RegDomiciliarStep2Fragment".
	 */
	fun setScreen(screen: RegDomiciliarScreen, data: Any? = null) {
		val fragment = createScreen(screen = screen, data = data)
		setFragment(fragment = fragment, tag = fragment::class.java.simpleName)
	}

	private fun createScreen(screen: RegDomiciliarScreen, data: Any? = null): Fragment {
		return when (screen) {
			RegDomiciliarScreen.Step1 -> RegDomiciliarStep1Fragment.newInstance()
			RegDomiciliarScreen.Step2 -> RegDomiciliarStep2Fragment.newInstance()
			RegDomiciliarScreen.Step3 -> RegDomiciliarStep3Fragment.newInstance()
			RegDomiciliarScreen.Step4 -> RegDomiciliarStep4Fragment.newInstance()
		}
	}

	fun showMain(){
		// Finishing right after the start removes this activity, so going back from the main
		// screen does not return to the registration.
		activity.startActivity(Intent(activity, MainActivity::class.java))
		activity.finish()
	}

	fun backStackCount() : Int{
		return activity.supportFragmentManager.backStackEntryCount
	}

	fun oneStepBack() {
		activity.onBackPressed()
	}

	/**
	 * Sends one pop request per entry, counted once at the start; with a count of zero nothing is
	 * popped.
	 */
	fun clearBackStack() {
		val fm = activity.supportFragmentManager
		val backStackCount = backStackCount()
		if (backStackCount > 0) {
			for (i in 0 until backStackCount) {
				fm.popBackStack()
			}
		}
	}

	/**
	 * Every setFragment call adds an entry, so the first step already counts as 1. With 2 entries,
	 * back pops to the previous step; with 1 entry, it finishes the activity instead of leaving
	 * the container empty.
	 */
	fun onBackPressed() {
		if (backStackCount() > 1) {
			activity.supportFragmentManager.popBackStack()
		}
		else {
			activity.finish()
		}
	}

	/**
	 * If clearing throws, the error is logged and the fragment is still passed to setFragment.
	 */
	private fun setFragmentAndClearBackstack(fragment: Fragment, tag : String) {
		try {
			val  backStackCount = backStackCount()
			if (backStackCount > 0) {
				this.clearBackStack()
				setFragment(fragment, tag)
			} else {
				setFragment(fragment, tag)
			}
		} catch (e: Exception) {
			Log.e(TAG, "exception trying to clear the backstack")
			this.setFragment(fragment, tag)
		}

	}

	private fun setFragment(fragment: Fragment, tag : String) {
		try {
			// Replace plus addToBackStack makes each shown screen add one entry.
			// executePendingTransactions runs the commit immediately, so backStackCount already
			// counts the new screen when this returns.
			activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(tag).commit()
			activity.supportFragmentManager.executePendingTransactions()
		} catch (e: Exception) {
			// Failures are only logged; the caller is not told.
			Log.e(TAG, e.message ?: "")
		}
	}

	/**
	 * The chosen place comes back to the activity under TSConstants.REQUEST_PLACE, and the place
	 * type under TSConstants.REQUEST_PLACE_TYPE.
	 */
	fun showChoosePlaceActivity() {
		activity.startActivityForResult(Intent(activity, ChoosePlaceActivity::class.java), TSConstants.REQUEST_PLACE)
	}

	fun showChoosePlaceTypeActivity() {
		activity.startActivityForResult(Intent(activity, ChoosePlaceTypeActivity::class.java), TSConstants.REQUEST_PLACE_TYPE)
	}

	/**
	 * A non-null record is returned under the extra key "CADASTRO_DOMICILIAR" with RESULT_OK. With
	 * null, no result is set here and the activity simply finishes.
	 */
	fun closeCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar?) {
		if (cadastroDomiciliar != null) {
			val intent = Intent().apply {
				putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
			}
			activity.setResult(Activity.RESULT_OK, intent)
		}
		activity.finish()
	}

	enum class RegDomiciliarScreen {
		Step1,
		Step2,
		Step3,
		Step4
	}
}
