/*
 * Hosts a ViewPager with two child pages, LIVE and RECENT, and tabs linked to it. onCreateView
 * refills the two top-level lists, and onViewCreated hands them to StreamersAdapter. onResume sets
 * the title on the host, which must be a HomeActivity or the cast throws.
 */
package com.dorlania.pubgtracker.fragments

import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.activities.HomeActivity
import com.dorlania.pubgtracker.adapters.StreamersAdapter

import kotlinx.android.synthetic.main.fragment_streamers.view.*

var fragmentList: ArrayList<Fragment> = arrayListOf()

/**
 * These titles pair with fragmentList by index, so index 0 is "LIVE" for LiveStreamsFragment and
 * index 1 is "RECENT" for RecentStreamsFragment.
 */
var titleList: ArrayList<String> = arrayListOf()

class StreamersFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater!!.inflate(R.layout.fragment_streamers, container, false)
        // Both lists are file-level and outlive the view, so they are cleared first. Without this,
        // each new view would add another pair, giving four pages after the second creation.
        fragmentList.clear()
        titleList.clear()
        fragmentList.add(LiveStreamsFragment())
        fragmentList.add(RecentStreamsFragment())
        titleList.add("LIVE")
        titleList.add("RECENT")
        return v
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View elevation exists only from API 21 (Lollipop), so older devices skip the tab shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.view.tabLayout.elevation = 5f
        }
        setViewPagerAdapter()
    }

    private fun setViewPagerAdapter() {
        // childFragmentManager is used because the pages are nested inside this fragment rather
        // than in the activity.
        val streamersAdapter = StreamersAdapter(activity, fragmentList, titleList, childFragmentManager)
        view.viewPager.adapter = streamersAdapter
        // Creates one tab per adapter page, labelled with the adapter's page titles, and keeps tab
        // and page selection in step.
        view.tabLayout.setupWithViewPager(view.viewPager)
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("Streamers and Pros")
    }
}
