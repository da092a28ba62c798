package com.telrovex.business;

import com.alibaba.fastjson.JSON;
import com.telrovex.business.util.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

import static org.junit.Assert.fail;

/**
 * Base of the screen tests: the API stand-in serves stubs/server/data, and the app's requests are
 * pointed at it through the api.base setting.
 */
public abstract class ApiTestCase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(Paths.get("stubs/server/data"), 0);
            System.setProperty("api.base", server.base());
        }
    }

    @Before
    public void clearRequests() throws Exception {
        server.clear();
        // ButterKnife lets one click through per main-loop turn; a test that ended right after a
        // click leaves it shut, as the turn that opens it again never came.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Lets the screens finish what the test started (a reload after a save, say): runs the main
     * looper until the stand-in has had no new request for 300 ms, so no answer reaches the next test.
     */
    @After
    public void settle() throws InterruptedException {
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

    /** Stores what a sign-in stores: the user id ("ui") and the user ("u"), from the login answer. */
    protected static void signIn() throws Exception {
        String login = new String(Files.readAllBytes(Paths.get("stubs/server/data/app/store/v340/user/loginUsePwd.json")), "UTF-8");
        String user = JSON.parseObject(login).getString("data");
        PreferencesUtil.putString("ui", JSON.parseObject(user).getString("id"), true);
        PreferencesUtil.putString("u", user, true);
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads), 30 s at most (CI machines may be slow). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the app's request whose path ends with pathEnd and returns the last one; its answer reaches the screen later (waitFor that). */
    protected static StubServer.Hit request(String pathEnd) {
        StubServer.Hit[] hit = new StubServer.Hit[1];
        waitFor(() -> {
            List<StubServer.Hit> hits = server.requests();
            for (int i = hits.size() - 1; i >= 0; i--) {
                if (hits.get(i).path.endsWith(pathEnd)) {
                    hit[0] = hits.get(i);
                    return true;
                }
            }
            return false;
        });
        return hit[0];
    }
}
