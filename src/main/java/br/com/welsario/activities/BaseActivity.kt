/*
 * Gives activities built on AbstractActivity empty setup hooks, so a subclass overrides only the
 * ones it needs. It also offers the application-wide dependency component and a module bound to
 * this activity, for injection.
 */
package br.com.welsario.activities

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.LayoutRes
import br.com.welsario.application.ACSApplication
import br.com.welsario.di.components.ApplicationComponent
import br.com.welsario.di.modules.ActivityModule
import br.com.welsario.model.base.AbstractActivity

/**
 * Base activity from which to extend other activities
 */
@SuppressLint("Registered")
open class BaseActivity : AbstractActivity {
    constructor(@LayoutRes layoutId: Int, viewContentId: Int) : super(
        layoutId,
        viewContentId
    )

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    /**
     * Casts the Application to ACSApplication, so this getter throws ClassCastException if the app
     * runs under any other Application class.
     */
    protected val appComponent: ApplicationComponent
        get() = (this.application as ACSApplication).applicationComponent

    /**
     * Each read builds a new ActivityModule for this activity, so two reads never give the same
     * instance.
     */
    protected val activityModule: ActivityModule get() = ActivityModule(this)

    /**
     * Both the show and hide calls go to the base class's progress-bar methods.
     */
    fun showProgressView() {
        super.showProgressBar()
    }

    override fun hideProgressBar() {
        super.hideProgressBar()
    }

    fun hideProgressView() {
        super.hideProgressBar()
    }

    override fun initComponents() {}

    override fun initData() {}

    override fun initFragments(savedInstanceState: Bundle?) {}

    override fun initListeners() {}

    override fun injectComponents() {}
}
