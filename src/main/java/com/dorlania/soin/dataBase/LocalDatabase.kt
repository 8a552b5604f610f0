/*
 * Keeps the signed-in account's type, bearer token, profile details, friend count and company
 * details in separate private SharedPreferences files, one file per group of keys. Every method
 * opens its file through the Context it is given, stores that handle in the shared
 * sharedPreference field, then reads or writes one or more keys. Callers go through the companion
 * instance, so they all share that one field. Getters return "" or 0 until the matching store
 * method has run, and the clear methods return them to those defaults.
 */
package com.dorlania.soin.dataBase

import android.content.Context
import android.content.SharedPreferences

class LocalDatabase {

    companion object {
        /**
         * A single shared object, reached as LocalDatabase.instance; being a var, it can be
         * replaced, and later callers then use the new object.
         */
        var instance = LocalDatabase()
    }

    private var USERTYPETABLE = "UserTable"
    private var USERTYPE = "UserType"

    private var USERTOKENTABLE = "UserDetailTable"
    private var USERTOKEN = "UserToken"

    private var USERDETAILTABLE = "UserDetail"

    private var COMPANYDETAILTABLE = "CompanyDetailTable"
    private var COMAPNYNAME = "CompanyName"
    private var COMPANYMOBILE = "CompanyMobile"
    private var COMPANYPROFILE = "CompanyProfile"
    private var COMPANYCOVER = "CompanyCover"
    private var COMPANYPROFILEID = "CompanyId"


    private var USERNAME = "UserName"
    private var USERREGION = "UserRegion"
    private var USERPICTURE = "UserPicture"
    private var USEREMAIL = "UserEmail"
    private var USERIMAGE = "UserImage"

    private var USERID = "ProfileId"


    /**
     * Overwritten by every method before use, so it only ever points at the file opened by the
     * most recent call; lateinit holds because no method reads it before assigning it.
     */
    private lateinit var sharedPreference: SharedPreferences



    fun storeUserType(context: Context , value:String){
        sharedPreference = context.getSharedPreferences(USERTYPETABLE,Context.MODE_PRIVATE)
        // Writes are staged on the editor and only take effect when apply runs; apply updates
        // memory at once and writes to disk in the background, so a read straight after sees the
        // new value.
        val editor = sharedPreference.edit()
        editor.putString(USERTYPE,value)
        editor.apply()
    }

    fun getUserType(context: Context):String?{
        sharedPreference = context.getSharedPreferences(USERTYPETABLE,Context.MODE_PRIVATE)
        return sharedPreference.getString(USERTYPE,"")
    }

