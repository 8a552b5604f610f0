/*
 * Holds one progress share as a float percentage and a colour int.
 */
package com.dorlania.pubgstats.customView;

public class ProgressItem {
    public float progressItemPercentage;
    public int color;
}
