/*
 * Holds the single string Gson reads from the token key.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class Token {

    @SerializedName("token")
    var token: String? = null
}
