/*
 * Hosts a two-tab filter screen for region and season, each tab a fragment in a ViewPager linked
 * to a TabLayout. onCreate fills the fragment and title lists before setViewPagerAdapter reads
 * them, so the two lists must stay in the same order. Selecting a page casts that page's fragment
 * back by its index and calls its setAdapter. The check button ends the activity with RESULT_OK
 * and the close icon with RESULT_CANCELED.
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

import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.adapters.FilterTabAdapter
import com.dorlania.pubgtracker.fragments.StatsRegionListFragment
import com.dorlania.pubgtracker.fragments.StatsSeasonListFragment

import kotlinx.android.synthetic.main.activity_filter.*

class StatsFilterActivity : AppCompatActivity() {
    var filtersFragmentList = ArrayList<Fragment>()
    var filtersTitleList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)
        // Resetting the fields first keeps exactly two fragments and two titles, aligned by index.
        filtersFragmentList.clear()
        filtersTitleList.clear()

        filtersFragmentList.add(StatsRegionListFragment())
        filtersFragmentList.add(StatsSeasonListFragment())
        filtersTitleList.add("REGION")
        filtersTitleList.add("SEASON")

        // The elevation setter exists only from API 21, so older devices keep a flat tab bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tabLayout.elevation = 5f
        }

        // If the device is running Lollipop or up it will have shadows
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fabCheck.elevation = 5f
        }

        fabCheck.setOnClickListener {
            val returnIntent = Intent()
            // The returned Intent carries no extras, so the caller learns only the result code.
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        ivClose.setOnClickListener {
            val returnIntent = Intent()
            setResult(Activity.RESULT_CANCELED, returnIntent)
            finish()
        }
        tvClear.visibility = View.GONE
        setViewPagerAdapter()
    }

    private fun setViewPagerAdapter() {
        // Fragment i is shown under title i, so both lists must hold the same number of entries.
        val filterTabAdapter = FilterTabAdapter(this, filtersFragmentList, filtersTitleList, supportFragmentManager)
        viewPager.adapter = filterTabAdapter

        tabLayout.setupWithViewPager(viewPager)

        // Opens on the region tab at index 0.
        tabLayout.setScrollPosition(0, 0f, true)
        viewPager.currentItem = 0
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                when (position) {
                    // These indices follow the add order in onCreate, so reordering those adds
                    // without changing this when makes the casts throw ClassCastException.
                    0 ->
                        (filtersFragmentList[position] as StatsRegionListFragment).setAdapter()
                    1 ->
                        (filtersFragmentList[position] as StatsSeasonListFragment).setAdapter()
                }
            }
        })
    }
}
