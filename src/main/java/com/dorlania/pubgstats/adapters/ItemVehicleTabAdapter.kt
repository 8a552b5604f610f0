/*
 * Supplies a ViewPager with ready-made fragments. getCount uses the size of fragmentList, getItem
 * returns the fragment at that index, and getPageTitle reads titleList at the same index, which
 * throws if titleList is shorter.
 */
package com.dorlania.pubgstats.adapters

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

open class ItemVehicleTabAdapter(var activity: Activity, var fragmentList : ArrayList<Fragment>,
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
