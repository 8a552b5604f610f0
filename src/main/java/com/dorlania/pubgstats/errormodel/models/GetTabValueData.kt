/*
 * Gson target for one label, which stays an empty string when the key is absent.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class GetTabValueData
{
    @SerializedName("label")
    var label :String?=""
}
