/*
 * Gson target for one page of weapon categories, laid out like the vehicle page: paging counts
 * default to 0 and hasNext to false, and each Data entry carries an id, slug, name and sentOn
 * text.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetWeaponCategoryData
{
    @SerializedName("currentPage")
    var currentPage:Int=0
    @SerializedName("hasNext")
    var hasNext:Boolean=false
    @SerializedName("lastPage")
    var lastPage:Int=0
    @SerializedName("data")
    var data : List<Data>? = null
    @SerializedName("perPage")
    var perPage :Int=0
    @SerializedName("total")
    var total:Int=0

    class Data
    {
        @SerializedName("id")
        var id: Int=0
        @SerializedName("sentOn")
        var sentOn: String?=null
        @SerializedName("slug")
        var slug :String?=null
        @SerializedName("weapon_category_name")
        var weapon_category_name :String?=null
    }
}
