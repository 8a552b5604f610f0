/*
 * Shows one player's stats for a platform-region and season, then records the search in the local
 * Realm store. onCreate reads the username, region and season extras and getStatsDetail sends the
 * request with this activity as the callback. apiSuccess then publishes the region and season
 * lists into ApplicationConstants, fills the header and stat tiles, and builds the list adapter.
 * The Realm instance opened in onCreate serves saveObject and is closed in onDestroy. The filter
 * screen's RESULT_OK restarts this activity with the region and season held in
 * ApplicationConstants.
 */
package com.dorlania.pubgtracker.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.Spanned
import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.ServerRequests.DispatchGetResponse
import com.dorlania.pubgtracker.ServerRequests.GetDispatch
import com.dorlania.pubgtracker.ServerRequests.ResponseType
import com.dorlania.pubgtracker.adapters.TrackSingleUserStatsAdapter
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.dataBase.SearchUserData
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.models.GetStats
import com.squareup.picasso.Picasso
import io.realm.Realm
import kotlinx.android.synthetic.main.activity_track_single_user_stats_activtiy.*

class TrackSingleUserStatsActivtiy : AppCompatActivity(), GetDispatch {

    override fun error(body: String?) {


    }

    // Runs only on a successful GETSTATS response, so the body is cast straight to GetStats.
    override fun <T> apiSuccess(body: T, response: ResponseType) {


        var statsData: GetStats = body as GetStats


        // region is "<platform>-<region>", e.g. "pc-eu"
        val platform: String = region!!.replace(Regex("-.*$"), "").toLowerCase()
        // This local shadows the field. The greedy match removes everything up to the last dash,
        // so from here on region is just the region part, while this.region still holds the full
        // string.
        val region: String = region!!.replace(Regex("^.*-"), "")

        com.dorlania.pubgtracker.ApplicationConstants.statsRegionList = statsData.regions
        com.dorlania.pubgtracker.ApplicationConstants.statsSeasonList = statsData.seasons
        // Stores the full platform-region string, not the local region part.
        com.dorlania.pubgtracker.ApplicationConstants.statsRegion = this.region
        // The value "last" resolves to the first season in the response, by its urlName.
        if (season == "last") {
            ApplicationConstants.statsSeason = statsData.seasons!![0].urlName
        } else
            ApplicationConstants.statsSeason = season


        // Only "pc" and "xbox" set a platform icon, and any other platform leaves ivProfile
        // unchanged.
        when (platform) {
            "pc" -> Picasso.with(this).load(R.drawable.ic_steam).into(ivProfile)
            "xbox" -> Picasso.with(this).load(R.drawable.ic_xbox).into(ivProfile)

        }


        // Every UI update below and the saved search depend on a non-null stats list.
        if (statsData.stats != null) {

            var currenSeasonName: String? = ""
            // For "last" the first season's display name is used. Otherwise the name stays empty
            // unless some season's urlName equals the requested season.
            if (season == "last") {
                currenSeasonName = statsData.seasons!![0].displayName
            } else {


                // The loop variable shadows the season field, so the field is reached through
                // this.season. If several seasons match, the last match wins.
                for (season in statsData.seasons!!) {
                    if (season.urlName == this.season) {
                        currenSeasonName = season.displayName
                    }

                }
            }



            // Shows the upper-cased region part, for example "eu" becomes "EU".
            tvPlayerName.text = currenSeasonName +" - "+ region.toUpperCase()


            // onActivityResult checks only the result code, not request code 1000.
            tvChangeRegionSeason.setOnClickListener {
                startActivityForResult(Intent(this, StatsFilterActivity::class.java), 1000)
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
            }



            // The adapter is set only when the stats list has at least one entry, so an empty list
            // leaves rlList without an adapter.
            statsData.stats?.let {
                if (it.size > 0) {
                    setAdapter(statsData.stats, statsData)
                }
            }


            if (statsData.season?.size!! > 0) {


                // Each season stat goes to the tile matching its label, and labels not listed here
                // are ignored.
                for ((index, stat) in statsData.season!!.withIndex()) {


                    when (stat.label.toString()) {
                        "boosts" -> {
                            tvBoostTitle.text = stat.displayLabel
                            tvBoost.text = stat.displayValue

                        }
                        "timeSurvived" -> {
                            tvTimeSurvivedTitle.text = stat.displayLabel
                            tvTimeSurvied.text = stat.displayValue

                        }
                        "top10s" -> {
                            tvTimePlayTitle.text = stat.displayLabel
                            tvTimePlayed.text = stat.displayValue
                        }
                        "longestKill" -> {
                            tvLongKillTitle.text = stat.displayLabel
                            tvLongKill.text = stat.displayValue
                        }
                        "teamKills" -> {
                            tvTeamKillTitle.text = stat.displayLabel
                            tvTeamKill.text = stat.displayValue
                        }
                        "wins" -> {
                            // The wins value is also shown as the player description.
                            tvPlayerdescription.text = stat.displayValue
                            tvWinsTitle.text = stat.displayLabel
                            tvWins.text = stat.displayValue
                        }
                        "heals" -> {
                            tvHealTitle.text = stat.displayLabel
                            tvHeal.text = stat.displayValue
                        }
                        "kills" -> {
                            tvKillTitle.text = stat.displayLabel
                            tvKill.text = stat.displayValue
                        }
                        "roundMostKills" -> {
                            tvMostKillTitle.text = stat.displayLabel
                            tvMostKill.text = stat.displayValue
                        }
                        "roundsPlayed" -> {

                            tvMatchesPlayedTitle.text = stat.displayLabel
                            tvMatchesPlayed.text = stat.displayValue


                        }



                    }

                }


            }


            // The search is saved with the full region string and an empty picture.
            saveObject(username, this.region, "")

        }


    }

