/*
 * Lets the user pick a region and type a player name, then opens TrackSingleUserStatsActivtiy for
 * that player's last season. Below the search box it lists past searches read from Realm, newest
 * first. The card is hidden when there are none. onViewCreated creates itemList before the first
 * load, and onResume reloads it whenever the fragment returns to the foreground.
 */
package com.dorlania.pubgstats.fragments

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.activities.HomeActivity
import com.dorlania.pubgstats.activities.TrackSingleUserStatsActivtiy
import com.dorlania.pubgstats.adapters.SpinnerAdapter
import com.dorlania.pubgstats.adapters.TrackStatsAdapter
import com.dorlania.pubgstats.dataBase.SearchUserData
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import kotlinx.android.synthetic.main.fragment_track_status.*

class TrackStatusFragment : Fragment() {

    var itemList:ArrayList<SearchUserData>? = null

    // Region choices shown in the spinner; the search reads from this list by index and sends the
    // entry lowercased.
    var lstSource : List<String> = listOf(
        "PC-NA",
        "PC-AS",
        "PC-EU",
        "PC-JP",
        "PC-KAKAO",
        "PC-KRJP",
        "PC-OC",
        "PC-RU",
        "PC-SA",
        "PC-SEA",
        "Xbox-AS",
        "Xbox-EU",
        "Xbox-NA",
        "Xbox-OC")

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater!!.inflate(R.layout.fragment_track_status, container, false)
        val spinner : Spinner = view.findViewById(R.id.gameRegions)
        val factRegionAdap = SpinnerAdapter(lstSource, activity)
        spinner.adapter = factRegionAdap
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            cvRecentSearch.elevation = 5f
        }
        ivSearch.setOnClickListener {
            // The selected item must parse as an integer index into lstSource. For example, 2
            // picks "PC-EU", sent as "pc-eu"; a non-numeric item throws NumberFormatException.
            val getSelectedFact = gameRegions.selectedItem.toString().toInt()

            // Season is always sent as "last"; username is whatever text is in the box, even if
            // empty.
            startActivity(Intent(activity as Context, TrackSingleUserStatsActivtiy::class.java)
                .putExtra("username", etSearch.text.toString())
                .putExtra("region", lstSource[getSelectedFact].toLowerCase())
                .putExtra("season", "last"))
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }
        setData()
    }

    fun setData() {
        // setAdapter dereferences itemList with !!, so the list must exist before the onResume
        // call that follows onViewCreated.
        itemList = ArrayList()
        setAdapter()
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setName("Track your Stats")
        // Reloads on each return, so searches saved elsewhere show up when the user comes back.
        setAdapter()
    }

    fun setAdapter() {
        // Initialises Realm before taking the default instance; this instance is closed below once
        // the rows are copied.
        Realm.init(activity as Context)
        val realm : Realm = Realm.getDefaultInstance()

        itemList!!.clear()
        // Sorting by id descending puts the highest id first, e.g. ids 3, 7, 5 come out as 7, 5,
        // 3.
        val list : RealmResults<SearchUserData> = realm.where(SearchUserData::class.java).findAll().sort("id", Sort.DESCENDING)

        // Copies region, picture and name into unmanaged objects, because managed Realm objects
        // cannot be read after realm.close(); id is not copied.
        for (item in list){
            val searchUserData = SearchUserData()
            searchUserData.userregion = item.userregion
            searchUserData.userpicture = item.userpicture
            searchUserData.username = item.username
            itemList!!.add(searchUserData)
        }
        realm.close()

        // With no saved searches the whole card is hidden rather than showing an empty list.
        if (itemList!!.size > 0){
            cvRecentSearch.visibility = View.VISIBLE
            val filterAdapter = TrackStatsAdapter(activity as Context, itemList, this@TrackStatusFragment)
            rlRecentSearches.layoutManager = LinearLayoutManager(activity as Context)
            rlRecentSearches.adapter = filterAdapter
        }else{
            cvRecentSearch.visibility = View.GONE
        }

    }

}
