/*
 * Shows one player's stats, fetched with the "username", "region" and "season" extras passed in
 * the starting Intent. onCreate opens Realm and calls getStatsDetail, which sends the request with
 * this activity as the callback. apiSuccess fills the header and stat views and the list, records
 * the region and season lists in ApplicationConstants, and saves the search to Realm. Changing the
 * filter opens StatsFilterActivity, and a RESULT_OK reply relaunches this activity with the new
 * region and season. onDestroy closes the Realm instance opened in onCreate.
 */
package com.dorlania.pubgstats.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.Spanned
import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.ServerRequests.DispatchGetResponse
import com.dorlania.pubgstats.ServerRequests.GetDispatch
import com.dorlania.pubgstats.ServerRequests.ResponseType
import com.dorlania.pubgstats.adapters.TrackSingleUserStatsAdapter
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.dataBase.SearchUserData
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.GetStats
import com.squareup.picasso.Picasso
import io.realm.Realm
import kotlinx.android.synthetic.main.activity_track_single_user_stats_activtiy.*

class TrackSingleUserStatsActivtiy : AppCompatActivity(),GetDispatch {

    override fun error(body: String?) {

    }

    override fun <T> apiSuccess(body: T, response: ResponseType) {
        // The cast assumes a GETSTATS response; it is only sent by getStatsDetail, so no other
        // type arrives here.
        var getUserResponse = body as GetStats
        body.let {
            // region has the form "<platform>-<region>"
            val  platform  = region!!.replace("-.*$".toRegex(), "").toLowerCase()
            // Greedy "^.*-" keeps only the text after the last hyphen, and "-.*$" drops everything
            // from the first hyphen. So "pc-eu" gives platform "pc" and name "eu". Without a
            // hyphen, both keep the whole string.
            val  name  = region!!.replace("^.*-".toRegex(), "")
            // The filter screen reads these lists and the current region and season back, so they
            // must be set before it can be opened.
            ApplicationConstants.statsRegionList = it.regions
            ApplicationConstants.statsSeasonList = it.seasons
            ApplicationConstants.statsRegion = region
            // "last" is resolved to the first season's urlName, so the filter gets a real season
            // id instead of the keyword.
            if(season == "last"){
                ApplicationConstants.statsSeason = it.seasons!!.get(0).urlName
            }else{
                ApplicationConstants.statsSeason = season
            }
            // Only "pc" and "xbox" get an icon; any other platform leaves the profile image as the
            // layout defines it.
            when(platform){
                "pc" -> {Picasso.with(this).load(R.drawable.ic_steam).into(ivProfile)}
                "xbox" -> {Picasso.with(this).load(R.drawable.ic_xbox).into(ivProfile)}
            }


            if(getUserResponse.stats != null){
                var seasonName: String? = ""

                // The same "last" rule applies to the label: seasons[0] supplies the display name.
                // Otherwise the matching urlName is searched, and if none matches the name stays
                // "".
                if(season == "last"){
                    seasonName = getUserResponse.seasons!!.get(0).displayName
                }else {
                    getUserResponse.seasons!!.forEach {
                        if (it.urlName == season) {
                            seasonName = it.displayName
                        }
                    }
                }

                // Example: season "Season 3" with region "pc-eu" gives "Season 3 - EU".
                tvPlayerName.text = seasonName + " - "+name.toUpperCase()

                tvChangeRegionSeason.setOnClickListener {
                        startActivityForResult(Intent(this, StatsFilterActivity::class.java),1000)
                        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
                }

                // An empty stats list leaves the list view without an adapter instead of binding
                // nothing.
                if(getUserResponse.stats!!.size>0){
                    setAdapter(getUserResponse.stats,getUserResponse)
                }

                // Each entry is routed by its label to its pair of title and value views; labels
                // not listed here are ignored. "wins" also fills the player description line.
                getUserResponse.season!!.forEachIndexed{index, season ->
                    when(season.label){
                        "kills"-> {
                            tvKillTitle.text = season.displayLabel
                            tvKill.text = season.displayValue
                        }
                        "roundsPlayed"-> {
                            tvMatchesPlayedTitle.text = season.displayLabel
                            tvMatchesPlayed.text = season.displayValue
                        }
                        "top10s"->{
                            tvTimePlayTitle.text = season.displayLabel
                            tvTimePlayed.text = season.displayValue
                        }
                        "wins"->{
                            tvPlayerdescription.text = season.displayValue
                            tvWinsTitle.text = season.displayLabel
                            tvWins.text = season.displayValue
                        }
                        "timeSurvived"->{
                            tvTimeSurvivedTitle.text = season.displayLabel
                            tvTimeSurvied.text = season.displayValue
                        }
                        "roundMostKills"->{
                            tvMostKillTitle.text = season.displayLabel
                            tvMostKill.text = season.displayValue
                        }
                        "longestKill"->{
                            tvLongKillTitle.text = season.displayLabel
                            tvLongKill.text = season.displayValue
                        }
                        "heals"->{
                            tvHealTitle.text = season.displayLabel
                            tvHeal.text = season.displayValue
                        }
                        "boosts"->{
                            tvBoostTitle.text = season.displayLabel
                            tvBoost.text = season.displayValue
                        }
                        "teamKills"->{
                            tvTeamKillTitle.text = season.displayLabel
                            tvTeamKill.text = season.displayValue
                        }

                    }
                }

                // The picture is stored as "", and the search is only saved when stats came back
                // non-null.
                saveObject(username, region,"")

            }

        }
    }

