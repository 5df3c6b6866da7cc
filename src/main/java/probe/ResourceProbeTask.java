package probe;

import com.ralverel.simple.fragment.SniffWebFragment;
import com.ralverel.simple.fragment.SniffWebFragmentClosure1x1;

import http.HttpUtils;
import okhttp3.Request;

/** Probes one resource the sniffed page loaded: a HEAD request whose headers tell what kind it is. */
public final class ResourceProbeTask implements Runnable {

    public final SniffWebFragment.SniffWebClient webClient;
    public final String url;

    public ResourceProbeTask(SniffWebFragment.SniffWebClient webClient, String url) {
        this.webClient = webClient;
        this.url = url;
    }

    @Override
    public void run() {
        Request request;
        try {
            request = new Request.Builder().url(url).head().build();
        } catch (IllegalArgumentException e) {
            // data:, blob: and other addresses that cannot be probed over HTTP
            return;
        }
        HttpUtils.getClient().newCall(request).enqueue(new SniffWebFragmentClosure1x1(webClient, url));
    }
}
