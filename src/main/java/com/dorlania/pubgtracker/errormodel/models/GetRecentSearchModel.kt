/*
 * Describes a JSON response holding a total count and a streams array, parsed by Gson into nested
 * types. Each Streams entry points to one Channel and one Preview, and both Streams and Channel
 * reuse the _links type for their set of links. Every class here is nested rather than inner, so
 * Gson can build it without an outer instance, and any key absent from the JSON leaves that field
 * at its initializer's default.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetRecentSearchModel {

    @SerializedName("_total")
    var _total: Int = 0
    @SerializedName("streams")
    var streams: List<Streams>? = null


    /**
     * One element of the streams array; its _id is a String while Channel's _id is an Int, so the
     * two cannot be compared or swapped directly.
     */
    class Streams {

        @SerializedName("_id")
        var _id: String? = null
        @SerializedName("_links")
        var _links: _links? = null
        @SerializedName("average_fps")
        var average_fps: Double = 0.toDouble()
        /**
         * Nested object that stays null if the channel key is absent or null in the JSON.
         */
        @SerializedName("channel")
        var channel: Channel? = null
        @SerializedName("created_at")
        var created_at: String? = null
        @SerializedName("delay")
        var delay: Int = 0
        @SerializedName("game")
        var game: String? = null
        @SerializedName("is_playlist")
        var is_playlist: Boolean = false
        @SerializedName("preview")
        var preview: Preview? = null
        @SerializedName("stream_type")
        var stream_type: String? = null
        @SerializedName("video_height")
        var video_height: Int = 0
        @SerializedName("viewers")
        var viewers: Int = 0

    }


    class Channel {

        @SerializedName("_id")
        var _id: Int = 0
        @SerializedName("_links")
        var _links: _links? = null
        @SerializedName("background")
        var background: String? = null
        @SerializedName("banner")
        var banner: String? = null
        @SerializedName("broadcaster_language")
        var broadcaster_language: String? = null
        @SerializedName("created_at")
        var created_at: String? = null
        /**
         * Held as a String here, while Streams.delay is an Int, so code comparing the two must
         * convert one side.
         */
        @SerializedName("delay")
        var delay: String? = null
        @SerializedName("display_name")
        var display_name: String? = null
        @SerializedName("followers")
        var followers: Int = 0
        @SerializedName("game")
        var game: String? = null
        @SerializedName("language")
        var language: String? = null
        @SerializedName("logo")
        var logo: String? = null
        @SerializedName("mature")
        var mature: Boolean = false
        @SerializedName("name")
        var name: String? = null
        @SerializedName("partner")
        var partner: Boolean = false
        @SerializedName("profile_banner")
        var profile_banner: String? = null
        @SerializedName("profile_banner_background_color")
        var profile_banner_background_color: String? = null
        @SerializedName("status")
        var status: String? = null
        @SerializedName("updated_at")
        var updated_at: String? = null
        @SerializedName("url")
        var url: String? = null
        @SerializedName("video_banner")
        var video_banner: String? = null
        @SerializedName("views")
        var views: Int = 0

    }


    /**
     * The lowercase class name is used as the type of both Streams._links and Channel._links;
     * every field is a nullable string.
     */
    class _links {

        @SerializedName("chat")
        var chat: String? = null
        @SerializedName("commercial")
        var commercial: String? = null
        @SerializedName("editors")
        var editors: String? = null
        @SerializedName("features")
        var features: String? = null
        @SerializedName("follows")
        var follows: String? = null
        @SerializedName("self")
        var self: String? = null
        @SerializedName("stream_key")
        var stream_key: String? = null
        @SerializedName("subscriptions")
        var subscriptions: String? = null
        @SerializedName("teams")
        var teams: String? = null
        @SerializedName("videos")
        var videos: String? = null

    }


    /**
     * Four nullable strings read from the preview object of a Streams entry.
     */
    class Preview {

        @SerializedName("large")
        var large: String? = null
        @SerializedName("medium")
        var medium: String? = null
        @SerializedName("small")
        var small: String? = null
        @SerializedName("template")
        var template: String? = null

    }

}
