/*
 * Hosts the app's main screens in one container inside a navigation drawer and swaps fragments as
 * drawer rows are tapped. Every switch goes through inflateFragment, which names each back stack
 * entry after the fragment class. It then either pops back to an existing entry of that class or
 * replaces the container and pushes a new entry. onBackPressed depends on that back stack and
 * finishes the activity when only one entry remains. setName changes only the toolbar title, so
 * most drawer handlers call it right after the swap.
 */
package com.dorlania.pubgstats.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.fragments.ItemVehicleFragment
import com.dorlania.pubgstats.fragments.LeaderBoardsFragment
import com.dorlania.pubgstats.fragments.MapFragment
import com.dorlania.pubgstats.fragments.NewsFragment
import com.dorlania.pubgstats.fragments.StreamersFragment
import com.dorlania.pubgstats.fragments.TrackStatusFragment
import com.dorlania.pubgstats.fragments.WeaponsFragment
import kotlinx.android.synthetic.main.activity_home.*

class HomeActivity : AppCompatActivity() {
    var status : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // The first screen also goes through inflateFragment, so it gets a back stack entry.
        // onBackPressed counts on that entry. A recreated activity keeps its restored back stack.
        if (savedInstanceState == null) {
            inflateFragment(TrackStatusFragment())
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.elevation = 5f
        }

        val llStats: LinearLayout = my_navigation.findViewById(R.id.llStats)
        val llLead: LinearLayout = my_navigation.findViewById(R.id.llLead)
        val llStream: LinearLayout = my_navigation.findViewById(R.id.llStream)
        val llMap: LinearLayout = my_navigation.findViewById(R.id.llMap)
        val llWeapon: LinearLayout = my_navigation.findViewById(R.id.llWeapon)
        val llItem: LinearLayout = my_navigation.findViewById(R.id.llItem)
        val llNews: LinearLayout = my_navigation.findViewById(R.id.llNews)

        val nav_pubgLink: ImageView = my_navigation.findViewById(R.id.nav_pubgLink)

        // The toggle links the drawer to the toolbar's navigation icon, and calling syncState
        // after registering it draws the icon that matches the drawer's current open or closed
        // state.
        val drawerToggle =
            object : ActionBarDrawerToggle(this, dlDrawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {

            }

        dlDrawer.setDrawerListener(drawerToggle)
        drawerToggle.syncState()

        llStats.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dlDrawer.closeDrawers()
                inflateFragment(TrackStatusFragment())
                setName("Track your Stats")
            }
        })

        llLead.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dlDrawer.closeDrawers()
                inflateFragment(LeaderBoardsFragment())
            }
        })

        llStream.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dlDrawer.closeDrawers()
                inflateFragment(StreamersFragment())
                setName("Streamers and Pros")
            }
        })

        llMap.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dlDrawer.closeDrawers()
                inflateFragment(MapFragment())
                setName("Interactive Maps")
            }
        })

        llWeapon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dlDrawer.closeDrawers()
                inflateFragment(WeaponsFragment())
                setName("Weapons")
            }
        })

        llItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dlDrawer.closeDrawers()
                inflateFragment(ItemVehicleFragment())
                setName("Items & Vehicles")
            }
        })

        llNews.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dlDrawer.closeDrawers()
                inflateFragment(NewsFragment())
                setName("News & Giveaways")
            }
        })

        nav_pubgLink.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dlDrawer.closeDrawers()
                val mUrl = "https://www.playerauctions.com/pubg-items/"
                var intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(mUrl)
                // resolveActivity first checks that some installed app can open the link. The try
                // block still guards startActivity, and the toast covers the case where no handler
                // exists.
                if (intent.resolveActivity(packageManager) != null) {

                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // Ignored: no activity could open the URL.
                    }

                } else {

                    UtilityMethods.utility.showToast(this@HomeActivity, "Web Browser is not available.")
                }
            }
        })

    }

    fun setName(s: String) {
        toolbar.title = s
    }

    fun inflateFragment(fragment: Fragment) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The class name serves as both the back stack entry name and the lookup key, so any two
        // instances of one fragment class count as the same screen.
        val fragmentTag: String = fragment.javaClass.name

        // The very first screen gets no animation. Later swaps use the same slide-in-from-right
        // pair for both forward navigation and popping back.
        if (supportFragmentManager.backStackEntryCount != 0) {
            fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
        }

        // Skip if the requested fragment is already on top of the back stack
        if (supportFragmentManager.backStackEntryCount >= 1) {

            // This compares the top entry's name with the requested class. Tapping the row of the
            // screen already shown therefore does nothing, and the newly created fragment instance
            // is dropped.
            if ((supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name == fragment.javaClass.name
                        )
            ) {
                return
            }
        }

        // With flags 0, this pops every entry above the one named fragmentTag and leaves that
        // entry on top. For example, with a stack of TrackStatus, Map, Weapons, a request for
        // MapFragment pops Weapons and returns true, so the old Map fragment is reused. A class
        // that is not in the stack returns false and falls through to a fresh replace.
        val fragmentPopped: Boolean = fragmentManager.popBackStackImmediate(fragmentTag, 0)

        if (!fragmentPopped) {
            fragmentTransaction.replace(R.id.flContainer, fragment)
            fragmentTransaction.addToBackStack(fragmentTag)
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction.commit()
        }
    }

    override fun onBackPressed() {

        // With one entry left, popping would leave the container empty, so the activity closes
        // instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }

    }
}