    // Any API failure closes the screen, since nothing can be shown without the stats.
    override fun apiError(error: ErrorDTO) {
        finish()
    }

    // The dispatcher receives one comma-joined string in region, username, season order, e.g.
    // "pc-eu,name,last". Without a network only a toast appears and no request is made.
    fun getStatsDetail(username: String,region: String,season: String){
        val stringToPass  = region + "," + username + "," + season
        if (UtilityMethods.utility.isNetworkAvailable(this)) {
            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.GETSTATS, stringToPass, this)
        } else {
            UtilityMethods.utility.showToast(this@TrackSingleUserStatsActivtiy, "NO Internet Connection")
        }
    }


    // On RESULT_OK the current screen is closed and relaunched with its own Intent, whose region
    // and season extras are overwritten with the values stored in ApplicationConstants. onCreate
    // then refetches with the new filter.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            finish()
            startActivity(intent.putExtra("region", ApplicationConstants.statsRegion).putExtra("season", ApplicationConstants.statsSeason))
        }
    }

    fun setAdapter(stats:List<GetStats.Stats>?,allStats: GetStats){
        // The adapter gets the same username, region and season used for the request, along with
        // the full response.
        val adapter = TrackSingleUserStatsAdapter(this@TrackSingleUserStatsActivtiy,username,region,season,stats,allStats)
        rlList.layoutManager = LinearLayoutManager(this)
        rlList.adapter = adapter
    }

    var username: String? = null
    var region: String? = null
    var season: String? = null
    var playerDescription: String? = "0"
    var realm: Realm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_single_user_stats_activtiy)
        // Realm.init must run before getDefaultInstance; the instance is kept for saveObject and
        // closed in onDestroy.
        Realm.init(this)
        realm = Realm.getDefaultInstance()
        ivBack.setOnClickListener {
           onBackPressed()
        }
        username =  intent.getStringExtra("username")
        region = intent.getStringExtra("region")
        season = intent.getStringExtra("season")


        tvTitle.text = username
        // All three extras are required; a missing one throws here through the !! operators.
        getStatsDetail(username!!,region!!,season!!)
    }

    var spannedPlayerDescription: Spanned? = null



    // Adds a search-history record inside one transaction. The id is the current maximum plus one,
    // or 1 when the table is empty. With a largest id of 7 the new record gets 8, even if the
    // older entry removed below held 7, so ids keep rising.
    fun saveObject(nickname:String?, region:String?,picture:String?){
        val searchUserData = SearchUserData()
        searchUserData.username = nickname
        searchUserData.userregion = region
        searchUserData.userpicture = picture
        realm!!.beginTransaction()
        val currentIdNum: Number?  = realm!!.where(SearchUserData::class.java).max("id")
        val nextId: Int
        if(currentIdNum == null) {
            nextId = 1
        } else {
            nextId = currentIdNum.toInt() + 1
        }

        searchUserData.setId(nextId)
        // replace any earlier entry for the same user and region
        val result = realm?.where(SearchUserData::class.java)?.equalTo("username", searchUserData.username)?.equalTo("userregion", searchUserData.userregion)?.findAll()
        if(result!!.size>0){
            result!!.deleteAllFromRealm()
        }
        realm!!.copyToRealm(searchUserData)
        realm!!.commitTransaction()

    }

    override fun onDestroy() {
        super.onDestroy()
        realm?.close()
    }
}
