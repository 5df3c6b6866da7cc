package theme;

/** The theme colour helper under the name the ruler view uses; see colors.ColorCompat. */
public final class ThemeColors extends colors.ColorCompat {

    private ThemeColors() {
    }
}
