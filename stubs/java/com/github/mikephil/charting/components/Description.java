// Stand-in for MPAndroidChart's Description (stubs/: MPAndroidChart is not served; a renderer, so a plain stand-in that keeps its values).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
