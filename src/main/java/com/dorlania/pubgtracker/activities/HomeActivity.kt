/*
 * Hosts the main screen: a toolbar, a navigation drawer, and a container whose content is swapped
 * between fragments. Each drawer row closes the drawer and calls inflateFragment, and most rows
 * also set the toolbar title through setName. inflateFragment names every back-stack entry after
 * the fragment's class. When that class is already in the stack, it pops back to the existing
 * entry instead of adding a new one, so each class appears at most once. onBackPressed finishes
 * the activity when a single entry remains, so the container is never left empty.
 */
package com.dorlania.pubgtracker.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView
import android.widget.LinearLayout

import com.dorlania.pubgtracker.R
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.fragments.ItemVehicleFragment
import com.dorlania.pubgtracker.fragments.LeaderBoardsFragment
import com.dorlania.pubgtracker.fragments.MapFragment
import com.dorlania.pubgtracker.fragments.StreamersFragment
import com.dorlania.pubgtracker.fragments.TrackStatusFragment
import com.dorlania.pubgtracker.fragments.WeaponsFragment

import kotlinx.android.synthetic.main.activity_home.*

class HomeActivity : AppCompatActivity()
{
    var status: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // Stats is pushed first, so the back stack starts with one entry; onBackPressed relies on
        // that. A recreated activity keeps its restored back stack.
        if (savedInstanceState == null) {
            inflateFragment(TrackStatusFragment())
        }

        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP)
        {
            toolbar.elevation = 5f
        }

        // The drawer rows live inside the navigation view's own layout, so they are looked up
        // through my_navigation rather than through synthetic properties.
        var llStats = my_navigation.findViewById<LinearLayout>(R.id.llStats)
        var llLead = my_navigation.findViewById<LinearLayout>(R.id.llLead)
        var llStream = my_navigation.findViewById<LinearLayout>(R.id.llStream)
        var llMap = my_navigation.findViewById<LinearLayout>(R.id.llMap)
        var llWeapon = my_navigation.findViewById<LinearLayout>(R.id.llWeapon)
        var llItem = my_navigation.findViewById<LinearLayout>(R.id.llItem)
        var llNews = my_navigation.findViewById<LinearLayout>(R.id.llNews)
        var nav_pubgLink = my_navigation.findViewById<ImageView>(R.id.nav_pubgLink)

        // Ties the drawer to the toolbar's navigation icon, using the two string resources as
        // accessibility descriptions for open and closed.
        val mToggle = object :ActionBarDrawerToggle(
                this, dlDrawer,
                toolbar, R.string.openDrawer,
                R.string.closeDrawer){
        }

        dlDrawer.setDrawerListener(mToggle)
        // Brings the toolbar icon into line with the drawer's current open or closed state.
        mToggle.syncState()

        llStats.setOnClickListener{
            dlDrawer.closeDrawers()
            inflateFragment(TrackStatusFragment())
            setName("Track your Stats")
        }

        llLead.setOnClickListener{
            dlDrawer.closeDrawers()
            // Unlike the other rows, this one leaves the toolbar title as it was.
            inflateFragment(LeaderBoardsFragment())
        }

        llStream.setOnClickListener{
            dlDrawer.closeDrawers()
            inflateFragment(StreamersFragment())
            setName("Streamers and Pros")
        }

        llMap.setOnClickListener{
            dlDrawer.closeDrawers()
            inflateFragment(MapFragment())
            setName("Interactive Maps")
        }

        llWeapon.setOnClickListener{
            dlDrawer.closeDrawers()
            inflateFragment(WeaponsFragment())
            setName("Weapons")
        }

        llItem.setOnClickListener{
            dlDrawer.closeDrawers()
            inflateFragment(ItemVehicleFragment())
            setName("Items & Vehicles")
        }

        nav_pubgLink.setOnClickListener{
            dlDrawer.closeDrawers()
            val mUrl = "https://www.playerauctions.com/pubg-items/"
            val mIntent = Intent(Intent.ACTION_VIEW)
            mIntent.data = Uri.parse(mUrl)
            // resolveActivity checks whether any installed activity can handle ACTION_VIEW for the
            // URL; the catch below covers a handler that disappears between this check and
            // startActivity, and it fails silently.
            if (mIntent.resolveActivity(packageManager) != null)
            {
                try
                {
                    startActivity(mIntent)
                }
                catch (e: ActivityNotFoundException)
                {

                }

            } else
            {
                UtilityMethods.utility.showToast(this@HomeActivity, "Web Browser is not available.");
            }
        }

    }

    // Replaces the toolbar title.
    fun setName(s :String)
    {
        toolbar.setTitle(s)
    }

    fun inflateFragment( fragment: Fragment)
    {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Because the entry name is the class name, two instances of the same fragment class count
        // as the same screen.
        val backStateName = fragment.javaClass.name
        // The slide animations apply only when something is already shown, so the first fragment
        // appears without them.
        if(supportFragmentManager.backStackEntryCount != 0)
        {
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left)
        }
        // Nothing to do if this fragment is already on top
        if(supportFragmentManager.backStackEntryCount>=1){
            val lastBackStackName = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).getName()
            if (lastBackStackName == fragment.javaClass.name) {
                return
            }
        }
        // With flags 0, this pops only the entries above the named one and leaves it on top. For
        // example, with a stack of [Stats, Map, Weapons], tapping Map pops Weapons and shows the
        // existing Map again; the new fragment instance is then discarded and the transaction is
        // never committed.
        val fragmentPopped = supportFragmentManager.popBackStackImmediate(backStateName, 0)

        if (!fragmentPopped) { //fragment not in back stack, create it.
            fragmentTransaction.replace(R.id.flContainer, fragment)
            fragmentTransaction.addToBackStack(backStateName)
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            fragmentTransaction.commit()
        }
    }

    override fun onBackPressed() {
        // With a stack of [Stats], the default behaviour would pop Stats and leave an empty
        // container, so the activity finishes instead.
        if(supportFragmentManager.backStackEntryCount == 1)
        {
            finish()
        }
        else
        {
            super.onBackPressed()
        }
    }
}
