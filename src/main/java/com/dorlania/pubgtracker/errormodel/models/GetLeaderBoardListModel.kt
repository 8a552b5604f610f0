/*
 * One leaderboard page read by Gson, made of a single ranks array of per-player entries.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetLeaderBoardListModel {
    /**
     * Null when the JSON has no ranks key.
     */
    @SerializedName("ranks")
    var ranks: List<Ranks>? = null

    class Ranks {
        @SerializedName("date")
        var date: String? = null

        @SerializedName("displayValue")
        var displayValue: String? = null

        @SerializedName("label")
        var label: String? = null

        @SerializedName("mode")
        var mode: String? = null

        @SerializedName("playerName")
        var playerName: String? = null

        /**
         * rank and value are nullable wrappers, so a missing key gives null instead of 0 and must
         * be checked before use.
         */
        @SerializedName("rank")
        var rank: Int? = null

        @SerializedName("region")
        var region: String? = null

        @SerializedName("season")
        var season: String? = null

        @SerializedName("value")
        var value: Float? = null
    }



}
