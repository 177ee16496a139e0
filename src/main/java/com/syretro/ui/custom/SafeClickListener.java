/*
 * Debounces clicks: onClick forwards to the subclass's onSafeClick only when 1500 ms of
 * elapsedRealtime have passed since the last forwarded click.
 */
package com.syretro.ui.custom;

import android.os.SystemClock;
import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {
    public static final int DEFAULT_INTERVAL = 1500;

    public long lastTimeClicked = 0;

    @Override
    public void onClick(View v) {
        if ((SystemClock.elapsedRealtime() - lastTimeClicked) < DEFAULT_INTERVAL) {
            return;
        }

        lastTimeClicked = SystemClock.elapsedRealtime();
        onSafeClick(v);
    }

    public abstract void onSafeClick(View v);
}
