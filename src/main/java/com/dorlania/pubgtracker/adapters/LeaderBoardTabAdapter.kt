/*
 * Feeds a ViewPager its pages from two parallel lists that share the same position index, one
 * holding the page fragments and the other the tab titles.
 */
package com.dorlania.pubgtracker.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.dorlania.pubgtracker.errormodel.models.Arguments

/**
 * getCount reads only fragmentList, so titleList needs at least as many entries.
 */
open class LeaderBoardTabAdapter(
    var fragmentList: ArrayList<Arguments>,
    var titleList: ArrayList<String>,
    var supportFragmentManager: FragmentManager
) : FragmentPagerAdapter(supportFragmentManager) {
    override fun getItem(position: Int): Fragment {
        return fragmentList[position].fragment
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): String {

        return titleList[position]
    }
}
