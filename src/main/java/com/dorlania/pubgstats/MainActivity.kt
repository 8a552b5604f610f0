/*
 * Shows the main layout, then parses a hard-coded JSON sample into ModelClass with a locally built
 * Gson.
 */
package com.dorlania.pubgstats

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.google.gson.GsonBuilder
import java.util.ArrayList
import java.util.Collections

class MainActivity : AppCompatActivity()
{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Default Gson configuration, separate from ApplicationConstants.gson.
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()

        val modelClass: MutableList<Any> = ArrayList()

        // Sample payload: success 200 and a one-element list whose values are all JSON strings,
        // matching the String fields of ModelClass.List.
        val raw =
                "{\n" +
                "\"success\" : 200,\n" +
                "        \"list\":[\n" +
                "        {\n" +
                "        \"id\":\"1\",\n" +
                "        \"username\":\"99154\",\n" +
                "        \"company_id\":\"abc\"\n" +
                        "        \n" +
                        "        }\n" +
                        "                ]\n" +
                        "\n" +
                        "        }"

        // Gson maps keys through the @SerializedName names, so "company_id" fills company_id; keys
        // absent from the JSON leave the defaults, 0 or null.
        val userParam = gson.fromJson(raw, ModelClass::class.java)
        Collections.singletonList<ModelClass>(userParam)

    }
}
