/*
 * Gson target for a video listing: _total and the videos list sit at the top, and each Videos
 * entry nests a channel, a set of links and a list of thumbnails. Text fields default to null,
 * while length and view_count default to 0 when absent. Unlike the other text fields, published_at
 * is a Date, so Gson parses it with the date format of the Gson instance in use and the whole
 * parse fails when the text does not match.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName
import java.util.Date

class GetVideoListingModel {

    /**
     * Holds the next and self URLs of a video as plain strings.
     */
    class _links
    {
        @SerializedName("next")
        var next:String?=null
        @SerializedName("self")
        var self:String?=null
    }

    class Thumbnails
    {
        @SerializedName("type")
        var type: String?=null
        @SerializedName("url")
        var url: String? =null
    }

    class Channel
    {
        @SerializedName("display_name")
        var display_name: String?=null

        @SerializedName("name")
        var name: String? = null
    }

    class Videos
    {

        @SerializedName("_id")
        var _id: String?=null
        // The field shares its name with the nested _links type it holds.
        @SerializedName("_links")
        var _links : _links?=null
        @SerializedName("animated_preview_url")
        var animated_preview_url: String?=null
        @SerializedName("broadcast_id")
        var broadcast_id: String?=null
        @SerializedName("broadcast_type")
        var broadcast_type: String?=null
        @SerializedName("channel")
        var channel:  Channel?=null
        @SerializedName("created_at")
        var created_at : String?=null
        @SerializedName("description")
        var description: String?=null
        @SerializedName("description_html")
        var description_html: String?=null
        @SerializedName("duration")
        var duration : String?=null
        @SerializedName("game")
        var game: String?= null
        @SerializedName("language")
        var language : String?=null
        @SerializedName("length")
        var length:  Int= 0
        @SerializedName("preview")
        var preview : String?=null
        @SerializedName("published_at")
        var published_at: Date?=null
        @SerializedName("recorded_at")
        var recorded_at: String?=null
        @SerializedName("status")
        var status : String?= null
        @SerializedName("tag_list")
        var tag_list: String?=null
        @SerializedName("thumbnail_url")
        var thumbnail_url : String?=null
        // Mutable, so callers can change the parsed thumbnails in place.
        @SerializedName("thumbnails")
        var thumbnails: MutableList<Thumbnails>?= null
        @SerializedName("title")
        var title : String?=null
        @SerializedName("url")
        var url :String?=null
        @SerializedName("view_count")
        var view_count : Int=0


    }

    @SerializedName("_total")
    var _total : Int=0

    @SerializedName("videos")
    var videos : MutableList<Videos>?= null
}
