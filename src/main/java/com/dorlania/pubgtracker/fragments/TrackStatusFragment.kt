/*
 * Lets the user enter a player name and pick a region, then opens TrackSingleUserStatsActivtiy
 * with username, lowercased region and season "last" as extras. The fragment also lists past
 * searches stored in Realm as SearchUserData, newest first. That list is rebuilt in onViewCreated
 * through setData and again in every onResume, so it refreshes when the user returns from the
 * stats screen.
 */
package com.dorlania.pubgtracker.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.activities.HomeActivity
import com.dorlania.pubgtracker.activities.TrackSingleUserStatsActivtiy
import com.dorlania.pubgstats.adapters.SpinnerAdapter
import com.dorlania.pubgtracker.adapters.TrackStatsAdapter
import com.dorlania.pubgtracker.dataBase.SearchUserData

import io.realm.Realm
import io.realm.Sort

import kotlinx.android.synthetic.main.fragment_track_status.view.*

class TrackStatusFragment : Fragment() {

    // Stays null until setData creates it; setAdapter dereferences it with !!, so setData must run
    // first.
    var itemList : ArrayList<SearchUserData>? = null

    // The region is picked by position, so this order is what maps a spinner index to a region.
    var lstSource: List<String> = listOf("PC-NA", "PC-AS", "PC-EU", "PC-JP", "PC-KAKAO", "PC-KRJP", "PC-OC", "PC-RU", "PC-SA", "PC-SEA", "Xbox-AS", "Xbox-EU", "Xbox-NA", "Xbox-OC")

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater!!.inflate(R.layout.fragment_track_status, container, false)
        val adapter = SpinnerAdapter(lstSource, activity)
        v.gameRegions.adapter = adapter

        return v
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.view.cvRecentSearch.elevation = 5f
        }

        this.view.ivSearch.setOnClickListener {

            val pos = Integer.parseInt(this.view.gameRegions.selectedItem.toString())
            // The region is sent in lower case, for example "Xbox-EU" becomes "xbox-eu".
            startActivity(
                Intent(
                    activity,
                    TrackSingleUserStatsActivtiy::class.java
                ).putExtra("username", this.view.etSearch.text.toString())
                    .putExtra("region", lstSource[pos].toLowerCase())
                    .putExtra("season", "last")
            )
            // Called right after startActivity so the new screen slides in from the right.
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }

        setData()
    }

    fun setData() {
        itemList = ArrayList()
        setAdapter()
    }

    // On first display setAdapter runs twice, from onViewCreated and here; the clear inside it
    // stops duplicate rows.
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("Track your Stats")
        setAdapter()
    }

    fun setAdapter() {
        // Realm.init must come before getDefaultInstance.
        Realm.init(activity)
        val mRealm = Realm.getDefaultInstance()
        itemList!!.clear()

        // Sorted by id from highest to lowest, so ids 1, 3, 2 are listed as 3, 2, 1.
        val allUsers = mRealm.where(SearchUserData::class.java)
            .findAll().sort("id", Sort.DESCENDING)

        for (row in allUsers) {
            // Only region, picture and name are copied into plain objects, so the rows stay
            // readable after mRealm.close() below invalidates the managed results.
            val searchUserData = SearchUserData()
            searchUserData.userregion = row.userregion
            searchUserData.userpicture = row.userpicture
            searchUserData.username = row.username
            itemList!!.add(searchUserData)
        }
        mRealm.close()

        // With no saved searches, the whole recent-search card is hidden instead of showing an
        // empty list.
        if (itemList!!.size > 0) {
            view.cvRecentSearch.visibility = View.VISIBLE
            val adp = TrackStatsAdapter(activity, itemList, this)
            view.rlRecentSearches.layoutManager = LinearLayoutManager(activity)
            view.rlRecentSearches.adapter = adp
        } else {
            view.cvRecentSearch.visibility = View.GONE
        }
    }
}
