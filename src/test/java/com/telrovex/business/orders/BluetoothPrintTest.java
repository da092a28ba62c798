/*
 * Exercises Bluetooth receipt printing on Robolectric's shadow Bluetooth stack. It covers binding
 * a paired printer from the print settings, printing an accepted order over an RFCOMM socket, the
 * auto-print guard with receiver cleanup, and the device search in the back-kitchen settings.
 * pairedPrinter switches the default adapter on and bonds one named device. found then broadcasts
 * that device as a discovery result and idles the main looper so the screens' receivers run.
 * readUntil drains the socket's sink while idling the looper, so the receipt can be decoded and
 * searched as GBK text.
 */
package com.telrovex.business.orders;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.ui.activity.NewetPrintActivity;
import com.telrovex.business.ui.activity.OrderDetailActivity;
import com.telrovex.business.ui.activity.ReturnNewetPrintActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BluetoothPrintTest extends ApiTestCase {

    /**
     * Receipt bytes are decoded in GBK so the Chinese text written to the printer can be matched
     * as strings.
     */
    private static final Charset GBK = Charset.forName("GBK");

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    @Test
    public void bindsAPairedPrinterAndPrintsAnOrderOnIt() throws Exception {
        BluetoothDevice printer = pairedPrinter();

        // The print settings load the store's Bluetooth way; the search finds the paired printer.
        NewetPrintActivity settings = Ui.open(NewetPrintActivity.class, null);
        // The Bluetooth section appears only once the store's print way has loaded.
        waitFor(() -> settings.findViewById(R.id.buleBoothLy).getVisibility() == View.VISIBLE);
        found(printer);
        View row = Ui.row(settings.findViewById(R.id.buleBoothList), 0);
        assertEquals("58小票机", Ui.text(row, R.id.name));
        Ui.tap(row.findViewById(R.id.isBind));
        // The row's bind tap opens a confirm dialog, and its positive button sends the bind
        // request checked below.
        Ui.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Map<String, List<String>> sent = request("/user/feiEBindingDevice").params;
        assertEquals("2", sent.get("printWay").get(0));
        assertEquals("printerProd1001", sent.get("sn").get(0));

        // An accepted order prints its receipt on that printer.
        OrderDetailActivity detail = Ui.open(OrderDetailActivity.class, Ui.extra("orderNo", "SB1002"));
        waitFor(() -> detail.findViewById(R.id.tv_orderdetail_sure3).getVisibility() == View.VISIBLE);
        // Accepting the order both sends the print request and writes the receipt to the bound
        // printer.
        Ui.tap(detail.findViewById(R.id.tv_orderdetail_sure3));
        assertEquals("2", request("/user/feiEPrintOrder").params.get("type").get(0));

        // This UUID is the standard Bluetooth serial port profile UUID; the socket's output sink
        // holds the bytes written to the printer.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // Reading stops only after the closing line has arrived and the stream has gone quiet, so
        // bytes that follow it are included.
        String receipt = new String(readUntil(shadowOf(socket).getOutputStreamSink(), "本订单赠送积分3"), GBK);
        // The receipt opens with ESC @, the printer initialise command.
        assertArrayEquals(new byte[]{0x1B, '@'}, receipt.substring(0, 2).getBytes(GBK));
        assertTrue(receipt.contains("#12"));
        assertTrue(receipt.contains("订单编号：SB1002"));
        assertTrue(receipt.contains("麻辣香锅"));
        assertTrue(receipt.contains("已选：中辣"));
        assertTrue(receipt.contains("配送地址：滨江路18号3单元502"));
    }

    @Test
    public void autoPrintWaitsForAConnectedPrinterAndLeavingReleasesBluetooth() throws Exception {
        BluetoothDevice printer = pairedPrinter();
        ActivityController<NewetPrintActivity> controller = Robolectric.buildActivity(NewetPrintActivity.class).setup();
        NewetPrintActivity settings = controller.get();
        waitFor(() -> settings.findViewById(R.id.buleBoothLy).getVisibility() == View.VISIBLE);
        // The screen is settled first so the auto-print tap acts on the loaded state.
        settle();

        // The store has auto print on; with no printer connected the switch stays as it is.
        Ui.tap(settings.findViewById(R.id.ivAutoPrint));
        // With no printer connected, the tap only shows this toast.
        assertEquals("请连接打印机", ShadowToast.getTextOfLatestToast());
        found(printer);
        Ui.tap(Ui.row(settings.findViewById(R.id.buleBoothList), 0).findViewById(R.id.isBind));
        Ui.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // The store's auto-print setting is sent as "1" along with the bind.
        assertEquals("1", request("/user/feiEBindingDevice").params.get("autoPrint").get(0));

        // The reload after binding sets Bluetooth up again, with the one receiver; leaving lets go of it.
        settle();
        // Exactly one ACTION_FOUND receiver is registered after the reload, so setting Bluetooth
        // up again does not add a second one.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(BluetoothDevice.ACTION_FOUND)).size());
        controller.destroy();
        // Destroying the activity has to unregister both the discovery receiver and the EventBus
        // subscription.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(BluetoothDevice.ACTION_FOUND)).isEmpty());
        assertFalse(EventBus.getDefault().isRegistered(settings));
    }

    @Test
    public void backKitchenSettingsSearchForBluetoothPrinters() {
        BluetoothDevice printer = pairedPrinter();
        ReturnNewetPrintActivity settings = Ui.open(ReturnNewetPrintActivity.class, null);
        // The back-kitchen list loads three entries before the search is started.
        waitFor(() -> ((RecyclerView) settings.findViewById(R.id.printList)).getAdapter().getItemCount() == 3);
        Ui.tap(settings.findViewById(R.id.chooseContent1ly));
        // The tap starts discovery on the default adapter.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        found(printer);
        assertEquals("58小票机", Ui.text(Ui.row(settings.findViewById(R.id.buleBoothList), 0), R.id.name));
    }

    /** A paired 58 mm printer, with Bluetooth on. */
    private static BluetoothDevice pairedPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Enabling the adapter and listing the device as bonded lets a search surface it by its
        // name.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(printer).setName("58小票机");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        return printer;
    }

    /** The Bluetooth search finds the printer. */
    private static void found(BluetoothDevice printer) {
        // The broadcast goes out through the application context, and idling the main looper
        // delivers it before found returns.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        ShadowLooper.idleMainLooper();
    }

    /** What the printer got, read until the text appears and the stream goes quiet (the QR image follows it). */
    private static byte[] readUntil(InputStream in, String text) throws Exception {
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        // 0 means the quiet timer has not started, and each arrival of bytes resets it.
        long quietSince = 0;
        // The 10-second limit returns whatever has arrived, even if the text never appears.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (in.available() > 0) {
                byte[] buffer = new byte[in.available()];
                // The buffer is sized to what is available now, and read's return value makes only
                // the bytes actually read get written.
                got.write(buffer, 0, in.read(buffer));
                quietSince = 0;
            } else if (new String(got.toByteArray(), GBK).contains(text)) {
                if (quietSince == 0) {
                    quietSince = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - quietSince > 300) {
                    break;
                }
            }
            // The short sleep spaces out the polls.
            Thread.sleep(5);
        }
        return got.toByteArray();
    }
}
