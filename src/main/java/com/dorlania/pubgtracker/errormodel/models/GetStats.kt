/*
 * Maps a stats response onto plain objects through Gson. Each top-level key becomes a nullable
 * list, and the nested classes describe one element of those lists. Stats and History group their
 * entries by a mode string, while StatValues and HistoryValues hold the individual label and value
 * entries. Every field starts null, so any key absent from the JSON stays null and callers must
 * check before use. All the classes implement Serializable, so a parsed object graph, nested
 * elements included, can be written with Java serialization.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetStats : Serializable{

    @SerializedName("regions")
    var regions: List<Region>? = null

    /**
     * The singular "season" key holds StatValues entries directly, not Season objects like the
     * "seasons" key below.
     */
    @SerializedName("season")
    var season: List<StatValues>? = null

    @SerializedName("seasons")
    var seasons: List<Season>? = null

    @SerializedName("stats")
    var stats: List<Stats>? = null

    @SerializedName("history")
    var history: List<History>? = null


    class Stats : Serializable{
        @SerializedName("mode")
        var mode: String? = null

        @SerializedName("stats")
        var stats: List<StatValues>? = null
    }

    class StatValues : Serializable {
        @SerializedName("label")
        var label: String? = null

        @SerializedName("category")
        var category: String? = null

        @SerializedName("displayValue")
        var displayValue: String? = null

        @SerializedName("value")
        var value: String? = null

        @SerializedName("rank")
        var rank: Int? = null

        @SerializedName("percentile")
        var percentile: Int? = null

        @SerializedName("displayLabel")
        var displayLabel: String? = null

    }

    class Region : Serializable{

        /**
         * The JSON keys carry a regions_ prefix that the Kotlin names drop; Season follows the
         * same pattern with seasons_.
         */
        @SerializedName("regions_name")
        var name: String? = null

        @SerializedName("regions_url_name")
        var urlName: String? = null

        @SerializedName("regions_display_name")
        var displayName: String? = null

    }


    class Season : Serializable{

        @SerializedName("seasons_name")
        var name: String? = null

        @SerializedName("seasons_url_name")
        var urlName: String? = null

        @SerializedName("seasons_display_name")
        var displayName: String? = null

    }

    class History : Serializable {

        @SerializedName("mode")
        var mode: String? = null

        @SerializedName("history")
        var history: List<HistoryValues>? = null

    }

    class HistoryValues : Serializable {

        @SerializedName("label")
        var label: String? = null

        @SerializedName("value")
        var value: String? = null

        @SerializedName("displayValue")
        var displayValue: String? = null

        @SerializedName("date")
        var date: String? = null

    }

}
