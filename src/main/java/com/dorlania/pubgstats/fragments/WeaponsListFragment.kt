package com.dorlania.pubgstats.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.adapters.WeaponlistAdapter
import com.dorlania.pubgstats.errormodel.models.GetWeaponAndCategoryData

class WeaponsListFragment():  Fragment() {
    var itemList: ArrayList<String>? = null
    var id: Int? = 0

    override fun onCreateView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater!!.inflate(R.layout.fragment_weaponlist, container, false)

        return view
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = this.arguments
        // Arguments are required, and id comes from setTabData.
        id = bundle!!.getInt("id")

        bundle!!.getBoolean("checkValue")

    }

    fun setAdapter() {
        // Before the pager has created this page there is no view; onViewCreated fills it then.
        view ?: return

        var dataList : List<GetWeaponAndCategoryData.Weapon>? = null


        // The list is chosen by this tab's own category id. If several categories match, the
        // last one wins.
        ApplicationConstants.weaponList!!.forEach {
            if (it.id == id) {
                dataList = it.weapons

                // A matching category with no weapons throws here.
                if (dataList == null) {
                    throw NullPointerException()
                }
            }
        }


        // If no category matches id, dataList stays null and this throws. The view must
        // already exist.
        var weaponListAdapter = WeaponlistAdapter(dataList!!, this)
        view!!.findViewById<RecyclerView>(R.id.rlWeaponList).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rlWeaponList).adapter = weaponListAdapter
    }

    fun getWeaponList(){

        setAdapter()

    }
}
