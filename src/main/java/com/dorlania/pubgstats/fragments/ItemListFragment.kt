/*
 * Base of the item tabs. It inflates fragment_itemlist, and once the view exists it calls the
 * subclass's setAdapter, which hands its adapter to show. show sets a vertical LinearLayoutManager
 * and the adapter on the rlItemList RecyclerView, found through the fragment view's synthetic
 * properties.
 */
package com.dorlania.pubgstats.fragments

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlania.pubgstats.R
import kotlinx.android.synthetic.main.fragment_itemlist.*

/**
 * An Items & Vehicles tab: fragment_itemlist, filled by the tab's own adapter once the view exists.
 */
abstract class ItemListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.fragment_itemlist, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreateView because show reaches rlItemList through the
        // fragment's view, which exists only after onCreateView returns.
        setAdapter()
    }

    abstract fun setAdapter()

    protected fun show(listAdapter: RecyclerView.Adapter<*>) {
        rlItemList.layoutManager = LinearLayoutManager(activity as Context)
        rlItemList.adapter = listAdapter
    }
}
