/*
 * Holds one page of weapon categories parsed by Gson, with the same paging fields as the vehicle
 * listing and each Data entry giving a category's id, name and slug.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetWeaponCategoryData {

    @SerializedName("currentPage")
    var currentPage: Int = 0

    @SerializedName("data")
    var data: List<Data>? = null

    @SerializedName("lastPage")
    var lastPage: Int = 0

    @SerializedName("perPage")
    var perPage: Int = 0

    @SerializedName("total")
    var total: Int = 0

    /**
     * Taken from the response as sent; a missing key reads as false.
     */
    @SerializedName("hasNext")
    var hasNext: Boolean = false

    class Data {

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("sentOn")
        var sentOn: String? = null

        @SerializedName("weapon_category_name")
        var weapon_category_name: String? = null

        @SerializedName("slug")
        var slug: String? = null

    }

}
