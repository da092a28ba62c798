package com.telrovex.business.store;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.AboutUsActivity;
import com.telrovex.business.ui.activity.DeskCodeLIstActivity;
import com.telrovex.business.ui.activity.ShopTempActivity;
import com.telrovex.business.ui.activity.WebActivity;
import com.telrovex.business.ui.activity.WebAllShapeActivity;
import com.telrovex.business.util.JavaScriptFunction;
import com.telrovex.business.webbean.ShopTempInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    @Test
    public void helpPageLoadsItsUrlAndThePageClosesIt() {
        DeskCodeLIstActivity list = Robolectric.setupActivity(DeskCodeLIstActivity.class);
        Ui.tap(list.findViewById(R.id.tv_activity_actionbar_right));
        Intent help = shadowOf(list).getNextStartedActivity();
        WebAllShapeActivity page = Robolectric.buildActivity(WebAllShapeActivity.class, help).setup().get();
        WebView web = page.findViewById(R.id.wv_web_web);
        assertEquals("扫码下单配置说明", Ui.text(page, R.id.tv_activity_actionbar_title));
        assertEquals("https://api.merchant-platform.example/html/scan_store_config.html", shadowOf(web).getLastLoadedUrl());
        ((JavaScriptFunction) shadowOf(web).getJavascriptInterface("android")).BusinessCooperationBack();
        assertTrue(page.isFinishing());
    }

    @Test
    public void agreementFromAboutUsTitledByThePage() {
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        Ui.tap(about.findViewById(R.id.tv_about_agreement));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.wv_web_web);
        assertEquals("https://api.merchant-platform.example/html/store_agreement.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "商家入驻协议");
        assertEquals("商家入驻协议", Ui.text(page, R.id.tv_activity_actionbar_title));
    }

    @Test
    public void goodsSchemePageEndsThroughItsBridge() {
        ShopTempActivity page = Robolectric.setupActivity(ShopTempActivity.class);
        WebView web = find((LinearLayout) page.findViewById(R.id.new_web));
        assertEquals("https://api.merchant-platform.example/html/shop_temp.html?userId=1001", shadowOf(web).getLastLoadedUrl());
        ((ShopTempInfo) shadowOf(web).getJavascriptInterface("android")).InheritEnd();
        assertTrue(page.isFinishing());
    }

    private static WebView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) {
                return (WebView) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                WebView web = find((ViewGroup) group.getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }
}
