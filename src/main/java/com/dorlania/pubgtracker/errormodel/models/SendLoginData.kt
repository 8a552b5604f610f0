/*
 * Holds the email and password that Gson writes under those keys.
 */
package com.dorlania.pubgtracker.errormodel.models

import com.google.gson.annotations.SerializedName

class SendLoginData {

    @SerializedName("email")
    var email: String? = null

    @SerializedName("password")
    var password: String? = null
}
