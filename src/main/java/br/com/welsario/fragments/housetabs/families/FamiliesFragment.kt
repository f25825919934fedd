/*
 * Shows four family report tabs inside the house-tabs activity, using a ViewPager holding one
 * report fragment per family and a TabLayout that takes its titles from the pager adapter.
 * Dependencies come from a FamiliesComponent built on the host activity's HouseTabsComponent, so
 * the fragment must be hosted by HouseTabsActivity. The presenter is attached when the view is set
 * up and detached in onDestroyView, so it holds no reference to a destroyed view.
 */
package br.com.welsario.fragments.housetabs.families

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.housetabs.container.HouseTabsActivity
import br.com.welsario.fragments.housetabs.families.di.DaggerFamiliesComponent
import br.com.welsario.fragments.housetabs.families.di.FamiliesModule
import br.com.welsario.fragments.housetabs.familyfour.FamilyFourReportFragment
import br.com.welsario.fragments.housetabs.familyone.FamilyOneReportFragment
import br.com.welsario.fragments.housetabs.familythree.FamilyThreeReportFragment
import br.com.welsario.fragments.housetabs.familytwo.FamilyTwoReportFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class FamiliesFragment : BaseFragment(), FamiliesView {

    @Inject
    lateinit var presenter: FamiliesPresenter

    /**
     * The cast throws ClassCastException if the host activity is not a HouseTabsActivity.
     */
    override fun injectComponents() {
        DaggerFamiliesComponent.builder()
                .houseTabsComponent((activity as HouseTabsActivity).component)
                .familiesModule(FamiliesModule())
                .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.families_view_pager_fragment)
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        presenter.attachView(this)
        LinearLayoutManager(this.activity).orientation = LinearLayoutManager.VERTICAL
        // The adapter is set first, so setupWithViewPager builds the four tabs from its page
        // titles straight away.
        setupViewPager(requireView().findViewById(R.id.viewpager))
        requireView().findViewById<TabLayout>(R.id.tab).setupWithViewPager(requireView().findViewById(R.id.viewpager))

    }

    override fun initListeners() {

    }

    override fun initData() {

        this.setToolbarTitle(getString(R.string.places))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    fun setupViewPager(viewPager: ViewPager) {
        // childFragmentManager ties the pages to this fragment's lifecycle rather than to the
        // activity's.
        val adapter = ViewPagerAdapter(childFragmentManager)
        // The order of the addFragment calls sets both the page order and the tab titles.
        adapter.addFragment(FamilyOneReportFragment.newInstance(), "Família 1")
        adapter.addFragment(FamilyTwoReportFragment.newInstance(), "Família 2")
        adapter.addFragment(FamilyThreeReportFragment.newInstance(), "Família 3")
        adapter.addFragment(FamilyFourReportFragment.newInstance(), "Família 4")
        viewPager.adapter = adapter
    }

    companion object {
        val TAG = FamiliesFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): FamiliesFragment {
            return FamiliesFragment()
        }
    }
}
