/*
 * Shows the details of one weapon. onCreate reads the weapon "id" and "category_id" from the
 * launching Intent and shows or hides sections by category. It then calls getWeaponDetail, which
 * sends a SINGLEWEAPON request through DispatchGetResponse with this activity as the callback.
 * apiSuccess fills the labels and stat bars from the returned weapon and builds the attachment
 * list at runtime. Tapping an attachment opens VehicleDetailActivity for it.
 */
package com.dorlania.pubgstats.activities

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.ServerRequests.DispatchGetResponse
import com.dorlania.pubgstats.ServerRequests.GetDispatch
import com.dorlania.pubgstats.ServerRequests.ResponseType
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.GetAttachmentWeaponModel
import com.dorlania.pubgstats.errormodel.models.GetSpecificWeaponCategoryData
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_subweapon.*

class SubWeaponActivity : AppCompatActivity(), GetDispatch {
    var attachmentList: HashSet<GetAttachmentWeaponModel>? = null
    override fun <T : Any?> apiSuccess(body: T, response: ResponseType) {
        // This activity only sends the SINGLEWEAPON request, so the body is cast straight to
        // weapons_detail whatever the response type says.
        var item=body as GetSpecificWeaponCategoryData.weapons_detail

        tvTitle.text = item.weapons_name
        tvName.text = item.weapons_name
        tvWeaponName.text = item.weapons_description
        // Adds a unit when the value lacks one: "5.56" becomes "5.56 mm" and "9mm" stays as is. A
        // null or empty ammo type leaves tvAmmo with its layout text.
        if (item.weapons_ammo_type != null && item.weapons_ammo_type != "") {
            if (item.weapons_ammo_type!!.contains("mm")) {
                tvAmmo.text = item.weapons_ammo_type
            } else {
                tvAmmo.text = item.weapons_ammo_type + " mm"
            }
        }
        // A size of "30" shows as "30 rounds".
        tvMagazine.text = item.weapons_magazine_size + " rounds"
        tvFiringMode.text = item.weapons_firing_modes

        Picasso.with(this).load(item.weapons_picture_big).into(ivItem)
        tvRange1.text = item.weapons_hit_range
        tvDamage.text = item.weapons_level_0_hs
        tvAccuracy1.text = item.weapons_duration_full
        tvSpeed1.text = item.weapons_initial_bullet_speed
        tvDamageBodyValue.text = item?.weapons_level_0_body
        // Each stat bar parses its string as a Double and truncates it, so "48.5" gives progress
        // 48. The third argument is that stat's maximum from the same payload, and invalidate()
        // redraws the bar.
        if (!item?.weapons_level_0_hs.isNullOrEmpty()) {
            seekDamage.setProgress(item?.weapons_level_0_hs!!.toDouble().toInt(), true, item?.max_hit_demage_head)
            seekDamage.invalidate()
        }
        if (!item?.weapons_level_0_body.isNullOrEmpty()) {
            seekDamageBody.setProgress(item?.weapons_level_0_body!!.toDouble().toInt(), true, item?.max_hit_demage_body)
            seekDamageBody.invalidate()
        }
        if (!item?.weapons_hit_range.isNullOrEmpty()) {
            seekRange.setProgress(item?.weapons_hit_range?.toDouble()!!.toInt(), true, item.max_range)
            seekRange.invalidate()
        }
        // Both the duration and the maximum end in "s" and are cut there. For example, "2.5s"
        // gives progress 250 and a maximum of "4.0s" is passed as the string "400".
        if (!item.weapons_duration_full.isNullOrEmpty()) {
            // reload times are compared in hundredths of a second
            seekAccuracys.setProgress((item.weapons_duration_full!!.split("s")[0].toDouble() * 100).toInt(), true, (item.max_reload_time!!.split("s")[0].toDouble() * 100).toInt().toString())
            seekAccuracys.invalidate()
        }
        if (!item?.weapons_initial_bullet_speed.isNullOrEmpty()) {
            seekSpeed.setProgress(item?.weapons_initial_bullet_speed!!.toDouble().toInt(), true, item.max_bullet_speed)
            seekSpeed.invalidate()
        }
        // Copying into a HashSet drops categories that are equal and gives no fixed order, so
        // headers may not follow the payload order.
        val attach=HashSet<GetAttachmentWeaponModel>(item.attachments)
        var i = 0
        // Clearing first means a repeated response rebuilds the list instead of appending a second
        // copy.
        ll_magazine.removeAllViews()
        for (attachItems in attach) {
            // Each category gets an upper-cased header with a 15/10 left/top margin, and its
            // attachment rows follow below it.
            val tvheader = TextView(this)
            val tl1 = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
            )
            tl1.setMargins(15, 10, 0, 0)
            tvheader.setLayoutParams(tl1)
            tvheader.text=attachItems.category_name.toUpperCase()
            tvheader.setTextColor(Color.parseColor("#FCFCFC"))
            ll_magazine.addView(tvheader)
            for (items in attachItems.attachmentss!!) {
                // One inflated row per attachment, showing its name and picture.
                var v = LayoutInflater.from(this).inflate(R.layout.custom_child, null)
                var itemName = v.findViewById(R.id.tvName) as TextView
                var itemImage = v.findViewById(R.id.ivImage) as ImageView
                var rootLayout = v.findViewById(R.id.llRoot) as LinearLayout
                itemName.text=items.attachments_name
                Picasso.with(this).load(items.attachments_picture).into(itemImage)
                // The click passes the attachment's id with type "Attachment", so
                // VehicleDetailActivity opens on that attachment, sliding in from the right.
                rootLayout.setOnClickListener {
                    startActivity(Intent(this, VehicleDetailActivity::class.java).putExtra("id", items.attachments_id).putExtra("type", "Attachment"))
                    overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                }
                ll_magazine.addView(v)
            }
            // i counts finished categories, so a 1px divider goes between categories but not after
            // the last. With 3 categories, dividers follow the first and second.
            if(i<attach.size-1) {
                val view=View(this)
                val vl = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1
                )
                vl.setMargins(0,10,0,10)
                view.layoutParams=vl
                view.setBackgroundColor(Color.parseColor("#b44a4a4b"))
                ll_magazine.addView(view)
            }
            i++
        }

    }

    override fun onPause() {
        super.onPause()
    }

    // A failed request leaves the screen as it is, with no message to the user.
    override fun apiError(error: ErrorDTO) {


    }

    override fun error(body: String?) {

    }

    // Set from the Intent in onCreate, and 0 when the extra is missing.
    var category_id: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subweapon)
        attachmentList = HashSet<GetAttachmentWeaponModel>()
        setSupportActionBar(toolbar)
        // A missing "id" extra becomes 0 and is still requested.
        val id = intent.getIntExtra("id", 0)
        category_id = intent.getIntExtra("category_id",0)
        // Categories 4 and 8 hide the attachment card, the stats card, and the firing mode, ammo
        // and magazine rows with their dividers. Any other value, including the default 0, shows
        // them. Every branch then fetches the same detail.
        when (category_id) {
            4 -> {
                cvAttacment.visibility = View.GONE
                cvStat.visibility = View.GONE
                tvFiringMode.visibility = View.GONE
                tvFiringModeTitle.visibility = View.GONE
                tvAmmo.visibility = View.GONE
                tvAmmoTitle.visibility = View.GONE
                tvMagazine.visibility = View.GONE
                tvMagazineTitle.visibility = View.GONE
                vLineThree.visibility = View.GONE
                vLineFour.visibility = View.GONE
                getWeaponDetail(id)

            }
            8 -> {
                cvAttacment.visibility = View.GONE
                cvStat.visibility = View.GONE
                tvFiringMode.visibility = View.GONE
                tvFiringModeTitle.visibility = View.GONE
                tvAmmo.visibility = View.GONE
                tvAmmoTitle.visibility = View.GONE
                tvMagazine.visibility = View.GONE
                tvMagazineTitle.visibility = View.GONE
                vLineThree.visibility = View.GONE
                vLineFour.visibility = View.GONE
                getWeaponDetail(id)
            }else ->{
                cvAttacment.visibility = View.VISIBLE
                cvStat.visibility = View.VISIBLE
                tvFiringMode.visibility = View.VISIBLE
                tvFiringModeTitle.visibility = View.VISIBLE
                tvAmmo.visibility = View.VISIBLE
                tvAmmoTitle.visibility = View.VISIBLE
                tvMagazine.visibility = View.VISIBLE
                tvMagazineTitle.visibility = View.VISIBLE
                vLineThree.visibility = View.VISIBLE
                vLineFour.visibility = View.VISIBLE
                getWeaponDetail(id)
            }


        }

        // View elevation exists only from API 21, so older devices keep a flat toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.elevation = 5f
        }
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    // Sends the request only when a network is available, after showing a progress dialog. The
    // result comes back through apiSuccess, apiError or error. Offline, only a toast is shown and
    // nothing is requested.
    fun getWeaponDetail(id: Int

    ) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {
            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.SINGLEWEAPON, id, this)

        } else {
            UtilityMethods.utility.showToast(this, "NO Internet Connection")
        }


    }
    // The toolbar's up arrow closes this screen and returns to the one that launched it. Every
    // item, including home, is still passed to the superclass.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()

            }
        }
        return super.onOptionsItemSelected(item)
    }

}
