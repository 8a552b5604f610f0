/*
 * Holds one page of cosmetic items that Gson reads from JSON. It has the same paging fields as the
 * consumable page and a nested Data type for each list entry, which carries category and cosmetic
 * text fields.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetCosmeticsData {
    /**
     * Gson keeps the declared defaults for any key the JSON omits, so a caller sees 0 or false for
     * missing paging values.
     */
    @SerializedName("currentPage")
    var currentPage: Int = 0

    @SerializedName("data")
    var data: List<Data>? = null

    @SerializedName("hasNext")
    var hasNext: Boolean = false

    @SerializedName("lastPage")
    var lastPage: Int = 0

    @SerializedName("perPage")
    var perPage: Int = 0

    @SerializedName("total")
    var total: Int = 0

    class Data {
        @SerializedName("category_id")
        var category_id: Int = 0

        @SerializedName("category_image")
        var category_image: String? = null

        @SerializedName("category_name")
        var category_name: String? = null

        @SerializedName("cosmetics_description")
        var cosmetics_description: String? = null

        @SerializedName("cosmetics_name")
        var cosmetics_name: String? = null

        @SerializedName("cosmetics_picture")
        var cosmetics_picture: String? = null

        @SerializedName("cosmetics_picture_big")
        var cosmetics_picture_big: String? = null

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("sentOn")
        var sentOn: Int = 0
    }
}
