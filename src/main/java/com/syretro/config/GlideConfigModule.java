package com.syretro.config;

import android.content.Context;
import android.os.Environment;

import unnamed.GlideBuilder;
import unnamed.GlideModule;
import unnamed.InternalCacheDiskCacheFactory;
import unnamed.ms;
import unnamed.oq;

public class GlideConfigModule implements GlideModule {


    /**
     * 250 * 1024 * 1024 is 262,144,000 bytes, which still fits in an int.
     */
    private static final int DISK_CACHE_SIZE = 250 * 1024 * 1024;


    @Override
    public void applyOptions(final Context context, GlideBuilder builder) {

        // Only a mounted external volume is writable, so any other state, including read-only,
        // falls back to internal storage.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Use external cache directory
            builder.h = new ms(context,"vokal-images", DISK_CACHE_SIZE);
        } else {
            // Use internal cache directory
            builder.h = new InternalCacheDiskCacheFactory(context,"vokal-images", DISK_CACHE_SIZE);
        }
    }

    @Override
    public void registerComponents(Context context, oq registry) {
    }
}
