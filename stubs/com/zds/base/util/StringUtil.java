/*
 * Stand-in for the zds base library's StringUtil (not served by any registry): emptiness checks,
 * plain number formats and a date span.
 */
package com.zds.base.util;

import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmpty(EditText editText) {
        return isEmpty(editText.getText().toString());
    }

    /**
     * At most two decimals, no grouping: 50.0 gives "50", 12.345 gives "12.35".
     */
    public static String getFormatValue(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * getFormatValue of a number given as text; the result parses back as a number.
     */
    public static String getFormatValue11(String value) {
        return getFormatValue(Double.parseDouble(value));
    }

    /**
     * Today and the day that many days on, as "yyyy-MM-dd##yyyy-MM-dd".
     */
    public static String getData(int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        String today = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return today + "##" + format.format(calendar.getTime());
    }
}
