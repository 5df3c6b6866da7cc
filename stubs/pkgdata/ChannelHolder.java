// Stand-in for the analytics SDK bootstrap (pkgdata): the channel it reports.
package pkgdata;

public final class ChannelHolder {
    public static final ChannelHolder INSTANCE = new ChannelHolder();
    public String channel;
    public boolean useDefaultChannel = true;
}
