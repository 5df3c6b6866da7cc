// Stand-in for the analytics SDK bootstrap (pkgdata): its on/off switch.
package pkgdata;

public final class PkgSwitch {
    private static final PkgSwitch INSTANCE = new PkgSwitch();
    public static boolean enabled;

    public static PkgSwitch getInstance() {
        return INSTANCE;
    }
}
