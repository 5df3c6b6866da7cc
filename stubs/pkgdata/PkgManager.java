// Stand-in for the analytics SDK bootstrap (pkgdata): init records the context and nothing is sent.
package pkgdata;

import android.content.Context;

public final class PkgManager {
    private static final PkgManager INSTANCE = new PkgManager();
    public Context context;

    public static PkgManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
