/*
 * Gson target for a response holding a status number and a list of id, username and company_id
 * string records.
 */
package com.dorlania.pubgstats

import com.google.gson.annotations.SerializedName

class ModelClass {


    @SerializedName("success")
    var success: Int = 0

    @SerializedName("list")
    var list: kotlin.collections.List<List>? = null

    /**
     * Nested class named List, so the outer field writes kotlin.collections.List to mean the
     * standard type.
     */
    class List {
        @SerializedName("id")
        var id: String? = null
        @SerializedName("username")
        var username: String? = null
        @SerializedName("company_id")
        var company_id: String? = null

    }

}
