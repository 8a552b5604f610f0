/*
 * Maps one season, region and mode entry from JSON, with its stat rows nested as a list of the
 * inner class. Gson fills both levels by their @SerializedName keys, and absent keys keep the 0 or
 * null defaults.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class RegionListModel {

    @SerializedName("pubguser_region_mod_id")
    var pubguser_region_mod_id: Int = 0

    @SerializedName("pubg_tracker_id")
    var pubg_tracker_id: Int = 0

    @SerializedName("season")
    var season: String? = null

    @SerializedName("region")
    var region: String? = null

    @SerializedName("mode")
    var mode: String? = null

    @SerializedName("created_at")
    var created_at: String? = null

    @SerializedName("updated_at")
    var updated_at: String? = null

    /**
     * Stays null when the key is absent, rather than becoming an empty list.
     */
    @SerializedName("get_pubg_users_stats_based_regions_mode")
    var get_pubg_users_stats_based_regions_mode: List<Get_pubg_users_stats_based_regions_mode>? = null

    /**
     * Each stat row carries the same-named pubguser_region_mod_id and pubg_tracker_id keys as the
     * parent entry.
     */
    class Get_pubg_users_stats_based_regions_mode {

        @SerializedName("pubguser_stats_id")
        var pubguser_stats_id: Int = 0

        @SerializedName("pubguser_region_mod_id")
        var pubguser_region_mod_id: Int = 0

        @SerializedName("pubg_tracker_id")
        var pubg_tracker_id: Int = 0

        @SerializedName("category")
        var category: String? = null

        @SerializedName("field")
        var field: String? = null

        @SerializedName("label")
        var label: String? = null

        /**
         * value, displayValue, percentile and rank are all strings, so numeric use needs parsing
         * first.
         */
        @SerializedName("value")
        var value: String? = null

        @SerializedName("displayValue")
        var displayValue: String? = null

        @SerializedName("percentile")
        var percentile: String? = null

        @SerializedName("rank")
        var rank: String? = null

        @SerializedName("created_at")
        var created_at: String? = null

        @SerializedName("updated_at")
        var updated_at: String? = null
    }

}
