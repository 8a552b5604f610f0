/*
 * Wraps the "ranks" array of a JSON response, one Ranks object per row, filled by Gson.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetLeaderBoardListModel {
    @SerializedName("ranks")
    var ranks: List<Ranks>? = null

    class Ranks {
        /**
         * These are boxed nullable types, unlike the 0 defaults in the sibling models. A missing
         * rank or value stays null and must be checked before unboxing.
         */
        @SerializedName("rank")
        var rank: Int? = null

        @SerializedName("playerName")
        var playerName: String? = null

        @SerializedName("mode")
        var mode: String? = null

        @SerializedName("value")
        var value: Float? = null

        @SerializedName("date")
        var date: String? = null

        @SerializedName("region")
        var region: String? = null

        @SerializedName("season")
        var season: String? = null

        @SerializedName("displayValue")
        var displayValue: String? = null

        @SerializedName("label")
        var label: String? = null
    }
}
