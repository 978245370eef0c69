package unnamed;

import java.util.Map;

/**
 * Adapts a map-consuming callback to hand the received object, cast to AdWebView, to the loader;
 * the map is ignored.
 */
final class MapConsumerAdapter implements MapConsumer {
    private AdLoader loader;

    MapConsumerAdapter(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object obj, Map map) {
        this.loader.bindWebView((AdWebView) obj);
    }
}
