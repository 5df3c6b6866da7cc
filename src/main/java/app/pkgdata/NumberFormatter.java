package app.pkgdata;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Play counts in Chinese units: below 10000 as they are, then 万 (10^4) and 亿 (10^8) with one
 * decimal; without keepDecimal a trailing ".0" is dropped (1.0万 → 1万).
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    public static String format(int count, Boolean keepDecimal) {
        return formatCount(count, keepDecimal != null && keepDecimal);
    }

    public static String formatCount(int count, boolean keepDecimal) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        String unit = count < 100000000 ? "万" : "亿";
        BigDecimal value = BigDecimal.valueOf(count)
                .divide(BigDecimal.valueOf(count < 100000000 ? 10000 : 100000000), 1, RoundingMode.DOWN);
        String text = value.toPlainString();
        if (!keepDecimal && text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + unit;
    }
}
