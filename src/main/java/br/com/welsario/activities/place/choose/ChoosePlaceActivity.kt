/*
 * Shows a list of places that the user can narrow down by typing and then pick from.
 * initComponents builds the Dagger component, injects the presenter and adapter, binds this
 * activity as the presenter's view and styles the action bar. initListeners hands the adapter's
 * click stream and every text edit to the presenter, and initData requests the list. Both of these
 * use the injected presenter, so they depend on initComponents having run first. Results return
 * through refreshListView, which replaces the adapter's data, while back and the home arrow both
 * take the presenter's cancel path.
 */
package br.com.welsario.activities.place.choose

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import br.com.welsario.R
import br.com.welsario.activities.BaseActivity
import br.com.welsario.activities.place.choose.di.ChoosePlaceComponent
import br.com.welsario.activities.place.choose.di.ChoosePlaceModule
import br.com.welsario.activities.place.choose.di.DaggerChoosePlaceComponent
import br.com.welsario.model.Place
import br.com.welsario.utils.AlertUtils
import javax.inject.Inject

class ChoosePlaceActivity : BaseActivity(R.layout.activity_choose_place), ChoosePlaceView {
    companion object {
        val TAG: String = ChoosePlaceActivity::class.java.simpleName
    }

    /**
     * The component is built lazily on first access, and target(this) supplies the activity
     * binding that the module needs.
     */
    val component: ChoosePlaceComponent by lazy {
        DaggerChoosePlaceComponent.builder()
            .parent(appComponent)
            .module(ChoosePlaceModule())
            .target(this)
            .build()
    }

    @Inject
    lateinit var presenter: ChoosePlacePresenter

    @Inject
    lateinit var adapter: ChoosePlaceAdapter

    override fun initComponents() {
        super.initComponents()
        Log.d(TAG, "initComponents")

        // Injection must come before bindView, because presenter is a lateinit field that is only
        // filled here.
        component.inject(this)
        presenter.bindView(this)

        displayHomeAsUpEnabled()
        configureActionBar()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.adapter = adapter
    }

    /**
     * Back goes through the presenter instead of the default finish, so the cancel path decides
     * how the screen closes.
     */
    override fun onBackPressed() {
        presenter.onClickCancel()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            presenter.onClickCancel()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun configureActionBar() {
        // Both the platform bar and the support action bar are styled, since either one may be the
        // bar in use. A zero elevation removes the shadow under the white bar.
        actionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        supportActionBar?.elevation = 0.0f
        // The elevation property on the platform ActionBar exists only from Lollipop, which is API
        // 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar?.elevation = 0.0f
        }
        actionBar?.setTitle(getString(R.string.choose_place))
        supportActionBar?.setTitle(getString(R.string.choose_place))
    }

    override fun initListeners() {
        presenter.onClickPlace(adapter.clickEvent)

        val editText: EditText = findViewById(R.id.editTextFilter)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the whole current text of the field, not just the changed part.
                val editText: EditText = findViewById(R.id.editTextFilter)
                presenter.sendNextFilter(editText.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun initData() {
        presenter.requestPlaceList()
    }

    override fun showErrorView(error: String) {
        AlertUtils.showError(this, error)
    }

    override fun refreshListView(list: List<Place>) {
        // toMutableList copies the list into a new one, and the dataList setter then calls
        // notifyDataSetChanged.
        adapter.dataList = list.toMutableList()
    }
}
