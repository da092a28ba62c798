/*
 * Checks the first-run guide pager and the login screen. The guide test idles the looper so the
 * pager lays out its pages. It then looks among them for the one image with a click listener,
 * which exists only once the last page is shown. Tapping that image stores the splash flag, starts
 * login and finishes the guide. The login tests cover the empty-field toasts, a sign-in that
 * stores the user id and opens home, and a wrong password whose API message shows in a tip dialog
 * while nothing is stored.
 */
package com.telrovex.business.start;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.HomeActivity;
import com.telrovex.business.ui.activity.LoginActivity;
import com.telrovex.business.ui.activity.NewForgetPassWordActivity;
import com.telrovex.business.ui.activity.SplashActivity;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.view.TipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guide pages and the login. */
@RunWith(RobolectricTestRunner.class)
public class GuideAndLoginTest extends ApiTestCase {

    @Test
    public void guideHasThreePagesAndTheLastOpensLogin() {
        SplashActivity guide = Robolectric.setupActivity(SplashActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp_splash_image);
        assertEquals(3, pager.getAdapter().getCount());
        // Before the jump, no held page has a clickable image: the pager holds only the first page
        // and its neighbour, not the last page.
        ShadowLooper.idleMainLooper();
        assertNull(lastPage(pager));
        pager.setCurrentItem(2);
        // Idling lets the pager create and lay out the last page after the jump.
        ShadowLooper.idleMainLooper();
        lastPage(pager).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferencesUtil.getBoolean("splash", false));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void loginRefusesEmptyFieldsThenSignsInAndOpensHome() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Empty fields are refused in order, phone first and then password, each with its own
        // toast.
        login.findViewById(R.id.tv_login_sure).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000001");
        login.findViewById(R.id.tv_login_sure).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_login_password)).setText("secret");
        login.findViewById(R.id.tv_login_sure).performClick();
        waitFor(login::isFinishing);
        // The sign-in sends the typed password, home is the next screen started, and the user id
        // 1001 is stored under "ui".
        assertEquals("secret", request("user/loginUsePwd").params.get("password").get(0));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1001", PreferencesUtil.getString("ui", true));

        login.findViewById(R.id.tv_login_forget).performClick();
        assertEquals(NewForgetPassWordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** The guide page that takes a tap (only the last one does), among the pages the pager holds. */
    private static View lastPage(ViewPager pager) {
        // Walks only the child views the pager currently holds, so a null result means the last
        // page has not been created yet.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View image = pager.getChildAt(i).findViewById(R.id.iv_splash_layout_image);
            if (image.hasOnClickListeners()) {
                return image;
            }
        }
        return null;
    }

    @Test
    public void wrongPasswordShowsTheApiMessage() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("wrong");
        login.findViewById(R.id.tv_login_sure).performClick();
        // A failed login reports through a TipDialog that appears once the answer arrives, so the
        // test waits for that dialog type.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipDialog);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("账号或密码错误", Ui.text(tip, R.id.tv_layout_tip_content));
        assertFalse(login.isFinishing());
        // After the failed login the screen stays open and the stored id stays empty.
        assertEquals("", PreferencesUtil.getString("ui", true));
    }
}
