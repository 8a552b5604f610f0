/*
 * Turns a ResponseType into one HTTP GET call on the GetRequests interface and passes the parsed
 * result to GetRequestCallback. dispatchResponse builds a Retrofit instance with Gson conversion
 * and RxJava call adaptation against ApplicationConstants.baseApi. A when on the type then picks
 * the endpoint and, where one is needed, derives its arguments from the loosely typed objects
 * parameter. Each call runs on a fresh background thread and delivers on the Android main thread.
 * There the shared progress dialog is dismissed first, and the response is then wrapped with the
 * caller's GetDispatch, the type and the context. Thrown failures instead show a toast with the
 * exception message and also dismiss the dialog.
 */
package com.dorlania.pubgstats.ServerRequests

import android.content.Context
import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.models.GetAmmunition
import com.dorlania.pubgstats.errormodel.models.GetAttachmentData
import com.dorlania.pubgstats.errormodel.models.GetAttachmentWeaponModel
import com.dorlania.pubgstats.errormodel.models.GetConsumableData
import com.dorlania.pubgstats.errormodel.models.GetCosmeticsData
import com.dorlania.pubgstats.errormodel.models.GetEquipmentData
import com.dorlania.pubgstats.errormodel.models.GetItemData
import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardCategoryData
import com.dorlania.pubgstats.errormodel.models.GetLeaderBoardListModel
import com.dorlania.pubgstats.errormodel.models.GetMapData
import com.dorlania.pubgstats.errormodel.models.GetModeData
import com.dorlania.pubgstats.errormodel.models.GetNewsData
import com.dorlania.pubgstats.errormodel.models.GetRegionData
import com.dorlania.pubgstats.errormodel.models.GetSeasonData
import com.dorlania.pubgstats.errormodel.models.GetSpecificWeaponCategoryData
import com.dorlania.pubgstats.errormodel.models.GetStats
import com.dorlania.pubgstats.errormodel.models.GetVehicleData
import com.dorlania.pubgstats.errormodel.models.GetWeaponAndCategoryData
import com.dorlania.pubgstats.errormodel.models.GetWeaponCategoryData
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds no state of its own; the only entry point sits in the companion object, so callers invoke
 * it on the class without creating an instance.
 */
