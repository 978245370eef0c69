/*
 * Tests how an ad response is dispatched when it is marked customRendered. When a custom listener
 * is set, AdLoadRunnable hands it the trimmed content, sets render mode 1, clears listenerFailed
 * and builds no holder. When that listener throws, listenerFailed is set and the ad goes to a
 * webview-backed NativeAdHolder in render mode 0, as it also does when no listener is set. With no
 * context the error is posted to the main looper rather than set at once. The second test checks
 * that each notifier hands its ad to the matching listener in AdState.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoadDispatchTest {
    @After
    public void tearDown() {
        Glide.tearDown();
        ImageLoader.getInstance().destroy();
    }

    /**
     * Each loader gets a fresh AdState and components built from the same context; a null context
     * is passed to both.
     */
    private static AdLoader loader(Context context) {
        return new AdLoader(new AdState(context), AdComponents.create(context));
    }

    @Test
    public void loadTakesTheCustomPathWithAListenerElseTheWebviewAndReportsFailures() {
        Context context = RuntimeEnvironment.getApplication();
        AdResponse response = new AdResponse();
        response.info.customRendered = true;
        response.info.content = "  <ad/> ";
        AdLoader loader = loader(context);
        List<CustomRenderedAd> rendered = new ArrayList<>();
        loader.state.customRenderedListener = rendered::add;
        // Preset to true so the run proves that a working listener clears it.
        loader.listenerFailed = true;
        new AdLoadRunnable(loader, response, new AdRequest(), null).run();
        // The surrounding spaces of the response content are trimmed off before delivery.
        assertEquals("<ad/>", rendered.get(0).content);
        assertEquals(1, loader.state.renderMode);
        assertFalse(loader.listenerFailed);
        assertNull(loader.state.nativeAdHolder);

        // A failing custom listener falls back to the webview, as does a missing one.
        loader.state.customRenderedListener = ad -> {
            throw new RemoteException();
        };
        new AdLoadRunnable(loader, response, new AdRequest(), null).run();
        assertTrue(loader.listenerFailed);
        assertEquals(0, loader.state.renderMode);
        assertSame(response, loader.state.nativeAdHolder.response);
        // performClick returns true only when a click listener is attached to the webview.
        assertTrue(loader.state.nativeAdHolder.webView.performClick());
        // A fresh loader has no custom listener, so it takes the webview path directly.
        loader = loader(context);
        new AdLoadRunnable(loader, response, new AdRequest(), null).run();
        assertSame(response, loader.state.nativeAdHolder.response);

        // Without a context no webview can be made: the failure is posted, then reported.
        AdLoader failing = loader(null);
        new AdLoadRunnable(failing, response, new AdRequest(), null).run();
        // Still null straight after run because the failure is only posted; idling the main looper
        // delivers it.
        assertNull(failing.error);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(response, failing.error.response);
        assertNull(failing.state.nativeAdHolder);
    }

    @Test
    public void notifiersDeliverTheAdToItsListener() {
        AdState state = new AdState(RuntimeEnvironment.getApplication());
        NativeAdHolder holder = new NativeAdHolder(state, new AdResponse(), null, null);
        AppInstallAd appInstallAd = new AppInstallAd();
        // This first run comes before any listener is set and must simply not throw; the list
        // created next cannot record it.
        new AppInstallAdNotifier(holder, appInstallAd).run();
        List<Object> delivered = new ArrayList<>();
        state.appInstallListener = delivered::add;
        state.contentListener = delivered::add;
        // Template listeners are keyed by template id, matching the "template" id given to
        // CustomTemplateAd.
        state.templateListeners.put("template", delivered::add);
        ContentAd contentAd = new ContentAd();
        CustomTemplateAd templateAd = new CustomTemplateAd("template");
        new AppInstallAdNotifier(holder, appInstallAd).run();
        new ContentAdNotifier(holder, contentAd).run();
        new CustomTemplateAdNotifier(holder, templateAd).run();
        assertEquals(Arrays.asList(appInstallAd, contentAd, templateAd), delivered);
    }
}
