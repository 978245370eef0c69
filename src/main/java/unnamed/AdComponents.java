/*
 * Bundles the four collaborators an ad loader needs (web view, bridge and request factories plus a
 * context provider) into one holder whose final fields are set only through create.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Keep;

@Keep
public final class AdComponents {
    public final WebViewHolder webViewFactory;
    public final BridgeHolder bridgeFactory;
    public final NetworkClient requestFactory;
    public final ContextProvider contextProvider;

    private AdComponents(WebViewHolder webViewFactory, BridgeHolder bridgeFactory, NetworkClient requestFactory, ContextProvider contextProvider) {
        this.webViewFactory = webViewFactory;
        this.bridgeFactory = bridgeFactory;
        this.requestFactory = requestFactory;
        this.contextProvider = contextProvider;
    }

    /**
     * Wires the default implementations; the request factory is given its own new RequestBuilder.
     */
    public static AdComponents create(Context context) {
        return new AdComponents(new WebViewFactory(), new BridgeFactory(), new RequestFactory(new RequestBuilder()), new ContextProvider(context));
    }
}
