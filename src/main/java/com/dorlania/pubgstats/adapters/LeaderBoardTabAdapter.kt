/*
 * Supplies a view pager with fragments and tab titles taken from two lists matched by index.
 */
package com.dorlania.pubgstats.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.dorlania.pubgstats.errormodel.models.Arguments

import java.util.ArrayList

open class LeaderBoardTabAdapter : FragmentPagerAdapter {
    var fragmentList: ArrayList<Arguments>
    var titleList: ArrayList<String>
    var supportFragmentManager: FragmentManager

    constructor(fragmentList: ArrayList<Arguments>, titleList: ArrayList<String>, supportFragmentManager: FragmentManager) : super(supportFragmentManager) {
        this.fragmentList = fragmentList
        this.titleList = titleList
        this.supportFragmentManager = supportFragmentManager
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList.get(position).fragment
    }

    /**
     * The page count comes only from fragmentList.
     */
    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * titleList is read at the same index as fragmentList, so it must hold at least as many
     * entries as getCount reports, or this throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): String {
        return titleList.get(position)
    }
}
