/*
 * Shows the region, season and mode filter lists as three swipeable tabs and returns to the caller
 * with a result code when closed. onCreate refills the two shared top-level lists in matching
 * order before setViewPagerAdapter hands them to FilterTabAdapter. The page listener later casts
 * entries of the fragment list by position, so fragments and titles must stay in the order region,
 * season, mode. The check button returns RESULT_OK, the close icon returns RESULT_CANCELED, and
 * the clear text resets the filter values in ApplicationConstants before returning RESULT_OK.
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
import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.adapters.FilterTabAdapter
import com.dorlania.pubgstats.fragments.ModeListFragment
import com.dorlania.pubgstats.fragments.RegionListFragment
import com.dorlania.pubgstats.fragments.SeasonListFragment
import kotlinx.android.synthetic.main.activity_filter.*

var filtersFragmentList = ArrayList<Fragment>()
/**
 * These top-level lists are shared by every FilterActivity instance, and the title at index i
 * labels the tab whose fragment sits at index i of filtersFragmentList.
 */
var filtersTitleList = ArrayList<String>()

class FilterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)

        // Both lists outlive the activity, so they are cleared first; without this, a second
        // launch would append a second set of three tabs.
        filtersFragmentList.clear()
        filtersTitleList.clear()

        filtersFragmentList.add(RegionListFragment())
        filtersFragmentList.add(SeasonListFragment())
        filtersFragmentList.add(ModeListFragment())

        filtersTitleList.add("REGION")
        filtersTitleList.add("SEASON")
        filtersTitleList.add("MODE")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tabLayout.elevation = 5f
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fabCheck.elevation = 5f
        }

        fabCheck.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent = Intent()
                // The returned intent holds no extras, so the caller receives only the result
                // code.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent = Intent()
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
        })

        tvClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                ApplicationConstants.region = "all"
                // This resets the season to the first entry of seasonList, which must already be
                // loaded and non-empty, or the !! or the index access throws.
                ApplicationConstants.season = ApplicationConstants.seasonList!![0].urlName
                ApplicationConstants.mode = "all"
                finish()
            }
        })

        setViewPagerAdapter()
    }

    private fun setViewPagerAdapter() {
        val adapter: FilterTabAdapter =
            FilterTabAdapter(this, filtersFragmentList, filtersTitleList, supportFragmentManager)

        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.setScrollPosition(0, 0f, true)
        viewPager.setCurrentItem(0)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Reloads the list of the tab that became visible
            override fun onPageSelected(position: Int) {
                // Each branch casts to the fragment type added at that index in onCreate. For
                // example, swiping to page 1 casts to SeasonListFragment and calls getAllSeasons,
                // so reordering the add calls without changing these branches throws
                // ClassCastException.
                when (position) {
                    0 -> {
                        (filtersFragmentList[position] as RegionListFragment).getAllRegions()
                    }

                    1 -> {
                        (filtersFragmentList[position] as SeasonListFragment).getAllSeasons()
                    }

                    2 -> {
                        (filtersFragmentList[position] as ModeListFragment).getAllModes()
                    }

                    else -> {

                    }
                }
            }

        })
    }
}
