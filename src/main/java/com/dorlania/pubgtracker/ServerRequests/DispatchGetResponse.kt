/*
 * Sends one GET request to the REST API, chosen by a ResponseType, and hands the decoded result to
 * GetRequestCallback. dispatchResponse builds a Retrofit instance on ApplicationConstants.baseApi
 * with an RxJava call adapter and a Gson converter, creates a GetRequests proxy, and then a when
 * on the type picks the endpoint. Each branch runs the request on a new thread and switches back
 * to the Android main thread. On success it dismisses the progress dialog through UtilityMethods,
 * then builds a GetRequestCallback from the dispatch target, result, type and context and calls
 * onResponse. On error it shows the message as a toast and dismisses the dialog without building a
 * callback; objects carries any id or parameters as text.
 */
package com.dorlania.pubgtracker.ServerRequests

import android.content.Context

import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgstats.customView.UtilityMethods

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The class has no state of its own; its single method sits in the companion, so callers use
 * DispatchGetResponse.dispatchResponse(...) without creating an instance.
 */
class DispatchGetResponse {

    companion object {
        /**
         * Returns as soon as the request is subscribed, and the result arrives later on the main
         * thread. dispatchs is passed unchanged to GetRequestCallback. type both picks the
         * endpoint and is forwarded, so the callback can tell which response it received. objects
         * is ignored by the list branches and turned into text, or an Int, by the others. context
         * is used for toasts and for the callback.
         */
        fun dispatchResponse(dispatchs: GetDispatch, type: ResponseType, objects: Any?, context: Context) {


            // Level.BODY records request and response lines, headers and full bodies for every
            // call made through a client that carries this interceptor.
            val interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

            // The logging client is built here but not attached to Retrofit.
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.addInterceptor(interceptor)

            // A new Retrofit is built on every call. The RxJava factory lets GetRequests methods
            // return rx Observables, and the Gson factory decodes JSON bodies into their declared
            // types. Retrofit's baseUrl throws IllegalArgumentException if the value is not a
            // valid HTTP URL, or if it has path segments and does not end in a slash.
            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(ApplicationConstants.baseApi)
                    .build()


            // create returns a dynamic proxy implementing GetRequests. Calling one of its methods
            // only describes the request, and the HTTP call starts when the returned Observable is
            // subscribed.
            val getRequest = retrofit.create<GetRequests>(GetRequests::class.java)

            // Every listed branch uses the same subscribeOn, observeOn and subscribe chain and
            // differs only in the endpoint and the argument. A type with no branch reaches the
            // empty else, which sends nothing and never calls dismissProgressDialog.
            when (type) {
                // This branch and ALLAMMUNITION both read allAmmunition, so the only thing that
                // tells their callbacks apart is the type value passed along.
                ResponseType.GETALLAmmunition -> {
                    // subscribeOn(Schedulers.newThread()) runs the blocking network call on a
                    // fresh thread for each subscription.
                    // observeOn(AndroidSchedulers.mainThread()) delivers both lambdas on the UI
                    // thread, where dialogs and toasts must be touched.
                    getRequest.allAmmunition.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // The dialog is dismissed before the callback runs, so any screen
                                // work in onResponse happens with the dialog already gone. If
                                // onResponse throws, RxJava 1's safe subscriber passes that
                                // exception to the error lambda below, and its message is shown as
                                // a toast.
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                // Prefixing with an empty string turns a null message into the
                                // text "null" rather than failing. The toast appears before the
                                // dismissal.
                                UtilityMethods.utility.dismissProgressDialog()
                            })

                }

                ResponseType.SINGLEAMMUNITION -> {
                    // The id is obtained by calling toString on objects and parsing the text, so
                    // an Int 7 or the String "7" both send 7. A null objects becomes "null", and
                    // toInt then throws NumberFormatException on the calling thread before
                    // anything is subscribed. In that case neither lambda runs and the dialog
                    // stays up.
                    getRequest.getSingleAmmunition(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // result has whatever type getSingleAmmunition declares, and
                                // GetRequestCallback receives it as is, with type SINGLEAMMUNITION
                                // telling it how to read it.
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                // The error path never builds a GetRequestCallback, so dispatchs
                                // hears nothing about the failure. The toast is the only signal.
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }
                ResponseType.ALLSEASON -> {
                    // A list endpoint that takes no argument, so objects is not read and may be
                    // null here.
                    getRequest.allSeason.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // The callback is built fresh for each response, and no instance
                                // is kept between requests.
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }

                ResponseType.ALLREGIONS -> {
                    // Same chain as the other list branches, reading allRegions. objects is not
                    // used.
                    getRequest.allRegions.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // The success lambda runs at most once, because a Retrofit
                                // Observable emits a single decoded body and then completes.
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }
                ResponseType.ALLMODES -> {
                    // Reads allModes with no argument. Failures end in the toast and dismissal
                    // below.
                    getRequest.allModes.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }
                ResponseType.ALLVEHICLES -> {
                    // Reads allVehicles. Only the type value ALLVEHICLES, forwarded to the
                    // callback, marks this result as the vehicle list.
                    getRequest.allVehicles.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }
                ResponseType.SINGLEVEHICLE -> {
                    // Vehicle id parsed from objects with toString().toInt(). A value such as "3a"
                    // or one outside the Int range throws NumberFormatException here, before any
                    // request is sent.
                    getRequest.getSingleVehicle(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // As in every branch, the dialog is dismissed first and then
                                // onResponse is called with the type SINGLEVEHICLE.
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }
                ResponseType.ALLMAPS -> {
                    // Reads allMaps with no argument. Each call to dispatchResponse starts its own
                    // thread and request, so two quick calls give two independent responses in
                    // whatever order they finish.
                    getRequest.allMaps.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }
                ResponseType.ALLNEWS -> {
                    // Reads allNews. objects is ignored.
                    getRequest.allNews.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }
                ResponseType.ALLITEMS -> {
                    // Reads allItems. The decoded body goes straight to GetRequestCallback without
                    // filtering or copying in this method.
                    getRequest.allItems.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }
                ResponseType.ALLEQUIPMENT -> {
                    // Reads allEquipment. Both outcomes call dismissProgressDialog, so the dialog
                    // ends the same way on success and failure.
                    getRequest.allEquipment.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }
                ResponseType.SINGLEEQUIPMENT -> {
                    // Equipment id comes from objects as text parsed to Int. A Long 5L also works,
                    // because its text is "5".
                    getRequest.getSingleEquipment(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }
                ResponseType.ALLCOSMETICS -> {
                    // Reads allCosmetics with no argument.
                    getRequest.allCosmetics.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }
                ResponseType.SINGLECOSMETICS -> {
                    // Cosmetic id parsed from objects. Leading or trailing spaces, as in " 4",
                    // make toInt throw, because the text is not trimmed.
                    getRequest.getSingleCosmetics(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })

                }

                ResponseType.ALLATTACHMENTS -> {

                    // Reads allAttachments. objects is not read.
                    getRequest.allAttachments.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })

                }
                ResponseType.SINGLEATTACHMENTS -> {
                    // Attachment id parsed from objects with toString().toInt(). The same
                    // NumberFormatException rule applies as in the other single-item branches.
                    getRequest.getSingleAttachment(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })

                }
                ResponseType.SINGLEWEAPONATTACHMENT -> {
                    // Unlike the numeric branches, objects is passed as text without parsing. An
                    // Int 12 is sent as "12", and a null objects sends the literal text "null"
                    // instead of throwing.
                    getRequest.getWeaponAttachemt(objects.toString()).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })

                }
                ResponseType.SINGLECONSUMABLE -> {
                    // Consumable id parsed from objects. The request goes out only if parsing
                    // succeeds.
                    getRequest.getSingleConsumable(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })

                }
                ResponseType.ALLCONSUMABLE -> {
                    // Reads allConsumable with no argument.
                    getRequest.allConsumable.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })

                }
                ResponseType.ALLAMMUNITION -> {
                    // Calls the same allAmmunition endpoint as GETALLAmmunition, but forwards
                    // ALLAMMUNITION, so the callback may treat the identical data differently.
                    getRequest.allAmmunition.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })

                }
                ResponseType.GETALLWEAPONCATEGORY -> {
                    // Reads allWeaponCategory. objects is ignored.
                    getRequest.allWeaponCategory.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })

                }
                ResponseType.GETALLWEAPONANDCATEGORY -> {
                    // Reads allWeaponsAndCategories, a single request whose body the callback
                    // receives whole under GETALLWEAPONANDCATEGORY.
                    getRequest.allWeaponsAndCategories.subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()

                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })

                }
                ResponseType.GETSPECIFICWEAPONCATEGORY -> {
                    // The category id comes from objects parsed to Int. For example, objects = 2
                    // requests getListWeaponCategory(2).
                    getRequest.getListWeaponCategory(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()

                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })

                }
                ResponseType.SINGLEWEAPON -> {
                    // Weapon id parsed from objects. The request only fires once the id parses.
                    getRequest.getSingleWeaponDetail(objects.toString().toInt())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()

                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })

                }
                ResponseType.GETSTATS -> {
                    // objects carries the three request parameters as a comma-separated string
                    val data = objects.toString().split(",")
                    // split(",") keeps empty pieces and spaces, so "a,b,c" gives [a, b, c] and "a,
                    // b,c" sends " b" with its leading space. With fewer than three pieces, such
                    // as "a,b", data.get(2) throws IndexOutOfBoundsException before any request is
                    // sent. Pieces after the third are ignored, and a value that itself contains a
                    // comma shifts every later argument.
                    getRequest.getStatsSingleUser(data.get(0), data.get(1), data.get(2))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // The dialog is dismissed on the main thread before onResponse
                                // receives the decoded result under GETSTATS.
                                GetRequestCallback(dispatchs, result, type, context).onResponse()

                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }
                ResponseType.GETLEADERBOARDLIST -> {
                    // objects carries the four request parameters as a comma-separated string
                    val data = objects.toString().split(",")
                    // The same splitting rules apply with four pieces. "a,b,c,d" sends a, b, c, d
                    // in that order, while "a,b,c" throws IndexOutOfBoundsException at data.get(3)
                    // and leaves the dialog showing.
                    getRequest.getLeaderBoardsList(data.get(0), data.get(1), data.get(2), data.get(3))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // The callback is told GETLEADERBOARDLIST, so it can tell this
                                // result apart from the categories response below.
                                GetRequestCallback(dispatchs, result, type, context).onResponse()
                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }

                ResponseType.GETLEADERBOARDCATEGORIES -> {
                    // Reads leaderBoardsCategories with no argument. This is the last handled
                    // type; any other value falls to the empty else.
                    getRequest.leaderBoardsCategories
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type, context).onResponse()

                            }
                                    , { error ->
                                UtilityMethods.utility.showToast(context, "" + error.message)
                                // As in every branch, a failed request shows the error text and
                                // then dismisses the dialog, and no callback is built.
                                UtilityMethods.utility.dismissProgressDialog()
                            })
                }
                else -> {
                }
            }

        }
    }
}
