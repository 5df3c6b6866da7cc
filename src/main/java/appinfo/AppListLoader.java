/*
 * Lists installed packages as AppInfoItem objects and returns either the system subset or the user
 * subset. Each package gets a second lookup for its requested permissions. It is then put into one
 * of two lists by its system flag, and appType picks which list comes back.
 */
package appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppListLoader {
    public static ArrayList<AppInfoItem> loadApps(final int appType,
                                                  final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo>    packageInfos;
        // Flags 0 returns packages without permission data, hence the per-package lookup below.
        packageInfos = packageManager.getInstalledPackages(0);
        final ArrayList<AppInfoItem> systemApps = new ArrayList<AppInfoItem>();
        final ArrayList<AppInfoItem> userApps   = new ArrayList<AppInfoItem>();
        final Iterator<PackageInfo>  iterator = packageInfos.iterator();
        while (iterator.hasNext()) {
            final AppInfoItem appInfoItem = new AppInfoItem();
            final PackageInfo packageInfo = iterator.next();
            try {
                appInfoItem.label = packageInfo.applicationInfo.loadLabel(context.getPackageManager())
                                               .toString();
                appInfoItem.packageName = packageInfo.packageName;
                appInfoItem.versionName = packageInfo.versionName;
                appInfoItem.icon = packageInfo.applicationInfo.loadIcon(context.getPackageManager());
                appInfoItem.applicationInfo = packageInfo.applicationInfo;
                final String[] requestedPermissions;
                // 4096 is PackageManager.GET_PERMISSIONS; on NameNotFoundException the item keeps
                // the fields already set, permissions stays null, and it is still added to a list.
                if ((requestedPermissions = packageManager.getPackageInfo(appInfoItem.packageName,
                                                                          4096)
                                                          .requestedPermissions) != null) {
                    appInfoItem.permissions = requestedPermissions;
                } else {
                    appInfoItem.permissions = new String[0];
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Bit 1 is ApplicationInfo.FLAG_SYSTEM: clear means a user app, set means a system
            // app.
            if ((packageInfo.applicationInfo.flags & 1) == 0) {
                userApps.add(appInfoItem);
            } else {
                systemApps.add(appInfoItem);
            }
        }
        // 2 selects system apps and 1 selects user apps; any other value returns null after every
        // package has been loaded.
        if (appType == 2) {
            return systemApps;
        } else if (appType == 1) {
            return userApps;
        }
        return null;
    }
}