    fun storeUserToken(context: Context , value:String){
        sharedPreference = context.getSharedPreferences(USERTOKENTABLE,Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        // The prefix is added here, so a raw token "abc" comes back from getUserToken as "Bearer
        // abc"; passing an already prefixed token would store it prefixed twice.
        editor.putString(USERTOKEN,"Bearer ${value}")
        editor.apply()
    }

    fun getUserToken(context: Context):String{
        sharedPreference = context.getSharedPreferences(USERTOKENTABLE,Context.MODE_PRIVATE)
        return sharedPreference.getString(USERTOKEN,"")
    }

    /**
     * The name, email, image and id go through one editor and one apply, so readers see either all
     * four new values or none of them.
     */
    fun storeUserDetail(context: Context, value: String?, email: String?, image:String?, profileId: Int){
        sharedPreference = context.getSharedPreferences(USERDETAILTABLE,Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putString(USERNAME,value)
        editor.putString(USEREMAIL, email)
        editor.putString(USERIMAGE, image)
        editor.putInt(USERID,profileId)
        editor.apply()
    }

    /**
     * Kept in its own file, which none of the clear methods in this class touch, so the count
     * survives clearUserData.
     */
    fun storeUserFriends(context: Context,value:Int){
        sharedPreference = context.getSharedPreferences("UserFriendsCount",Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putInt("count",value)
        editor.apply()
    }

    fun getUserFriendCount(context: Context): Int {
        sharedPreference = context.getSharedPreferences("UserFriendsCount",Context.MODE_PRIVATE)
        return sharedPreference.getInt("count",0)
    }

    /**
     * The second parameter is saved under the cover key, so getCompanyCover returns whatever was
     * passed as email here.
     */
    fun storeCompanyDetail(context: Context, value: String?, email: String?, image:String?, profileId: Int){
        sharedPreference = context.getSharedPreferences(COMPANYDETAILTABLE,Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.putString(COMAPNYNAME, value)
        editor.putString(COMPANYCOVER, email)
        editor.putString(COMPANYPROFILE, image)
        editor.putInt(COMPANYPROFILEID, profileId)
        editor.apply()
    }

    fun getCompanyId(context: Context): Int {
        sharedPreference = context.getSharedPreferences(COMPANYDETAILTABLE,Context.MODE_PRIVATE)
        // 0 is the default when nothing was stored, so a caller cannot tell a missing company from
        // one whose id is 0.
        return sharedPreference.getInt(COMPANYPROFILEID,0)
    }

    fun getCompanyName(context: Context): String {
        sharedPreference = context.getSharedPreferences(COMPANYDETAILTABLE,Context.MODE_PRIVATE)
        return sharedPreference.getString(COMAPNYNAME,"")
    }

    fun getCompanyCover(context: Context): String {
        sharedPreference = context.getSharedPreferences(COMPANYDETAILTABLE,Context.MODE_PRIVATE)
        return sharedPreference.getString(COMPANYCOVER,"")
    }

    fun getCompanyImage(context: Context): String {
        sharedPreference = context.getSharedPreferences(COMPANYDETAILTABLE,Context.MODE_PRIVATE)
        return sharedPreference.getString(COMPANYPROFILE,"")
    }

    fun getUserId(context: Context):Int{
        sharedPreference = context.getSharedPreferences(USERDETAILTABLE,Context.MODE_PRIVATE)
        return sharedPreference.getInt(USERID,0)
    }

    /**
     * clear empties the whole user detail file, so name, email, image and id are all removed at
     * once.
     */
    fun clearUserDetail(context: Context){
        sharedPreference = context.getSharedPreferences(USERDETAILTABLE,Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.clear()
        editor.apply()
    }

    fun clearUserToken(context: Context){
        sharedPreference = context.getSharedPreferences(USERTOKENTABLE,Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.clear()
        editor.apply()
    }

    fun clearUserType(context: Context){
        sharedPreference = context.getSharedPreferences(USERTYPETABLE,Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        editor.clear()
        editor.apply()
    }

    fun getUserName(context: Context): String{
        sharedPreference = context.getSharedPreferences(USERDETAILTABLE,Context.MODE_PRIVATE)
        // Returns "" both before storeUserDetail runs and after the stored name was null.
        return sharedPreference.getString(USERNAME,"")
    }

    fun getUserRegion(context: Context): String{
        sharedPreference = context.getSharedPreferences(USERDETAILTABLE,Context.MODE_PRIVATE)
        return sharedPreference.getString(USERREGION,"")
    }

    fun getUserPicture(context: Context): String{
        sharedPreference = context.getSharedPreferences(USERDETAILTABLE,Context.MODE_PRIVATE)
        return sharedPreference.getString(USERPICTURE,"")
    }

    fun getUserImage(context: Context): String{
        sharedPreference = context.getSharedPreferences(USERDETAILTABLE,Context.MODE_PRIVATE)
        return sharedPreference.getString(USERIMAGE,"")
    }

    fun getUserEmail(context: Context): String{
        sharedPreference = context.getSharedPreferences(USERDETAILTABLE,Context.MODE_PRIVATE)
        return sharedPreference.getString(USEREMAIL,"")
    }


    /**
     * Empties four files in turn: company, user detail, token and type. Local handles are used
     * here, so the shared field keeps pointing at whatever an earlier call opened. Each apply is
     * separate, so the four files are not cleared as one atomic step.
     */
    fun clearUserData(context: Context){
        val sharedPreference = context.getSharedPreferences(COMPANYDETAILTABLE,Context.MODE_PRIVATE)

        var editor = sharedPreference.edit()
        editor.clear()
        editor.apply()

        val sharedPreference1 = context.getSharedPreferences(USERDETAILTABLE,Context.MODE_PRIVATE)

        editor = sharedPreference1.edit()
        editor.clear()
        editor.apply()

        val sharedPreference2 = context.getSharedPreferences(USERTOKENTABLE,Context.MODE_PRIVATE)

        editor = sharedPreference2.edit()
        editor.clear()
        editor.apply()

        val sharedPreference3 = context.getSharedPreferences(USERTYPETABLE,Context.MODE_PRIVATE)

        editor = sharedPreference3.edit()
        editor.clear()
        editor.apply()

    }
}
