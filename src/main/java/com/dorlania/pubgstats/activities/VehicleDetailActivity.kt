/*
 * Shows the detail page for one item, chosen by the "id" and "type" extras of the launching
 * intent. onCreate reads both extras, sets up the toolbar, and calls one of six fetch methods
 * matched by type. Each fetch method checks connectivity, shows a progress dialog and hands a
 * typed request to DispatchGetResponse, with this activity as the GetDispatch callback. Results
 * come back through apiSuccess, which casts the body according to the ResponseType and fills the
 * shared views. Attachment and ammunition results also build a grouped weapon list, with one
 * header per category and a tappable row per weapon, each row opening SubWeaponActivity.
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
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.R
import com.dorlania.pubgstats.ServerRequests.DispatchGetResponse
import com.dorlania.pubgstats.ServerRequests.GetDispatch
import com.dorlania.pubgstats.ServerRequests.ResponseType
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.models.GetAmmunition
import com.dorlania.pubgstats.errormodel.models.GetAttachmentData
import com.dorlania.pubgstats.errormodel.models.GetConsumableData
import com.dorlania.pubgstats.errormodel.models.GetCosmeticsData
import com.dorlania.pubgstats.errormodel.models.GetEquipmentData
import com.dorlania.pubgstats.errormodel.models.GetVehicleData
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_vehicle.*

class VehicleDetailActivity : AppCompatActivity(), GetDispatch {
    // Item id passed to whichever fetch runs; an intent without the "id" extra leaves it at 0.
    var id = 0
    // Selects the fetch in onCreate and must equal one of the six literals exactly, case included;
    // any other value sends no request and leaves the layout unfilled.
    var type: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle)
        id = intent.getIntExtra("id", 0)
        // Callers must always put a "type" extra, because this non-null field cannot hold the null
        // that a missing extra returns.
        type = intent.getStringExtra("type")
        setSupportActionBar(toolbar)
        // View elevation exists only from Lollipop, so older devices keep the toolbar flat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            toolbar.elevation = 5f
        // The !! relies on setSupportActionBar above having installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setTitleTextColor(Color.WHITE)
        when(type){
            "Equipment"->{
                getEquipment(id)
            }
            "Attachment"->{
                getAttachment(id)
            }
            "Ammunition"->{
                getAmmunition(id)
            }
            "Cosmetics"->{
                getCosmetics(id)
            }
            "Consumable"->{
                getConsumable(id)
            }
            "Vehicle"->{
                getVehicle(id)
            }
        }
    }

    // Without network it only shows a toast and sends nothing; otherwise the SINGLEAMMUNITION tag
    // makes apiSuccess read the body as GetAmmunition.Data.
    fun getAmmunition(id: Int) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {
            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.SINGLEAMMUNITION, id, this)
        } else UtilityMethods.utility.showToast(this, "NO Internet Connection")
    }

    // Same pattern as getAmmunition; the SINGLECOSMETICS tag pairs with the GetCosmeticsData.Data
    // cast in apiSuccess.
    fun getCosmetics(id: Int) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {

            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.SINGLECOSMETICS,  id, this)
        } else UtilityMethods.utility.showToast(this, "NO Internet Connection")
    }

    // Same pattern; the SINGLECONSUMABLE tag pairs with the GetConsumableData.Data cast.
    fun getConsumable(id: Int) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {

            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.SINGLECONSUMABLE, id, this)
        } else UtilityMethods.utility.showToast(this, "NO Internet Connection")
    }

    // Same pattern; the SINGLEEQUIPMENT tag pairs with the GetEquipmentData.Data cast.
    fun getEquipment(id: Int) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {

            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.SINGLEEQUIPMENT, id, this)
        } else UtilityMethods.utility.showToast(this, "NO Internet Connection")
    }

    // Same pattern; the SINGLEVEHICLE tag pairs with the GetVehicleData.Data cast.
    fun getVehicle(id: Int) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {

            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.SINGLEVEHICLE, id, this)
        } else UtilityMethods.utility.showToast(this, "NO Internet Connection")
    }

    // Same pattern; the SINGLEATTACHMENTS tag pairs with the GetAttachmentData.Data cast and the
    // grouped weapon list.
    fun getAttachment(id: Int) {
        if (UtilityMethods.utility.isNetworkAvailable(this)) {

            UtilityMethods.utility.showProgressDialog(this, "", "Please Wait")
            DispatchGetResponse.dispatchResponse(this, ResponseType.SINGLEATTACHMENTS, id, this)
        } else UtilityMethods.utility.showToast(this, "NO Internet Connection")
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow closes this screen, and the call still falls through to the
        // superclass.
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    // The body's real type must match the model cast in its branch, or the cast throws; a
    // ResponseType with no branch here changes nothing on screen.
    override fun <T> apiSuccess(body: T, response: ResponseType) {
        when (response) {
            ResponseType.SINGLEATTACHMENTS -> {
                // LinkedHashMap keeps insertion order, so sections appear in the order their
                // categories first occur in the response.
                val linkedHashMap = LinkedHashMap<String, ArrayList<GetAttachmentData.weapons_detail>>()
                val data = body as GetAttachmentData.Data
                // Each comma becomes a blank line, so "A,B" is shown as "A", an empty line, then
                // "B"; the !! requires the effect text to be present.
                val mAtEft = data.attachments_effect!!.replace(",", "\n\n")
                tvtopic.text = "ATTACHED TO"
                // The related-weapons card is made visible only in the attachment and ammunition
                // branches.
                cvAttacment.visibility = View.VISIBLE
                tvTitle.text = data.attachments_name
                Picasso.with(this).load(data.attachments_picture_big).into(ivItem)
                tvName.text = data.attachments_name
                tvWeaponName.text = data.attachments_name
                tvEffects.text = mAtEft
                // Groups weapons by category name: categories [AR, SMG, AR] for w1, w2 and w3 give
                // AR to [w1, w3] and SMG to [w2].
                for (model in data.weapons_Detail!!) {
                    if (linkedHashMap.containsKey(model.weapons_category_name)) {
                       (linkedHashMap[model.weapons_category_name] as ArrayList<GetAttachmentData.weapons_detail>).add(model)
                    } else {
                        val list = ArrayList<GetAttachmentData.weapons_detail>()
                        list.add(model)
                        // Every weapon needs a category name, because a null name misses
                        // containsKey and then fails this !!.
                        linkedHashMap[model.weapons_category_name!!] = list
                    }
                }
                //this loop renders the sections' headers
                var count = 0
                // count marks the first section, so only the first header hides its divider line
                // and every later header shows one.
                for ((key, value) in linkedHashMap) {
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    // These margins are in pixels, not dp, and apply only to header views.
                    params.setMargins(15, 30, 15, 20)
                    // Inflated with no parent, so its size comes from the params passed to addView
                    // below.
                    val view = LayoutInflater.from(this).inflate(R.layout.custom_header, null)
                    val tvHeader = view.findViewById(R.id.tvName) as TextView
                    val line = view.findViewById(R.id.line) as View
                    if (count == 0)
                        line.visibility = View.GONE
                    else
                        line.visibility = View.VISIBLE
                    count++
                    tvHeader.text = key.toUpperCase()
                    (findViewById(R.id.ll_magazine) as LinearLayout).addView(view, params)

                    //this loop renders the rows under the header
                    for (stats in value) {
                        // Rows are appended to the same container right after their header, so the
                        // list reads header, its rows, then the next header.
                        val viewChild = LayoutInflater.from(this).inflate(R.layout.custom_child, null)
                        val tvItemName = viewChild.findViewById(R.id.tvName) as TextView
                        val ivItemImage = viewChild.findViewById(R.id.ivImage) as ImageView
                        val llRoot = viewChild.findViewById(R.id.llRoot) as LinearLayout
                        Picasso.with(this).load(stats.weapons_picture_big).into(ivItemImage)
                        tvItemName.text = stats.weapons_name
                        llRoot.setOnClickListener {
                            // A row tap opens SubWeaponActivity with the weapon's id and category
                            // id.
                            startActivity(Intent(this,SubWeaponActivity::class.java)
                                    .putExtra("id",stats.id).putExtra("category_id",stats.weapons_category_id))
                        }
                        (findViewById(R.id.ll_magazine) as LinearLayout).addView(viewChild)
                    }

                }
            }
            ResponseType.SINGLEVEHICLE -> {
                // Vehicles reuse tvWeaponName for the description and reveal it, since other
                // branches may hide it.
                val data = body as GetVehicleData.Data
                tvTitle.text = data.name
                tvEffects1.text= ("Details: ")
                tvWeaponName.visibility = View.VISIBLE
                tvWeaponName.text = data.vehicles_description
                Picasso.with(this).load(data.vehicles_picture_big).into(ivItem)
                tvName.text = data.name
                // Joins three fields with blank lines, e.g. "Type: X", an empty line, "Occupants:
                // 4", and so on; a null field prints as "null".
                tvEffects.text = "Type: "+data.vehicles_type+"\n\n"+"Occupants: "+data.vehicles_occupants+"\n\n"+"Max Speed: "+data.vehicles_speed
            }
            ResponseType.SINGLEEQUIPMENT -> {
                val data = body as GetEquipmentData.Data
                // The text form of the effects is split at each comma followed by a space, putting
                // each effect on its own paragraph.
                val mEqpEft = data.equipment_effects.toString().replace(", ", "\n\n")
                tvTitle.text = data.equipment_name
                // Equipment, cosmetics and consumables hide tvWeaponName, which only vehicles and
                // attachments fill.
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
            ResponseType.SINGLECONSUMABLE -> {
                val data = body as GetConsumableData.Data
                tvTitle.text = data.consumables_name
                tvWeaponName.visibility = View.GONE
                tvEffects1.text = "Effects: "
                Picasso.with(this).load(data.consumables_picture).into(ivItem)
                tvName.text = data.consumables_name
                // The cast time is appended after a blank line; a null field would print as
                // "null".
                tvEffects.text = data.consumables_description+"\n\n"+"Cast time: "+data.consumables_cast_time
            }
            ResponseType.SINGLEAMMUNITION -> {
                val data = body as GetAmmunition.Data
                // Same grouping as attachments, ordered by first appearance of each category.
                val linkedHashMap = LinkedHashMap<String, ArrayList<GetAmmunition.load_in_weapons>>()
                tvTitle.text = data.ammunitions_name
                cvAttacment.visibility = View.VISIBLE
                // The header reads "USED WITH" here, against "ATTACHED TO" for attachments, over
                // the same card.
                tvtopic.text = "USED WITH"
                tvEffects1.text = "Details: "
                Picasso.with(this).load(data.ammunitions_picture).into(ivItem)
                tvName.text = data.ammunitions_name
                tvEffects.text = data.ammunitions_description
                // Requires a non-null weapon list; an empty list leaves the card visible with no
                // sections.
                for (model in data.load_in_weapons!!) {
                    if (linkedHashMap.containsKey(model.weapons_category_name)) {
                        (linkedHashMap[model.weapons_category_name] as ArrayList<GetAmmunition.load_in_weapons>).add(model)
                    } else {
                        val list = ArrayList<GetAmmunition.load_in_weapons>()
                        list.add(model)
                        linkedHashMap[model.weapons_category_name!!] = list
                    }
                }
                //this loop renders the sections' headers
                var count = 0
                for ((key, value) in linkedHashMap) {
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.setMargins(15, 30, 15, 20)
                    val view = LayoutInflater.from(this).inflate(R.layout.custom_header, null)
                    val tvHeader = view.findViewById(R.id.tvName) as TextView
                    val line = view.findViewById(R.id.line) as View
                    // As with attachments, only the first section's header hides its divider.
                    if (count == 0)
                        line.visibility = View.GONE
                    else
                        line.visibility = View.VISIBLE
                    count++
                    tvHeader.text = key.toUpperCase()
                    (findViewById(R.id.ll_magazine) as LinearLayout).addView(view, params)

                    //this loop renders the rows under the header
                    for (stats in value) {
                        val viewChild = LayoutInflater.from(this).inflate(R.layout.custom_child, null)
                        val tvItemName = viewChild.findViewById(R.id.tvName) as TextView
                        val ivItemImage = viewChild.findViewById(R.id.ivImage) as ImageView
                        val llRoot = viewChild.findViewById(R.id.llRoot) as LinearLayout
                        // Same navigation as attachment rows, passing the weapon id and its
                        // category id to SubWeaponActivity.
                        llRoot.setOnClickListener {
                            startActivity(Intent(this, SubWeaponActivity::class.java)
                                    .putExtra("id",stats.id).putExtra("category_id",stats.weapons_category_id))
                        }
                        Picasso.with(this).load(stats.weapons_picture_big).into(ivItemImage)
                        tvItemName.text = stats.weapons_name
                        (findViewById(R.id.ll_magazine) as LinearLayout).addView(viewChild)
                    }

                }
            }

        }
    }

    // Failures delivered as an ErrorDTO change nothing on screen here.
    override fun apiError(error: ErrorDTO) {

    }

    override fun error(body: String?) {
        // Concatenating with "" turns a null body into the visible text "null" rather than
        // throwing.
        UtilityMethods.utility.showToast(this, "" + body)
    }
}
