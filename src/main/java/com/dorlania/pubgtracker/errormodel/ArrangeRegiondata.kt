/*
 * Pairs an optional list of region-based stats entries with a mutable category string.
 */
package com.dorlania.pubgtracker.errormodel

import com.dorlania.pubgtracker.errormodel.models.RegionListModel

 class ArrangeRegiondata {
    var getStats: List<RegionListModel.Get_pubg_users_stats_based_regions_mode>? = null
    var category = ""
}
