/*
 * Hosts the place-type picker: a RecyclerView list with a text filter, wired to a presenter that
 * loads and filters PlaceType entries. Dagger fills the presenter and adapter from the app
 * component. That injection in initComponents must run before initListeners or initData, because
 * both read the injected fields. Row taps and each edit of the filter text go to the presenter.
 * The presenter pushes lists back through refreshListView and failures through showErrorView. The
 * back key and the up button both go to the presenter's cancel handling instead of closing the
 * screen directly.
 */
package br.com.welsario.activities.placetype.choose

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import br.com.welsario.R
import br.com.welsario.activities.BaseActivity
import br.com.welsario.activities.placetype.choose.di.ChoosePlaceTypeComponent
import br.com.welsario.activities.placetype.choose.di.ChoosePlaceTypeModule
import br.com.welsario.activities.placetype.choose.di.DaggerChoosePlaceTypeComponent
import br.com.welsario.model.PlaceType
import br.com.welsario.utils.AlertUtils
import kotlinx.android.synthetic.main.activity_choose_place_type.*
import javax.inject.Inject

class ChoosePlaceTypeActivity : BaseActivity(R.layout.activity_choose_place_type), ChoosePlaceTypeView {

    companion object {
        val TAG = ChoosePlaceTypeActivity::class.java.simpleName
    }

    /**
     * Lazy, so the component is built on first access, which is when appComponent is first read.
     */
    val component: ChoosePlaceTypeComponent by lazy {
        DaggerChoosePlaceTypeComponent.builder()
            .parent(appComponent)
            .module(ChoosePlaceTypeModule())
            .target(this)
            .build()
    }

    @Inject
    lateinit var presenter: ChoosePlaceTypePresenter

    @Inject
    lateinit var adapter: ChoosePlaceTypeAdapter

    override fun initComponents() {
        super.initComponents()
        Log.d(TAG, "initComponents")

        // Fills presenter and adapter; both lateinit fields throw if read before this line.
        component.inject(this)

        presenter.bindView(this)

        displayHomeAsUpEnabled()

        configureActionBar()

        initRecyclerView()
    }

    private fun initRecyclerView() {
        this.recyclerView.adapter = this.adapter
    }

    /**
     * Super is not called, so the presenter alone decides whether and how the screen closes.
     */
    override fun onBackPressed() {
        presenter.onClickCancel()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home) {
            presenter.onClickCancel()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun configureActionBar() {
        actionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        supportActionBar?.setElevation(0f)
        // The framework ActionBar elevation setter needs API 21, so only that call is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar?.elevation = 0f
        }
        actionBar?.title = getString(R.string.chose_place_type)
        supportActionBar?.title = getString(R.string.chose_place_type)
    }

    override fun initListeners() {
        // Hands the adapter's click stream to the presenter once, so each tapped row's PlaceType
        // reaches it.
        presenter.onClickPlace(adapter.clickEvent)

        editTextFilter.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Sends the whole current text after every edit, including an empty string when
                // the field is cleared.
                presenter.sendNextFilter(editTextFilter.text.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })
    }

    override fun initData() {
        presenter.requestPlaceList()
    }

    override fun showErrorView(error: String?) {
        AlertUtils.showError(this, error)
    }

    override fun refreshListView(list: List<PlaceType>) {
        // Copies into a new mutable list; assigning it triggers the adapter setter, which redraws
        // every row.
        adapter.dataList = list.toMutableList()
    }
}
