/*
 * Orders items by the size of the file at each sourceDir, largest first.
 */
package appinfo;

import java.io.File;
import java.util.Comparator;

public final class AppSizeDescSorter implements Comparator {
    @Override
    final public int compare(Object observed, Object o2) {
        final AppInfoItem appInfoItem = (AppInfoItem) observed;
        // Sizes 300 and 100 give Integer.compare(0, 200) = -1, so the larger file comes first.
        return Integer.compare(0, (int) new File(appInfoItem.applicationInfo.sourceDir)
                                                  .length() - (int) new File(((AppInfoItem) o2).applicationInfo.sourceDir)
                                                                      .length());
    }
}
