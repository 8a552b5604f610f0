@file:JvmName("ModeListFragmentKt")

package com.dorlania.pubgstats.fragments

import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardCategoryData

/**
 * One list shared across the whole process. It starts empty and is not tied to any fragment.
 */
var dataalist: List<GetLeaderBoardCategoryData.Label> = arrayListOf()
