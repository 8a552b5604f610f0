/*
 * Fills a RecyclerView with one row per weapon in itemList, each row built from the custom_weapon
 * layout. onCreateViewHolder inflates a row, stores the parent's Context in the shared context
 * field and looks up the row's views once in MyViewHolder. onBindViewHolder then fills those views
 * from the weapon at that position. Categories 4 and 8 show only a large picture, while other
 * categories show three stat bars with their figures and a magazine line. Tapping a row starts
 * SubWeaponActivity with the weapon's id and category.
 */
package com.dorlania.pubgtracker.adapters

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.activities.SubWeaponActivity
import com.dorlania.pubgtracker.customView.CustomSeekBar
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgtracker.errormodel.models.GetWeaponAndCategoryData
import com.dorlania.pubgtracker.fragments.WeaponsListFragment
import com.squareup.picasso.Picasso

class WeaponlistAdapter(var itemList: List<GetWeaponAndCategoryData.Weapon> , var weaponsListFragment: WeaponsListFragment) : RecyclerView.Adapter<WeaponlistAdapter.MyViewHolder>() {

    /**
     * Set on every onCreateViewHolder call. Binding and the row click both read it, which works
     * because RecyclerView creates a holder before it binds one.
     */
    var context: Context? = null

    /**
     * Looks up every child view once per inflated row, so custom_weapon must contain each of these
     * ids.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var seekDamage: CustomSeekBar = view.findViewById(R.id.seekDamage)
        var seekRange: CustomSeekBar = view.findViewById(R.id.seekRange)
        var seekAccuracy: CustomSeekBar = view.findViewById(R.id.seekAccuracy)

        var rlWeapon: RelativeLayout = view.findViewById(R.id.rlWeapon)
        var tvWeaponName: CustomTextView = view.findViewById(R.id.tvWeaponName)
        var tvMagazine: CustomTextView = view.findViewById(R.id.tvMagzine)

        var tvDamage: CustomTextView = view.findViewById(R.id.tvDamage)
        var tvRange: CustomTextView = view.findViewById(R.id.tvRange)
        var tvAccuracy: CustomTextView = view.findViewById(R.id.tvAccuracy)
        var ivWeapon: ImageView = view.findViewById(R.id.ivWeapon)
        var ivWeapon1: ImageView = view.findViewById(R.id.ivWeapon1)
        var rlBarLayout: RelativeLayout = view.findViewById(R.id.rlBarLayout)
    } //end MyViewHolder class

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {
        val model = itemList[position]
        // Every branch sets all four visibilities, because a recycled holder keeps whatever views
        // an earlier weapon of another category showed or hid.
        when (model.weapons_category_id) {
            4 -> {
                holder?.rlBarLayout?.visibility = GONE
                holder!!.tvMagazine.visibility = GONE
                holder.ivWeapon1.visibility = VISIBLE
                holder.ivWeapon.visibility = GONE
                Picasso.with(context).load(model.weapons_picture_big).into(holder.ivWeapon1)
            }
            8 -> {
                holder?.rlBarLayout?.visibility = GONE
                holder!!.tvMagazine.visibility = GONE
                holder.ivWeapon1.visibility = VISIBLE
                holder.ivWeapon.visibility = GONE
                Picasso.with(context).load(model.weapons_picture_big).into(holder.ivWeapon1)
            }
            else -> {
                holder?.rlBarLayout?.visibility = VISIBLE
                holder!!.tvMagazine.visibility = VISIBLE
                holder.ivWeapon1.visibility = GONE
                holder.ivWeapon.visibility = VISIBLE
                Picasso.with(context).load(model.weapons_picture_big).into(holder.ivWeapon)
            }
        }

        // An empty value empties this row's bar and text, which a recycled holder would otherwise
        // keep from its earlier weapon; a null value passes this check and then throws on the !!.
        if (model.weapons_hit_damage != "") {
            // Damage is truncated to a whole number without scaling, so "35.7" gives 35, and its
            // max is passed through unchanged.
            holder?.seekDamage?.setProgress(model.weapons_hit_damage!!.toDouble().toInt(), true, model.max_hit_damage)
            holder?.seekDamage?.invalidate()
            holder?.tvDamage?.text = model.weapons_hit_damage.toString()
        } else {
            holder?.seekDamage?.setProgress(0, false, null)
            holder?.tvDamage?.text = ""
        }

        if (model.weapons_hit_range != "") {
            // Range is scaled before it becomes a whole number, so "4.6" gives 460 against a max of
            // "9.2" giving "920".
            holder?.seekRange?.setProgress((model.weapons_hit_range!!.toDouble() * 100).toInt(), false, ((model.max_range!!.toDouble() * 100).toInt()).toString())
            holder?.seekRange?.invalidate()
            holder?.tvRange?.text = model.weapons_hit_range.toString()
        } else {
            holder?.seekRange?.setProgress(0, false, null)
            holder?.tvRange?.text = ""
        }

        if (model.weapons_base_spread != "") {
            // Spread uses the same times-100 scaling as range, so "1.25" gives 125, measured
            // against a max from max_accuracy scaled the same way.
            holder?.seekAccuracy?.setProgress((model.weapons_base_spread!!.toDouble() * 100).toInt(), true, ((model.max_accuracy!!.toDouble() * 100).toInt()).toString())
            holder?.seekAccuracy?.invalidate()
            holder?.tvAccuracy?.text = model.weapons_base_spread.toString()
        } else {
            holder?.seekAccuracy?.setProgress(0, false, null)
            holder?.tvAccuracy?.text = ""
        }

        holder?.tvWeaponName?.text = model.weapons_name
        // Joins ammo type and magazine size, so "5.56mm" and 30 give "5.56mm - 30 /Mag".
        holder?.tvMagazine?.text = model.weapons_ammo_type + " - " + model.weapons_magazine_size + " /Mag"


        // The listener captures this bind's model and each bind replaces it, so a recycled row
        // opens the weapon it now shows.
        holder?.rlWeapon?.setOnClickListener {
            context!!.startActivity(Intent(context, SubWeaponActivity::class.java)
                    .putExtra("id", model.weapons_id)
                    .putExtra("category_id", model.weapons_category_id))
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        context = parent!!.context
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that the layout's params apply.
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.custom_weapon, parent, false)
        return MyViewHolder(itemView)
    }

}
