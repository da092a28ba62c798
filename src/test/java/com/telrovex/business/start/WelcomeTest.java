/*
 * Drives the first-start screens under Robolectric against the StubServer kept in the inherited
 * server field: the agreement dialog and its one-time acceptance, where the welcome screen jumps
 * depending on the stored flags and sign-in, the maintenance notice, and the update dialog. jumpTo
 * advances the app until a chosen screen is started. withData swaps in a server that serves one
 * JSON file, so each test controls a single answer while every other path returns 404.
 */
package com.telrovex.business.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.other.PushService;
import com.telrovex.business.ui.activity.HomeActivity;
import com.telrovex.business.ui.activity.LoginActivity;
import com.telrovex.business.ui.activity.MipushTestActivity;
import com.telrovex.business.ui.activity.SplashActivity;
import com.telrovex.business.ui.activity.WelcomeActivity;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.view.AuthorizationDialog;
import com.telrovex.business.view.DownLoadDialog;
import com.telrovex.business.view.NewMaintainMsgDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First start: the agreement, the maintenance notice, the version check and the timed jump. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest extends ApiTestCase {

    /** Lets the app's timers run, in steps, until it starts the screen (its answers come meanwhile). */
    static Intent jumpTo(Activity activity, Class<?> screen) {
        // A one-slot array holds the match because the lambda passed to waitFor cannot assign a
        // local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Ui.tick();
            Intent next;
            // getNextStartedActivity removes each intent it returns, so the loop drains every
            // start since the last poll and keeps the one for the wanted screen; intents for other
            // screens are dropped.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            // Polling stops once any poll has found a match; a later poll keeps the earlier match
            // even if it finds nothing new.
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void agreementIsAcceptedOnceThenTheGuideOpens() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AuthorizationDialog);
        // Pressing this button before the agreement box is ticked only shows the reminder toast
        // and leaves the dialog open; after yesUserLy is clicked, the same button closes it.
        agreement.findViewById(R.id.leftTv).performClick();
        assertEquals("请先确认及勾选《用户协议》及《隐私政策》", ShadowToast.getTextOfLatestToast());
        agreement.findViewById(R.id.yesUserLy).performClick();
        agreement.findViewById(R.id.leftTv).performClick();
        assertFalse(agreement.isShowing());
        // Accepting initializes push, which starts the app's push service.
        assertEquals(PushService.class.getName(), shadowOf(welcome.getApplication()).getNextStartedService().getComponent().getClassName());
        // Accepting also leads to the version check, which is sent with appType 1.
        assertEquals("1", request("android/getUpdateVersionInfo").params.get("appType").get(0));
        jumpTo(welcome, SplashActivity.class);
        assertTrue(welcome.isFinishing());

        // the next start shows no agreement
        int shown = ShadowDialog.getShownDialogs().size();
        // Counting the shown dialogs before the second launch lets the check prove that it adds
        // none, because the acceptance was kept.
        Robolectric.setupActivity(WelcomeActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void afterTheGuideGoesToLoginOrWhenSignedInHome() throws Exception {
        // With both stored flags true the welcome screen skips the agreement and goes to
        // LoginActivity; once signIn has run, the same start goes to HomeActivity instead.
        PreferencesUtil.putBoolean("Auth", true);
        PreferencesUtil.putBoolean("splash", true);
        jumpTo(Robolectric.setupActivity(WelcomeActivity.class), LoginActivity.class);
        signIn();
        jumpTo(Robolectric.setupActivity(WelcomeActivity.class), HomeActivity.class);
    }

    @Test
    public void notificationClickScreenOpensHomeAfterItsTimer() throws Exception {
        signIn();
        // MipushTestActivity starts HomeActivity only after its own timer, which jumpTo lets run.
        jumpTo(Robolectric.setupActivity(MipushTestActivity.class), HomeActivity.class);
    }

    @Test
    public void maintenanceNoticeStopsTheStart() throws Exception {
        // Only the notice path is served here, so any other request made during this start gets a
        // 404.
        withData("app/updateTips/queryUpdateTips.json", "{\"code\":200,\"data\":{\"title\":\"系统维护\","
                + "\"content\":\"今晚升级服务器\",\"version\":\"3.4.1\",\"endTime\":1797465600000}}", () -> {
            PreferencesUtil.putBoolean("Auth", true);
            Robolectric.setupActivity(WelcomeActivity.class);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewMaintainMsgDialog);
            NewMaintainMsgDialog notice = (NewMaintainMsgDialog) ShadowDialog.getLatestDialog();
            assertEquals("系统维护", Ui.text(notice.mView, R.id.title));
            assertEquals("今晚升级服务器", Ui.text(notice.mView, R.id.content));
            assertEquals("版本号：V3.4.1", Ui.text(notice.mView, R.id.versionTv));
        });
    }

    @Test
    public void newerVersionShowsTheDownloadDialogAndRefusesABadPackage() throws Exception {
        // The version answer with masterVer 3.4.1 and mustBe 0 is the only file served, so the
        // download itself finds no package.
        withData("app/store/v340/android/getUpdateVersionInfo.json", "{\"code\":200,\"data\":{\"assistVer\":\"341\","
                + "\"masterVer\":\"3.4.1\",\"mustBe\":0,\"description\":\"新增外卖单\","
                + "\"downUrl\":\"https://api.merchant-platform.example/app/download/business-3.4.1.apk\"}}", () -> {
            PreferencesUtil.putBoolean("Auth", true);
            Robolectric.setupActivity(WelcomeActivity.class);
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof DownLoadDialog);
            // the notice's and getTp's answers (404s here) each toast; getTp's may come after the version's,
            // so both come before the download, whose toast is then the latest
            waitFor(() -> ShadowToast.shownToastCount() == 2);
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("3.4.1 更新内容:", Ui.text(update, R.id.tv_version_title));
            assertEquals("新增外卖单", Ui.text(update, R.id.tv_content));
            update.findViewById(R.id.tv_start_upload).performClick();
            // Half a second of main-looper time lets the click's posted work start the download
            // before its request is awaited.
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            request("app/download/business-3.4.1.apk");
            // The download path has no file on the server, so the app gets a 404 and shows the
            // package error; the start button stays visible.
            waitFor(() -> "下载安装包错误".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(update.findViewById(R.id.tv_start_upload).isShown());
        });
    }

    /** Runs the body against a stand-in whose data is this one file (no file: 404). */
    private static void withData(String path, String json, Runnable body) throws Exception {
        // Each call writes its one file into a fresh temporary directory laid out like the API
        // paths, so the file is found at exactly the given path.
        Path dir = Files.createTempDirectory("api");
        Files.createDirectories(dir.resolve(path).getParent());
        Files.write(dir.resolve(path), json.getBytes("UTF-8"));
        StubServer main = server;
        // The shared server is kept aside and api.base is pointed at the new one; the finally
        // block stops the new server and restores both even when the body throws, so later tests
        // see the shared server again.
        server = StubServer.start(dir, 0);
        System.setProperty("api.base", server.base());
        try {
            body.run();
        } finally {
            server.stop();
            server = main;
            System.setProperty("api.base", server.base());
        }
    }
}
