@file:JvmName("FilterActivityKt")

package com.dorlania.pubgtracker.activities

import android.support.v4.app.Fragment

/**
 * Top-level, so one list is shared by every FilterActivity for the life of the process.
 */
var filtersFragmentList = ArrayList<Fragment>()

var filtersTitleList = ArrayList<String>()
