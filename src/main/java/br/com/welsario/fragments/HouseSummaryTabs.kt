/*
 * Builds a two-page tabbed pager. initComponent fills a ViewPagerAdapter with the summary page and
 * the families page, sets it on the pager and links the tab strip to that pager.
 */
package br.com.welsario.fragments

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import br.com.welsario.R
import br.com.welsario.fragments.housetabs.families.FamiliesFragment
import br.com.welsario.fragments.housetabs.families.ViewPagerAdapter
import br.com.welsario.fragments.housetabs.summary.SummaryFragment
import com.google.android.material.tabs.TabLayout

/**
 * First screen of HouseTabsActivity: the household summary and its families, one tab each.
 */
class HouseSummaryTabs : BaseFragment() {

    override fun injectComponents() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.house_summary_tabs
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        // requireView throws if the fragment has no view yet, so this must run once the layout
        // exists.
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewpagerHouse)
        // Pages are child fragments, so they live only as long as this fragment.
        val adapter = ViewPagerAdapter(childFragmentManager)
        // Tab order follows add order: the summary is at position 0 and the families page at
        // position 1.
        adapter.addFragment(SummaryFragment.newInstance(), getString(R.string.house_tabs_summary))
        adapter.addFragment(FamiliesFragment.newInstance(), getString(R.string.house_tabs_families))
        viewPager.adapter = adapter
        // The tab strip makes one tab per adapter page and titles it with getPageTitle.
        requireView().findViewById<TabLayout>(R.id.tabHouse).setupWithViewPager(viewPager)
    }

    override fun initData() {}

    override fun initListeners() {}
}
