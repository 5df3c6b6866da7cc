// Stand-in for the analytics SDK bootstrap (pkgdata): its runtime state.
package pkgdata;

public final class PkgRuntime {
    public static final PkgRuntime current = new PkgRuntime();
    public boolean ready;
}
