/*
 * Parses a video listing response with Gson into a total count and a list of Videos. Each Videos
 * entry nests a Channel, a _links object and a list of Thumbnails; these types are declared beside
 * Videos rather than inside it. The fields keep the JSON's snake_case and leading-underscore
 * names, so each Kotlin name matches its key exactly.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

import java.util.Date

class GetVideoListingModel {

    /**
     * A non-null Int, so a missing or null key leaves 0. A 0 here does not prove the listing is
     * empty, so check videos too.
     */
    @SerializedName("_total")
    var _total: Int = 0

    @SerializedName("videos")
    var videos: List<Videos>? = null


    class Videos {

        @SerializedName("_id")
        var _id: String? = null

        @SerializedName("animated_preview_url")
        var animated_preview_url: String? = null

        @SerializedName("broadcast_id")
        var broadcast_id: String? = null

        @SerializedName("broadcast_type")
        var broadcast_type: String? = null

        @SerializedName("channel")
        var channel: Channel? = null

        /**
         * The property and its type share the name _links. In type positions the name resolves to
         * the nested class of GetVideoListingModel.
         */
        @SerializedName("_links")
        var _links: _links? = null

        @SerializedName("created_at")
        var created_at: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("description_html")
        var description_html: String? = null

        @SerializedName("duration")
        var duration: String? = null

        @SerializedName("game")
        var game: String? = null

        @SerializedName("language")
        var language: String? = null

        @SerializedName("length")
        var length: Int = 0

        @SerializedName("preview")
        var preview: String? = null

        /**
         * Unlike created_at and recorded_at, Gson converts this value into a Date, so its text
         * must be in a format that Gson's date handling accepts.
         */
        @SerializedName("published_at")
        var published_at: Date? = null

        @SerializedName("recorded_at")
        var recorded_at: String? = null

        @SerializedName("status")
        var status: String? = null

        @SerializedName("tag_list")
        var tag_list: String? = null

        @SerializedName("thumbnail_url")
        var thumbnail_url: String? = null

        @SerializedName("thumbnails")
        var thumbnails: List<Thumbnails>? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("url")
        var url: String? = null

        @SerializedName("view_count")
        var view_count: Int = 0

    }


    class _links {

        @SerializedName("next")
        var next: String? = null

        @SerializedName("self")
        var self: String? = null

    }

    class Thumbnails {

        @SerializedName("type")
        var type: String? = null

        @SerializedName("url")
        var url: String? = null

    }

    class Channel {

        @SerializedName("display_name")
        var display_name: String? = null

        @SerializedName("name")
        var name: String? = null

    }

}
