package com.telrovex.business;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.telrovex.business.util.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test: surefire's default includes don't match it; README names the
 * command). Starts the API stand-in on stubs/server/data, launches the manifest's launcher activity
 * under Robolectric and lets the app run: its timers (the clock advances in steps), its answers
 * from the stand-in, the activities it starts. Prints each screen as it opens or changes (activity
 * and visible texts), each dialog and toast, for start.seconds of app time (default 30).
 * Every start is a first start (a new user: the agreement comes first) unless start.returning is
 * true: then the app finds what an earlier session stored (agreement accepted, guide seen, signed in).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static final long STEP_MS = 100;

    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    private final Map<Dialog, String> mDialogsSeen = new HashMap<>();
    private String mLastScreen = "";
    private Toast mLastToast;

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(Paths.get("stubs/server/data"), 0);
        System.setProperty("api.base", server.base());
        try {
            Application app = RuntimeEnvironment.getApplication();
            if (Boolean.getBoolean("start.returning")) {
                // what an earlier session left: the agreement accepted, the guide seen, signed in
                PreferencesUtil.putBoolean("Auth", true);
                PreferencesUtil.putBoolean("splash", true);
                String login = new String(Files.readAllBytes(Paths.get("stubs/server/data/app/store/v340/user/loginUsePwd.json")), "UTF-8");
                String user = JSON.parseObject(login).getString("data");
                PreferencesUtil.putString("ui", JSON.parseObject(user).getString("id"), true);
                PreferencesUtil.putString("u", user, true);
            }
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launch);
            long steps = Long.getLong("start.seconds", 30) * 1000 / STEP_MS;
            long i = 0;
            for (; i < steps && !mStack.isEmpty(); i++) {
                // Answers arrive on OkHttp's threads and are posted to the main looper: give them
                // real time, then run what is due and move the clock on.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(STEP_MS, TimeUnit.MILLISECONDS);
                // the shadow hands the latest first: open them in the order the app started them
                List<Intent> started = new ArrayList<>();
                Intent next;
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    started.add(0, next);
                }
                for (Intent intent : started) {
                    open(intent);
                }
                closeFinished();
                if (i % 5 == 4) {
                    print();
                }
            }
            print();
            System.out.println("[start] stopped after " + i * STEP_MS / 1000.0 + " s of app time"
                    + (mStack.isEmpty() ? ": no screen left open" : ""));
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        Class<? extends Activity> type = null;
        try {
            type = name == null ? null : (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // not one of the app's activities
        }
        if (type == null) {
            System.out.println("[start] outside the app: " + intent);
            return;
        }
        if (!mStack.isEmpty()) {
            top().pause().stop();
        }
        System.out.println("[start] open " + type.getSimpleName());
        mStack.add(Robolectric.buildActivity(type, intent).setup());
        mLastScreen = "";
    }

    private void closeFinished() {
        boolean topClosed = false;
        for (int i = mStack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = mStack.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == mStack.size() - 1;
                System.out.println("[start] close " + controller.get().getClass().getSimpleName());
                if (wasTop) {
                    controller.pause().stop();
                    topClosed = true;
                }
                controller.destroy();
                mStack.remove(i);
            }
        }
        if (topClosed && !mStack.isEmpty()) {
            top().restart().start().resume();
            mLastScreen = "";
        }
    }

    private ActivityController<? extends Activity> top() {
        return mStack.get(mStack.size() - 1);
    }

    private void print() {
        if (mStack.isEmpty()) {
            return;
        }
        Activity activity = top().get();
        String screen = texts(activity.getWindow().getDecorView());
        if (!screen.equals(mLastScreen)) {
            System.out.println("[screen] " + activity.getClass().getSimpleName() + ": " + screen);
            mLastScreen = screen;
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                String text = texts(dialog.getWindow().getDecorView());
                if (!text.equals(mDialogsSeen.put(dialog, text))) {
                    System.out.println("[dialog] " + dialog.getClass().getSimpleName() + ": " + text);
                }
            }
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != mLastToast) {
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
            mLastToast = toast;
        }
    }

    /** The texts a person sees: every shown TextView's text, in layout order. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim().replace('\n', ' ');
            if (!text.isEmpty()) {
                out.append(out.length() == 0 ? "" : " | ").append(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
