/*
 * Maps one page of an ammunition listing from JSON through Gson's SerializedName keys. The outer
 * fields carry the paging counters and a list of ammunition entries, and each entry nests the
 * weapons that load it. Fields missing from the JSON keep their initial values, so counts read 0,
 * hasNext reads false, and lists or strings stay null.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetAmmunition {




    @SerializedName("currentPage")
    var currentPage: Int = 0

    /**
     * Null when the key is absent, which differs from an empty page.
     */
    @SerializedName("data")
    var data: List<Data>? = null

    /**
     * Stays false when the key is absent, so a missing flag reads as no further page.
     */
    @SerializedName("hasNext")
    var hasNext: Boolean = false

    @SerializedName("lastPage")
    var lastPage: Int = 0

    @SerializedName("perPage")
    var perPage: Int = 0

    @SerializedName("total")
    var total: Int = 0

    class Data {

        @SerializedName("ammunitions_description")
        var ammunitions_description: String? = null

        @SerializedName("ammunitions_name")
        var ammunitions_name: String? = null

        @SerializedName("ammunitions_picture")
        var ammunitions_picture: String? = null

        @SerializedName("ammunitions_picture_big")
        var ammunitions_picture_big: String? = null

        @SerializedName("category_id")
        var category_id: Int = 0

        @SerializedName("category_image")
        var category_image: String? = null

        @SerializedName("category_name")
        var category_name: String? = null

        @SerializedName("id")
        var id: Int = 0

        /**
         * Each element describes one weapon by id, name, category and pictures.
         */
        @SerializedName("load_in_weapons")
        var load_in_weapons: List<load_in_weapons>? = null

        @SerializedName("loaded_in")
        var loaded_in: String? = null
    }

    class load_in_weapons {

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("sentOn")
        var sentOn: Int = 0

        @SerializedName("weapons_category_id")
        var weapons_category_id: Int = 0

        @SerializedName("weapons_category_name")
        var weapons_category_name: String? = null

        @SerializedName("weapons_name")
        var weapons_name: String? = null

        @SerializedName("weapons_picture")
        var weapons_picture: String? = null

        @SerializedName("weapons_picture_big")
        var weapons_picture_big: String? = null
    }


}
