/*
 * Shows the details of one game item: equipment, an attachment, ammunition, a cosmetic, a
 * consumable or a vehicle. onCreate reads the item id and a type string from the launching Intent,
 * then calls the matching get method. That method checks the network, shows a progress dialog and
 * asks DispatchGetResponse to load the item under a ResponseType tag, with this activity as the
 * GetDispatch callback. apiSuccess branches on that tag, casts the body to the matching model and
 * fills the same shared views (title, image, name, effects text). For attachments and ammunition
 * it also lists the compatible weapons grouped under category headers in ll_magazine, and each
 * weapon row opens SubWeaponActivity.
 */
package com.dorlania.pubgtracker.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgtracker.R
import com.dorlania.pubgtracker.ServerRequests.DispatchGetResponse
import com.dorlania.pubgtracker.ServerRequests.GetDispatch
import com.dorlania.pubgtracker.ServerRequests.ResponseType
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.models.GetAmmunition
import com.dorlania.pubgtracker.errormodel.models.GetAttachmentData
import com.dorlania.pubgtracker.errormodel.models.GetConsumableData
import com.dorlania.pubgtracker.errormodel.models.GetCosmeticsData
import com.dorlania.pubgtracker.errormodel.models.GetEquipmentData
import com.dorlania.pubgtracker.errormodel.models.GetVehicleData
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_vehicle.*

class VehicleDetailActivity : AppCompatActivity(), GetDispatch {

