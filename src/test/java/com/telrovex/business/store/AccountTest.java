/*
 * Exercises the account screens under Robolectric with a user signed in, checking both the screens
 * and the requests the StubServer records. Both password changes pass through the same steps. The
 * settings row opens the SMS screen, and its code request and tip are awaited. The checked code
 * then leads to the input screen, and a success dialog followed by two seconds of main-looper time
 * ends the flow. tipShown lets waits poll the latest dialog for a given tip without failing while
 * no tip is open.
 */
package com.telrovex.business.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.HomeActivity;
import com.telrovex.business.ui.activity.InputWordActivity;
import com.telrovex.business.ui.activity.LoginActivity;
import com.telrovex.business.ui.activity.ModifyWordActivity;
import com.telrovex.business.ui.activity.NewForgetPassWordActivity;
import com.telrovex.business.ui.activity.UserSettingActivity;
import com.telrovex.business.util.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ApiTestCase {

    /**
     * signIn runs before every test, so each one starts with the account already logged in.
     */
    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    /** Whether the latest dialog is a tip with this text. */
    private static boolean tipShown(String text) {
        Dialog latest = ShadowDialog.getLatestDialog();
        // False while no dialog exists or the latest one is not a tip, so waitFor can poll this
        // from before the dialog appears.
        return latest != null && latest.findViewById(R.id.tv_layout_tip_content) != null
                && text.equals(Ui.text(latest, R.id.tv_layout_tip_content));
    }

    /** The user settings screen opens the SMS step for the login (true) or pay password. */
    private ModifyWordActivity smsStep(UserSettingActivity settings, int row) {
        Ui.tapWhenIdle(settings.findViewById(row));
        // The SMS screen is built from the intent the settings screen started, so it receives the
        // same extras the app passes.
        ModifyWordActivity sms = Robolectric.buildActivity(ModifyWordActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The phone shows masked, keeping the first three and last four digits of 13800000001.
        assertEquals("138****0001", Ui.text(sms, R.id.tv_modifyword_phone));
        Ui.tapWhenIdle(sms.findViewById(R.id.tv_modifyword_getCode));
        assertEquals("android", request("/app/notice/v340/sms/byIphoneToCode").params.get("type").get(0));
        // the answer's tip comes before the next step, so a later tip is the latest dialog
        waitFor(() -> tipShown("验证码已发送！"));
        return sms;
    }

    @Test
    public void loginPasswordChangedAfterSmsCode() throws InterruptedException {
        // As users go: the mine tab stores its user-info answer as "u", then its menu opens the user settings.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Tapping the mine tab loads the user info; waiting for the shop name makes sure it has
        // arrived before the menu is used.
        Ui.tapWhenIdle(home.get().findViewById(R.id.ll_home_mine));
        waitFor(() -> "鲜果小铺".equals(Ui.text(home.get(), R.id.tv_home_mine_shopName)));
        Ui.row(home.get().findViewById(R.id.rv_home_mine_list), 4).performClick();
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        settle();
        home.pause().stop().destroy();
        ModifyWordActivity sms = smsStep(settings, R.id.rl_usersetting_loginWord);
        ((EditText) sms.findViewById(R.id.et_modifyword_code)).setText("123456");
        Ui.tapWhenIdle(sms.findViewById(R.id.tv_modifyword_next));
        // The code check sends the full phone number, not the masked one shown.
        Map<String, List<String>> sent = request("/app/notice/v340/sms/checkIphoneCode").params;
        assertEquals("13800000001", sent.get("phone").get(0));
        // The SMS screen finishes only after the code is accepted, so its next intent is read
        // after that.
        waitFor(sms::isFinishing);

        InputWordActivity input = Robolectric.buildActivity(InputWordActivity.class, shadowOf(sms).getNextStartedActivity()).setup().get();
        assertEquals("修改登录密码", Ui.text(input, R.id.tv_activity_actionbar_title));
        ((EditText) input.findViewById(R.id.et_inputword_password)).setText("newpass88");
        ((EditText) input.findViewById(R.id.et_inputword_confirm)).setText("newpass88");
        Ui.tapWhenIdle(input.findViewById(R.id.tv_inputword_sure));
        assertEquals("android", request("/app/store/v340/user/modifyUserLoginPassWord").params.get("type").get(0));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_success_dialog_desc) != null);
        // Two seconds of main-looper time let the success dialog's delayed step run, after which
        // the app signs out.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // signed out: back to the login screen
        assertEquals(LoginActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
        // The stored ui value reads empty after the sign-out.
        assertEquals("", PreferencesUtil.getString("ui", true));
    }

    @Test
    public void payPasswordSetWithItsOwnEndpoint() {
        UserSettingActivity settings = Robolectric.setupActivity(UserSettingActivity.class);
        ModifyWordActivity sms = smsStep(settings, R.id.rl_usersetting_payWord);
        ((EditText) sms.findViewById(R.id.et_modifyword_code)).setText("654321");
        Ui.tapWhenIdle(sms.findViewById(R.id.tv_modifyword_next));
        waitFor(sms::isFinishing);
        InputWordActivity input = Robolectric.buildActivity(InputWordActivity.class, shadowOf(sms).getNextStartedActivity()).setup().get();
        assertEquals("修改提现密码", Ui.text(input, R.id.tv_activity_actionbar_title));
        ((EditText) input.findViewById(R.id.et_inputword_password)).setText("135790");
        ((EditText) input.findViewById(R.id.et_inputword_confirm)).setText("135790");
        Ui.tapWhenIdle(input.findViewById(R.id.tv_inputword_sure));
        // Asserting the hit proves that the pay password goes to its own endpoint; unlike the
        // login password, this flow ends by finishing the input screen, not by signing out.
        request("/app/store/v340/user/modifyUserPayPwdByUserId");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_success_dialog_desc) != null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitFor(input::isFinishing);
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        UserSettingActivity settings = Robolectric.setupActivity(UserSettingActivity.class);
        ModifyWordActivity sms = smsStep(settings, R.id.rl_usersetting_loginWord);
        ((EditText) sms.findViewById(R.id.et_modifyword_code)).setText("0000");
        Ui.tapWhenIdle(sms.findViewById(R.id.tv_modifyword_next));
        waitFor(() -> tipShown("验证码错误"));
        assertFalse(sms.isFinishing());
        assertNull(shadowOf(sms).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordReset() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000001");
        // The phone typed on the login screen is carried into the reset screen.
        Ui.tapWhenIdle(login.findViewById(R.id.tv_login_forget));
        Intent forget = shadowOf(login).getNextStartedActivity();
        NewForgetPassWordActivity activity = Robolectric.buildActivity(NewForgetPassWordActivity.class, forget).setup().get();
        assertEquals("13800000001", Ui.text(activity, R.id.userPhone));
        ((EditText) activity.findViewById(R.id.code)).setText("246810");
        ((EditText) activity.findViewById(R.id.userNewPwd)).setText("abc12345");
        ((EditText) activity.findViewById(R.id.againUserNewPwd)).setText("abc12345");
        Ui.tapWhenIdle(activity.findViewById(R.id.tv_respassword));
        StubServer.Hit reset = request("/app/consumer/v340/modificationAccountPassword");
        // The reset is a POST that carries the mobile number and the new password as typed.
        assertEquals("POST", reset.method);
        Map<String, List<String>> sent = reset.params;
        assertEquals("13800000001", sent.get("mobile").get(0));
        assertEquals("abc12345", sent.get("newPassword").get(0));
        waitFor(activity::isFinishing);
    }

    @Test
    public void avatarAndAlipayBindingShownThenLogOut() throws Exception {
        UserSettingActivity settings = Robolectric.setupActivity(UserSettingActivity.class);
        // Waiting for the bound label makes sure the binding answer has been shown before the
        // masked nickname and the hidden change row are checked.
        waitFor(() -> "已绑定".equals(Ui.text(settings, R.id.isBind)));
        assertEquals("李*", Ui.text(settings, R.id.tv_alipay_nickname));
        assertEquals(View.GONE, settings.findViewById(R.id.ll_bind_alipay_modif).getVisibility());

        Ui.tapWhenIdle(settings.findViewById(R.id.rl_usersetting_icon));
        String path = StoreSettingTest.picture();
        // Instead of running a picker, the settings screen is handed a result in the picker's
        // form: the started intent, RESULT_OK and a one-item LocalMedia list under
        // EXTRA_RESULT_SELECTION.
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(new LocalMedia(path, path)))));
        // Receiving the result starts the upload, sent with userId 1001.
        assertEquals("1001", request("/app/store/v340/user/updateUserHeadImg").params.get("userId").get(0));
        waitFor(() -> tipShown("头像修改成功"));

        Ui.tapWhenIdle(settings.findViewById(R.id.tv_usersetting_loginOut));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The logout asks for confirmation first; only the confirm button leads to the login
        // screen.
        Ui.tapWhenIdle(confirm.findViewById(R.id.tv_layout_warning_sure));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PreferencesUtil.getString("ui", true));
        waitFor(settings::isFinishing);
    }
}
