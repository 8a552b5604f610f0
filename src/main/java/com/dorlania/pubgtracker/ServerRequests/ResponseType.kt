package com.dorlania.pubgtracker.ServerRequests

/**
 * The enum Response type.
 */
enum class ResponseType {
    /**
     * The Login.
     */
    LOGIN,
    /**
     * The Register.
     */
    REGISTER,
    /**
     * The Initforgotpassword.
     */
    INITFORGOTPASSWORD,
    /**
     * The Createorder.
     */
    CREATEORDER,
    /**
     * The Finishforgotpassword.
     */
    FINISHFORGOTPASSWORD,
    /**
     * The Getlivestreams.
     */
    GETLIVESTREAMS,
    /**
     * The Getleaderboardtabs.
     */
    GETLEADERBOARDTABS,
    /**
     * The Getvideolisting.
     */
    GETVIDEOLISTING,
    /**
     * The Getrecentstreams.
     */
    GETRECENTSTREAMS,
    /**
     * The Getrecentvideo.
     */
    GETRECENTVIDEO,
    /**
     * The Allitems.
     */
    ALLITEMS,
    /**
     * Getallammunition response type.
     */
    GETALLAmmunition,
    /**
     * Getsingleammunition response type.
     */
    GETSINGLEAmmunition,
    /**
     * The Allattachments.
     */
    ALLATTACHMENTS,
    /**
     * The Allseason.
     */
    ALLSEASON,
    /**
     * The Allconsumable.
     */
    ALLCONSUMABLE,
    /**
     * The Allammunition.
     */
    ALLAMMUNITION,
    /**
     * The Singleammunition.
     */
    SINGLEAMMUNITION,

    /**
     * The Singleweapon.
     */
    SINGLEWEAPON,

    /**
     * The Getallweaponandcategory.
     */
    GETALLWEAPONANDCATEGORY,
    /**
     * The Singleconsumable.
     */
    SINGLECONSUMABLE,
    /**
     * The Allregions.
     */
    ALLREGIONS,
    /**
     * The Allmodes.
     */
    ALLMODES,
    /**
     * The Allvehicles.
     */
    ALLVEHICLES,
    /**
     * The Singlevehicle.
     */
    SINGLEVEHICLE,
    /**
     * The Allmaps.
     */
    ALLMAPS,
    /**
     * The Allnews.
     */
    ALLNEWS,
    /**
     * The Allequipment.
     */
    ALLEQUIPMENT,
    /**
     * The Singleequipment.
     */
    SINGLEEQUIPMENT,
    /**
     * The Singleattachments.
     */
    SINGLEATTACHMENTS,
    /**
     * The Allcosmetics.
     */
    ALLCOSMETICS,
    /**
     * The SINGLECOSMETICS.
     */
    SINGLECOSMETICS,
    /**
     * The GETALLWEAPONCATEGORY
     */
    GETALLWEAPONCATEGORY,

    /**
     * The GETSPECIFICWEAPONCATEGORY
     */
    GETSPECIFICWEAPONCATEGORY,
    /**
     * The getstats.
     */
    GETSTATS,

    /**
     * Constants are matched by value in dispatchers. New ones are added at the end so existing
     * ordinal values stay put. GETALLAmmunition and ALLAMMUNITION are distinct constants, so
     * matching one never matches the other.
     */
    SINGLEWEAPONATTACHMENT,
    /**
     * This is separate from GETLEADERBOARDTABS and GETLEADERBOARDCATEGORIES, and each needs its
     * own branch.
     */
    GETLEADERBOARDLIST,
    GETLEADERBOARDCATEGORIES
}
