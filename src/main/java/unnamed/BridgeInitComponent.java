/*
 * Value holder that pairs web view init data with an ads channel listener. Equality compares the
 * data by value but the listener by reference, the hash mixes both, and toString builds its text
 * in one pre-sized buffer.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.impl.data.WebViewInitData;

public final class BridgeInitComponent {
    public final WebViewInitData webViewInitData;
    public final AdsChannelListener adsLoaderChannelListener;

    public BridgeInitComponent(WebViewInitData webViewInitData, AdsChannelListener adsLoaderChannelListener) {
        this.webViewInitData = webViewInitData;
        this.adsLoaderChannelListener = adsLoaderChannelListener;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BridgeInitComponent) {
            BridgeInitComponent other = (BridgeInitComponent) o;
            if (webViewInitData.equals(other.webViewInitData)) {
                // The listener is compared by reference, so two components with equal data and
                // distinct listener objects that are equal by value are still unequal.
                return adsLoaderChannelListener == other.adsLoaderChannelListener;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = (webViewInitData.hashCode() ^ 0xf4243) * 1000003;
        return adsLoaderChannelListener.hashCode() ^ i;
    }

    @Override
    public final String toString() {
        String initData = webViewInitData.toString();
        int length = initData.length();
        String listener = adsLoaderChannelListener.toString();
        // 63 is the combined length of the two fixed labels (36 + 27), and the extra 1 in the
        // builder's capacity leaves room for the closing brace.
        int capacity = length + 63 + listener.length();
        StringBuilder builder = new StringBuilder(capacity + 1);
        StringBuilderUtils.appendAll(builder, "BridgeInitComponent{webViewInitData=", initData, ", adsLoaderChannelListener=", listener);
        return builder.append("}").toString();
    }
}
