// Stand-in for the analytics SDK bootstrap (pkgdata): its tracker mode.
package pkgdata;

public final class PkgTracker {
    public static final PkgTracker instance = new PkgTracker();
    public int mode;
}
