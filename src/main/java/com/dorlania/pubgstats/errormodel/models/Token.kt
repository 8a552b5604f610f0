/*
 * Holds the single token string that Gson reads, which stays null if the key is absent.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class Token{
    @SerializedName("token") var token: String? = null
}
