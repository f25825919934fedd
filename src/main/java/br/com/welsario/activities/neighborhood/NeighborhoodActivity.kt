/*
 * Lets the user pick a neighborhood from a list that narrows as a filter is typed. A lazily built
 * Dagger component injects the presenter and the NeighborhoodAdapter in initComponents, which must
 * run before initListeners and initData because both read those lateinit fields. Row taps and
 * filter text go to the presenter, which answers through refreshListView and showErrorView. Back
 * and Up both go to the presenter's cancel handler.
 */
package br.com.welsario.activities.neighborhood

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
import br.com.welsario.activities.neighborhood.di.DaggerNeighborhoodComponent
import br.com.welsario.activities.neighborhood.di.NeighborhoodComponent
import br.com.welsario.activities.neighborhood.di.NeighborhoodModule
import br.com.welsario.model.Neighborhood
import br.com.welsario.utils.AlertUtils

import javax.inject.Inject

class NeighborhoodActivity : BaseActivity(R.layout.activity_choose_neighborhood), NeighborhoodView {

    /**
     * Built on first access, with appComponent as parent and this activity as the injection
     * target.
     */
    val component: NeighborhoodComponent by lazy {
        DaggerNeighborhoodComponent.builder()
            .parent(appComponent).module(NeighborhoodModule()).target(this).build()
    }

    @Inject lateinit var presenter: NeighborhoodPresenter
    @Inject lateinit var adapter : NeighborhoodAdapter


    override fun initComponents() {
        super.initComponents()
        Log.d(TAG, "initComponents")
        // Injection happens before bindView, since presenter is lateinit and reading it earlier
        // throws.
        component.inject(this)
        presenter.bindView(this)

        displayHomeAsUpEnabled()
        configureActionBar()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            // The qualified this is needed because, inside apply, a plain adapter would refer to
            // the RecyclerView's own property.
            adapter = this@NeighborhoodActivity.adapter
        }
    }

    /**
     * super is not called, so leaving the screen is up to the presenter.
     */
    override fun onBackPressed() {
        presenter.onClickCancel()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when {
            item != null && item.itemId == android.R.id.home -> {
                presenter.onClickCancel()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun configureActionBar() {
        // Both the framework and support bars are styled, and the null-safe calls skip whichever
        // one is absent.
        actionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        supportActionBar?.elevation = 0f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar?.elevation = 0f
        }
        actionBar?.title = getString(R.string.choose_neighborhood)
        supportActionBar?.title = getString(R.string.choose_neighborhood)
    }

    override fun initListeners() {
        presenter.onClickNeighborhood(adapter.clickEvent)
        findViewById<EditText>(R.id.editTextFilter).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Sends the full current text on each edit, including an empty string once the
                // field is cleared.
                val text = findViewById<EditText>(R.id.editTextFilter).text.toString()
                presenter.sendNextFilter(text)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    override fun initData() {
        presenter.requestNeighborhoodList()
    }

    override fun showErrorView(error: String) {
        AlertUtils.showError(this@NeighborhoodActivity, error)
    }

    override fun refreshListView(list: List<Neighborhood>) {
        // The adapter's setter redraws the whole list on this assignment.
        adapter.dataList = list.toMutableList()
    }

    companion object {
        val TAG: String = NeighborhoodActivity::class.java.simpleName
    }

}
