package sniffer;

/** Told about the first video address a sniffed page loads. */
public interface DataListener2 {

    void onSniffed(String videoUrl, String title, String type);
}
