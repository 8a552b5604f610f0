/*
 * Inflates activity_main, then has Gson parse a hard-coded JSON object into a ModelClass and wraps
 * that single result in a one-element list.
 */
package com.dorlania.pubgtracker

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.google.gson.GsonBuilder
import java.util.Collections

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()

        var list: List<ModelClass> = ArrayList()
        // The id and username values are quoted, so they match the String fields in
        // ModelClass.List.
        val jsonString = "{\n" +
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

        // Gson fills success with 200 and list with one entry; singletonList returns an immutable
        // list of size one.
        list = Collections.singletonList(gson.fromJson(jsonString, ModelClass::class.java))

    }
}
