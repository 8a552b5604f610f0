/*
 * Shows the modes held in ApplicationConstants.modeList in rlFilterList. It loads nothing on its
 * own: onCreateView stores the fragment in the companion instance. The list appears only when
 * getAllModes is called, which builds a ModeAdapter over that shared list. The package-level
 * dataalist is a separate mutable list that starts empty.
 */
package com.dorlania.pubgtracker.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.adapters.ModeAdapter
import com.dorlania.pubgtracker.errormodel.models.GetLeaderBoardCategoryData

/**
 * Declared at package level, so it outlives any fragment instance; it begins as an empty
 * ArrayList.
 */
var dataalist: List<GetLeaderBoardCategoryData.Label> = ArrayList<GetLeaderBoardCategoryData.Label>()

class ModeListFragment : Fragment() {
    var itemList: ArrayList<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater!!.inflate(R.layout.fragment_filter_list, container, false)
        // Each new view replaces the stored instance, so it refers to the most recently created
        // fragment.
        instance = this
        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    fun getAllModes() {
        setAdapter()
    }


    fun setAdapter() {
        // ApplicationConstants.modeList is force-unwrapped, so it must be set before this runs.
        // The fragment also needs its activity and view.
        val offerAdapter = ModeAdapter(activity as Activity, ApplicationConstants.modeList!!, this)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList).layoutManager =
            LinearLayoutManager(activity as Context)
        view!!.findViewById<RecyclerView>(R.id.rlFilterList).adapter = offerAdapter

    }

    companion object {
        var instance: ModeListFragment? = null
    }

}
