/*
 * Feeds a ViewPager with fragments built elsewhere. The page count comes from fragmentList, and
 * each tab's title is the entry at the same index in titleList, so getPageTitle throws if
 * titleList is shorter.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

open class FilterTabAdapter(var activity: Activity, var fragmentList : ArrayList<Fragment>,
                            var titleList:ArrayList<String>,
                            var supportFragmentManager : FragmentManager) :
        FragmentPagerAdapter(supportFragmentManager)
{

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
