@file:JvmName("StreamersFragmentKt")

package com.dorlania.pubgstats.fragments

import android.support.v4.app.Fragment

/**
 * Top-level, so these outlive any one StreamersFragment and are rebuilt in its onCreateView.
 */
var fragmentList = ArrayList<Fragment>()

var titleList = ArrayList<String>()
