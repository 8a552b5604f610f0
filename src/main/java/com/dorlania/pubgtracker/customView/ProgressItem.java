/*
 * Plain data holder pairing a float percentage with an int color.
 */
package com.dorlania.pubgtracker.customView;

public class ProgressItem {
    public float progressItemPercentage;
    public int color;
}
