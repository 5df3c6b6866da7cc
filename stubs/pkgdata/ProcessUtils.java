// Stand-in for the analytics SDK bootstrap (pkgdata): the current process name.
package pkgdata;

import android.app.Application;
import android.content.Context;

public final class ProcessUtils {
    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }
}
