/*
 * Holds one page of cosmetic records with the same paging shape as GetConsumableData. Beyond the
 * shared id and category keys, each Data has only a name, a description and two picture fields.
 * Keys missing from the JSON keep their defaults because Gson uses the no-argument constructor.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetCosmeticsData {

    /**
     * Gson matches fields by key name, so the order of total here differs from the other page
     * classes without any effect.
     */
    @SerializedName("total")
    var total: Int = 0
    @SerializedName("currentPage")
    var currentPage: Int = 0
    @SerializedName("lastPage")
    var lastPage: Int = 0
    @SerializedName("perPage")
    var perPage: Int = 0
    @SerializedName("hasNext")
    var hasNext: Boolean = false
    @SerializedName("data")
    var data: List<Data>? = null

    class Data {

        @SerializedName("id")
        var id: Int = 0
        @SerializedName("category_id")
        var category_id: Int = 0
        @SerializedName("cosmetics_name")
        var cosmetics_name: String? = null
        @SerializedName("cosmetics_description")
        var cosmetics_description: String? = null
        @SerializedName("cosmetics_picture")
        var cosmetics_picture: String? = null
        @SerializedName("cosmetics_picture_big")
        var cosmetics_picture_big: String? = null
        @SerializedName("category_image")
        var category_image: String? = null
        @SerializedName("category_name")
        var category_name: String? = null
        @SerializedName("sentOn")
        var sentOn: Int = 0
    }
}