    // The tag chooses which model class body is cast to. If a tag and a body do not match, the
    // cast throws ClassCastException. Each branch fills only the views it needs and leaves the
    // rest as they were inflated.
    override fun <T> apiSuccess(body: T, response: ResponseType) {
        when (response) {
            ResponseType.SINGLEATTACHMENTS -> {
                // Maps each weapon category name to its weapons. LinkedHashMap keeps categories in
                // the order they first appear, so the headers follow the server's order.
                val weaponList: LinkedHashMap<String, ArrayList<GetAttachmentData.weapons_detail>> = LinkedHashMap()
                val data = body as GetAttachmentData.Data
                // Puts each comma-separated effect in its own paragraph: "A,B" becomes "A\n\nB".
                // The !! throws if the server sends no effects.
                var effect = data.attachments_effect!!.replace(",", "\n\n")
                tvtopic.text = "ATTACHED TO"
                cvAttacment.visibility = View.VISIBLE
                tvTitle.text = data.attachments_name
                Picasso.with(this).load(data.attachments_picture_big).into(ivItem)
                tvName.text = data.attachments_name
                tvWeaponName.text = data.attachments_name
                tvEffects.text = effect
                // Group weapons by category, keeping the order they arrive in
                data.weapons_Detail!!.forEach { weapon ->
                    val categoryName = weapon.weapons_category_name!!
                    // Groups the weapons by category. For weapons arriving in the order AR, SMG,
                    // AR, the result is AR: [first, third] and SMG: [second].
                    if (weaponList.containsKey(categoryName)) {
                        val list: ArrayList<GetAttachmentData.weapons_detail> = weaponList.get(categoryName)!!
                        list!!.add(weapon)
                    } else {
                        val list: ArrayList<GetAttachmentData.weapons_detail> = ArrayList()
                        list.add(weapon)
                        weaponList.put(categoryName, list)
                    }
                }
                // Counts the headers already added, so that only the first header hides its
                // divider line and the divider sits only between groups.
                var index = 0
                weaponList.forEach {
                    // Margins are given in pixels. Only the header rows get these params; child
                    // rows are added with the container's defaults.
                    var params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.setMargins(15, 30, 15, 20)
                    // Inflating with a null parent means the layout params come only from addView,
                    // not from the XML root.
                    val view: View = LayoutInflater.from(this).inflate(R.layout.custom_header, null)
                    val tvName: TextView = view.findViewById(R.id.tvName)
                    val line: View = view.findViewById(R.id.line)
                    if (index == 0) {
                        line.visibility = View.GONE
                    } else {
                        line.visibility = View.VISIBLE
                    }
                    index++
                    tvName.text = it.key.toUpperCase()
                    // Headers and their weapon rows go into the same flat LinearLayout one after
                    // another, so the grouping exists only through the order of insertion.
                    ll_magazine.addView(view, params)
                    it.value.forEach { stats ->
                        val views: View = LayoutInflater.from(this).inflate(R.layout.custom_child, null)
                        val tvName1: TextView = views.findViewById(R.id.tvName)
                        val ivImg: ImageView = views.findViewById(R.id.ivImage)
                        val llRoot: LinearLayout = views.findViewById(R.id.llRoot)
                        Picasso.with(this).load(stats.weapons_picture_big).into(ivImg)
                        tvName1.text = stats.weapons_name
                        // Launches through ApplicationConstants.context rather than this activity.
                        // The weapon's id and category id go in as extras for SubWeaponActivity to
                        // look up.
                        llRoot.setOnClickListener {
                            ApplicationConstants.context!!.startActivity(Intent(ApplicationConstants.context, SubWeaponActivity::class.java)
                                    .putExtra("id", stats.id)
                                    .putExtra("category_id", stats.weapons_category_id))

                        }
                        ll_magazine.addView(views)
                    }
                }
            }
            // Only the vehicle branch makes tvWeaponName visible, and uses it for the description.
            // Type, occupants and speed are joined with blank lines into the effects text.
            ResponseType.SINGLEVEHICLE -> {
                val data = body as GetVehicleData.Data
                tvTitle.text = data.name
                tvEffects1.text = "Details: "
                tvWeaponName.visibility = View.VISIBLE
                tvWeaponName.text = data.vehicles_description
                Picasso.with(this).load(data.vehicles_picture_big).into(ivItem)
                tvName.text = data.name
                tvEffects.text = "Type: ${data.vehicles_type}\n\nOccupants: ${data.vehicles_occupants}\n\nMax Speed: ${data.vehicles_speed}"
            }
            ResponseType.SINGLEEQUIPMENT -> {
                val data = body as GetEquipmentData.Data
                // The string template turns a null effects value into the text "null". Splitting
                // here is on ", " (comma and space): "A, B" becomes "A\n\nB".
                var mEqpEft = "${data.equipment_effects}".replace(", ", "\n\n")
                tvTitle.text = data.equipment_name
                tvWeaponName.visibility = View.GONE
                tvEffects1.text = "Effects: "
                Picasso.with(this).load(data.equipment_picture_big).into(ivItem)
                tvName.text = data.equipment_name
                tvEffects.text = mEqpEft
            }
            ResponseType.SINGLECOSMETICS -> {
                val data = body as GetCosmeticsData.Data
                tvTitle.text = data.cosmetics_name
                tvWeaponName.visibility = View.GONE
                tvEffects1.text = "Details: "
                Picasso.with(this).load(data.cosmetics_picture).into(ivItem)
                tvName.text = data.cosmetics_name
                tvEffects.text = data.cosmetics_description
            }
            // The description and the cast time share one text block, separated by a blank line.
            ResponseType.SINGLECONSUMABLE -> {
                val data = body as GetConsumableData.Data
                tvTitle.text = data.consumables_name
                tvWeaponName.visibility = View.GONE
                tvEffects1.text = "Effects: "
                Picasso.with(this).load(data.consumables_picture).into(ivItem)
                tvName.text = data.consumables_name
                tvEffects.text = data.consumables_description + "\n\nCast time: " + data.consumables_cast_time
            }
            // Mirrors the attachment branch, with a different header label and model type: it
            // lists the weapons this ammunition loads into, grouped by category.
            ResponseType.SINGLEAMMUNITION -> {
                val data = body as GetAmmunition.Data

                // Keys are category names kept in first-seen order, exactly as in the attachment
                // branch.
                val weaponList: LinkedHashMap<String, ArrayList<GetAmmunition.load_in_weapons>> = LinkedHashMap()
                tvTitle.text = data.ammunitions_name
                cvAttacment.visibility = View.VISIBLE
                tvtopic.text = "USED WITH"
                tvEffects1.text = "Details: "
                Picasso.with(this).load(data.ammunitions_picture).into(ivItem)
                tvName.text = data.ammunitions_name
                tvEffects.text = data.ammunitions_description
                // Group weapons by category, keeping the order they arrive in
                data.load_in_weapons!!.forEach { weapon ->
                    val categoryName = weapon.weapons_category_name!!
                    if (weaponList.containsKey(categoryName)) {
                        val list: ArrayList<GetAmmunition.load_in_weapons> = weaponList.get(categoryName)!!
                        list!!.add(weapon)
                    } else {
                        val list: ArrayList<GetAmmunition.load_in_weapons> = ArrayList()
                        list.add(weapon)
                        weaponList.put(categoryName, list)
                    }
                }
                var index = 0;
                weaponList.forEach {
                    var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.setMargins(15, 30, 15, 20)
                    val view: View = LayoutInflater.from(this).inflate(R.layout.custom_header, null)
                    val tvName: TextView = view.findViewById(R.id.tvName)
                    val line: View = view.findViewById(R.id.line)
                    // The divider is hidden on the first category header and shown on every later
                    // one.
                    if (index == 0) {
                        line.visibility = View.GONE
                    } else {
                        line.visibility = View.VISIBLE
                    }
                    index++
                    tvName.text = it.key.toUpperCase()
                    ll_magazine.addView(view, params)
                    it.value.forEach { stats ->
                        val views: View = LayoutInflater.from(this).inflate(R.layout.custom_child, null)
                        val tvName12: TextView = views.findViewById(R.id.tvName)
                        val ivImg: ImageView = views.findViewById(R.id.ivImage)
                        val llRoot: LinearLayout = views.findViewById(R.id.llRoot)
                        // The click listener captures this row's stats, so each row opens its own
                        // weapon.
                        llRoot.setOnClickListener {
                            ApplicationConstants.context!!.startActivity(Intent(ApplicationConstants.context, SubWeaponActivity::class.java)
                                    .putExtra("id", stats.id)
                                    .putExtra("category_id", stats.weapons_category_id))

                        }
                        Picasso.with(this).load(stats.weapons_picture_big).into(ivImg)
                        tvName12.text = stats.weapons_name
                        ll_magazine.addView(views)
                    }
                }
            }
        }
    }

