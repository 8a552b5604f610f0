/*
 * Declares the backend's GET endpoints as a Retrofit service that ServiceGenerator.createService
 * implements, with each relative path resolved against the base URL. Each member returns an
 * Observable that sends its request when subscribed. Wrapping results in Response delivers a
 * non-2xx status as a value that GetRequestCallback.onResponse can test with isSuccessful, while
 * only transport failures such as timeouts become Observable errors.
 */
package com.dorlania.pubgtracker.ServerRequests

import com.dorlania.pubgtracker.errormodel.models.GetAmmunition
import com.dorlania.pubgtracker.errormodel.models.GetAttachmentData
import com.dorlania.pubgtracker.errormodel.models.GetAttachmentWeaponModel
import com.dorlania.pubgtracker.errormodel.models.GetConsumableData
import com.dorlania.pubgtracker.errormodel.models.GetCosmeticsData
import com.dorlania.pubgtracker.errormodel.models.GetEquipmentData
import com.dorlania.pubgtracker.errormodel.models.GetItemData
import com.dorlania.pubgtracker.errormodel.models.GetLeaderBoardCategoryData
import com.dorlania.pubgtracker.errormodel.models.GetLeaderBoardListModel
import com.dorlania.pubgtracker.errormodel.models.GetLiveStreams
import com.dorlania.pubgtracker.errormodel.models.GetMapData
import com.dorlania.pubgtracker.errormodel.models.GetModeData
import com.dorlania.pubgtracker.errormodel.models.GetNewsData
import com.dorlania.pubgtracker.errormodel.models.GetRegionData
import com.dorlania.pubgtracker.errormodel.models.GetSeasonData
import com.dorlania.pubgtracker.errormodel.models.GetSpecificWeaponCategoryData
import com.dorlania.pubgtracker.errormodel.models.GetStats
import com.dorlania.pubgtracker.errormodel.models.GetVehicleData
import com.dorlania.pubgtracker.errormodel.models.GetVideoListingModel
import com.dorlania.pubgtracker.errormodel.models.GetWeaponAndCategoryData
import com.dorlania.pubgtracker.errormodel.models.GetWeaponCategoryData

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface GetRequests {
    @get:GET("items/all")
    val allItems: Observable<Response<GetItemData>>

    @get:GET("maps/all")
    val allMaps: Observable<Response<GetMapData>>

    @get:GET("news/all")
    val allNews: Observable<Response<GetNewsData>>

    @get:GET("ammunitions/all")
    val allAmmunition: Observable<Response<GetAmmunition>>

    @get:GET("attachments/all")
    val allAttachments: Observable<Response<GetAttachmentData>>

    /**
     * The Int is written into the path in decimal, e.g. id 7 requests ammunitions/single/7, and
     * the body is parsed as the nested GetAmmunition.Data rather than the list wrapper.
     */
    @GET("ammunitions/single/{id}")
    fun getSingleAmmunition(@Path("id") id: Int): Observable<Response<GetAmmunition.Data>>

    /**
     * The List type makes Gson expect a top-level JSON array here, unlike the object-wrapped lists
     * such as allItems.
     */
    @get:GET("modes/all")
    val allModes: Observable<Response<List<GetModeData>>>

    @get:GET("vehicles/all")
    val allVehicles: Observable<Response<GetVehicleData>>

    @get:GET("seasons/all")
    val allSeason: Observable<Response<List<GetSeasonData>>>

    @get:GET("consumables/all")
    val allConsumable: Observable<Response<GetConsumableData>>

    @get:GET("regions/all")
    val allRegions: Observable<Response<List<GetRegionData>>>

    @get:GET("cosmetics/all")
    val allCosmetics: Observable<Response<GetCosmeticsData>>

    @GET("cosmetics/single/{cosmetics_id}")
    fun getSingleCosmetics(@Path("cosmetics_id") cosmetics_id: Int): Observable<Response<GetCosmeticsData.Data>>

    @get:GET("weapons/allcategories")
    val allWeaponsAndCategories: Observable<Response<GetWeaponAndCategoryData>>

    @get:GET("weapons/categories/all")
    val allWeaponCategory: Observable<Response<GetWeaponCategoryData>>


    @GET("weapons/categories/{weapon_category_id}")
    fun getListWeaponCategory(@Path("weapon_category_id") weapon_category_id: Int): Observable<Response<GetSpecificWeaponCategoryData>>

    @get:GET("equipments/all")
    val allEquipment: Observable<Response<GetEquipmentData>>

    @get:GET("twitchusers/live")
    val liveStreams: Observable<Response<List<GetLiveStreams>>>

    @get:GET("twitchusers/recent")
    val recentStreams: Observable<Response<List<GetLiveStreams>>>

    /**
     * Retrofit percent-encodes path values, so a username with spaces or a slash stays in its own
     * segment; e.g. region na, username ab and season s1 request stats/na/ab/s1.
     */
    @GET("stats/{region}/{username}/{season}")
    fun getStatsSingleUser(@Path("region") region: String, @Path("username") username: String, @Path("season") season: String): Observable<Response<GetStats>>

    @get:GET("ranks/categories/all")
    val leaderBoardsCategories: Observable<Response<GetLeaderBoardCategoryData>>

    @GET("ranks/{region}/{season}/{mode}/{category}")
    fun getLeaderBoardsList(@Path("region")region:String,@Path("season")season:String,@Path("mode")mode:String,@Path("category")category:String): Observable<Response<GetLeaderBoardListModel>>

    @GET("twitchvideos/{user_id}")
    fun getVideoListing(@Path("user_id") user_id: String): Observable<Response<GetVideoListingModel>>


    @GET("equipments/single/{equipments_id}")
    fun getSingleEquipment(@Path("equipments_id") equipments_id: Int): Observable<Response<GetEquipmentData.Data>>

    @GET("vehicles/single/{vehicles_id}")
    fun getSingleVehicle(@Path("vehicles_id") vehicles_id: Int): Observable<Response<GetVehicleData.Data>>

    @GET("consumables/single/{cosmetics_id}")
    fun getSingleConsumable(@Path("cosmetics_id") cosmetics_id: Int): Observable<Response<GetConsumableData.Data>>

    @GET("attachments/single/{attachment_id}")
    fun getSingleAttachment(@Path("attachment_id") attachment_id: Int): Observable<Response<GetAttachmentData.Data>>

    @GET("weapons/single/{weapons_id}")
    fun getSingleWeaponDetail(@Path("weapons_id") weapons_id: Int): Observable<Response<GetSpecificWeaponCategoryData.weapons_detail>>

    @GET("weapons/attachments/weapon")
    fun getWeaponAttachemt(@Query("weapon_name") weapon_name: String): Observable<Response<List<GetAttachmentWeaponModel>>>
}
