/*
 * Shows MarqueeTextAdapter items in a horizontal list that steps one item forward every
 * SCROLL_PAUSE_DELAY ms, and can blink by toggling its visibility. start runs on attach and
 * launches threads that only sleep and post messages; the handler acts on each message. stop runs
 * on detach and sets the run flag those threads check. Move events are swallowed, so the list
 * cannot be dragged.
 */
package com.syretro.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

public class MarqueeTextView extends RecyclerView {
    public static final int HANDLER_MESSAGE_ID_SCROLL = 1;
    public static final int HANDLER_MESSAGE_ID_TWINK = 2;
    public LinearLayoutManager linearLayoutManager;
    public MarqueeTextAdapter mAdapter;
    /**
     * The current run's flag; true means no run is active, so it starts true and start swaps in a
     * new false flag.
     */
    public AtomicBoolean shouldStop = new AtomicBoolean(true);
    public int mCurrentScrollPosition;
    /**
     * new Handler() binds to the looper of the constructing thread, so scrolling and visibility
     * changes run there, not on the worker threads.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_MESSAGE_ID_SCROLL:
                    // Wraps to 0 only after passing endPosition - 1, which is Integer.MAX_VALUE -
                    // 1 once items exist.
                    int pos = mCurrentScrollPosition > (endPosition - 1) ? 0 :
                            mCurrentScrollPosition + 1;
                    smoothScrollToPosition(pos);
                    mCurrentScrollPosition = pos;
                    break;
                case HANDLER_MESSAGE_ID_TWINK:
                    MarqueeTextView.this.setVisibility(MarqueeTextView.this.getVisibility() == View.GONE
                            ? View.VISIBLE : View.GONE);
                    break;
            }
        }
    };

    public static final long SCROLL_PAUSE_DELAY = 4500L;
    public int endPosition;
    public boolean isTwinkling;
    public Context context;

    public MarqueeTextView(Context context) {
        super(context);
        this.context = context;
        initViewAndAdapter();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViewAndAdapter();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViewAndAdapter();
    }

    public void addTextItem(String str, int color, boolean isBold, boolean twinkle) {
        // Read only in start, so a value set after attach applies at the next start.
        this.isTwinkling = twinkle;

        mAdapter.addText(new MarqueeTextAdapter.MarqueeTextItem(str, color, isBold));
        // getItemCount is 0 or Integer.MAX_VALUE, so this is Integer.MAX_VALUE - 1 once any item
        // exists, not the real count minus one.
        endPosition = mAdapter.getItemCount() - 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Moves are marked handled without reaching RecyclerView; down and up still dispatch.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    public void initViewAndAdapter() {

        setHasFixedSize(true);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false);
        setLayoutManager(linearLayoutManager);
        mAdapter = new MarqueeTextAdapter();
        setAdapter(mAdapter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void start() {
        if (shouldStop.get()) {

            // A fresh flag per run means stop ends only this run's threads; earlier threads keep
            // their own flag, already true.
            final AtomicBoolean runFlag = new AtomicBoolean(false);
            shouldStop = runFlag;
            Thread pageSwitchThread = new Thread() {
                @Override
                public void run() {
                    // The flag is checked before each sleep, so a stop during a sleep lets one
                    // more message through.
                    while (!runFlag.get()) {
                        try {
                            Thread.sleep(SCROLL_PAUSE_DELAY);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message msg = handler.obtainMessage();
                        msg.what = HANDLER_MESSAGE_ID_SCROLL;
                        msg.sendToTarget();
                    }
                }
            };

            pageSwitchThread.start();

            if (isTwinkling) {
                Thread twinkleThread = new Thread() {
                    @Override
                    public void run() {
                        while (!runFlag.get()) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            Message msg = handler.obtainMessage();
                            msg.what = HANDLER_MESSAGE_ID_TWINK;
                            msg.sendToTarget();
                        }
                    }
                };
                twinkleThread.start();
            }
        }
    }

    public void stop() {
        shouldStop.set(true);
    }
}