    override fun apiError(error: ErrorDTO) {

    }

    // Concatenating with "" turns a null body into the text "null" instead of failing, so a toast
    // is always shown.
    override fun error(body: String?) {
        UtilityMethods.utility.showToast(this, "" + body)
    }

    // Item id read from the Intent extra. It falls back to 0 when the extra is missing.
    var id: Int = 0
    // Selects which fetch onCreate starts. It must match one of the literal strings in the when
    // below exactly, including case.
    var type: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle)

        id = intent.getIntExtra("id", 0)
        // getStringExtra returns null when the extra is absent. Assigning that to this non-null
        // String property fails at runtime, so callers must always send "type".
        type = intent.getStringExtra("type")
        setSupportActionBar(toolbar)
        // View elevation exists only from API 21, so older devices keep the default flat toolbar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            toolbar.elevation = 5f
        // Turns on the up arrow, which onOptionsItemSelected handles as android.R.id.home.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setTitleTextColor(Color.WHITE)
        // A type that matches none of these strings starts no request, so the screen stays as
        // inflated from the layout.
        when (type) {
            "Equipment" -> getEquipment(id)
            "Attachment" -> getAttachment(id)
            "Ammunition" -> getAmmunition(id)
            "Cosmetics" -> getCosmetics(id)
            "Consumable" -> getConsumable(id)
            "Vehicle" -> getVehicle(id)
        }
    }


    // Every get method follows the same pattern, and only the ResponseType tag differs. The tag
    // decides the cast and branch in apiSuccess, so the two must stay in step. The activity is
    // passed both as the first argument and as the GetDispatch callback.
    fun getAmmunition(id: Int) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {
            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this@VehicleDetailActivity, ResponseType.SINGLEAMMUNITION, id, this@VehicleDetailActivity)
        } else {
            // With no network, no request is sent and no progress dialog is shown; only the toast
            // appears.
            UtilityMethods.utility.showToast(this, "NO Internet Connection")
        }
    }

    // Same flow as getAmmunition; the tag routes the result to the cosmetics branch.
    fun getCosmetics(id: Int) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {
            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this@VehicleDetailActivity, ResponseType.SINGLECOSMETICS, id, this@VehicleDetailActivity)
        } else {
            UtilityMethods.utility.showToast(this, "NO Internet Connection")
        }
    }

    // Same flow; the tag routes the result to the consumable branch.
    fun getConsumable(id: Int) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {
            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this@VehicleDetailActivity, ResponseType.SINGLECONSUMABLE, id, this@VehicleDetailActivity)
        } else {
            UtilityMethods.utility.showToast(this, "NO Internet Connection")
        }
    }

    // Same flow; the tag routes the result to the equipment branch.
    fun getEquipment(id: Int) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {
            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this@VehicleDetailActivity, ResponseType.SINGLEEQUIPMENT, id, this@VehicleDetailActivity)
        } else {
            UtilityMethods.utility.showToast(this, "NO Internet Connection")
        }
    }

    // Same flow; the tag routes the result to the vehicle branch.
    fun getVehicle(id: Int) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {
            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this@VehicleDetailActivity, ResponseType.SINGLEVEHICLE, id, this@VehicleDetailActivity)
        } else {
            UtilityMethods.utility.showToast(this, "NO Internet Connection")
        }
    }

    // Same flow; the tag routes the result to the attachment branch, which also builds the weapon
    // list.
    fun getAttachment(id: Int) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {
            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this@VehicleDetailActivity, ResponseType.SINGLEATTACHMENTS, id, this@VehicleDetailActivity)
        } else {
            UtilityMethods.utility.showToast(this, "NO Internet Connection")
        }
    }

    // The toolbar's up arrow closes this screen. The call still falls through to super, which gets
    // every item, including home.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
