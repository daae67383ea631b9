package com.example.vodfinal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the stub backend's replies have been handled and done holds. */
final class Wait {
    /**
     * Starts an activity as the device would. Robolectric creates a manifest provider only when
     * its authority is asked for, so Picasso's, which gives Picasso.get() its context, is made here.
     */
    static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.blessing.vod.com.squareup.picasso");
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Taps a list row as a finger does, so that the list's RecyclerItemClickListener sees it. */
    static void tap(RecyclerView list, int position) {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