    // Any API error closes the screen.
    override fun apiError(error: ErrorDTO) {
        finish()
    }

    var playerDescription: String? = "0"
    var spannedPlayerDescription: Spanned? = null
    var username: String? = null
    // Holds the full "<platform>-<region>" string from the intent.
    var region: String? = null
    var season: String? = null


    // Opened in onCreate and closed in onDestroy.
    var realm: Realm? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity restarts by finishing and relaunching its own intent, with the region and
        // season taken from ApplicationConstants.
        if (resultCode == Activity.RESULT_OK) {
            finish()
            startActivity(intent
                    .putExtra("region", ApplicationConstants.statsRegion)
                    .putExtra("season", ApplicationConstants.statsSeason))


        }
    }


    // Keeps one row per username and region pair. The new row gets the next id, so a repeated
    // search replaces the old row with one that has a higher id.
    fun saveObject(nickname: String?, region: String?, picture: String?) {


        val signinuser = SearchUserData()
        signinuser.username = nickname
        signinuser.userpicture = picture
        signinuser.userregion = region


        // The id lookup, delete and insert all run in one transaction, so they commit together.
        realm!!.beginTransaction()
        //auto increment for all primary keys
        val maxId = realm!!.where(SearchUserData::class.java).max("id")
        // The new id is the current maximum plus one, for example a maximum of 4 gives 5. An empty
        // table starts at 1. The maximum is read before the delete, so a deleted top id is not
        // reused.
        val userId = if (maxId != null) maxId.toInt() + 1 else 1
        signinuser.id = userId

        val result = realm!!.where(SearchUserData::class.java).equalTo("username", signinuser.username).equalTo("userregion", signinuser.userregion).findAll()
        if (result.size > 0) {
            result.deleteAllFromRealm()
        }
        realm!!.copyToRealm(signinuser)

        realm!!.commitTransaction()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm?.close()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_track_single_user_stats_activtiy)

        // Realm must be initialised before the default instance is requested.
        Realm.init(this);
        realm = Realm.getDefaultInstance();


        ivBack.setOnClickListener {

            onBackPressed()
        }


        username = intent.getStringExtra("username")
        region = intent.getStringExtra("region")
        season = intent.getStringExtra("season")

        tvTitle.text = username

        // Requires all three extras. A missing extra throws here.
        getStatsDetail(username!!,region!!,season!!)

    }


    fun getStatsDetail(username: String, region: String, season: String) {


        // Joined with commas, for example "pc-eu,name,last".
        val userRegion = region + "," + username + "," + season


        // The result arrives later through apiSuccess or apiError, with this activity as the
        // listener. Without a network only a toast is shown.
        if (UtilityMethods.utility.isNetworkAvailable(this@TrackSingleUserStatsActivtiy)) {
            UtilityMethods.utility.showProgressDialog(this@TrackSingleUserStatsActivtiy, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this@TrackSingleUserStatsActivtiy, ResponseType.GETSTATS, userRegion, this@TrackSingleUserStatsActivtiy)
        } else
            UtilityMethods.utility.showToast(this@TrackSingleUserStatsActivtiy, "NO Internet Connection")
    }


    fun setAdapter(stats: List<GetStats.Stats>?, allStats: GetStats) {


        // Passes the full region string held in the field.
        val adapter = TrackSingleUserStatsAdapter(
                this@TrackSingleUserStatsActivtiy, username, region, season, stats, allStats)
        rlList.layoutManager = LinearLayoutManager(this)
        rlList.adapter = adapter


    }


}
