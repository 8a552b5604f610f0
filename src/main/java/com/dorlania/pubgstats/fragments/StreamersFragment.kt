/*
 * Hosts a tabbed pager with two pages, LIVE and RECENT, each backed by its own child fragment.
 * onCreateView rebuilds the shared top-level fragment and title lists. onViewCreated then hands
 * them to StreamersAdapter and links the tabs to the pager. onResume sets the host activity's
 * title.
 */
package com.dorlania.pubgstats.fragments

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.activities.HomeActivity
import com.dorlania.pubgstats.adapters.StreamersAdapter
import kotlinx.android.synthetic.main.fragment_streamers.*

var fragmentList = ArrayList<Fragment>()

/**
 * Pairs with fragmentList by index: titleList[0] names fragmentList[0], and so on.
 */
var titleList = ArrayList<String>()

class StreamersFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater!!.inflate(R.layout.fragment_streamers, container, false)

        // Both lists are top-level and outlive the view, so they are cleared first; otherwise each
        // recreated view would append again, giving four pages and four titles.
        fragmentList.clear()
        titleList.clear()
        fragmentList.add(LiveStreamsFragment())
        fragmentList.add(RecentStreamsFragment())

        titleList.add("LIVE")
        titleList.add("RECENT")
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View elevation exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            tabLayout.elevation = 5f
        }
        setViewPagerAdapter()
    }

    private fun setViewPagerAdapter() {

        // The pages are nested fragments, so they are managed by this fragment's
        // childFragmentManager.
        val mViewPagerAdapter = StreamersAdapter(activity as Activity, fragmentList, titleList, this@StreamersFragment.childFragmentManager)
        viewPager.adapter = mViewPagerAdapter
        // This builds the tabs from the adapter's page titles, so it must come after the adapter
        // is assigned.
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("Streamers and Pros")
    }

}
