/*
 * A process-wide singleton holding mutable state that any component can read or overwrite: one
 * shared Gson instance, cached lookup lists for weapons, items, leaderboard filters and stats
 * filters, the application Context, location values, API base addresses and the currently selected
 * ranking and stats filters. Nothing here loads or persists data, so every nullable list stays
 * null until some caller assigns it.
 */
package com.dorlania.pubgtracker

import android.content.Context
import android.location.Location
import com.dorlania.pubgtracker.errormodel.models.GetItemData
import com.dorlania.pubgtracker.errormodel.models.GetLeaderBoardCategoryData
import com.dorlania.pubgtracker.errormodel.models.GetStats
import com.dorlania.pubgtracker.errormodel.models.GetWeaponAndCategoryData
import com.google.gson.Gson

object ApplicationConstants {

    var isActivityOpen = false
    var isChatActivityOpen = false
    var isFromFreindList = false
    var gson = Gson()

    var weaponList: List<GetWeaponAndCategoryData.Category>? = null
    var vehicleList: List<GetItemData.Vehicle>? = null
    var equipmentList: List<GetItemData.Equipment>? = null
    var cosmeticsList: List<GetItemData.Cosmetics>? = null
    var attachmentList: List<GetItemData.Attachment>? = null
    var consumableList: List<GetItemData.Consumable>? = null
    var ammunitionList: List<GetItemData.Ammunition>? = null

    var regionList: List<GetLeaderBoardCategoryData.Label>? = null
    var modeList: List<GetLeaderBoardCategoryData.Label>? = null
    var seasonList: List<GetLeaderBoardCategoryData.Label>? = null
    var statsSeasonList: List<GetStats.Season>? = null
    var statsRegionList: List<GetStats.Region>? = null
    /**
     * Assigned in MyApplication.attachBaseContext, so it is set before any activity starts, and it
     * holds the base Context rather than the Application itself.
     */
    var context: Context? = null


    val REGISTRATION_COMPLETE = "registrationComplete"
    var currentLocation: Location? = null
    /**
     * Kept as strings separately from currentLocation; nothing shown here keeps the two in step.
     */
    var latitude: String = ""
    var longitude: String = ""
    var baseApi: String = "https://api.tracker-backend.example/pubg-app/"

    var pubgBaseApi: String = "https://api.twitch.tv/kraken/"
    var videoApi: String = "https://api.twitch.tv/"
    var rankCat: String = "winPoints"
    var rankCatName: String = "Win Points"
    var region: String? = "all"
    var season: String? = "last"
    var mode: String? = "all"
    var weaponCat: Int? = 3
    var statsSeason: String? = "last"
    var statsRegion: String? = ""


}
