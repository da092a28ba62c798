/*
 * Lets a store choose and bind a receipt printer, either one of three network printer types listed
 * from a server lookup or a Bluetooth printer found by discovery. initData reads the stored user
 * id and calls initIsPrint, which loads the current binding, sets the shared printWay, autoPrint
 * and sn fields and rebuilds the type list. Click handlers and dialogs change those fields and
 * call feiEBindingDevice or storeUntieDevice, which POST them and reload through initIsPrint when
 * the server answers code 200. The Bluetooth path runs through initBluetooth, mBtReceiver and
 * connectBlt, which keep the chosen device address as the default in PrintUtil.
 */
package com.telrovex.business.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.BluetoothDeviceAdapter;
import com.telrovex.business.adapter.PrintListAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.bt.BtUtil;
import com.telrovex.business.entity.PrintListItem;
import com.telrovex.business.entity.UserInfo;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.util.print.PrintMsgEvent;
import com.telrovex.business.util.print.PrintQueue;
import com.telrovex.business.util.print.PrintUtil;
import com.telrovex.business.view.CancelDialog;
import com.telrovex.business.view.TipDialog;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ReturnNewetPrintActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.buleBoothList)
    RecyclerView buleBoothList;
    @BindView(R.id.buleBoothLy)
    LinearLayout buleBoothLy;
    @BindView(R.id.wifiOrGpsLy)
    LinearLayout wifiOrGpsLy;
    @BindView(R.id.wifiOrGpsBindLy)
    LinearLayout wifiOrGpsBindLy;
    @BindView(R.id.wifiOrGpsdoBindLy)
    LinearLayout wifiOrGpsdoBindLy;
    @BindView(R.id.printName)
    TextView printName;
    @BindView(R.id.printName1)
    TextView printName1;
    @BindView(R.id.printerMac)
    TextView printerMac;
    @BindView(R.id.printList)
    RecyclerView printList;
    @BindView(R.id.chooseContent1)
    ImageView chooseContent1;
    @BindView(R.id.edSn)
    EditText edSn;
    @BindView(R.id.edKey)
    EditText edKey;
    @BindView(R.id.ivAutoPrint)
    ImageView ivAutoPrint;
    private ArrayList<PrintListItem> mPrintListItem;
    private PrintListAdapter mPrintListAdapter;
    /**
     * Selected connection type: 0 means none chosen, 2 is set by the Bluetooth option, and 1, 3
     * and 4 match the type numbers of the list entries built in initIsPrint; the server value
     * backKitchenPrintWay overwrites it on each reload.
     */
    private int printWay = 0;
    /**
     * 0 or 1, loaded by initIsPrint, flipped by the auto-print toggle and sent with every bind
     * request; the toggle icon is only redrawn by the reload that follows a successful request.
     */
    private int autoPrint;
    /**
     * Device identifier sent by both bind and unbind: typed or scanned for network types, built
     * from UrlUtil.getBasicPrint() plus the user id for Bluetooth, and replaced by
     * backKitchenPrintMac whenever the server returns one.
     */
    private String sn = "";
    /**
     * Sent to the server only when printWay is 1 or 4 and the value is non-empty.
     */
    private String key = "";
    @BindView(R.id.chooseContent2)
    ImageView chooseContent2;
    public BluetoothAdapter mAdapter;
    @BindView(R.id.sracing)
    TextView sracing;
    @BindView(R.id.edKeyLy)
    LinearLayout edKeyLy;
    /**
     * Request code passed with the coarse location request made in initBluetooth.
     */
    private int PERMISSION_REQUEST_COARSE_LOCATION = 2;
    /**
     * Devices reported by discovery, filled by mBtReceiver; contains() removes duplicates because
     * BluetoothDevice equality compares addresses.
     */
    private ArrayList<BluetoothDevice> mDevices;
    /**
     * Null until the first initBluetooth call; onDestroy uses its non-null state to know that the
     * receiver was registered.
     */
    private BluetoothDeviceAdapter mBluetoothDeviceAdapter;
    /**
     * Store id taken from the saved user info, sent as storeId in every request.
     */
    private String mUserId;

    /**
     * Runs each time the Bluetooth option is chosen, not once per activity, so every step here has
     * to tolerate being repeated.
     */
    private void initBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6 and later, discovery only reports devices when location permission is
            // granted, so it is requested before scanning starts.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
        }
        try {
            // The catch absorbs the exception EventBus throws when the same subscriber registers
            // twice, which happens when the Bluetooth option is chosen again.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        // The receiver is registered on the first setup only (the device adapter below is made
        // with it) and unregistered in onDestroy.
        if (mBluetoothDeviceAdapter == null) {
            BtUtil.registerBluetoothReceiver(mBtReceiver, this);
        }
        init_address();

        // A fresh list and adapter are made on every call, so devices found earlier are dropped;
        // the receiver adds new results to whichever list the field holds now.
        mDevices = new ArrayList<>();
        mBluetoothDeviceAdapter = new BluetoothDeviceAdapter(R.layout.item_bluetoothdevice, mDevices, this);
        buleBoothList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        buleBoothList.setAdapter(mBluetoothDeviceAdapter);

        // Discovery runs only when Bluetooth is already on; results arrive later as ACTION_FOUND
        // broadcasts in mBtReceiver.
        searchDeviceOrOpenBluetooth();

        mBluetoothDeviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.isBind:
                        // Three cases follow: a bonded device that is already the default is
                        // released, a bonded device that is not the default gets a confirm dialog,
                        // and an unpaired device gets a confirm dialog that starts pairing.
                        if (mDevices.get(position).getBondState() == BluetoothDevice.BOND_BONDED) {//已配对

                            if (mDevices.get(position).getAddress().equals(PrintUtil.getDefaultBluethoothDeviceAddress(ReturnNewetPrintActivity.this))) {//点击当前默认连接

                                if (mBluetoothDeviceAdapter != null) {
                                    // Releasing the default clears the highlighted address and
                                    // both stored default values, then reports the change to the
                                    // server with the current sn and printWay.
                                    mBluetoothDeviceAdapter.setConnectedDeviceAddress("");
                                }
                                mBluetoothDeviceAdapter.notifyDataSetChanged();
                                PrintUtil.setDefaultBluetoothDeviceAddress(ReturnNewetPrintActivity.this.getApplicationContext(), "");
                                PrintUtil.setDefaultBluetoothDeviceName(ReturnNewetPrintActivity.this.getApplicationContext(), "");
                                feiEBindingDevice();

                            } else {//点击设备，默认连接
                                if (mBluetoothDeviceAdapter != null) {
                                    final BluetoothDevice bluetoothDevice = mDevices.get(position);
                                    if (bluetoothDevice != null) {
                                        AlertDialog dialog = new AlertDialog.Builder(ReturnNewetPrintActivity.this)
                                                .setTitle("绑定" + getPrinterName(bluetoothDevice.getName()) + "?")
                                                .setMessage("点击确认绑定蓝牙设备")
                                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        try {
                                                            // Discovery is cancelled before connecting or
                                                            // pairing, because an active scan slows down
                                                            // connections to the device.
                                                            BtUtil.cancelDiscovery(mAdapter);
                                                            // The bond state is checked again at confirm time
                                                            // because it may change while the dialog is open.
                                                            if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                                                                connectBlt(bluetoothDevice);
                                                                // Only this path builds the Bluetooth sn and sends
                                                                // it; the unpaired path further down relies on the
                                                                // receiver and does not contact the server.
                                                                sn = UrlUtil.getBasicPrint() + mUserId;
                                                                feiEBindingDevice();
                                                            } else {
                                                                // createBond is called through reflection; when
                                                                // pairing ends, ACTION_BOND_STATE_CHANGED reaches
                                                                // mBtReceiver, which makes the device the default
                                                                // through connectBlt.
                                                                Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                                                                createBondMethod.invoke(bluetoothDevice);
                                                            }

                                                            // Drops the print queue's existing connection so
                                                            // that later jobs use the newly stored default
                                                            // device.
                                                            PrintQueue.getQueue(ReturnNewetPrintActivity.this.getApplicationContext()).disconnect();
                                                            final String bluethoothName = bluetoothDevice.getName();

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            // If pairing or connecting throws, both stored
                                                            // defaults are cleared so that no half-set device
                                                            // stays the default.
                                                            PrintUtil.setDefaultBluetoothDeviceAddress(ReturnNewetPrintActivity.this.getApplicationContext(), "");
                                                            PrintUtil.setDefaultBluetoothDeviceName(ReturnNewetPrintActivity.this.getApplicationContext(), "");
                                                        }

                                                    }

                                                }).create();
                                        dialog.show();
                                    }

                                }
                            }
                        } else {
                            if (mBluetoothDeviceAdapter != null) {
                                final BluetoothDevice bluetoothDevice = mDevices.get(position);
                                if (bluetoothDevice != null) {
                                    AlertDialog dialog = new AlertDialog.Builder(ReturnNewetPrintActivity.this)
                                            .setTitle("绑定" + getPrinterName(bluetoothDevice.getName()) + "?")
                                            .setMessage("点击确认绑定蓝牙设备")
                                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    try {
                                                        BtUtil.cancelDiscovery(mAdapter);
                                                        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                                                            connectBlt(bluetoothDevice);
                                                        } else {
                                                            Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                                                            createBondMethod.invoke(bluetoothDevice);
                                                        }

                                                        PrintQueue.getQueue(ReturnNewetPrintActivity.this.getApplicationContext()).disconnect();
                                                        final String bluethoothName = bluetoothDevice.getName();

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        PrintUtil.setDefaultBluetoothDeviceAddress(ReturnNewetPrintActivity.this.getApplicationContext(), "");
                                                        PrintUtil.setDefaultBluetoothDeviceName(ReturnNewetPrintActivity.this.getApplicationContext(), "");
                                                    }

                                                }

                                            }).create();
                                    dialog.show();
                                }

                            }
                        }
                        break;


                }
            }
        });
    }

    private void init_address() {
        if (BtUtil.isOpen(mAdapter) && PrintUtil.isBondPrinter(this, mAdapter)) {


            //获取蓝牙连接的地址
            String blueAddress = PrintUtil.getDefaultBluethoothDeviceAddress(this);
            if (TextUtils.isEmpty(blueAddress)) {
                return;
            }
        } else {

        }
    }

    /**
     * Feeds discovery results into mDevices and finishes binding after pairing; discovery start
     * and finish, adapter state changes and pairing requests are received but cause no action.
     */
    protected BroadcastReceiver mBtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                // Broadcasts without an action are ignored.
                if (TextUtils.isEmpty(action)) {
                    return;
                }

                if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    Log.d("1", "!");
                    // Found events are skipped when the default adapter is missing or the intent
                    // carries no device.
                    if (null == mAdapter || null == device) {
                        return;
                    }

                    if (null != device) {
                        if (!mDevices.contains(device)) {
                            mDevices.add(device);
                            mBluetoothDeviceAdapter.notifyDataSetChanged();
                        }

                        Log.d("未知设备", device.getName() == null ? "未知设备" : device.getName());
                        Log.d("1", "!");
                    }
                } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                    // Only BOND_BONDED acts: the newly paired device becomes the default and is
                    // highlighted through connectBlt; the bonding and none states are only logged.
                    switch (device.getBondState()) {
                        case BluetoothDevice.BOND_BONDING:
                            Log.d("BlueToothTestActivity", "正在配对......");
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            Log.d("BlueToothTestActivity", "完成配对");
                            connectBlt(device);
                            break;
                        case BluetoothDevice.BOND_NONE:
                            Log.d("BlueToothTestActivity", "取消配对");
                        default:
                            break;
                    }
                } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {

                }

            }
        }
    };

    @Override
    protected int initView() {
        // Layout inflated for this screen.
        return R.layout.act_set_prin3;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("打印设置");
        mTvRight.setText("操作指南");
        // The user info is stored as JSON under the key "u" and parsed here; its id becomes
        // mUserId, which every request sends as storeId.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUserId = userInfo.getId() + "";
        mPrintListItem = new ArrayList<>();
        mPrintListAdapter = new PrintListAdapter(R.layout.item_printlistitem, mPrintListItem);
        printList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        printList.setAdapter(mPrintListAdapter);

        // The saved binding is loaded from the server before the type list has any entries; the
        // list stays empty until that request succeeds.
        initIsPrint(mUserId);
    }

    private void searchDeviceOrOpenBluetooth() {

        // When Bluetooth is off, nothing happens, so the device list stays empty.
        if (BtUtil.isOpen(mAdapter)) {
            BtUtil.searchDevices(mAdapter);

        } else {
        }
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.uploadPrint, R.id.chooseContent1ly, R.id.chooseContent2ly, R.id.print_help, R.id.print_help1, R.id.back1, R.id.back2, R.id.ivAutoPrint, R.id.unBind, R.id.savePrint, R.id.sracing})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivAutoPrint:
                // Auto-print cannot be toggled until a connection type is chosen.
                if (printWay == 0) {
                    Toast.makeText(this, "请选择连接方式并绑定打印机", Toast.LENGTH_SHORT).show();
                    return;
                }

                //判断打印机是否连接
                boolean isConn = false;
                // mDevices is only set up together with the device adapter, so this null check
                // also protects the loop; a Bluetooth printer counts as connected when a bonded
                // device in the list has the adapter's highlighted address.
                if (mBluetoothDeviceAdapter != null) {
                    for (int i = 0; i < mDevices.size(); i++) {
                        BluetoothDevice item = mDevices.get(i);
                        if (item.getBondState() == BluetoothDevice.BOND_BONDED) {
                            if (item.getAddress().equals(mBluetoothDeviceAdapter.getConnectedDeviceAddress())) {
                                isConn = true;
                            }
                        }

                    }
                }
                // Example: with printWay 2 and no bonded device matching the highlighted address,
                // isConn stays false and the toggle stops here without sending anything.
                if (printWay == 2 && !isConn) {
                    Toast.makeText(this, "请连接打印机", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The flag changes locally before the request, so the bind request carries the new
                // value.
                if (autoPrint == 0) {
                    autoPrint = 1;
                } else {
                    autoPrint = 0;
                }

                if (printWay == 2) {
                    sn = UrlUtil.getBasicPrint() + mUserId;
                }


                feiEBindingDevice();
                break;
            case R.id.unBind:
                showCancelDialog();
                break;
            // Selecting Bluetooth hides all network panels, sets printWay to 2 and runs the
            // Bluetooth setup again.
            case R.id.chooseContent1ly:
                chooseContent1.setImageResource(R.drawable.icon_checked);
                chooseContent2.setImageResource(R.drawable.icon_uncheck);
                wifiOrGpsLy.setVisibility(View.GONE);
                wifiOrGpsdoBindLy.setVisibility(View.GONE);
                wifiOrGpsBindLy.setVisibility(View.GONE);
                buleBoothLy.setVisibility(View.VISIBLE);
                printWay = 2;
                initBluetooth();
                break;
            case R.id.uploadPrint:
                wifiOrGpsLy.setVisibility(View.GONE);
                wifiOrGpsdoBindLy.setVisibility(View.VISIBLE);
                wifiOrGpsBindLy.setVisibility(View.GONE);
                break;
            // Selecting network printers only shows the type list; printWay changes only when an
            // entry in that list is tapped.
            case R.id.chooseContent2ly:
                chooseContent1.setImageResource(R.drawable.icon_uncheck);
                chooseContent2.setImageResource(R.drawable.icon_checked);
                wifiOrGpsLy.setVisibility(View.VISIBLE);
                buleBoothLy.setVisibility(View.GONE);
                break;
            case R.id.back1:
            case R.id.back2:
                wifiOrGpsLy.setVisibility(View.VISIBLE);
                wifiOrGpsdoBindLy.setVisibility(View.GONE);
                wifiOrGpsBindLy.setVisibility(View.GONE);
                break;
            // A serial number is always required, but a key only for type 1; for type 4 an empty
            // key is allowed and then left out of the request.
            case R.id.savePrint:
                sn = edSn.getText().toString().trim();
                key = edKey.getText().toString().trim();
                if (sn.equals("")) {
                    Toast.makeText(this, "请输入设备编号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (key.equals("") && printWay == 1) {
                    Toast.makeText(this, "请输入设备密匙", Toast.LENGTH_SHORT).show();
                    return;
                }
                feiEBindingDevice();
                break;
            case R.id.print_help:
            case R.id.print_help1:
                // Each network type opens its own help page; for printWay 0 or 2 this button does
                // nothing.
                if (printWay == 1) {
                    startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "帮助说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "explain_print_new.html"));
                }
                if (printWay == 3) {
                    startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "帮助说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "explain_print_new_xinye.html"));
                }
                if (printWay == 4) {
                    startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "帮助说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "yilianyun_print.html"));
                }
                break;
            case R.id.sracing:
                // Scanning is offered only for the network types; without camera permission, the
                // permission is requested and the user has to tap again, since nothing launches
                // the scanner afterwards.
                if (printWay == 1 || printWay == 3 || printWay == 4) {
                    if (ContextCompat.checkSelfPermission(ReturnNewetPrintActivity.this, Manifest.permission.CAMERA) ==
                            PackageManager.PERMISSION_GRANTED) {
                        // Request code 7788 is the one onActivityResult checks to read the scanned
                        // code.
                        startActivityForResult(new Intent(this, NewCapture2Activity.class), 7788);
                    } else {
                        ActivityCompat.requestPermissions(ReturnNewetPrintActivity.this, new String[]{Manifest.permission.CAMERA}, 100);
                    }
                }
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "操作指南").putExtra("url", UrlUtil.getHtmlBasicUrl() + "/store_remind.html"));
                break;

        }
    }

    @Override
    protected void initEvent() {
        mPrintListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                printWay = mPrintListItem.get(position).getType();
                printName.setText("绑定" + mPrintListItem.get(position).getName() + "小票机");
                printName1.setText("绑定" + mPrintListItem.get(position).getName() + "小票机");
                sracing.setVisibility(printWay == 1 || printWay == 3 || printWay == 4 ? View.VISIBLE : View.GONE);
                if (printWay == 1) {
                    edKeyLy.setVisibility(View.VISIBLE);
                } if (printWay == 3) {
                    edKeyLy.setVisibility(View.GONE);
                }
                if (printWay == 4) {
                    edKeyLy.setVisibility(View.VISIBLE);
                }
                if (mPrintListItem.get(position).getIsBind() == 1) {
                    wifiOrGpsBindLy.setVisibility(View.VISIBLE);
                    wifiOrGpsdoBindLy.setVisibility(View.GONE);
                    wifiOrGpsLy.setVisibility(View.GONE);
                } else {
                    wifiOrGpsBindLy.setVisibility(View.GONE);
                    wifiOrGpsdoBindLy.setVisibility(View.VISIBLE);
                    wifiOrGpsLy.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Makes a device the default: it is highlighted in the list, and its address and name are
     * stored through PrintUtil; called on confirm for a bonded device and from the receiver once
     * pairing completes.
     */
    private void connectBlt(BluetoothDevice bluetoothDevice) {
        if (mBluetoothDeviceAdapter != null) {
            mBluetoothDeviceAdapter.setConnectedDeviceAddress(bluetoothDevice.getAddress());
        }
        mBluetoothDeviceAdapter.notifyDataSetChanged();
        PrintUtil.setDefaultBluetoothDeviceAddress(getApplicationContext(), bluetoothDevice.getAddress());
        PrintUtil.setDefaultBluetoothDeviceName(getApplicationContext(), bluetoothDevice.getName());
    }

    private String getPrinterName(String dName) {
        // Devices without a name show a placeholder in the dialog title.
        return TextUtils.isEmpty(dName) ? "未知设备" : dName;
    }

    @Override
    protected void onDestroy() {
        if (mBluetoothDeviceAdapter != null) {
            unregisterReceiver(mBtReceiver);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 7788) {
                if (printWay == 1) {
                    try {
                        // Type 1 expects "serial:key": for example "ABC:123" puts ABC in the
                        // serial field and 123 in the key field, while a code without a colon
                        // throws when indexing and shows the error toast.
                        String[] datac = data.getStringExtra("code").split(":");
                        edSn.setText(datac[0]);
                        edKey.setText(datac[1]);
                    } catch (Exception e) {
                        ToastUtil.showLong("请扫描正确的二维码");
                    }
                }

                if (printWay == 4) {
                    try {
                        // Type 4 expects a JSON object and reads its machineCode and qrKey fields;
                        // text that is not JSON throws and shows the error toast.
                        JSONObject datac = JSON.parseObject(data.getStringExtra("code"));
                        edSn.setText(datac.getString("machineCode"));
                        edKey.setText(datac.getString("qrKey"));
                    } catch (Exception e) {
                        ToastUtil.showLong("请扫描正确的二维码");
                    }
                }
                if (printWay == 3) {
                    try {
                        // Type 3 uses the whole scanned text as the serial number.
                        edSn.setText(data.getStringExtra("code"));
                    } catch (Exception e) {
                        ToastUtil.showLong("请扫描正确的二维码");
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 解绑
     */
    private void showCancelDialog() {
        // Confirm dialog for unbinding: cancelD only closes it, and yesD closes it and sends the
        // unbind request.
        final CancelDialog mCancelDialog = new CancelDialog(this);
        mCancelDialog.setCanceledOnTouchOutside(true);
        mCancelDialog.show();
        mCancelDialog.findViewById(R.id.cancelD).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCancelDialog.dismiss();
            }
        });
        mCancelDialog.findViewById(R.id.yesD).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCancelDialog.dismiss();
                storeUntieDevice();
            }
        });
    }


    /**
     * 解绑打印机
     */
    private void storeUntieDevice() {
        // Sends storeId, the current sn and business type 2, plus the key under the same rule as
        // binding; the request is tagged with the activity so OkGo can cancel it by tag.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.storeUntieDevice()).tag(this);
        postRequest.params("storeId", mUserId);
        postRequest.params("sn", sn);
        postRequest.params("businessTypeId", 2);
        if ((printWay == 1 && !key.equals("")) || (printWay == 4 && !key.equals(""))) {
            postRequest.params("key", key);
        }
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                Log.e("测试数据", jsonObject.toString());
                // On success the screen returns to the type list panel and the binding is
                // reloaded; any other code shows the server's message in a TipDialog.
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    wifiOrGpsLy.setVisibility(View.VISIBLE);
                    wifiOrGpsdoBindLy.setVisibility(View.GONE);
                    wifiOrGpsBindLy.setVisibility(View.GONE);
                    //刷新
                    initIsPrint(mUserId);
                } else {
                    new TipDialog(ReturnNewetPrintActivity.this, jsonObject.getString("message")).show();
                }
                jsonObject.clear();
            }
        });
    }

    /**
     * 绑定打印机
     */
    private void feiEBindingDevice() {
        // Sends the shared state as it is now: printWay, autoPrint, storeId and sn, and key only
        // for types 1 and 4 when it is non-empty; every bind, unbind and auto-print change made
        // through this method depends on those fields being set first.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.feiEBindingDevice()).tag(this);
        postRequest.params("printWay", printWay);
        postRequest.params("autoPrint", autoPrint);
        postRequest.params("storeId", mUserId);
        postRequest.params("sn", sn);
        postRequest.params("businessTypeId", 2);
        if ((printWay == 1 && !key.equals("")) || (printWay == 4 && !key.equals(""))) {
            postRequest.params("key", key);
        }
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                Log.e("测试数据", jsonObject.toString());
                // Only code 200 triggers the reload that refreshes the type list and the
                // auto-print icon; otherwise the server's message is shown and the local fields
                // keep the values just sent.
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    initIsPrint(mUserId);
                } else {
                    new TipDialog(ReturnNewetPrintActivity.this, jsonObject.getString("message")).show();
                }
                jsonObject.clear();
            }
        });
    }

    /**
     * 查询打印机列表
     */
    private void initIsPrint(String storeId) {
        // Reads the store's saved printer settings and redraws the screen; its success callback is
        // the only place where printWay, autoPrint and sn are reset from server data.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.queryShoppingStoreInfo()).tag(this);
        getRequest.params("storeId", storeId);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                Log.e("测试数据", jsonObject.toString());
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    jsonObject = JSON.parseObject(jsonObject.getString("data"));
                    // autoPrint arrives as a string; Integer.valueOf throws NumberFormatException
                    // if it is missing or not numeric.
                    autoPrint = Integer.valueOf(jsonObject.getString("autoPrint"));
                    ivAutoPrint.setImageResource(autoPrint == 1 ? R.drawable.site_select_hig : R.drawable.site_select_default);
                    // A missing backKitchenPrintWay resets printWay to 0, which blocks the
                    // auto-print toggle until a type is chosen.
                    if (jsonObject.getInteger("backKitchenPrintWay") != null) {
                        printWay = jsonObject.getInteger("backKitchenPrintWay");
                    } else {
                        printWay = 0;
                    }
                    // The stored identifier goes into both the label and sn, so a later unbind
                    // sends the value the server returned.
                    if (jsonObject.getString("backKitchenPrintMac") != null) {
                        printerMac.setText(jsonObject.getString("backKitchenPrintMac"));
                        sn = jsonObject.getString("backKitchenPrintMac");
                    }
                    // After every reload the network type list is shown and the Bluetooth list is
                    // hidden, whatever printWay the server returned.
                    chooseContent1.setImageResource(R.drawable.icon_uncheck);
                    chooseContent2.setImageResource(R.drawable.icon_checked);
                    wifiOrGpsLy.setVisibility(View.VISIBLE);
                    buleBoothLy.setVisibility(View.GONE);
                    sracing.setVisibility(printWay == 1 || printWay == 3 || printWay == 4 ? View.VISIBLE : View.GONE);
                    // The list is rebuilt with three fixed entries, and only the entry whose type
                    // equals printWay is flagged as bound; for example, with printWay 3 the entry
                    // built with 3 gets flag 1 and the other two get 0.
                    mPrintListItem.clear();
                    mPrintListAdapter.notifyDataSetChanged();
                    mPrintListItem.add(new PrintListItem("飞鹅", printWay == 1 ? 1 : 0, 1));
                    mPrintListItem.add(new PrintListItem("芯烨", printWay == 3 ? 1 : 0, 3));
                    mPrintListItem.add(new PrintListItem("易联云", printWay == 4 ? 1 : 0, 4));
                    mPrintListAdapter.notifyDataSetChanged();

                } else {
                    new TipDialog(ReturnNewetPrintActivity.this, jsonObject.getString("message")).show();
                }
                jsonObject.clear();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * event事件的回调方法
     */
    public void onEventMainThread(PrintMsgEvent event) {
        if (event.type == 2) {
            Toast.makeText(this, event.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
