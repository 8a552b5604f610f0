/*
 * Mirrors a news feed whose entries carry link, title, description, author, picture and date, all
 * as plain strings.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetNewsData {


    /**
     * The JSON key is news, although the property is named data.
     */
    @SerializedName("news")
    var data : List<Data>? = null

    class Data {

        @SerializedName("link")
        var link : String? = null
        @SerializedName("title")
        var title : String? = null
        @SerializedName("description")
        var description : String? = null
        @SerializedName("author")
        var author : String? = null
        @SerializedName("picture")
        var picture : String? = null
        @SerializedName("date")
        var date : String? = null
    }
}
