/*
 * Feeds a ViewPager from a fixed list of fragments and matching page titles, both handed in by the
 * caller. The FragmentPagerAdapter base is built on the supplied support FragmentManager.
 */
package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

open class StreamersAdapter : FragmentPagerAdapter {
    var activity: Activity
    var fragmentList: ArrayList<Fragment>
    var titleList: ArrayList<String>
    var supportFragmentManager: FragmentManager

    constructor(activity: Activity, fragmentList: ArrayList<Fragment>, titleList: ArrayList<String>, supportFragmentManager: FragmentManager) : super(supportFragmentManager) {
        this.activity = activity
        this.fragmentList = fragmentList
        this.titleList = titleList
        this.supportFragmentManager = supportFragmentManager
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Titles are read by the same index as fragments, so titleList needs at least as many entries
     * as fragmentList, or get() throws.
     */
    override fun getPageTitle(position: Int): String {
        return titleList.get(position)
    }
}
