package parser;

/** A video found by sniffing a page: its address and the page title. */
public class VideoInfo extends videoparse.VideoInfo {

    public VideoInfo(String url, String text) {
        super(url, text);
    }
}
