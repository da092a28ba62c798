/*
 * Exercises JsonObjectCallback through a real OkGo request to the stub server. The login request
 * must show a LoadingDialog on the main thread's next turn and hide it once the answer arrives.
 * Its parsed body and the sent form fields are then checked. A second request goes to a path the
 * server does not answer, so the callback's error path must toast the failure and leave the dialog
 * hidden.
 */
package com.telrovex.business.other.networkcallback;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.business.ApiTestCase;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A request as every screen makes it: OkGo with the app's URL, a JsonObjectCallback with a context. */
@RunWith(RobolectricTestRunner.class)
public class JsonObjectCallbackTest extends ApiTestCase {

    @Test
    public void showsLoadingUntilTheAnswerAndToastsAFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<JSONObject> body = new AtomicReference<>();
        // Tagging with the activity ties the request to it for OkGo's cancel-by-tag, and the
        // callback's context is what lets it show the loading dialog.
        OkGo.<JSONObject>post(UrlUtil.getLoginUsePwdURL())
                .tag(activity)
                .params("username", "shop1001")
                .params("password", "secret")
                .execute(new JsonObjectCallback(activity) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        body.set(response.body());
                    }
                });
        // As in OkGo, onStart and the call come on the main thread's next turn.
        shadowOf(Looper.getMainLooper()).runOneTask();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertTrue(loading.isShowing());

        // Waits until the answer is delivered; by then the callback must already have hidden the
        // dialog, as checked below.
        waitFor(() -> body.get() != null);
        assertEquals(200, body.get().getIntValue("code"));
        assertEquals("stub-token-1001", body.get().getJSONObject("data").getString("token"));
        assertFalse(loading.isShowing());
        // The server recorded the full path UrlUtil built for login, with POST and both form
        // fields.
        StubServer.Hit hit = request("/app/store/v340/user/loginUsePwd");
        assertEquals("POST", hit.method);
        assertEquals("shop1001", hit.params.get("username").get(0));
        assertEquals("secret", hit.params.get("password").get(0));

        // No screen asks for a user's address, so the stand-in has no answer for it: a 404.
        AtomicReference<Response<JSONObject>> error = new AtomicReference<>();
        OkGo.<JSONObject>get(UrlUtil.getUserAddressURL())
                .params("userId", 1001)
                .execute(new JsonObjectCallback(activity) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // super.onError runs before the reference is set, so the toast and the
                        // dialog dismissal checked below have already happened once the wait ends.
                        super.onError(response);
                        error.set(response);
                    }
                });
        waitFor(() -> error.get() != null);
        assertEquals("请求数据失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The integer parameter arrives at the server as the string "1001".
        assertEquals("1001", request("/user/getUserAddressByUserId").params.get("userId").get(0));
    }
}
