/*
 * Pairs a mutable category label with a nullable list of region-based stats, which stays null
 * until assigned.
 */
package com.dorlania.pubgstats.errormodel

import com.dorlania.pubgstats.errormodel.models.RegionListModel

class ArrangeRegiondata {
    var category : String ="";
    var getStats:List<RegionListModel.Get_pubg_users_stats_based_regions_mode>?=null;
}
