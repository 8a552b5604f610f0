/*
 * Shows region and season filter lists as two swipeable tabs and reports back to the caller
 * whether the user confirmed or dismissed them. onCreate fills two parallel lists of fragments and
 * titles and wires the confirm and close buttons. setViewPagerAdapter then attaches those lists to
 * the pager and tab bar. Each later page change calls setAdapter on the fragment that became
 * visible.
 */
package com.dorlania.pubgstats.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.adapters.FilterTabAdapter
import com.dorlania.pubgstats.fragments.StatsRegionListFragment
import com.dorlania.pubgstats.fragments.StatsSeasonListFragment

import kotlinx.android.synthetic.main.activity_filter.*

class StatsFilterActivity : AppCompatActivity() {

    // Kept parallel with filtersTitleList: index 0 is the region tab and index 1 the season tab,
    // and the casts in onPageSelected rely on that order.
    var filtersFragmentList = ArrayList<Fragment>()
    var filtersTitleList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)

        filtersFragmentList.clear()
        filtersTitleList.clear()

        filtersFragmentList.add(StatsRegionListFragment())
        filtersFragmentList.add(StatsSeasonListFragment())

        filtersTitleList.add("REGION")
        filtersTitleList.add("SEASON")

        // View elevation exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tabLayout.elevation = 5f
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fabCheck.elevation = 5f
        }
        fabCheck.setOnClickListener({
            val returnIntent = Intent()
            // The result Intent carries no extras, so the caller learns only whether the user
            // confirmed.
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        })
        ivClose.setOnClickListener({
            val returnIntent = Intent()
            setResult(Activity.RESULT_CANCELED, returnIntent)
            finish()
        })

        tvClear.visibility = View.GONE
        setViewPagerAdapter()

    }

    private fun setViewPagerAdapter() {
        val adapter = FilterTabAdapter(this, filtersFragmentList, filtersTitleList, supportFragmentManager)

        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)

        // The page listener is added after this, so selecting the first page here does not call
        // setAdapter.
        tabLayout.setScrollPosition(0, 0f, true)
        viewPager.setCurrentItem(0)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Refresh the list of the tab that became visible
            override fun onPageSelected(position: Int) {
                // Positions other than 0 and 1 fall through and refresh nothing.
                when (position) {
                    0 -> {
                        (filtersFragmentList[position] as StatsRegionListFragment).setAdapter()
                    }

                    1 -> {
                        (filtersFragmentList[position] as StatsSeasonListFragment).setAdapter()
                    }
                }
            }
        })
    }

}
