/*
 * A Gson target for a response made of an integer "success" code and a "list" array of entries
 * with string id, username and company_id.
 */
package com.dorlania.pubgtracker

import com.google.gson.annotations.SerializedName

class ModelClass {

    @SerializedName("list")
    var list: MutableList<List>? = null

    @SerializedName("success")
    var success:Int=0

    /**
     * Inside ModelClass this nested name shadows Kotlin's List, so the field above is a list of
     * these entries.
     */
    class List{
        @SerializedName("company_id")
        var company_id:String?=null
        @SerializedName("id")
        var id:String?=null
        @SerializedName("username")
        var username:String?=null
    }
}
