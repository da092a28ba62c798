package com.telrovex.business.money;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** What the user sees and does: the texts in a view or a list, a pull on a refresh layout. */
final class Screen {

    /** Every visible text inside the view, in layout order; a list is laid out on a phone-sized screen first. */
    static List<String> texts(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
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

    /** Every view of the given class inside the view, in layout order. */
    static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The texts of the dialog shown last, or none. */
    static List<String> dialog() {
        return ShadowDialog.getLatestDialog() == null ? new ArrayList<>()
                : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * A tap, then the main thread runs what it queued: ButterKnife's tap debouncing re-arms itself
     * there, and a tap left un-re-armed would swallow the next test's first tap.
     */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row view at a list position. */
    static View row(RecyclerView list, int position) {
        texts(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger pull on a refresh layout: down refreshes, up loads more. */
    static void pull(View layout, boolean down) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1800);
        // Loading more starts at the end of the list, as a user scrolls there first.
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

    private Screen() {
    }
}
