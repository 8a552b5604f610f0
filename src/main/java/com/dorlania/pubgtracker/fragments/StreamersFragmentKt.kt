@file:JvmName("StreamersFragmentKt")

package com.dorlania.pubgtracker.fragments

import android.support.v4.app.Fragment

/**
 * Top-level, so one list is shared by every StreamersFragment; it is rebuilt in onCreateView.
 */
var fragmentList: ArrayList<Fragment> = arrayListOf()

/**
 * Entry i is the tab title for fragmentList[i].
 */
var titleList: ArrayList<String> = arrayListOf()
