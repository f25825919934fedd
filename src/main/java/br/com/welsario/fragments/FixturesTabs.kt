package br.com.welsario.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import br.com.welsario.R
import br.com.welsario.fragments.home.situacaodomicilio.SituacaoDomicilioFragment
import br.com.welsario.fragments.home.situacaosaude.SituacaoSaudeFragment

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
        val pages = listOf<Fragment>(SituacaoSaudeFragment.newInstance(), SituacaoDomicilioFragment.newInstance())
        val titles = listOf(getString(R.string.tab_situacao_saude), getString(R.string.tab_situacao_domicilio))
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewpager)
        // Pages are nested fragments, so they use childFragmentManager and live with this fragment.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = pages[position]
            override fun getCount() = pages.size
            override fun getPageTitle(position: Int) = titles[position]
        }
        requireView().findViewById<TabLayout>(R.id.tab).setupWithViewPager(viewPager)
    }

    override fun initData() {}

    override fun initListeners() {}
}
