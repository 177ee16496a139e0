/*
 * Result handler for a request made after a camera capture: a negative response shows its text as
 * a toast, and a positive one ends the screen through the fragment with its captured image.
 */
package com.syretro.ui.fragments;

import unnamed.AppUtils;
import unnamed.ResponseCallback;

/**
 * Response callback: a failure shows the response text as a toast, and a success returns the
 * captured image to the caller.
 */
public class CapturedImageResponseCallback implements ResponseCallback {
   /**
    * Owning camera fragment; both callbacks use it, for its context or for finishing.
    */
   public final CameraPreviewFragment fragment;

   public CapturedImageResponseCallback(CameraPreviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onNegativeResponse(Object response) {
      // Concatenating with an empty string makes sure a String overload is used. A null response
      // would still throw on toString.
      AppUtils.showToast(this.fragment.getContext(), "" + response.toString());
   }

   @Override
   public void onPositiveResponse(Object response) {
      // The response object is ignored; the captured image comes from the fragment's own state.
      this.fragment.finishWithCapturedImage();
   }
}
