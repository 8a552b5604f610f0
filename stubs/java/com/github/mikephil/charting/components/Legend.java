// Stand-in for MPAndroidChart's Legend (stubs/: MPAndroidChart is not served; a renderer, so a plain stand-in that keeps its values).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendPosition { ABOVE_CHART_CENTER }

    private LegendPosition position;

    public LegendPosition getPosition() { return position; }
    public void setPosition(LegendPosition position) { this.position = position; }
}
