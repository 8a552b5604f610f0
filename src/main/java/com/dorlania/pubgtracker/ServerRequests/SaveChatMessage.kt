/*
 * Gson model for one page of chat messages, where the outer fields carry paging data and content
 * holds that page's messages with their senders.
 */
package com.dorlania.pubgtracker.ServerRequests

import com.google.gson.annotations.SerializedName

class SaveChatMessage {
    /**
     * Bound to the JSON key result rather than content, so it stays null when that key is absent.
     */
    @SerializedName("result")
    var content: List<Content>? = null

    @SerializedName("first")
    var first: Boolean = false

    @SerializedName("last")
    var last: Boolean = false

    /**
     * Gson leaves primitive fields at their defaults when a key is missing, so 0 or false can mean
     * absent as well as a real value.
     */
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


    class Content {


        @SerializedName("chatId")
        var chatId: Int = 0

        @SerializedName("message")
        var message: String? = null

        @SerializedName("sender")
        var sender: Sender? = null

        @SerializedName("senderImage")
        var senderImage: String? = null

        @SerializedName("sentOn")
        var sentOn: String? = null
    }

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
}
