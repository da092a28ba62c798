/*
 * Stores the chosen Bluetooth printer's address and name in a preferences file of their own.
 * PrintQueue reads the address on every print, and isBondPrinter checks it against the adapter's
 * paired devices.
 */
package com.telrovex.business.util.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

/**
 * 默认蓝牙打印机：地址和名称存在本地，打印时 PrintQueue 按地址连接。
 */
public class PrintUtil {

    private static final String FILENAME = "bluetooth_printer";
    private static final String DEFAULT_BLUETOOTH_DEVICE_ADDRESS = "default_bluetooth_device_address";
    private static final String DEFAULT_BLUETOOTH_DEVICE_NAME = "default_bluetooth_device_name";

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
    }

    public static void setDefaultBluetoothDeviceAddress(Context context, String address) {
        // apply updates memory at once, so a job queued right after this already sees the new
        // address; PrintQueue then replaces any connection to the old printer.
        getPreferences(context).edit().putString(DEFAULT_BLUETOOTH_DEVICE_ADDRESS, address).apply();
    }

    public static void setDefaultBluetoothDeviceName(Context context, String name) {
        getPreferences(context).edit().putString(DEFAULT_BLUETOOTH_DEVICE_NAME, name).apply();
    }

    /**
     * 默认打印机地址，没有设置时为 ""
     */
    public static String getDefaultBluethoothDeviceAddress(Context context) {
        return getPreferences(context).getString(DEFAULT_BLUETOOTH_DEVICE_ADDRESS, "");
    }

    public static String getDefaultBluetoothDeviceName(Context context) {
        return getPreferences(context).getString(DEFAULT_BLUETOOTH_DEVICE_NAME, "");
    }

    /**
     * 是否已绑定打印机：设置了默认地址，且该地址在已配对设备里
     */
    public static boolean isBondPrinter(Context context, BluetoothAdapter adapter) {
        String address = getDefaultBluethoothDeviceAddress(context);
        // No adapter, as on a device without Bluetooth, or no saved address counts as not bound.
        if (adapter == null || TextUtils.isEmpty(address)) {
            return false;
        }
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        // getBondedDevices returns null on error, which is treated as not bound.
        if (devices == null) {
            return false;
        }
        for (BluetoothDevice device : devices) {
            // Addresses are compared exactly, including letter case, so the stored form must match
            // what the adapter reports.
            if (address.equals(device.getAddress())) {
                return true;
            }
        }
        return false;
    }
}
