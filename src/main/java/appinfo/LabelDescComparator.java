/*
 * Sorts items by label in descending order with a Locale.CHINA Collator, by passing the second
 * item's label first.
 */
package appinfo;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class LabelDescComparator implements Comparator {
    @Override
    final public int compare(Object observed, Object o2) {
        return Collator.getInstance(Locale.CHINA).compare(((AppInfoItem) o2).label, ((AppInfoItem) observed).label);
    }
}
