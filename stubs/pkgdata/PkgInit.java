// Stand-in for the analytics SDK bootstrap (pkgdata): whether it was initialised.
package pkgdata;

public final class PkgInit {
    public static boolean initialized;
}
