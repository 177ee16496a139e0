/*
 * Confirm button of the block dialog: it closes the fragment's alertDialog, then asks
 * ProfileFragment to update the block status with the value false.
 */
package com.syretro.ui.fragments;

import android.view.View;

/**
 * Dismisses the dialog if it is showing, then always calls updateBlockStatus(false), even when no
 * dialog was open.
 */
public class BlockDialogYesClickListener implements android.view.View.OnClickListener {
  public final ProfileFragment fragment;

  public BlockDialogYesClickListener(ProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (fragment.alertDialog != null && fragment.alertDialog.isShowing())
      fragment.alertDialog.dismiss();
    // The false argument is always passed; this listener never sends true.
    fragment.updateBlockStatus(false);
  }
}
