// Stand-in for the channel/analytics SDK bootstrap (package pkgdata) that Application starts;
// such an SDK is not rebuilt here. It reads the channel from the manifest meta-data "CHANNEL".
package pkgdata;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PkgSettings {
    private static final PkgSettings INSTANCE = new PkgSettings();
    public boolean disabled;

    public static PkgSettings getInstance() {
        return INSTANCE;
    }

    public String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : String.valueOf(info.metaData.getString("CHANNEL", ""));
        } catch (Exception e) {
            return "";
        }
    }
}
