/*
 * Relays the outcome of one image load to an optional download callback. A ready resource becomes
 * a Bitmap for onImageLoaded, and a failure becomes onImageFailed.
 */
package com.syretro.services;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Passes the image loader result on to the notification callback. A null callback is allowed.
 */
public class NotificationImageRequestListener implements RequestListener {
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        // The request must load a Bitmap with a String model. Any other resource type throws
        // ClassCastException here, before the callback is reached.
        Bitmap bitmap = (Bitmap) resource;
        String s = (String) model;

        if (callback != null) {
            callback.onImageLoaded(bitmap);
        }
        // Returning true tells the loader the resource was handled here. Returning false on
        // failure leaves failure handling to the loader.
        return true;
    }

    @Override
    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        String s = (String) model;

        if (callback != null) {
            callback.onImageFailed();
        }
        return false;
    }

    /**
     * Final and set only by the constructor, so both outcomes of a load reach the same callback.
     */
    public final NotificationMediaService.NotificationImageDownloadCallback callback;

    public NotificationImageRequestListener(NotificationMediaService service, NotificationMediaService.NotificationImageDownloadCallback callback) {
        this.callback = callback;
    }
}
