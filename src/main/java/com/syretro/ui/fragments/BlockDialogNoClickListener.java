/*
 * Negative button of the block dialog: it only closes the fragment's alertDialog and leaves the
 * block status unchanged.
 */
package com.syretro.ui.fragments;

import android.view.View;

/**
 * Dismiss-only button; the isShowing check avoids dismissing a dialog that is already closed.
 */
public class BlockDialogNoClickListener implements android.view.View.OnClickListener {
  public final ProfileFragment fragment;

  public BlockDialogNoClickListener(ProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // alertDialog can be null when no dialog was built yet.
    if (fragment.alertDialog != null && fragment.alertDialog.isShowing())
      fragment.alertDialog.dismiss();
  }
}
