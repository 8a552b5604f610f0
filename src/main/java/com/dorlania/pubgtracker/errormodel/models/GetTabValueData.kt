/*
 * Holds one label parsed by Gson, left empty rather than null when the key is missing.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class GetTabValueData {

    @SerializedName("label")
    var label: String? = ""

}