class DispatchGetResponse {
    companion object {
        /**
         * Returns as soon as the request is subscribed, and the outcome reaches dispatchs only
         * through GetRequestCallback. The objects argument depends on type: a whole number for the
         * SINGLE* lookups and GETSPECIFICWEAPONCATEGORY, a raw string for SINGLEWEAPONATTACHMENT,
         * and a comma-joined string for GETSTATS and GETLEADERBOARDLIST. All other types ignore
         * it.
         */
        fun dispatchResponse(dispatchs: GetDispatch, type: ResponseType, objects: Any?, context: Context) {
            // BODY is HttpLoggingInterceptor's most verbose level, covering request and response
            // lines, headers and bodies.
            val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
            val httpClient = OkHttpClient.Builder()
            httpClient.addInterceptor(logging)
            // A new Retrofit instance and service proxy are built on every dispatch, so nothing is
            // reused between calls. The RxJava adapter lets GetRequests methods return
            // Observables, and the Gson converter maps JSON bodies onto the model class named in
            // each branch.
            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(ApplicationConstants.baseApi)
                    .build()
            // retrofit.create returns a proxy whose method calls issue the GET requests declared
            // on the GetRequests interface.
            val getRequest = retrofit.create(GetRequests::class.java)
            // Every branch has the same shape: call the endpoint, subscribe on a new thread,
            // observe on the main thread, then either dismiss the dialog and run
            // GetRequestCallback, or toast and dismiss. Because each element is a Response<T>,
            // HTTP error statuses such as 404 still arrive in the success lambda. Only network,
            // conversion or other thrown failures reach the error lambda.
            when (type) {

                // GETALLAmmunition and ALLAMMUNITION call the same endpoint and parse the same
                // GetAmmunition type; they differ only in the type value handed on to
                // GetRequestCallback.
                ResponseType.GETALLAmmunition -> {
                    // Schedulers.newThread starts a separate thread for this subscription, which
                    // keeps the blocking network call off the main thread.
                    getRequest.getAllAmmunition()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetAmmunition> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // The dialog is dismissed before the callback runs, so it is
                                // already gone when the callback reacts. observeOn(mainThread) is
                                // what lets both the dialog call and any view work in the callback
                                // run on the UI thread.
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                // e.message may be null; the string concatenation then shows the
                                // literal text null in the toast rather than throwing.
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // Single-item lookups parse the nested Data class instead of the wrapper used by
                // the matching list endpoint.
                ResponseType.SINGLEAMMUNITION -> {
                    // The id comes from objects.toString().toInt(): an Int 7 or the string "7"
                    // both give 7. A Double 7.0 becomes "7.0", and null becomes "null"; both throw
                    // NumberFormatException here, synchronously, before any subscriber exists, so
                    // neither lambda runs.
                    getRequest.getSingleAmmunition(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetAmmunition.Data> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // The Response is passed whole, so GetRequestCallback sees the
                                // status code and the possibly null body, not just parsed data.
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                // The dialog is dismissed on the error path as well, so it closes
                                // whether the request succeeds or fails.
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // Seasons, regions and modes are parsed as a bare JSON array, hence List<...> as
                // the body type rather than a wrapper model.
                ResponseType.ALLSEASON -> {
                    getRequest.getAllSeason()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<List<GetSeasonData>> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // The type is forwarded unchanged, so GetRequestCallback can tell
                                // which request produced this list.
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // Takes no argument; objects is not read in this branch.
                ResponseType.ALLREGIONS -> {
                    getRequest.getAllRegions()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<List<GetRegionData>> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // Same list-of-models shape as seasons and regions.
                ResponseType.ALLMODES -> {
                    getRequest.getAllModes()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<List<GetModeData>> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // The vehicle list parses into the GetVehicleData wrapper, while SINGLEVEHICLE
                // parses only its nested Data class.
                ResponseType.ALLVEHICLES -> {
                    getRequest.getAllVehicles()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetVehicleData> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }


                ResponseType.SINGLEVEHICLE -> {
                    // Same toInt parsing rule as SINGLEAMMUNITION, so a non-numeric objects fails
                    // before the request is made.
                    getRequest.getSingleVehicle(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetVehicleData.Data> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // Maps, news, items, equipment and cosmetics each take no argument and parse into
                // their own wrapper model.
                ResponseType.ALLMAPS -> {
                    getRequest.getAllMaps()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetMapData> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // News uses the same dispatch path as the static item lists; nothing here treats
                // it differently.
                ResponseType.ALLNEWS -> {
                    getRequest.getAllNews()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetNewsData> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // objects is ignored here, so callers may pass null for list endpoints without
                // error.
                ResponseType.ALLITEMS -> {
                    getRequest.getAllItems()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetItemData> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // Equipment follows the list/single pairing: this branch gets the wrapper, and
                // SINGLEEQUIPMENT below gets one Data entry.
                ResponseType.ALLEQUIPMENT -> {
                    getRequest.getAllEquipment()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetEquipmentData> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                ResponseType.SINGLEEQUIPMENT -> {
                    // The id parse happens before subscribeOn, so it runs on the calling thread.
                    getRequest.getSingleEquipment(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetEquipmentData.Data> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // Cosmetics list; the paired single lookup follows.
                ResponseType.ALLCOSMETICS -> {
                    getRequest.getAllCosmetics()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetCosmeticsData> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                ResponseType.SINGLECOSMETICS -> {
                    // Parses a numeric id the same way as the other single lookups.
                    getRequest.getSingleCosmetics(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetCosmeticsData.Data> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // Attachment lookups come in three forms: this full list, a numeric single lookup,
                // and a weapon-keyed list.
                ResponseType.ALLATTACHMENTS -> {
                    getRequest.getAllAttachments()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetAttachmentData> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                ResponseType.SINGLEATTACHMENTS -> {
                    // Numeric attachment id; the weapon-keyed variant below takes a string
                    // instead.
                    getRequest.getSingleAttachment(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetAttachmentData.Data> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // The only single lookup keyed by a string. objects.toString() is passed
                // unchanged, so 12 arrives as "12" and null arrives as "null", with no exception
                // raised here.
                ResponseType.SINGLEWEAPONATTACHMENT -> {
                    getRequest.getWeaponAttachemt(objects.toString())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<List<GetAttachmentWeaponModel>> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // The body is a bare array of GetAttachmentWeaponModel, so an
                                // empty JSON array gives an empty list.
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // Here the single consumable branch comes before the list. The order of branches
                // has no effect, since when runs only the first matching branch and each type
                // appears once.
                ResponseType.SINGLECONSUMABLE -> {
                    // The numeric id parse follows the same NumberFormatException rule as the
                    // other single lookups.
                    getRequest.getSingleConsumable(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetConsumableData.Data> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type,context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // The consumable list parses into GetConsumableData, whose nested Data is the type
                // used by the single lookup above.
                ResponseType.ALLCONSUMABLE -> {
                    getRequest.getAllConsumable()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetConsumableData> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }

                // The same request as GETALLAmmunition; only the type value passed on differs.
                ResponseType.ALLAMMUNITION -> {
                    getRequest.getAllAmmunition()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetAmmunition> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // Returns the weapon categories alone, without their weapons.
                ResponseType.GETALLWEAPONCATEGORY -> {
                    getRequest.getAllWeaponCategory()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetWeaponCategoryData> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // Returns weapons and categories together in one GetWeaponAndCategoryData
                // response.
                ResponseType.GETALLWEAPONANDCATEGORY -> {
                    getRequest.getAllWeaponsAndCategories()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetWeaponAndCategoryData> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // objects is the numeric category id, parsed like the other single lookups; the
                // response is the category's weapon listing model.
                ResponseType.GETSPECIFICWEAPONCATEGORY -> {
                    getRequest.getListWeaponCategory(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetSpecificWeaponCategoryData> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }


                // The response type is the nested weapons_detail class of
                // GetSpecificWeaponCategoryData, so the category listing and a single weapon share
                // one model file.
                ResponseType.SINGLEWEAPON -> {
                    // Non-numeric or null objects throw NumberFormatException on the calling
                    // thread, before the dialog logic in the lambdas can run.
                    getRequest.getSingleWeaponDetail(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetSpecificWeaponCategoryData.weapons_detail> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }
                ResponseType.GETSTATS -> {
                    // objects must be a comma-joined string of at least three parts, used by
                    // position: "a,b,c" gives data = [a, b, c]. split keeps empty pieces, so
                    // "a,,c" passes an empty second argument, while "a,b" throws
                    // ArrayIndexOutOfBoundsException before the request starts. Parts after the
                    // third are ignored, and spaces after commas stay in the values.
                    val data = objects.toString().split(",").toTypedArray()
                    // The meaning of each position is set by the parameter order of
                    // getStatsSingleUser.
                    getRequest.getStatsSingleUser(data[0], data[1], data[2])
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetStats> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // On success, GetRequestCallback receives the Response<GetStats>,
                                // including non-2xx replies whose body is null.
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e: Throwable ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                // The error lambda declares e as Throwable explicitly; it behaves
                                // the same as the other branches.
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }



                ResponseType.GETLEADERBOARDLIST -> {
                    // Same comma rule as GETSTATS but with four required parts: "w,x,y,z" maps to
                    // data[0] through data[3]. Three parts throw ArrayIndexOutOfBoundsException,
                    // and a fifth part is ignored.
                    val data = objects.toString().split(",").toTypedArray()
                    // The four pieces are passed in order to getLeaderBoardsList, so callers must
                    // join them in that parameter order.
                    getRequest.getLeaderBoardsList(data[0], data[1], data[2], data[3])
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetLeaderBoardListModel> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // The type passed here is GETLEADERBOARDLIST, so the callback can
                                // route this result apart from the stats response.
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e: Throwable ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                // Leaderboard categories take no argument; objects is not read.
                ResponseType.GETLEADERBOARDCATEGORIES -> {
                    getRequest.getLeaderBoardsCategories()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Response<GetLeaderBoardCategoryData> ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // As in every branch, the dialog is dismissed before
                                // GetRequestCallback runs.
                                GetRequestCallback(dispatchs, result, type, context).onResponse() }
                                    , { e: Throwable ->
                                UtilityMethods.utility.showToast(context, "" + e.message)
                                // A failure here leaves the screen with only the toast; no
                                // callback is made to dispatchs on the error path.
                                UtilityMethods.utility.dismissProgressDialog()

                            })
                }

                else -> {
                }
            }
        }
    }
}
