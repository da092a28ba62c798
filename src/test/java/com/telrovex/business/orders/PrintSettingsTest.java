package com.telrovex.business.orders;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.NewCapture2Activity;
import com.telrovex.business.ui.activity.NewetPrintActivity;
import com.telrovex.business.ui.activity.ReturnNewetPrintActivity;
import com.telrovex.business.ui.activity.SetPrint2Activity;
import com.telrovex.business.ui.activity.SetPrintActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrintSettingsTest extends ApiTestCase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    @Test
    public void switchesAutoPrintOff() {
        SetPrintActivity activity = Ui.open(SetPrintActivity.class, null);
        waitFor(() -> Ui.text(activity, R.id.m_address).equals("printerProd1001"));
        Ui.tap(activity.findViewById(R.id.iv_storesetting_isprint));
        assertEquals("0", request("/user/addShoppingStoreInfo").params.get("autoPrint").get(0));
        waitFor(() -> shadowOf(((ImageView) activity.findViewById(R.id.iv_storesetting_isprint)).getDrawable())
                .getCreatedFromResId() == R.drawable.site_select_default);
    }

    @Test
    public void bindsACloudPrinterByNumberAndKey() {
        SetPrintActivity settings = Ui.open(SetPrintActivity.class, null);
        Ui.tap(settings.findViewById(R.id.tobindmac));
        request("/user/forAuthorization");
        waitFor(() -> shadowOf(settings).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(settings).getNextStartedActivityForResult().intent;
        SetPrint2Activity bind = Robolectric.buildActivity(SetPrint2Activity.class, next).setup().get();

        long binds = Ui.count(server, "/feiEBindingDevice");
        ((EditText) bind.findViewById(R.id.key)).setText("k9x2");
        Ui.tap(bind.findViewById(R.id.upData));
        assertEquals("请输入设备编号", ShadowToast.getTextOfLatestToast());
        assertEquals(binds, Ui.count(server, "/feiEBindingDevice"));

        ((EditText) bind.findViewById(R.id.sn)).setText(" 918500123 ");
        Ui.tap(bind.findViewById(R.id.upData));
        Map<String, List<String>> sent = request("/user/feiEBindingDevice").params;
        assertEquals("918500123", sent.get("sn").get(0));
        assertEquals("k9x2", sent.get("key").get(0));
        waitFor(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
    }

    @Test
    public void bindsANetworkPrinterFromItsScannedCode() {
        // The back-kitchen printer: none bound yet, the network types are offered.
        ReturnNewetPrintActivity activity = Ui.open(ReturnNewetPrintActivity.class, null);
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.printList)).getAdapter().getItemCount() == 3);
        Ui.tap(Ui.row(activity.findViewById(R.id.printList), 0));
        long binds = Ui.count(server, "/feiEBindingDevice");
        Ui.tap(activity.findViewById(R.id.savePrint));
        assertEquals("请输入设备编号", ShadowToast.getTextOfLatestToast());
        assertEquals(binds, Ui.count(server, "/feiEBindingDevice"));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Ui.tap(activity.findViewById(R.id.sracing));
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7788, scan.requestCode);
        NewCapture2Activity scanner = Robolectric.buildActivity(NewCapture2Activity.class, scan.intent).setup().get();
        ((ZBarView) scanner.findViewById(R.id.zb_scanning_scan)).handOver("918500123:k9x2");
        assertTrue(scanner.isFinishing());
        shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("918500123", ((EditText) activity.findViewById(R.id.edSn)).getText().toString());

        Ui.tap(activity.findViewById(R.id.savePrint));
        Map<String, List<String>> sent = request("/user/feiEBindingDevice").params;
        assertEquals("1", sent.get("printWay").get(0));
        assertEquals("918500123", sent.get("sn").get(0));
        assertEquals("k9x2", sent.get("key").get(0));
    }

    @Test
    public void unbindsTheNetworkPrinter() {
        NewetPrintActivity activity = Ui.open(NewetPrintActivity.class, null);
        waitFor(() -> Ui.text(activity, R.id.printerMac).equals("printerProd1001"));
        Ui.tap(activity.findViewById(R.id.unBind));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yesD));
        Map<String, List<String>> sent = request("/user/storeUntieDevice").params;
        assertEquals("printerProd1001", sent.get("sn").get(0));
    }
}
