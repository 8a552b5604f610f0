/*
 * Gson target for a stats response: the outer object carries per-mode stat lists, per-mode history
 * series, one season stat list and the regions and seasons on offer, and each JSON item lands in
 * the nested class whose fields match its keys. Every field is nullable and starts as null, so a
 * key missing from the JSON stays null. Each class implements Serializable, so a parsed tree can
 * go through Java serialization as a whole, since that walks into every nested object.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetStats: Serializable
{
    class Region:Serializable
    {
        @SerializedName("regions_display_name")
        var displayName :String?=null

        @SerializedName("regions_name")
        var name :String?=null

        @SerializedName("regions_url_name")
        var urlName :String?=null
    }

    class Season : Serializable
    {
        @SerializedName("seasons_display_name")
        var displayName :String?=null

        @SerializedName("seasons_name")
        var name :String?=null

        @SerializedName("seasons_url_name")
        var urlName :String?=null
    }

    class Stats :  Serializable
    {
        @SerializedName("mode")
        var mode :String?=null

        // Entries use StatValues, the same type as the top-level season list.
        @SerializedName("stats")
        var stats : List<StatValues>?=null
    }

    class History: Serializable
    {
        @SerializedName("mode")
        var mode :String?=null
        // One list of dated points per mode.
        @SerializedName("history")
        var history : List<HistoryValues>?=null
    }

    class HistoryValues:Serializable
    {
        @SerializedName("date")
        var date :String?=null
        @SerializedName("value")
        var value :String?=null
        @SerializedName("displayValue")
        var displayValue :String?=null
        @SerializedName("label")
        var label :String?=null
    }

    class StatValues : Serializable
    {
        @SerializedName("category")
        var category :String?=null
        @SerializedName("displayValue")
        var displayValue :String?=null
        @SerializedName("value")
        var value :String?=null
        @SerializedName("displayLabel")
        var displayLabel :String?=null
        @SerializedName("label")
        var label :String?=null
        @SerializedName("percentile")
        var percentile :Int?=null
        @SerializedName("rank")
        var rank :Int?=null
    }

    @SerializedName("stats")
    var stats : List<Stats>?=null

    // Holds StatValues items, unlike seasons below, which holds Season items.
    @SerializedName("season")
    var season : List<StatValues>?=null

    @SerializedName("history")
    var history : List<History>?=null

    @SerializedName("seasons")
    var seasons : List<Season>?=null

    @SerializedName("regions")
    var regions : List<Region>?=null


}
