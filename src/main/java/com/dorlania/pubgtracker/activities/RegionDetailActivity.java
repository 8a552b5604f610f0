/*
 * Shows the region detail screen by inflating its layout when the activity is created, and does
 * nothing more.
 */
package com.dorlania.pubgtracker.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorlania.pubgtracker.R;

public class RegionDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_detail);
    }
}
