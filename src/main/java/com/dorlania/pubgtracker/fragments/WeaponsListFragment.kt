package com.dorlania.pubgtracker.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.adapters.WeaponlistAdapter
import com.dorlania.pubgtracker.errormodel.models.GetWeaponAndCategoryData

import kotlinx.android.synthetic.main.fragment_weaponlist.*

class WeaponsListFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(R.layout.fragment_weaponlist, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilds the list whenever this fragment's view is recreated.
        setAdapter()
    }

    var itemList: ArrayList<String>? = null
    var id: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments; id comes from the bundle WeaponsFragment builds per category.
        id = arguments!!.getInt("id")
        arguments!!.getBoolean("checkValue")
    }

    // Shows the weapons of the currently selected category
    fun setAdapter() {
        // Before the pager has created this page there is no view; onViewCreated fills it then.
        view ?: return
        // Selects by this fragment's own category id; with duplicate ids the last match wins, and
        // weaponList must hold a category matching id or the !! below throws.
        var weaponlist: List<GetWeaponAndCategoryData.Weapon>? = null
        for (i in ApplicationConstants.weaponList!!) {
            if (i.id == id) {
                weaponlist = i.weapons!!
            }
        }
        var adapter: WeaponlistAdapter? = WeaponlistAdapter(weaponlist!!, this)
        // Needs this fragment's view, since rlWeaponList comes from the inflated layout.
        rlWeaponList.layoutManager = LinearLayoutManager(activity)
        rlWeaponList.adapter = adapter

    }

    fun getWeaponList() {
        setAdapter()
    }
}
