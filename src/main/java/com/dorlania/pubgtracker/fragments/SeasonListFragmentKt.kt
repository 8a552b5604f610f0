@file:JvmName("SeasonListFragmentKt")

package com.dorlania.pubgtracker.fragments

import com.dorlania.pubgtracker.errormodel.models.GetLeaderBoardCategoryData

/**
 * Starts empty and is shared across the process. Java sees it as SeasonListFragmentKt.getData.
 */
var data: MutableList<GetLeaderBoardCategoryData.Label> = mutableListOf()
