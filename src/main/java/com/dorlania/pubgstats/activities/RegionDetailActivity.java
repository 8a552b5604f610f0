/*
 * Activity that only inflates its region detail layout when created and adds no behaviour beyond
 * the base activity.
 */
package com.dorlania.pubgstats.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorlania.pubgstats.R;

public class RegionDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_detail);
    }
}
