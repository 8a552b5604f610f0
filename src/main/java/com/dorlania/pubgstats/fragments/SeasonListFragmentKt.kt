@file:JvmName("SeasonListFragmentKt")

package com.dorlania.pubgstats.fragments

import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardCategoryData

/**
 * File-level list, empty at start. Java reaches it through SeasonListFragmentKt.
 */
var data: List<GetLeaderBoardCategoryData.Label> = ArrayList()
