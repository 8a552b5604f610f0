// Stand-in for MPAndroidChart's Utils (stubs/: MPAndroidChart is not served; a renderer, so a plain stand-in that keeps its values).
package com.github.mikephil.charting.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Utils {
    private Utils() { }

    /**
     * Rounds number to digitCount decimals; with separateThousands the whole part is grouped by
     * threes with separateChar (the decimal mark is then ',' if separateChar is '.', else '.').
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands, char separateChar) {
        String plain = new BigDecimal(Float.toString(number)).setScale(digitCount, RoundingMode.HALF_UP).toPlainString();
        boolean negative = plain.startsWith("-");
        if (negative) plain = plain.substring(1);
        int point = plain.indexOf('.');
        String whole = point < 0 ? plain : plain.substring(0, point);
        StringBuilder out = new StringBuilder(negative ? "-" : "");
        for (int i = 0; i < whole.length(); i++) {
            if (separateThousands && i > 0 && (whole.length() - i) % 3 == 0) out.append(separateChar);
            out.append(whole.charAt(i));
        }
        if (point >= 0) out.append(separateChar == '.' ? ',' : '.').append(plain, point + 1, plain.length());
        return out.toString();
    }
}
