package talvaro.solution.vs.pipcamera;

import android.app.Application;
import android.content.Context;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import unnamed.CacheNameGenerator;
import unnamed.DisplayOptions;
import unnamed.ImageHub;
import unnamed.LoaderConfig;
import unnamed.MultiDexSupport;
import unnamed.PhotoLoader;
import unnamed.ProcessingOrder;

/**
 * Custom application class.
 */

public class MakeupCameraApp extends Application {
    private PhotoLoader imageLoader;
    /**
     * Runs off the main thread because clearDiskCache does disk I/O; onCreate starts it on a new
     * thread.
     */
    Runnable cacheTrimTask = new Runnable() {

        @Override
        public void run() {
            ImageHub.get(MakeupCameraApp.this).clearDiskCache();
        }
    };

    private DisplayOptions buildDisplayOptions() {
        return new DisplayOptions.Builder()
                .showOnLoading(R.color.black)
                .showOnFail(R.color.black)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExif(true)
                .build();
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called right after super.attachBaseContext so secondary dex files are loaded before
        // onCreate or any class in them is used.
        MultiDexSupport.install(this);
    }

    @Override
    public void onCreate() {

        super.onCreate();
        //Defining Project's default Font Theme
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("font/ProductSans_Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
        // imageLoader stays null until this runs, so onLowMemory relies on onCreate having
        // finished first.
        initImageLoader(getApplicationContext());
        // Every launch starts with empty memory and disk caches in both image libraries.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        ImageHub.get(this).clearMemory();

        new Thread(cacheTrimTask).start();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        imageLoader.clearMemoryCache();
        ImageHub.with(this).trimMemory();
        // The disk cache is also cleared on low memory, even though that frees disk space rather
        // than memory.
        imageLoader.clearDiskCache();
    }

    public void initImageLoader(Context context) {
        LoaderConfig.Builder config = new LoaderConfig.Builder(context);
        config.threadPoolSize(3);
        config.denyMultipleSizes();
        config.fileNameGenerator(new CacheNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes, which caps the disk cache at 50 MiB.
        config.diskCacheSize(50 * 1024 * 1024);
        config.tasksProcessingOrder(ProcessingOrder.FIFO);
        config.defaultDisplayOptions(buildDisplayOptions());
        // PhotoLoader is a process-wide singleton, so init here configures it for every caller.
        imageLoader = PhotoLoader.getInstance();
        imageLoader.init(config.build());
    }

}
