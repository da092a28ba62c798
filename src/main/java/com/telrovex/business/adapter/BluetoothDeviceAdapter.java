/*
 * Lists Bluetooth devices and derives each row's button label from the device's bond state and the
 * stored connected address. The page changes that address through the setter and must rebind rows
 * to see the new label.
 */
package com.telrovex.business.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;

import java.util.List;

/**
 * 蓝牙设备列表：名称、地址，右侧按钮显示 已连接 / 连接 / 配对，点击交给页面的 OnItemChildClickListener
 */
public class BluetoothDeviceAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {

    private Context mContext;
    /**
     * 当前默认打印机的地址，这一行显示“已连接”
     */
    private String mConnectedDeviceAddress = "";

    public BluetoothDeviceAdapter(int layoutResId, @Nullable List<BluetoothDevice> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    public String getConnectedDeviceAddress() {
        return mConnectedDeviceAddress;
    }

    public void setConnectedDeviceAddress(String connectedDeviceAddress) {
        // Null is stored as an empty string so the getter never returns null.
        mConnectedDeviceAddress = connectedDeviceAddress == null ? "" : connectedDeviceAddress;
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice item) {
        helper.setText(R.id.name, TextUtils.isEmpty(item.getName()) ? "未知设备" : item.getName());
        helper.setText(R.id.address, item.getAddress());
        String state;
        // Bond state is checked first, so an unbonded device reads 配对 even if its address matches.
        // A bonded device whose address equals mConnectedDeviceAddress reads 已连接, and any other
        // bonded one reads 连接.
        if (item.getBondState() != BluetoothDevice.BOND_BONDED) {
            state = "配对";
        } else if (item.getAddress().equals(mConnectedDeviceAddress)) {
            state = "已连接";
        } else {
            state = "连接";
        }
        helper.setText(R.id.isBind, state);
        helper.addOnClickListener(R.id.isBind);
    }
}
