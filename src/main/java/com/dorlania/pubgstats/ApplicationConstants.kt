/*
 * Holds app-wide mutable state in one singleton: a Context, location fields, screen flags, API
 * base addresses, a shared Gson, and cached lists with current selections for the leaderboard,
 * weapon, item and stats screens. Any code may read or overwrite these fields. Every cached list
 * starts as null until something assigns it.
 */
package com.dorlania.pubgstats

import android.content.Context
import android.location.Location
import com.dorlania.pubgstats.errormodel.models.GetItemData
import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardCategoryData
import com.dorlania.pubgstats.errormodel.models.GetStats
import com.dorlania.pubgstats.errormodel.models.GetWeaponAndCategoryData
import com.google.gson.Gson

object ApplicationConstants {


    val REGISTRATION_COMPLETE = "registrationComplete"

    /**
     * Set to the base context in MyApplication.attachBaseContext, so it is null until the
     * application attaches.
     */
    var context: Context? = null

    var currentLocation: Location? = null
    var latitude = ""
    var longitude = ""

    var isFromFreindList = false
    var isActivityOpen:Boolean=false
    var isChatActivityOpen:Boolean=false





    var baseApi:String="https://api.backend.example/pubg-app/"
    var pubgBaseApi:String="https://api.twitch.tv/kraken/"
    var videoApi:String= "https://api.twitch.tv/"
    /**
     * Address of the attachment list that SyncAdapter fetches ("api/v1/attachment/all" is added).
     */
    var syncApi:String="http://203.0.113.10:9090/"


    /**
     * One shared Gson with default settings, for callers that need no custom adapters.
     */
    var gson = Gson()

    /**
     * Default leaderboard category key and its display label; change both together so they stay in
     * step.
     */
    var rankCat="winPoints"
    var rankCatName="Win Points"
    var regionList: List<GetLeaderBoardCategoryData.Label>? = null
    var seasonList: List<GetLeaderBoardCategoryData.Label>? = null
    var modeList: List<GetLeaderBoardCategoryData.Label>? = null
    /**
     * Default filter selections; the types are nullable, so readers must handle null even though
     * the fields start non-null.
     */
    var region: String? = "all"
    var season: String? = "last"
    var mode: String? = "all"


    var weaponList: List<GetWeaponAndCategoryData.Category>? = null
    var weaponCat: Int? = 3

    var vehicleList: List<GetItemData.Vehicle>? = null
    var consumableList: List<GetItemData.Consumable>? = null
    var ammunitionList: List<GetItemData.Ammunition>? = null
    var attachmentList: List<GetItemData.Attachment>? = null
    var cosmeticsList: List<GetItemData.Cosmetics>? = null
    var equipmentList: List<GetItemData.Equipment>? = null

    var statsSeasonList: List<GetStats.Season>? = null
    var statsSeason: String? = "last"

    var statsRegionList: List<GetStats.Region>? = null
    var statsRegion: String? = ""


}
