/*
 * Converts an input string according to a mode number given to the constructor and keeps the
 * result for getValue. Mode 1 turns a leading Arabic-Indic or Persian digit into ASCII, modes 2
 * and 3 add thousands separators and the currency word, and mode 4 turns spaces into hyphens and
 * drops parentheses. Any other mode leaves the value null.
 */
package ir.bridatix.symaart.utils;

import ir.bridatix.symaart.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class PriceFormatter {

    private String value;

    public PriceFormatter(String value, int type) {
        switch (type) {
            case 1:
                // Arabic-Indic or Persian digit converted to an ASCII digit
                if (value.charAt(0) >= 1632 && value.charAt(0) <= 1641) {
                    // The offsets move each digit block onto '0'-'9'; for example, Persian four,
                    // 1780, minus 1728 gives 52, which is '4'. When the first character is
                    // converted, the rest of the string is dropped.
                    value = String.valueOf((char) (value.charAt(0) - 1584));
                } else if (value.charAt(0) >= 1776 && value.charAt(0) <= 1785) {
                    value = String.valueOf((char) (value.charAt(0) - 1728));
                }
                break;
            case 2:
                value = formatNumber(value) + " " + AppController.getInstance().getString(R.string.toman);
                break;
            case 3:
                value = formatNumber(value) + " " + AppController.getInstance().getString(R.string.toman);
                break;
            case 4:
                value = value.replace(" ", "-").replace("(", "").replace(")", "");
                break;
            default:
                return;
        }
        this.value = value;
    }

    private String formatNumber(String number) {
        if (number.length() > 0) {
            // Commas are stripped before parsing, and text that is not a number makes BigDecimal
            // throw. For example, "1200000" becomes "1,200,000".
            number = number.replaceAll("[,]", "");
            BigDecimal parsed = new BigDecimal(number);
            return NumberFormat.getNumberInstance(Locale.US).format(parsed);
        }
        return "0";
    }

    public String getValue() {
        return value;
    }
}
