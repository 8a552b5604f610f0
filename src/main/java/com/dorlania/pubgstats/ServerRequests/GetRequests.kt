/*
 * Declares the GET endpoints that Retrofit turns into a proxy through
 * ServiceGenerator.createService. Each relative path is resolved against the client's base URL,
 * and each {name} placeholder is filled from the matching @Path argument. Every method returns a
 * cold rx Observable of Response<T>, so no request is sent until something subscribes. Because the
 * body is wrapped in Response, a non-2xx status is emitted as a Response whose isSuccessful is
 * false, while transport failures reach onError. That is the Response shape GetRequestCallback and
 * RequestCallback take. Gson decodes each body into the errormodel.models types.
 */
package com.dorlania.pubgstats.ServerRequests

import com.dorlania.pubgstats.errormodel.models.GetAmmunition
import com.dorlania.pubgstats.errormodel.models.GetAttachmentData
import com.dorlania.pubgstats.errormodel.models.GetAttachmentWeaponModel
import com.dorlania.pubgstats.errormodel.models.GetConsumableData
import com.dorlania.pubgstats.errormodel.models.GetCosmeticsData
import com.dorlania.pubgstats.errormodel.models.GetEquipmentData
import com.dorlania.pubgstats.errormodel.models.GetItemData
import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardCategoryData
import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardListModel
import com.dorlania.pubgstats.errormodel.models.GetLiveStreams
import com.dorlania.pubgstats.errormodel.models.GetMapData
import com.dorlania.pubgstats.errormodel.models.GetModeData
import com.dorlania.pubgstats.errormodel.models.GetNewsData
import com.dorlania.pubgstats.errormodel.models.GetRegionData
import com.dorlania.pubgstats.errormodel.models.GetSeasonData
import com.dorlania.pubgstats.errormodel.models.GetSpecificWeaponCategoryData
import com.dorlania.pubgstats.errormodel.models.GetStats
import com.dorlania.pubgstats.errormodel.models.GetVehicleData
import com.dorlania.pubgstats.errormodel.models.GetVideoListingModel
import com.dorlania.pubgstats.errormodel.models.GetWeaponAndCategoryData
import com.dorlania.pubgstats.errormodel.models.GetWeaponCategoryData

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface GetRequests {

    @GET("twitchusers/live")
    fun getLiveStreams(): Observable<Response<List<GetLiveStreams>>>

    /**
     * Returns the same element type as getLiveStreams, so live and recent listings share one
     * model.
     */
    @GET("twitchusers/recent")
    fun getRecentStreams(): Observable<Response<List<GetLiveStreams>>>

    @GET("twitchvideos/{user_id}")
    fun getVideoListing(@Path("user_id") user_id: String): Observable<Response<GetVideoListingModel>>


    @GET("ammunitions/all")
    fun getAllAmmunition(): Observable<Response<GetAmmunition>>


    @GET("weapons/allcategories")
    fun getAllWeaponsAndCategories(): Observable<Response<GetWeaponAndCategoryData>>

    @GET("ranks/categories/all")
    fun getLeaderBoardsCategories(): Observable<Response<GetLeaderBoardCategoryData>>

    /**
     * Retrofit fills the four segments in the order region, season, mode, category and URL-encodes
     * each value. A value containing a slash is sent as %2F rather than adding an extra path
     * segment.
     */
    @GET("ranks/{region}/{season}/{mode}/{category}")
    fun getLeaderBoardsList(
        @Path("region") region: String,
        @Path("season") season: String,
        @Path("mode") mode: String,
        @Path("category") category: String
    ): Observable<Response<GetLeaderBoardListModel>>


    @GET("weapons/categories/all")
    fun getAllWeaponCategory(): Observable<Response<GetWeaponCategoryData>>

    @GET("weapons/categories/{weapon_category_id}")
    fun getListWeaponCategory(@Path("weapon_category_id") weapon_category_id: Int): Observable<Response<GetSpecificWeaponCategoryData>>





    /**
     * The username is path-encoded, so a name with a space is sent as %20 and stays within its own
     * segment.
     */
    @GET("stats/{region}/{username}/{season}")
    fun getStatsSingleUser(
        @Path("region") region: String,
        @Path("username") username: String,
        @Path("season") season: String,

        ): Observable<Response<GetStats>>


    /**
     * Unlike the "all" endpoints, this one decodes the body straight into the nested
     * weapons_detail type. The single-item calls below likewise decode into each wrapper's nested
     * Data class.
     */
    @GET("weapons/single/{weapons_id}")
    fun getSingleWeaponDetail(@Path("weapons_id") weapons_id: Int): Observable<Response<GetSpecificWeaponCategoryData.weapons_detail>>


    /**
     * The name is sent as the query string ?weapon_name=..., URL-encoded, and the reply is decoded
     * as a top-level JSON array.
     */
    @GET("weapons/attachments/weapon")
    fun getWeaponAttachemt(@Query("weapon_name") weapon_name: String ):Observable<Response<List<GetAttachmentWeaponModel>>>


    @GET("attachments/all")
    fun getAllAttachments():Observable<Response<GetAttachmentData>>

    @GET("consumables/all")
    fun getAllConsumable(): Observable<Response<GetConsumableData>>

    /**
     * Seasons, regions and modes are decoded from top-level JSON arrays into a List, not from a
     * wrapper object.
     */
    @GET("seasons/all")
    fun getAllSeason():Observable<Response<List<GetSeasonData>>>

    @GET("regions/all")
    fun getAllRegions():Observable<Response<List<GetRegionData>>>

    @GET("modes/all")
    fun getAllModes():Observable<Response<List<GetModeData>>>

    @GET("vehicles/all")
    fun getAllVehicles():Observable<Response<GetVehicleData>>

    @GET("vehicles/single/{vehicles_id}")
    fun getSingleVehicle(@Path("vehicles_id") vehicles_id: Int): Observable<Response<GetVehicleData.Data>>

    @GET("ammunitions/single/{id}")
    fun getSingleAmmunition(@Path("id") id: Int): Observable<Response<GetAmmunition.Data>>

    @GET("attachments/single/{attachment_id}")
    fun getSingleAttachment(@Path("attachment_id") attachment_id: Int): Observable<Response<GetAttachmentData.Data>>

    @GET("consumables/single/{cosmetics_id}")
    fun getSingleConsumable(@Path("cosmetics_id") cosmetics_id: Int): Observable<Response<GetConsumableData.Data>>

    @GET("maps/all")
    fun getAllMaps():Observable<Response<GetMapData>>

    @GET("news/all")
    fun getAllNews():Observable<Response<GetNewsData>>

    @GET("items/all")
    fun getAllItems():Observable<Response<GetItemData>>

    @GET("equipments/all")
    fun getAllEquipment():Observable<Response<GetEquipmentData>>

    @GET("equipments/single/{equipments_id}")
    fun getSingleEquipment(@Path("equipments_id") equipments_id: Int): Observable<Response<GetEquipmentData.Data>>

    @GET("cosmetics/single/{cosmetics_id}")
    fun getSingleCosmetics(@Path("cosmetics_id") cosmetics_id: Int): Observable<Response<GetCosmeticsData.Data>>

    @GET("cosmetics/all")
    fun getAllCosmetics():Observable<Response<GetCosmeticsData>>
}
