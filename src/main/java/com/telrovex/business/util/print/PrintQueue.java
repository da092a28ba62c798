/*
 * Runs one app-wide print queue. add and disconnect post tasks to a single worker thread, so jobs
 * and closes run one at a time in submission order, and the socket fields are touched only there.
 * Each job reads the default printer address from PrintUtil and reuses the open RFCOMM socket only
 * if it is connected to that address; otherwise it reconnects. It then writes every byte array in
 * order. Results are posted as PrintMsgEvent on the de.greenrobot.event default bus, so
 * subscribers must register on that bus, not through EventBusUtil.
 */
package com.telrovex.business.util.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import de.greenrobot.event.EventBus;

/**
 * 蓝牙打印队列：add 的打印数据按顺序送到默认蓝牙打印机（PrintUtil 里存的地址）。
 * 连接建立后保持到 disconnect 或出错；发送在单独的线程里进行，结果以 PrintMsgEvent 通知。
 */
public class PrintQueue {

    /**
     * 蓝牙串口服务（SPP）的 UUID，小票机都走这个
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Created lazily under the class lock in getQueue and never replaced afterwards.
     */
    private static PrintQueue mInstance;

    private final Context mContext;
    /**
     * With one thread, a job waits until the previous job, including a slow connect, has finished.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private BluetoothSocket mSocket;
    private String mConnectedAddress;

    private PrintQueue(Context context) {
        // Only the application context is kept, so the singleton holds no Activity.
        mContext = context.getApplicationContext();
    }

    public static synchronized PrintQueue getQueue(Context context) {
        if (mInstance == null) {
            mInstance = new PrintQueue(context);
        }
        return mInstance;
    }

    /**
     * 加入一份打印数据（每个 byte[] 依次写出）
     */
    public void add(final ArrayList<byte[]> data) {
        // Null or empty jobs are dropped silently, with no event posted.
        if (data == null || data.isEmpty()) {
            return;
        }
        // The list is not copied, so changes the caller makes before the task runs are what gets
        // printed.
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                print(data);
            }
        });
    }

    /**
     * 断开当前连接，下次打印时按新的默认地址重新连接
     */
    public void disconnect() {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Because close runs on the same thread, jobs added before disconnect still print
                // first.
                close();
            }
        });
    }

    private void print(ArrayList<byte[]> data) {
        String address = PrintUtil.getDefaultBluethoothDeviceAddress(mContext);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The address is checked before the Bluetooth state, so a missing printer binding is
        // reported first.
        if (TextUtils.isEmpty(address)) {
            post("请先绑定蓝牙打印机");
            return;
        }
        if (adapter == null || !adapter.isEnabled()) {
            post("请打开蓝牙");
            return;
        }
        try {
            // Reconnects when there is no socket, the socket has dropped, or the default printer
            // has changed since the last connect.
            if (mSocket == null || !mSocket.isConnected() || !address.equals(mConnectedAddress)) {
                close();
                BluetoothDevice device = adapter.getRemoteDevice(address);
                // Discovery is cancelled because an ongoing scan slows the connection.
                adapter.cancelDiscovery();
                mSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                // connect blocks until the link is up or throws IOException, which is handled
                // below.
                mSocket.connect();
                mConnectedAddress = address;
                EventBus.getDefault().post(new PrintMsgEvent(PrinterMsgType.MESSAGE_STATE_CHANGE, "已连接打印机"));
            }
            OutputStream out = mSocket.getOutputStream();
            for (byte[] bytes : data) {
                out.write(bytes);
            }
            out.flush();
        } catch (IOException e) {
            Log.e("PrintQueue", "print", e);
            // Any connect or write error drops the socket, so the next job starts a fresh
            // connection.
            close();
            post("打印机连接失败，请检查打印机");
        }
    }

    private void close() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException e) {
                Log.e("PrintQueue", "close", e);
            }
        }
        // The fields are cleared even if closing threw.
        mSocket = null;
        mConnectedAddress = null;
    }

    private void post(String msg) {
        EventBus.getDefault().post(new PrintMsgEvent(PrinterMsgType.MESSAGE_TOAST, msg));
    }
}
