/*
 * Maps a stream listing from JSON: a _total count and a list of Streams. Each stream has viewer
 * and video figures, a Preview of image strings, a _links object and a Channel describing the
 * broadcaster. The nested classes are plain nested Kotlin classes, not inner ones, so Gson can
 * create them without an outer instance. Channel reuses the same _links class as Streams, so one
 * set of link fields serves both levels.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetRecentSearchModel {

    /**
     * _total is read as sent and is not checked against the size of streams.
     */
    @SerializedName("_total")
    var _total: Int = 0
    /**
     * Stays null when the key is absent, so callers must handle null as well as an empty list.
     */
    @SerializedName("streams")
    var streams: List<Streams>? = null

    class Streams {

        /**
         * Here _id is typed String, while Channel._id is an Int, so the two ids are read with
         * different types.
         */
        @SerializedName("_id")
        var _id: String? = null
        @SerializedName("game")
        var game: String? = null
        @SerializedName("viewers")
        var viewers: Int = 0
        @SerializedName("video_height")
        var video_height: Int = 0
        @SerializedName("average_fps")
        var average_fps: Double = 0.toDouble()
        /**
         * delay is an Int here but a String in Channel.
         */
        @SerializedName("delay")
        var delay: Int = 0
        @SerializedName("created_at")
        var created_at: String? = null
        @SerializedName("is_playlist")
        var is_playlist: Boolean = false
        @SerializedName("stream_type")
        var stream_type: String? = null
        @SerializedName("preview")
        var preview: Preview? = null
        /**
         * The property has the same name as its type, _links.
         */
        @SerializedName("_links")
        var _links: _links? = null
        @SerializedName("channel")
        var channel: Channel? = null
    }

    class Preview {

        @SerializedName("small")
        var small: String? = null
        @SerializedName("medium")
        var medium: String? = null
        @SerializedName("large")
        var large: String? = null
        @SerializedName("template")
        var template: String? = null
    }

    /**
     * Every link field is a nullable String, so a link missing from the JSON stays null.
     */
    class _links {

        @SerializedName("self")
        var self: String? = null
        @SerializedName("follows")
        var follows: String? = null
        @SerializedName("commercial")
        var commercial: String? = null
        @SerializedName("stream_key")
        var stream_key: String? = null
        @SerializedName("chat")
        var chat: String? = null
        @SerializedName("features")
        var features: String? = null
        @SerializedName("subscriptions")
        var subscriptions: String? = null
        @SerializedName("editors")
        var editors: String? = null
        @SerializedName("teams")
        var teams: String? = null
        @SerializedName("videos")
        var videos: String? = null
    }

    /**
     * Its Boolean and Int fields default to false and 0 when their keys are absent, which cannot
     * be told apart from a real false or zero.
     */
    class Channel {

        @SerializedName("mature")
        var mature: Boolean = false
        @SerializedName("partner")
        var partner: Boolean = false
        @SerializedName("status")
        var status: String? = null
        @SerializedName("broadcaster_language")
        var broadcaster_language: String? = null
        @SerializedName("display_name")
        var display_name: String? = null
        @SerializedName("game")
        var game: String? = null
        @SerializedName("delay")
        var delay: String? = null
        @SerializedName("language")
        var language: String? = null
        @SerializedName("_id")
        var _id: Int = 0
        @SerializedName("name")
        var name: String? = null
        @SerializedName("created_at")
        var created_at: String? = null
        @SerializedName("updated_at")
        var updated_at: String? = null
        @SerializedName("logo")
        var logo: String? = null
        @SerializedName("banner")
        var banner: String? = null
        @SerializedName("video_banner")
        var video_banner: String? = null
        @SerializedName("background")
        var background: String? = null
        @SerializedName("profile_banner")
        var profile_banner: String? = null
        @SerializedName("profile_banner_background_color")
        var profile_banner_background_color: String? = null
        @SerializedName("url")
        var url: String? = null
        @SerializedName("views")
        var views: Int = 0
        @SerializedName("followers")
        var followers: Int = 0
        @SerializedName("_links")
        var _links: _links? = null
    }
}
