package videoparse;

/** One video that a page parse or sniff found: its address and the text shown for it. */
public class VideoInfo {
    public final String url;
    public final String text;

    public VideoInfo(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    /** The address as the text to copy. */
    public CharSequence getLink() {
        return url;
    }

    public CharSequence getText() {
        return text;
    }
}
