@file:JvmName("RegionListFragmentKt")

package com.dorlania.pubgstats.fragments

import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardCategoryData

/**
 * File-level list, empty at start. Java reaches it through RegionListFragmentKt.
 */
var dataList: List<GetLeaderBoardCategoryData.Label> = ArrayList()
