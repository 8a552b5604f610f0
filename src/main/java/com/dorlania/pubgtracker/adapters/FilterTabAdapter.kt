/*
 * Feeds a tabbed pager from two parallel lists: page i shows fragmentList[i] under the title
 * titleList[i].
 */
package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

open class FilterTabAdapter(
    var activity: Activity,
    var fragmentList: ArrayList<Fragment>,
    var titleList: ArrayList<String>,
    var supportFragmentManager: FragmentManager
) :
    FragmentPagerAdapter(supportFragmentManager) {


    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * The page count comes from fragmentList, so titleList must be at least as long, or this
     * throws for the last pages.
     */
    override fun getPageTitle(position: Int): String {
        return titleList.get(position)
    }
}
