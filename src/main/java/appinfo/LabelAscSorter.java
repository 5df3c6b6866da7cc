/*
 * Sorts items by label in ascending order with a Locale.CHINA Collator; both arguments must be
 * AppInfoItem.
 */
package appinfo;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class LabelAscSorter implements Comparator {
    @Override
    final public int compare(Object observed, Object o2) {
        return Collator.getInstance(Locale.CHINA).compare(((AppInfoItem) observed).label, ((AppInfoItem) o2).label);
    }
}
