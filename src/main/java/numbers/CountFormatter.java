package numbers;

import app.pkgdata.NumberFormatter;

/** Play counts of the music home's playlists (10000 → 1万): see NumberFormatter. */
public final class CountFormatter {

    private CountFormatter() {
    }

    public static String format(int count, boolean keepDecimal) {
        return NumberFormatter.formatCount(count, keepDecimal);
    }
}
