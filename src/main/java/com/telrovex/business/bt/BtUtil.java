/*
 * Static helpers that take the BluetoothAdapter or receiver from the caller and keep no state;
 * given a null adapter, each helper does nothing or reports the radio as closed.
 */
package com.telrovex.business.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * 蓝牙的常用操作：是否打开、搜索、停止搜索、注册搜索广播
 */
public class BtUtil {

    /**
     * 蓝牙是否打开，没有蓝牙（adapter 为 null）时为 false
     */
    public static boolean isOpen(BluetoothAdapter adapter) {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 搜索设备：先停止正在进行的搜索再重新开始，结果通过 ACTION_FOUND 广播送达
     */
    public static void searchDevices(BluetoothAdapter adapter) {
        if (adapter == null) {
            return;
        }
        // Cancelling a running scan first means each call starts a new discovery rather than
        // leaving the old one going.
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        adapter.startDiscovery();
    }

    public static void cancelDiscovery(BluetoothAdapter adapter) {
        if (adapter != null && adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
    }

    /**
     * 注册搜索、配对、开关状态的广播
     */
    public static void registerBluetoothReceiver(BroadcastReceiver receiver, Context context) {
        // With a null receiver or context nothing is registered, so the caller must not unregister
        // in that case, since unregisterReceiver throws for a receiver that was never registered.
        if (receiver == null || context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        // The caller must unregister this receiver on the same context when done.
        context.registerReceiver(receiver, filter);
    }
}
