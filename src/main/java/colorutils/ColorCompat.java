package colorutils;

/** The theme colour helper under the name the video screens use; see colors.ColorCompat. */
public final class ColorCompat extends colors.ColorCompat {

    private ColorCompat() {
    }
}
