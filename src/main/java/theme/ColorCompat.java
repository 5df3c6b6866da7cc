package theme;

/** The theme colour helper under the name the custom views use; see colors.ColorCompat. */
public final class ColorCompat extends colors.ColorCompat {

    private ColorCompat() {
    }
}
