/*
 * Gson writes both fields under the keys email and password, and omits either one while it is
 * null.
 */
package com.dorlania.pubgstats.errormodel.models

import com.google.gson.annotations.SerializedName

class SendLoginData{
    @SerializedName("email") var email: String? = null
    @SerializedName("password") var password: String? = null
}
