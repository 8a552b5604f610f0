/*
 * A Gson model of one page of chat messages: paging counters sit at the top level, and each
 * Content entry holds a message with its sender and metadata. Every property has a default, so
 * keys missing from the JSON leave false, 0 or null in place.
 */
package com.dorlania.pubgstats.ServerRequests

import com.google.gson.annotations.SerializedName

class SaveChatMessage {
    /**
     * The list is read from the JSON key "result" and stays null when that key is missing.
     */
    @SerializedName("result")
    var content: List<Content>? = null

    @SerializedName("first")
    var first: Boolean = false

    @SerializedName("last")
    var last: Boolean = false

    @SerializedName("number")
    var number: Int = 0

    @SerializedName("numberOfElements")
    var numberOfElements: Int = 0

    @SerializedName("size")
    var size: Int = 0

    @SerializedName("sort")
    var sort: String? = null

    @SerializedName("totalElements")
    var totalElements: Int = 0

    @SerializedName("totalPages")
    var totalPages: Int = 0

    class Sender {
        @SerializedName("activated")
        var activated: Boolean = false

        @SerializedName("email")
        var email: String? = null

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("password")
        var password: String? = null

        @SerializedName("token")
        var token: String? = null

        @SerializedName("username")
        var username: String? = null
    }

    class Content {
        @SerializedName("chatId")
        var chatId: Int = 0

        @SerializedName("message")
        var message: String? = null

        @SerializedName("sender")
        var sender: Sender? = null

        @SerializedName("senderImage")
        var senderImage: String? = null

        /**
         * Kept as raw text; no date parsing happens here.
         */
        @SerializedName("sentOn")
        var sentOn: String? = null
    }
}
