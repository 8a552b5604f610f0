/*
 * Gson target for a news list: each element of the array becomes one Data with six nullable
 * strings.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetNewsData {

    /**
     * The JSON key is news but the Kotlin property is data, so renaming the property needs no JSON
     * change.
     */
    @SerializedName("news")
    var data: List<Data>? = null


    class Data {

        @SerializedName("author")
        var author: String? = null
        @SerializedName("date")
        var date: String? = null
        @SerializedName("description")
        var description: String? = null
        @SerializedName("link")
        var link: String? = null
        @SerializedName("picture")
        var picture: String? = null
        @SerializedName("title")
        var title: String? = null

    }

}
