/*
 * Configures process-wide image loading and the default font when the app starts, and empties
 * image caches at startup and under memory pressure. attachBaseContext runs first and installs
 * MultiDex; onCreate then sets the default Calligraphy font, builds the Universal Image Loader
 * singleton through initImageLoader and clears its caches along with Glide's. The imageLoader
 * field is assigned only inside initImageLoader, so onLowMemory depends on onCreate having run
 * first.
 */
package talvaro.solution.vs.pipcamera;

import android.app.Application;
import android.content.Context;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import android.support.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Custom application class.
 */

public class MakeupCameraApp extends Application {
    private ImageLoader imageLoader;
    /**
     * Glide requires clearDiskCache to run off the main thread, so onCreate starts this task on a
     * new Thread instead of running it inline.
     */
    Runnable cacheTrimTask = new Runnable() {

        @Override
        public void run() {
            Glide.get(MakeupCameraApp.this).clearDiskCache();
        }
    };

    /**
     * Defaults for every Universal Image Loader display call: a black placeholder while loading
     * and on failure, memory and disk caching, and EXIF orientation applied.
     */
    private DisplayImageOptions buildDisplayOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.black)
                .showImageOnFail(R.color.black)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes in secondary dex files can be loaded once
        // onCreate runs.
        MultiDex.install(this);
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
        initImageLoader(getApplicationContext());
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        // Glide's clearMemory must run on the main thread, unlike the disk clearing done by
        // cacheTrimTask.
        Glide.get(this).clearMemory();

        new Thread(cacheTrimTask).start();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        imageLoader.clearMemoryCache();
        Glide.get(this).clearMemory();
        imageLoader.clearDiskCache();
    }

    public void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPoolSize(3);
        // Keeps one decoded size of each image URI in the memory cache instead of one per target
        // view size.
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes, the cap on the disk cache.
        config.diskCacheSize(50 * 1024 * 1024);
        config.tasksProcessingOrder(QueueProcessingType.FIFO);
        config.defaultDisplayImageOptions(buildDisplayOptions());
        // ImageLoader is a process-wide singleton, so init here configures it for every caller.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config.build());
    }

}
