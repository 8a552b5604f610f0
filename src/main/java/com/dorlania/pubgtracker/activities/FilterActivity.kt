/*
 * Shows the region, season and mode filter pages as swipeable tabs and returns a result to the
 * screen that started it. onCreate first rebuilds the package-level fragment and title lists, then
 * wires the buttons, and only then hands both lists to FilterTabAdapter in setViewPagerAdapter, so
 * the lists must be filled before the adapter is built and must stay index-aligned. The check
 * button returns RESULT_OK, the close icon returns RESULT_CANCELED, and the clear text resets the
 * shared filter values in ApplicationConstants before returning RESULT_OK. Each time a page is
 * selected, the matching fragment is asked to reload its list.
 */
package com.dorlania.pubgtracker.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.adapters.FilterTabAdapter
import com.dorlania.pubgtracker.fragments.ModeListFragment
import com.dorlania.pubgtracker.fragments.RegionListFragment
import com.dorlania.pubgtracker.fragments.SeasonListFragment

import kotlinx.android.synthetic.main.activity_filter.*

var filtersFragmentList = ArrayList<Fragment>()

/**
 * Tab titles, kept in the same order as filtersFragmentList; both lists are package-level, so they
 * outlive any single FilterActivity.
 */
var filtersTitleList = ArrayList<String>()

class FilterActivity : AppCompatActivity()
{

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)

        // Clearing first matters because the lists outlive the activity: a second launch without
        // it would append three more entries and show six tabs.
        filtersFragmentList.clear()
        filtersTitleList.clear()
        filtersFragmentList.add(RegionListFragment())
        filtersFragmentList.add(SeasonListFragment())
        filtersFragmentList.add(ModeListFragment())
        filtersTitleList.add("REGION")
        filtersTitleList.add("SEASON")
        filtersTitleList.add("MODE")

        // The elevation property only exists from API 21 (Lollipop), hence the version check here
        // and below.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP)
        {
            tabLayout.elevation = 5f
        }

        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP)
        {
            fabCheck.elevation = 5f
        }

        fabCheck.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {

                val mIntent = Intent()
                // The Intent carries no extras, so the caller has to read the chosen filters from
                // shared state such as the ApplicationConstants fields that the clear button
                // resets.
                setResult(Activity.RESULT_OK, mIntent)
                finish()

            }

        })

        ivClose.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {

                val mIntent = Intent()
                setResult(Activity.RESULT_CANCELED, mIntent)
                finish()

            }

        })

        tvClear.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {

                val mIntent = Intent()
                setResult(Activity.RESULT_OK, mIntent)

                // Reset the filters to their defaults
                ApplicationConstants.region = "all"
                // Requires seasonList to be loaded and non-empty: a null list throws
                // NullPointerException here and an empty one throws IndexOutOfBoundsException.
                ApplicationConstants.season = ApplicationConstants.seasonList!![0].urlName
                ApplicationConstants.mode = "all"
                finish()
            }

        })

        setViewPagerAdapter()
    }

    private fun setViewPagerAdapter()
    {
        val mAdapter = FilterTabAdapter(this@FilterActivity, filtersFragmentList, filtersTitleList, supportFragmentManager)
        viewPager.adapter = mAdapter

        tabLayout.setupWithViewPager(viewPager)
        // Moves the tab indicator and the pager to the first page, REGION.
        tabLayout.setScrollPosition(0, 0f, true)
        viewPager.setCurrentItem(0)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                when(position)
                {
                    // Each cast relies on the order of the adds in onCreate (0 Region, 1 Season, 2
                    // Mode); reordering them without changing these branches would throw
                    // ClassCastException.
                    0-> (filtersFragmentList[position] as RegionListFragment).getAllRegions()
                    1-> (filtersFragmentList[position] as SeasonListFragment).getAllSeasons()
                    2-> (filtersFragmentList[position] as ModeListFragment).getAllModes()
                }
            }

        })

    }

}
