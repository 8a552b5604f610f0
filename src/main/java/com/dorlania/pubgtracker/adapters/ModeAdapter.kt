package com.dorlania.pubgtracker.adapters

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.errormodel.models.GetLeaderBoardCategoryData
import com.dorlania.pubgtracker.fragments.ModeListFragment

class ModeAdapter(var activity: Activity, var itemList: List<GetLeaderBoardCategoryData.Label>,var modeFragment: ModeListFragment) : RecyclerView.Adapter<ModeAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val item: GetLeaderBoardCategoryData.Label = itemList[position]

        // displayName must be non-null; it is upper-cased with the default locale.
        holder!!.radioButton.text = item.displayName!!.toUpperCase()

        // Setting the check must not fire the listener an earlier item left on a recycled row.
        holder.radioButton.setOnCheckedChangeListener(null)
        // A null or empty shared mode checks the first row by default; otherwise the row whose
        // urlName matches is checked. Every other row is unchecked.
        if (ApplicationConstants.mode.isNullOrEmpty()) {
            holder.radioButton.isChecked = position == 0
        }else {
            holder.radioButton.isChecked = item.urlName == ApplicationConstants.mode
        }

        // Set after the checked state above, so binding does not invoke this listener. Only a
        // check, not an uncheck, stores the mode and rebuilds the fragment's list.
        holder.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                ApplicationConstants.mode = item.urlName
                modeFragment.setAdapter()
            }
        }
    }

    override fun getItemCount(): Int {

        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {

        val itemView = LayoutInflater.from(activity).inflate(R.layout.custom_filter, parent, false)

        return MyViewHolder(itemView)
    }


    class MyViewHolder : RecyclerView.ViewHolder {

        var radioButton: RadioButton
        constructor(view: View) : super(view) {
            radioButton = view.findViewById(R.id.arbCountry)
        }
    }

}
