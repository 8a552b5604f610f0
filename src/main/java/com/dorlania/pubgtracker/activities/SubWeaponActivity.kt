/*
 * Shows the detail screen for one weapon. onCreate reads a weapon id and a category id from the
 * launching intent, shows or hides the attachment card, the stat card and the firing-mode, ammo
 * and magazine rows based on the category, and then asks for the weapon detail. The request goes
 * through DispatchGetResponse with this activity as the GetDispatch callback, so apiSuccess
 * receives the parsed weapon record. It fills the labels, the image, the stat bars and a generated
 * attachment list, and each attachment row opens VehicleDetailActivity. error and apiError have
 * empty bodies, so a failed request changes nothing here.
 */
package com.dorlania.pubgtracker.activities

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.ServerRequests.DispatchGetResponse
import com.dorlania.pubgtracker.ServerRequests.GetDispatch
import com.dorlania.pubgtracker.ServerRequests.ResponseType
import com.dorlania.pubgtracker.customView.CustomSeekBar
import com.dorlania.pubgstats.customView.CustomTextView
import com.dorlania.pubgtracker.customView.MyCardView
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.models.GetAttachmentWeaponModel
import com.dorlania.pubgtracker.errormodel.models.GetSpecificWeaponCategoryData
import com.squareup.picasso.Picasso

class SubWeaponActivity : AppCompatActivity(), GetDispatch {

