/*
 * Maps one JSON record for a region, mode and season onto fields, and Gson parses its nested stat
 * list into the inner class. Timestamps and stat values stay strings exactly as received, so
 * callers must parse any numbers themselves.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class RegionListModel {
    @SerializedName("pubguser_region_mod_id") var pubguser_region_mod_id: Int = 0
    @SerializedName("updated_at") var updated_at: String? = null
    @SerializedName("created_at") var created_at: String? = null
    @SerializedName("pubg_tracker_id") var pubg_tracker_id: Int = 0
    @SerializedName("mode") var mode: String? = null
    @SerializedName("season") var season: String? = null
    @SerializedName("region") var region: String? = null
    /**
     * This is null when the key is absent and an empty list when the JSON array is empty, so
     * callers must handle both cases.
     */
    @SerializedName("get_pubg_users_stats_based_regions_mode") var get_pubg_users_stats_based_regions_mode: List<Get_pubg_users_stats_based_regions_mode>? = null

    /**
     * Each stat entry carries the same pubg_tracker_id and pubguser_region_mod_id keys as the
     * enclosing record.
     */
    class Get_pubg_users_stats_based_regions_mode {
        @SerializedName("pubguser_stats_id") var pubguser_stats_id: Int = 0
        @SerializedName("pubg_tracker_id") var pubg_tracker_id: Int = 0
        @SerializedName("pubguser_region_mod_id") var pubguser_region_mod_id: Int = 0
        @SerializedName("value") var value: String? = null
        @SerializedName("percentile") var percentile: String? = null
        @SerializedName("rank") var rank: String? = null
        @SerializedName("label") var label: String? = null
        @SerializedName("category") var category: String? = null
        @SerializedName("field") var field: String? = null
        @SerializedName("displayValue") var displayValue: String? = null
        @SerializedName("created_at") var created_at: String? = null
        @SerializedName("updated_at") var updated_at: String? = null
    }
}
