/*
 * Supplies a view pager with fragments and tab titles taken from two parallel lists. Entry i of
 * fragmentList gives page i its fragment and argument bundle, and entry i of titleList gives its
 * title. titleList therefore needs at least as many entries as fragmentList.
 */
package com.dorlania.pubgstats.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.dorlania.pubgstats.errormodel.models.Arguments

import java.util.ArrayList

open class WeaponTabAdapter(var fragmentList: ArrayList<Arguments>, var titleList:ArrayList<String>,
                            var supportFragmentManager: FragmentManager) : FragmentPagerAdapter(supportFragmentManager) {

    /**
     * The pager calls this only when it holds no fragment for the position. The arguments are
     * attached just before the fragment is handed over.
     */
    override fun getItem(position: Int): Fragment {
        var fragment = fragmentList[position].fragment
        fragment.arguments = fragmentList[position].data
        return fragment
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun  getPageTitle(position: Int): String {
        return titleList[position]
    }
}
