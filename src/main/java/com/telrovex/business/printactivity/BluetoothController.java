/*
 * Gets the Bluetooth adapter ready for printing. init and init2 run the same steps for a print
 * screen and an order detail screen, caching the default adapter in that activity's mAdapter
 * field. An adapter that is off is switched on, while one that is turning on or off makes the
 * method return early. turnOnBluetooth enables the default adapter without any activity.
 */
package com.telrovex.business.printactivity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;
import android.util.Log;

import com.telrovex.business.ui.activity.NewetPrintActivity;
import com.telrovex.business.ui.activity.OrderDetailActivity;
import com.telrovex.business.util.print.PrintUtil;

public class BluetoothController {

    /**
     * Does nothing on devices without Bluetooth, because getDefaultAdapter then yields null and
     * the rest is skipped.
     */
    public static void init(NewetPrintActivity activity) {
        if (activity.mAdapter == null){
            activity.mAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (activity.mAdapter != null){
            Log.d("activity.mAdapter.getState()", "activity.mAdapter.getState()"+ activity.mAdapter.getState());
            if (!activity.mAdapter.isEnabled()){
                // Only switch on an adapter that is fully off; leave transitional states alone
                switch (activity.mAdapter.getState()) {
                    case BluetoothAdapter.STATE_OFF:
                        // enable() only starts switching on, so the following steps may run while
                        // the adapter is still turning on.
                        activity.mAdapter.enable();
                        break;
                    default:
                        return;
                }
            }
            String deviceAddress = PrintUtil.getDefaultBluethoothDeviceAddress(activity.getApplicationContext());
            // A null or empty address means no default printer is stored, so the name lookup is
            // skipped.
            if(!TextUtils.isEmpty(deviceAddress)){
                PrintUtil.getDefaultBluetoothDeviceName(activity.getApplicationContext());
            }
        }
    }
    /**
     * Same steps as init, applied to the order detail screen's own mAdapter field.
     */
    public static void init2(OrderDetailActivity activity) {
        if (activity.mAdapter == null){
            activity.mAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (activity.mAdapter != null){
            Log.d("activity.mAdapter.getState()", "activity.mAdapter.getState()"+ activity.mAdapter.getState());
            if (!activity.mAdapter.isEnabled()){
                // Only switch on an adapter that is fully off; leave transitional states alone
                switch (activity.mAdapter.getState()) {
                    case BluetoothAdapter.STATE_OFF:
                        activity.mAdapter.enable();
                        break;
                    default:
                        return;
                }
            }
            String deviceAddress = PrintUtil.getDefaultBluethoothDeviceAddress(activity.getApplicationContext());
            if(!TextUtils.isEmpty(deviceAddress)){
                PrintUtil.getDefaultBluetoothDeviceName(activity.getApplicationContext());
            }
        }
    }


    @SuppressLint("MissingPermission")
    public static boolean turnOnBluetooth(){
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null){
            // Returns false when there is no adapter, otherwise whatever enable() reports.
            return adapter.enable();
        }
        return false;
    }



}