    var attachmentList: HashSet<GetAttachmentWeaponModel>? = null
    /**
     * Holds the "category_id" intent extra, which is 0 when the extra is missing; 0 falls into the
     * else branch below.
     */
    var category_id: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subweapon)

        attachmentList = HashSet()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        toolbar.let {
            setSupportActionBar(it)
        }

        // Defaults to 0 when the extra is absent, and 0 is still sent as the weapon id to
        // getWeaponDetail.
        val id = intent.getIntExtra("id", 0)
        category_id = intent.getIntExtra("category_id", 0)

        // Categories 4 and 8 run identical branches that hide the same ten views, and every other
        // category makes them visible. Each branch sets visibility before calling getWeaponDetail,
        // so the layout is settled before the response arrives.
        when (category_id) {
            4 -> {
                findViewById<MyCardView>(R.id.cvAttacment).visibility = View.GONE
                findViewById<MyCardView>(R.id.cvStat).visibility = View.GONE
                findViewById<CustomTextView>(R.id.tvFiringMode).visibility = View.GONE
                findViewById<CustomTextView>(R.id.tvFiringModeTitle).visibility = View.GONE
                findViewById<CustomTextView>(R.id.tvAmmo).visibility = View.GONE
                findViewById<CustomTextView>(R.id.tvAmmoTitle).visibility = View.GONE
                findViewById<CustomTextView>(R.id.tvMagazine).visibility = View.GONE
                findViewById<CustomTextView>(R.id.tvMagazineTitle).visibility = View.GONE
                findViewById<View>(R.id.vLineThree).visibility = View.GONE
                findViewById<View>(R.id.vLineFour).visibility = View.GONE

                getWeaponDetail(id)
            }
            8 -> {
                findViewById<MyCardView>(R.id.cvAttacment).visibility = View.GONE
                findViewById<MyCardView>(R.id.cvStat).visibility = View.GONE
                findViewById<CustomTextView>(R.id.tvFiringMode).visibility = View.GONE
                findViewById<CustomTextView>(R.id.tvFiringModeTitle).visibility = View.GONE
                findViewById<CustomTextView>(R.id.tvAmmo).visibility = View.GONE
                findViewById<CustomTextView>(R.id.tvAmmoTitle).visibility = View.GONE
                findViewById<CustomTextView>(R.id.tvMagazine).visibility = View.GONE
                findViewById<CustomTextView>(R.id.tvMagazineTitle).visibility = View.GONE
                findViewById<View>(R.id.vLineThree).visibility = View.GONE
                findViewById<View>(R.id.vLineFour).visibility = View.GONE

                getWeaponDetail(id)
            }
            else -> {

                findViewById<MyCardView>(R.id.cvAttacment).visibility = View.VISIBLE
                findViewById<MyCardView>(R.id.cvStat).visibility = View.VISIBLE
                findViewById<CustomTextView>(R.id.tvFiringMode).visibility = View.VISIBLE
                findViewById<CustomTextView>(R.id.tvFiringModeTitle).visibility = View.VISIBLE
                findViewById<CustomTextView>(R.id.tvAmmo).visibility = View.VISIBLE
                findViewById<CustomTextView>(R.id.tvAmmoTitle).visibility = View.VISIBLE
                findViewById<CustomTextView>(R.id.tvMagazine).visibility = View.VISIBLE
                findViewById<CustomTextView>(R.id.tvMagazineTitle).visibility = View.VISIBLE
                findViewById<View>(R.id.vLineThree).visibility = View.VISIBLE
                findViewById<View>(R.id.vLineFour).visibility = View.VISIBLE

                getWeaponDetail(id)
            }
        }

        // View elevation exists only from API 21, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<Toolbar>(R.id.toolbar).elevation = 5f
        }
        // The !! relies on setSupportActionBar having installed the toolbar above. The up arrow
        // this enables is handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * The home (up) item finishes the activity, and the call still falls through to super, whose
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * The cast assumes the body is a weapons_detail. SINGLEWEAPON is the only request this
     * activity sends, and any other body type would throw ClassCastException.
     */
    override fun <T> apiSuccess(body: T, response: ResponseType) {

        var getItemDetail = body as GetSpecificWeaponCategoryData.weapons_detail

        findViewById<TextView>(R.id.tvTitle).text = getItemDetail.weapons_name
        findViewById<CustomTextView>(R.id.tvName).text = getItemDetail.weapons_name
        findViewById<CustomTextView>(R.id.tvWeaponName).text = getItemDetail.weapons_description
        // A null or empty ammo type leaves tvAmmo as it was. Otherwise "mm" is added only when it
        // is missing: "5.56" shows as "5.56 mm", while "9mm" is shown unchanged.
        if (getItemDetail?.weapons_ammo_type != null && getItemDetail?.weapons_ammo_type != "") {
            if (getItemDetail.weapons_ammo_type?.contains("mm")!!) {
                findViewById<CustomTextView>(R.id.tvAmmo).text = getItemDetail.weapons_ammo_type
            } else {
                findViewById<CustomTextView>(R.id.tvAmmo).text = getItemDetail.weapons_ammo_type +" mm"
            }

        }
        // Plain string concatenation: "30" becomes "30 rounds". A null size becomes "null rounds".
        findViewById<CustomTextView>(R.id.tvMagazine).text = getItemDetail.weapons_magazine_size + " rounds"
        findViewById<CustomTextView>(R.id.tvFiringMode).text = getItemDetail.weapons_firing_modes

        Picasso.with(this).load(getItemDetail.weapons_picture_big).into(findViewById<ImageView>(R.id.ivItem))

        findViewById<CustomTextView>(R.id.tvRange1).text = getItemDetail.weapons_hit_range
        findViewById<CustomTextView>(R.id.tvDamage).text = getItemDetail.weapons_level_0_hs
        findViewById<CustomTextView>(R.id.tvAccuracy1).text = getItemDetail.weapons_duration_full
        findViewById<CustomTextView>(R.id.tvSpeed1).text = getItemDetail.weapons_initial_bullet_speed
        findViewById<CustomTextView>(R.id.tvDamageBodyValue).text = getItemDetail.weapons_level_0_body


        // Each stat bar parses its text as a double and truncates it to Int, so "44.5" gives
        // progress 44. The third argument is the record's max value as a string. Text that is not
        // numeric throws NumberFormatException.
        if (getItemDetail.weapons_level_0_hs != null && getItemDetail.weapons_level_0_hs?.length != 0) {
            findViewById<CustomSeekBar>(R.id.seekDamage).setProgress((getItemDetail.weapons_level_0_hs?.toDouble()?.toInt())!!, true, getItemDetail.max_hit_demage_head)
            findViewById<CustomSeekBar>(R.id.seekDamage).invalidate()
        }
        if (getItemDetail.weapons_level_0_body != null && getItemDetail.weapons_level_0_body?.length != 0) {
            findViewById<CustomSeekBar>(R.id.seekDamageBody).setProgress((getItemDetail.weapons_level_0_body?.toDouble()?.toInt())!!, true, getItemDetail.max_hit_demage_body)
            findViewById<CustomSeekBar>(R.id.seekDamageBody).invalidate()
        }

        if (getItemDetail.weapons_hit_range != null && getItemDetail.weapons_hit_range?.length != 0) {
            findViewById<CustomSeekBar>(R.id.seekRange).setProgress((getItemDetail.weapons_hit_range?.toDouble()?.toInt())!!, true, getItemDetail.max_range)
            findViewById<CustomSeekBar>(R.id.seekRange).invalidate()
        }
        if (getItemDetail.weapons_duration_full != null && getItemDetail.weapons_duration_full?.length != 0) {
            // Reload times carry an "s" suffix, and split keeps the text before the first "s".
            // Both values are scaled by 100 so fractions survive as integer progress: "2.9s" gives
            // 290, against a max such as "4.0s", which becomes "400". max_reload_time must be
            // non-null whenever a duration is present.
            val max = getItemDetail.max_reload_time!!.split("s")[0].toDouble()
            val current = getItemDetail.weapons_duration_full!!.split("s")[0].toDouble()
            findViewById<CustomSeekBar>(R.id.seekAccuracys).setProgress((current * 100).toInt(), true, (max * 100).toInt().toString())
            findViewById<CustomSeekBar>(R.id.seekAccuracys).invalidate()
        }
        if (getItemDetail.weapons_initial_bullet_speed != null && getItemDetail.weapons_initial_bullet_speed?.length != 0) {
            findViewById<CustomSeekBar>(R.id.seekSpeed).setProgress((getItemDetail.weapons_initial_bullet_speed?.toDouble()?.toInt())!!, true, getItemDetail.max_bullet_speed)
            findViewById<CustomSeekBar>(R.id.seekSpeed).invalidate()
        }

        // This local shadows the field of the same name. toHashSet drops categories that compare
        // equal, and the set's iteration order need not match the server's list order. The
        // attachments list must be non-null.
        val attachmentList: HashSet<GetAttachmentWeaponModel> = getItemDetail.attachments!!.toHashSet()

        // Clearing the container first stops a repeated callback from appending a second copy of
        // the rows.
        findViewById<LinearLayout>(R.id.ll_magazine).removeAllViews()

        attachmentList.forEachIndexed { index, attachmentItems ->


            val tvHeader = TextView(this)
            val tvL1 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // setMargins takes raw pixels, so the indent varies with screen density.
            tvL1.setMargins(15, 10, 0, 0)
            tvHeader.layoutParams = tvL1
            // Each attachment category gets one uppercase header, followed by its attachment rows.
            tvHeader.text = attachmentItems.category_name.toUpperCase()
            tvHeader.setTextColor(Color.parseColor("#FCFCFC"))
            findViewById<LinearLayout>(R.id.ll_magazine).addView(tvHeader)

            // attachmentss must be non-null for every category, or this line throws.
            attachmentItems.attachmentss!!.forEach { elementgetAttachmentModel ->

                val child = LayoutInflater.from(this).inflate(R.layout.custom_child, null)

                // The lookups are scoped to the inflated row. The activity layout also has a
                // tvName, and using the row keeps each label separate.
                val tvTitle = child.findViewById<TextView>(R.id.tvName)
                val ivImage = child.findViewById<ImageView>(R.id.ivImage)
                val llRoot = child.findViewById<LinearLayout>(R.id.llRoot)

                tvTitle.text = elementgetAttachmentModel.attachments_name

                Picasso.with(this).load(elementgetAttachmentModel.attachments_picture).into(ivImage)



                // Tapping a row opens VehicleDetailActivity with the attachment id and type
                // "Attachment". overridePendingTransition must follow startActivity for the slide
                // animation to apply to that transition.
                llRoot.setOnClickListener {
                    startActivity(Intent(this@SubWeaponActivity, VehicleDetailActivity::class.java).putExtra("id", elementgetAttachmentModel.attachments_id).putExtra("type", "Attachment"))
                    this@SubWeaponActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                }

                findViewById<LinearLayout>(R.id.ll_magazine).addView(child)
            }

            // Dividers go only between category groups: with three categories, indexes 0 and 1 get
            // a divider and the last gets none.
            if (index < attachmentList.size - 1) {
                val view = View(this)
                val l5 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                l5.setMargins(0, 10, 0, 10)
                view.layoutParams = l5
                // The colour uses #AARRGGBB form, so the first byte is alpha and the line is
                // partly transparent.
                view.setBackgroundColor(Color.parseColor("#b44a4a4b"))
                findViewById<LinearLayout>(R.id.ll_magazine).addView(view)
            }
        }
    }

    override fun error(body: String?) {
    }

    override fun apiError(error: ErrorDTO) {
    }

    /**
     * When there is no network, only a toast is shown, with no progress dialog and no request.
     * Otherwise the dialog is shown before dispatch, and the outcome returns through apiSuccess,
     * error or apiError, because this activity is passed as the callback.
     */
    fun getWeaponDetail(id: Int) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {
            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.SINGLEWEAPON, id, this)
        } else {
            UtilityMethods.utility.showToast(this, "NO Internet Connection")
        }
    }
}
