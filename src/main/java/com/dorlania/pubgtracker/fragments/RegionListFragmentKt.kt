@file:JvmName("RegionListFragmentKt")

package com.dorlania.pubgtracker.fragments

import com.dorlania.pubgtracker.errormodel.models.GetLeaderBoardCategoryData

/**
 * Starts empty and is shared across the process. Java sees it as RegionListFragmentKt.getDataList.
 */
var dataList: MutableList<GetLeaderBoardCategoryData.Label> = mutableListOf()
