package com.telrovex.business.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** What a user touches and reads: screens opened with their callers' extras, rows, taps, texts. */
final class Ui {

    static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Bundle extra(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** The row at position, laid out on a phone-sized screen. */
    static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap, then the main looper runs what it posted (ButterKnife takes taps again only after that). */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A finger pull on a refresh layout: down refreshes, up (at the end of the list) loads more. */
    static void pull(View layout, boolean down) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1800);
        for (int i = 0; !down && i < ((ViewGroup) layout).getChildCount(); i++) {
            ((ViewGroup) layout).getChildAt(i).scrollBy(0, 100000);
        }
        float[] ys = down ? new float[]{100, 130, 700, 700} : new float[]{1500, 1470, 800, 800};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(time, time + i * 10, actions[i], 500, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** How many requests the app has sent to paths ending with pathEnd so far. */
    static long count(StubServer server, String pathEnd) {
        ShadowLooper.idleMainLooper();
        return server.requests().stream().filter(hit -> hit.path.endsWith(pathEnd)).count();
    }

    private Ui() {
    }
}
