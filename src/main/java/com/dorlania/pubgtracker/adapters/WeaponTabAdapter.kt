/*
 * Supplies a ViewPager's pages, taking each page's fragment and its arguments from fragmentList
 * and its tab title from titleList at the same position.
 */
package com.dorlania.pubgtracker.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.dorlania.pubgtracker.errormodel.models.Arguments
import java.util.ArrayList

open class WeaponTabAdapter(var fragmentList: ArrayList<Arguments>, var titleList: ArrayList<String>, var supportFragmentManager: FragmentManager) : FragmentPagerAdapter(supportFragmentManager) {
    override fun getItem(position: Int): Fragment {
        // Attaches the stored Bundle as the fragment's arguments before the fragment is handed to
        // the pager.
        return fragmentList[position].fragment.apply {
            arguments = fragmentList[position].data
        }
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * The page count comes only from fragmentList, so titleList needs at least as many entries.
     */
    override fun getPageTitle(position: Int): String {
        return titleList.get(position)
    }

}
