/*
 * Binds a list of weapons to rows inflated from the custom_weapon layout in a RecyclerView.
 * onCreateViewHolder stores the parent's context, and onBindViewHolder later uses that context for
 * Picasso image loads and for starting SubWeaponActivity, so binding depends on a holder having
 * been created first. Categories 8 and 4 show a single image with the stat bars and magazine text
 * hidden, while every other category shows the bars. Damage, range and accuracy each set a
 * CustomSeekBar and a text view, or reset both when the value is blank.
 */
package com.dorlania.pubgstats.adapters

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.activities.SubWeaponActivity
import com.dorlania.pubgstats.customView.CustomSeekBar
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgstats.errormodel.models.GetWeaponAndCategoryData
import com.dorlania.pubgstats.fragments.WeaponsListFragment
import com.squareup.picasso.Picasso

class WeaponlistAdapter(var itemList:List<GetWeaponAndCategoryData.Weapon>,
                        var weaponsListFragment:WeaponsListFragment):RecyclerView.Adapter<WeaponlistAdapter.MyViewHolder>(){

    /**
     * Stays null until onCreateViewHolder runs, and the image loads and the click handler depend
     * on it.
     */
    var context:Context?=null;


    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder?, position: Int) {

        var weapon = itemList.get(position)

        // Every visibility is set on each branch because a recycled holder may still carry the
        // layout of a different category.
        when(weapon.weapons_category_id){

            8->{
                holder!!.rlBarLayout!!.visibility = View.GONE
                holder!!.tvMagazine.visibility = View.GONE
                holder!!.ivWeapon1.visibility = View.VISIBLE
                holder!!.ivWeapon.visibility = View.GONE
                Picasso.with(context).load(weapon.weapons_picture_big).into(holder?.ivWeapon1)
            }

            4->{

                holder!!.rlBarLayout!!.visibility = View.GONE
                holder!!.tvMagazine.visibility = View.GONE
                holder!!.ivWeapon1.visibility = View.VISIBLE
                holder!!.ivWeapon.visibility = View.GONE
                Picasso.with(context).load(weapon.weapons_picture_big).into(holder.ivWeapon1)

            }
            else->{
                //all other categories show the stat bars and magazine info
                holder!!.rlBarLayout!!.visibility = View.VISIBLE
                holder!!.tvMagazine.visibility = View.VISIBLE
                holder!!.ivWeapon1.visibility = View.GONE
                holder!!.ivWeapon.visibility = View.VISIBLE
                Picasso.with(context).load(weapon.weapons_picture_big).into(holder.ivWeapon)
            }
        }

        //for damage
        if (weapon.weapons_hit_damage!= ""){
            // The damage string is truncated to a whole number, so "32.7" gives 32, while
            // max_hit_damage is passed on unchanged. A value that does not parse as a number
            // throws here.
            holder?.seekDamage?.setProgress(weapon.weapons_hit_damage!!.toDouble().toInt(),true,weapon.max_hit_damage)
            holder?.seekDamage?.invalidate()
            holder?.tvDamage?.text = weapon.weapons_hit_damage.toString()
        } else {
            // A recycled holder would otherwise keep its earlier weapon's bar and text.
            holder?.seekDamage?.setProgress(0,false,null)
            holder?.tvDamage?.text = ""
        }

        //for Range
        if (weapon.weapons_hit_range!= ""){
            // The range is scaled by 100 before it becomes a whole number, so "2.5" gives 250, and
            // the max is scaled the same way and passed as text.
            holder?.seekRange?.setProgress((weapon.weapons_hit_range!!.toDouble()*100).toInt(),false,((weapon.max_range!!.toDouble()*100).toInt()).toString())
            holder?.seekRange?.invalidate()
            holder?.tvRange?.text = weapon.weapons_hit_range.toString()
        } else {
            holder?.seekRange?.setProgress(0,false,null)
            holder?.tvRange?.text = ""
        }

        //for Accuracy
        if (weapon.weapons_base_spread!= ""){
            // Accuracy uses the same ×100 scaling as range, so a spread of "0.5" gives 50 and a
            // max of "2" gives "200".
            holder?.seekAccuracy?.setProgress((weapon.weapons_base_spread!!.toDouble()*100).toInt(),true,((weapon.max_accuracy!!.toDouble()*100).toInt()).toString())
            holder?.seekAccuracy?.invalidate()
            holder?.tvAccuracy?.text = weapon.weapons_base_spread.toString()
        } else {
            holder?.seekAccuracy?.setProgress(0,false,null)
            holder?.tvAccuracy?.text = ""
        }

        // The name and magazine text are set for every category, even when tvMagazine is hidden.
        holder?.tvWeaponName?.text = weapon.weapons_name
        // Builds text such as "<ammo> - 30 /Mag" by joining the ammo type and the magazine size.
        holder?.tvMagazine?.text = weapon.weapons_ammo_type+ " - "+weapon.weapons_magazine_size+" /Mag"


        // A new listener replaces the previous one on each bind and captures this position's
        // weapon, so a recycled row opens the item it now shows.
        holder?.rlWeapon?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {

                // SubWeaponActivity receives the weapon's id and its category under the keys "id"
                // and "category_id".
                context!!.startActivity(Intent(context, SubWeaponActivity::class.java)
                        .putExtra("id",weapon.weapons_id)
                        .putExtra("category_id",weapon.weapons_category_id))



            }

        })

    }


    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // Each new holder overwrites the stored context with the parent's context.
        context = parent!!.context
        // attachToRoot is false because RecyclerView attaches the row itself, and passing the
        // parent lets the layout params resolve.
        val itemView = LayoutInflater.from(context).inflate(R.layout.custom_weapon, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Looks up each child view once, when the holder is constructed, so that binding does not
     * repeat findViewById. The casts throw if the layout holds a different view type under an id.
     */
    class MyViewHolder(view:View):RecyclerView.ViewHolder(view){
        var seekDamage = view.findViewById(R.id.seekDamage) as CustomSeekBar
        var seekRange = view.findViewById(R.id.seekRange) as CustomSeekBar
        var seekAccuracy = view.findViewById(R.id.seekAccuracy) as CustomSeekBar
        var rlWeapon = view.findViewById(R.id.rlWeapon) as RelativeLayout

        //text views
        var tvWeaponName = view.findViewById(R.id.tvWeaponName) as CustomTextView
        var tvMagazine = view.findViewById(R.id.tvMagzine) as CustomTextView
        var tvDamage = view.findViewById(R.id.tvDamage) as CustomTextView
        var tvRange = view.findViewById(R.id.tvRange) as CustomTextView
        var tvAccuracy = view.findViewById(R.id.tvAccuracy) as CustomTextView

        /**
         * ivWeapon is shown for rows with stat bars, and ivWeapon1 is shown for categories 8 and
         * 4.
         */
        var ivWeapon: ImageView = view.findViewById(R.id.ivWeapon)
        var ivWeapon1: ImageView = view.findViewById(R.id.ivWeapon1)
        var rlBarLayout: RelativeLayout = view.findViewById(R.id.rlBarLayout)


    }

}
