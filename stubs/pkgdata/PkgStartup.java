// Stand-in for the analytics SDK bootstrap (pkgdata): whether its startup ran.
package pkgdata;

public final class PkgStartup {
    public static boolean started;
}
