/*
 * Initialises the process-wide ImageLoader singleton with a default configuration built from this
 * Application context, since onCreate runs before any activity.
 */
package anime.animetv.animefree;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up Universal Image Loader once for the process, before any list displays an image.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
