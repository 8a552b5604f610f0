/*
 * Serves pager pages from two parallel lists: fragmentList gives the page at each position, and
 * its size gives the page count. titleList gives the title for the same index, so it needs at
 * least as many entries as fragmentList.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

open class StreamersAdapter(
    var activity: Activity, var fragmentList: ArrayList<Fragment>,
    var titleList: ArrayList<String>, var supportFragmentManager: FragmentManager
) : FragmentPagerAdapter(supportFragmentManager) {


    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): String {
        return titleList[position]
    }

}
