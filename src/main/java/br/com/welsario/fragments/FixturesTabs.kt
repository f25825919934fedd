/*
 * Shows two nested fragments, health situation first and household situation second, as swipeable
 * pages with a tab strip. onCreate sets layoutId before any view exists; initComponent then reads
 * the pager and tabs through requireView(), which throws if no view has been created yet.
 */
package br.com.welsario.fragments

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import br.com.welsario.R
import br.com.welsario.fragments.home.situacaodomicilio.SituacaoDomicilioFragment
import br.com.welsario.fragments.home.situacaosaude.SituacaoSaudeFragment
import br.com.welsario.fragments.housetabs.families.ViewPagerAdapter

import com.google.android.material.tabs.TabLayout

/**
 * The home screen of MainActivity: the two dashboards, health and households, as tabs.
 */
class FixturesTabs : BaseFragment() {

    override fun injectComponents() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_fixtures_tabs
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewpager)
        // Pages are nested fragments, so they use childFragmentManager and live with this fragment.
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(SituacaoSaudeFragment.newInstance(), getString(R.string.tab_situacao_saude))
        adapter.addFragment(SituacaoDomicilioFragment.newInstance(), getString(R.string.tab_situacao_domicilio))
        viewPager.adapter = adapter
        // setupWithViewPager makes one tab per adapter page, titled from the adapter, and keeps
        // the selected tab and the visible page in step.
        requireView().findViewById<TabLayout>(R.id.tab).setupWithViewPager(viewPager)
    }

    override fun initData() {}

    override fun initListeners() {}
}
