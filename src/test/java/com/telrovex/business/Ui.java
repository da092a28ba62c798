package com.telrovex.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** What a user touches and reads in the screen tests: screens opened with extras, rows, taps, pulls, texts, picker wheels; and what the app sent. */
public final class Ui {

    public static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Bundle extra(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** The row at position, laid out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        layOut(list, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(View view, int maxHeight) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** A tap, then the main looper runs what it posted (ButterKnife takes taps again only after that). */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** As tap, but the main looper first runs what is already pending, so the tap comes after it (the store tests tap so). */
    public static void tapWhenIdle(View view) {
        ShadowLooper.idleMainLooper();
        tap(view);
    }

    /** A finger pull on a refresh layout: down refreshes, up (at the end of the list) loads more. */
    public static void pull(View layout, boolean down) {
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

    /** The text of the TextView with this id inside parent (a row, a dialog's decor view...). */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** Every visible text inside the view, in layout order; a list is laid out on a phone-sized screen first (all its rows). */
    public static List<String> texts(View view) {
        if (view instanceof RecyclerView) {
            layOut(view, 20000);
        }
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of the dialog shown last, or none. */
    public static List<String> dialog() {
        return ShadowDialog.getLatestDialog() == null ? new ArrayList<>()
                : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Lets the app's delayed steps (timers on the main thread) come 100 ms nearer; true, to sit in a waitFor condition. */
    public static boolean tick() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return true;
    }

    /** The wheels of a picker dialog, in order. */
    public static List<NumberPicker> wheels(Dialog dialog) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        return wheels;
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /**
     * The first request to a path ending in pathEnd among those the stand-in got after the first
     * mark ones (mark: server.requests().size() taken before acting), so another test's request to
     * the same path doesn't count.
     */
    public static StubServer.Hit sentAfter(int mark, String pathEnd) {
        StubServer.Hit[] hit = new StubServer.Hit[1];
        ApiTestCase.waitFor(() -> {
            List<StubServer.Hit> hits = ApiTestCase.server.requests();
            for (int i = mark; hit[0] == null && i < hits.size(); i++) {
                if (hits.get(i).path.endsWith(pathEnd)) {
                    hit[0] = hits.get(i);
                }
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    /** How many requests the app has sent to paths ending with pathEnd so far. */
    public static long count(String pathEnd) {
        ShadowLooper.idleMainLooper();
        return ApiTestCase.server.requests().stream().filter(hit -> hit.path.endsWith(pathEnd)).count();
    }

    private Ui() {
    }
}
