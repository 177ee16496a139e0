/*
 * Configures Glide's disk cache for images, writing to external cache storage when it is mounted
 * and to the app's internal cache otherwise, with the same directory name and size cap either way;
 * no components are registered.
 */
package com.syretro.config;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.Glide;

public class GlideConfigModule implements GlideModule {


    /**
     * 250 * 1024 * 1024 = 262,144,000 bytes (250 MiB), well inside int range.
     */
    private static final int DISK_CACHE_SIZE = 250 * 1024 * 1024;


    @Override
    public void applyOptions(final Context context, GlideBuilder builder) {

        // Any state other than MEDIA_MOUNTED, such as read-only, falls to the internal cache.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Use external cache directory
            builder.setDiskCache(new ExternalCacheDiskCacheFactory(context,"vokal-images", DISK_CACHE_SIZE));
        } else {
            // Use internal cache directory
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context,"vokal-images", DISK_CACHE_SIZE));
        }
    }

    @Override
    public void registerComponents(Context context, Glide registry) {
    }
}
