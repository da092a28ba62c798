package com.telrovex.business.marketing;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import stubserver.StubServer;

/** What a user touches: a list's row as laid out on a phone-sized screen, and a tap; and what the app sent after it. */
final class Ui {

    static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap, then the main looper runs what it posted (ButterKnife takes taps again only after that). */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The first request to a path ending in pathEnd among those the stand-in got after the first
     * mark ones (mark: its request count taken before the tap), so another test's request to the
     * same path doesn't count.
     */
    static StubServer.Hit sentAfter(StubServer server, int mark, String pathEnd) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            List<StubServer.Hit> hits = server.requests();
            for (int i = mark; i < hits.size(); i++) {
                if (hits.get(i).path.endsWith(pathEnd)) {
                    return hits.get(i);
                }
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        throw new AssertionError("no request to " + pathEnd);
    }

    /**
     * Lets the screens finish what the test's last taps started (reloads after a save, say): runs
     * the main looper until the stand-in has had no new request for 300 ms, so no answer of this
     * test reaches the next one.
     */
    static void settle(StubServer server) throws InterruptedException {
        int seen = -1;
        int quiet = 0;
        long end = System.currentTimeMillis() + 10000;
        while (quiet < 6 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            int now = server.requests().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
        ShadowLooper.idleMainLooper();
    }

    private Ui() {
    }
}
