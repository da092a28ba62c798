/*
 * Lets a store choose and bind a receipt printer, either a network printer identified by serial
 * number and optional key or a paired Bluetooth printer. At start it reads the saved user to get
 * the store id, then queries the server for the store's print settings. The reply sets printWay,
 * autoPrint and sn, picks which panels are visible and rebuilds the three-row list of network
 * printer types. Clicks, row taps and Bluetooth dialogs change printWay, sn and key and post them
 * to the bind endpoint, and each successful bind or unbind re-runs the settings query so the
 * screen follows the server.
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
import com.telrovex.business.printactivity.BluetoothController;
import com.telrovex.business.service.StoreService;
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

/**
 * 小票打印
 */
public class NewetPrintActivity extends BaseActivity {


    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.printName)
    TextView printName;
    @BindView(R.id.printName1)
    TextView printName1;
    @BindView(R.id.edSn)
    EditText edSn;
    @BindView(R.id.wifiOrGpsLy)
    LinearLayout wifiOrGpsLy;
    @BindView(R.id.wifiOrGpsdoBindLy)
    LinearLayout wifiOrGpsdoBindLy;
    @BindView(R.id.wifiOrGpsBindLy)
    LinearLayout wifiOrGpsBindLy;
    @BindView(R.id.chooseContent1)
    ImageView chooseContent1;
    @BindView(R.id.chooseContent2)
    ImageView chooseContent2;
    @BindView(R.id.printList)
    RecyclerView printList;
    @BindView(R.id.edKey)
    EditText edKey;
    @BindView(R.id.sracing)
    TextView sracing;
    @BindView(R.id.ivAutoPrint)
    ImageView ivAutoPrint;
    @BindView(R.id.edKeyLy)
    LinearLayout edKeyLy;
    @BindView(R.id.buleBoothList)
    RecyclerView buleBoothList;
    @BindView(R.id.buleBoothLy)
    LinearLayout buleBoothLy;
    @BindView(R.id.printerMac)
    TextView printerMac;
    /**
     * Auto-print flag sent to the server as 0 or 1; it is loaded from the server reply and flipped
     * locally by the auto-print button before each bind request.
     */
    private int autoPrint;
    private String mUserId; //商户ID
    private PrintListAdapter mPrintListAdapter;
    private ArrayList<PrintListItem> mPrintListItem;
    /**
     * Zero means no way is chosen yet; the value decides which panels are shown, which help page
     * opens and how a scanned code is read.
     */
    private int printWay = 0; //1是飞鹅，2是蓝牙，3是芯烨，4是易联云
    /**
     * Filled from the serial field on save, from the server's printerMac value, or, for Bluetooth,
     * from UrlUtil.getBasicPrint() followed by the store id.
     */
    private String sn = ""; //序列号
    private String key = ""; //秘钥

    /**
     * Request code for the coarse-location permission asked for before Bluetooth scanning.
     */
    private int PERMISSION_REQUEST_COARSE_LOCATION = 2;

    @Override
    protected int initView() {
        return R.layout.act_set_prin2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("打印设置");
        mTvRight.setText("操作指南");
        // The user is stored as JSON under preference key "u"; its id becomes mUserId, which every
        // request sends as storeId.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUserId = "" + userInfo.getId();
        mPrintListItem = new ArrayList<>();
        mPrintListAdapter = new PrintListAdapter(R.layout.item_printlistitem, mPrintListItem);
        printList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        printList.setAdapter(mPrintListAdapter);
        // The printer type list stays empty until this query returns and fills it.
        initIsPrint(mUserId);

    }

    @Override
    protected void initEvent() {
        // A row tap picks a network printer type and shows either its bound panel or its entry
        // form.
        mPrintListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows carry types 1, 3 and 4 only, so a tap switches to a network way; later
                // save, scan and help actions use this value.
                printWay = mPrintListItem.get(position).getType();
                printName.setText("绑定" + mPrintListItem.get(position).getName() + "小票机");
                printName1.setText("绑定" + mPrintListItem.get(position).getName() + "小票机");
                sracing.setVisibility(printWay == 1 || printWay == 3 || printWay == 4 ? View.VISIBLE : View.GONE);
                // The key field shows for types 1 and 4 and hides for type 3. Saving only insists
                // on a key for type 1.
                if (printWay == 1) {
                    edKeyLy.setVisibility(View.VISIBLE);
                }
                if (printWay == 3) {
                    edKeyLy.setVisibility(View.GONE);
                }
                if (printWay == 4) {
                    edKeyLy.setVisibility(View.VISIBLE);
                }
                // A row is flagged bound only when its type matched the server's printWay in the
                // last query, so only that row opens the bound panel.
                if (mPrintListItem.get(position).getIsBind()==1){
                    wifiOrGpsBindLy.setVisibility(View.VISIBLE);
                    wifiOrGpsdoBindLy.setVisibility(View.GONE);
                    wifiOrGpsLy.setVisibility(View.GONE);
                }else {
                    wifiOrGpsBindLy.setVisibility(View.GONE);
                    wifiOrGpsdoBindLy.setVisibility(View.VISIBLE);
                    wifiOrGpsLy.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.chooseContent1ly,
            R.id.chooseContent2ly,
            R.id.savePrint, R.id.uploadPrint,
            R.id.iv_activity_actionbar_left,
            R.id.back1, R.id.back2, R.id.print_help, R.id.print_help1,
            R.id.ivAutoPrint, R.id.unBind,
            R.id.tv_activity_actionbar_right, R.id.sracing

    })
    public void clickView(View view) {
        switch (view.getId()) {
            // Unbinding first asks for confirmation; the request is sent from the dialog's confirm
            // button.
            case R.id.unBind:
                showCancelDialog();
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.back1:
            // Both back buttons return from the entry form or bound panel to the printer type
            // list.
            case R.id.back2:
                wifiOrGpsLy.setVisibility(View.VISIBLE);
                wifiOrGpsdoBindLy.setVisibility(View.GONE);
                wifiOrGpsBindLy.setVisibility(View.GONE);
                break;
            case R.id.tv_activity_actionbar_right:
                startActivity(new Intent(NewetPrintActivity.this, WebAllActivity.class)
                        .putExtra("title", "操作指南")
                        .putExtra("url", UrlUtil.getHtmlBasicUrl() + "explain_print_new.html"));
                break;
            // Toggling auto-print needs a chosen way, and for Bluetooth a connected device, before
            // any request is sent.
            case R.id.ivAutoPrint:
                if (printWay == 0) {
                    Toast.makeText(this, "请选择连接方式并绑定打印机", Toast.LENGTH_SHORT).show();
                    break;
                }
                // isConn turns true only when a bonded device in the scanned list has the address
                // the device adapter marks as connected. If Bluetooth was never set up the adapter
                // is null and isConn stays false.
                boolean isConn=false;
                if (mBluetoothDeviceAdapter != null) {
                    for (int i = 0; i < mDevices.size(); i++) {
                        BluetoothDevice item = mDevices.get(i);
                        if (item.getBondState() == BluetoothDevice.BOND_BONDED) {
                            if (item.getAddress().equals(mBluetoothDeviceAdapter.getConnectedDeviceAddress())) {
                                isConn=true;
                            }
                        }
                    }
                }
                if (printWay==2&&!isConn){
                    Toast.makeText(this, "请连接打印机", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The flag is flipped before sending, so the request carries the new value, for
                // example 0 becomes 1. The icon only changes when the bind succeeds and the
                // settings query reloads autoPrint.
                if (autoPrint == 0) {
                    autoPrint = 1;
                } else {
                    autoPrint = 0;
                }
                if (printWay != 2) {
                } else {
                    // For Bluetooth the serial is made from the base print value plus the store
                    // id, for example the base followed by "123" for store 123.
                    sn = UrlUtil.getBasicPrint()+mUserId; //蓝牙的sn

                }
                feiEBindingDevice();
                break;
            // Each tap on the Bluetooth option runs initBluetooth again, which builds a fresh
            // device list and starts a new scan.
            case R.id.chooseContent1ly://选择蓝牙打印
                chooseContent1.setImageResource(R.drawable.icon_checked);
                chooseContent2.setImageResource(R.drawable.icon_uncheck);
                wifiOrGpsLy.setVisibility(View.GONE);
                wifiOrGpsdoBindLy.setVisibility(View.GONE);
                wifiOrGpsBindLy.setVisibility(View.GONE);
                buleBoothLy.setVisibility(View.VISIBLE);
                printWay = 2;
                initBluetooth();
                break;
            // Only the type list is shown here; printWay keeps its old value until a row is
            // tapped.
            case R.id.chooseContent2ly://选择wifi或者GPS
                chooseContent1.setImageResource(R.drawable.icon_uncheck);
                chooseContent2.setImageResource(R.drawable.icon_checked);
                wifiOrGpsLy.setVisibility(View.VISIBLE);
                buleBoothLy.setVisibility(View.GONE);
                break;
            case R.id.savePrint://保存
                // The fields are trimmed before the checks. An empty serial stops the save for
                // every type, while an empty key stops it only for type 1; a type 4 save with an
                // empty key sends no key at all.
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
            // Switches from the type list to the entry form without sending anything.
            case R.id.uploadPrint://上传
                wifiOrGpsLy.setVisibility(View.GONE);
                wifiOrGpsdoBindLy.setVisibility(View.VISIBLE);
                wifiOrGpsBindLy.setVisibility(View.GONE);
                break;
            // Each network type has its own help page; for way 0 or 2 neither help button does
            // anything.
            case R.id.print_help:
            case R.id.print_help1:
                if (printWay == 1) {
                    startActivity(new Intent(NewetPrintActivity.this, WebAllActivity.class)
                            .putExtra("title", "帮助说明")
                            .putExtra("url", UrlUtil.getHtmlBasicUrl() + "explain_print_new.html"));
                }
                if (printWay == 3) {
                    startActivity(new Intent(NewetPrintActivity.this, WebAllActivity.class)
                            .putExtra("title", "帮助说明")
                            .putExtra("url", UrlUtil.getHtmlBasicUrl() + "explain_print_new_xinye.html"));
                }
                if (printWay == 4) {
                    startActivity(new Intent(NewetPrintActivity.this, WebAllActivity.class)
                            .putExtra("title", "帮助说明")
                            .putExtra("url", UrlUtil.getHtmlBasicUrl() + "yilianyun_print.html"));
                }
                break;
            // Request code 7788 is matched in onActivityResult to read the scanned code. Without
            // camera permission the tap only asks for it, using request code 100, and the scanner
            // is not opened.
            case R.id.sracing:
                //请求扫码权限 判断 如果允许直接跳转到下个界面
                if (printWay == 1 || printWay == 3 || printWay == 4) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                        //有权限
                        startActivityForResult(new Intent(this, NewCapture2Activity.class), 7788);

                    } else {
                        //没权限
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CAMERA}, 100);
                    }
                }
                break;
        }
    }

    /**
     * ---------------------------------------------------------------------------------------------
     * Bluetooth 蓝牙的处理
     * ---------------------------------------------------------------------------------------------
     */
    private BluetoothDeviceAdapter mBluetoothDeviceAdapter;
    /**
     * Replaced with a new empty list on every initBluetooth call; the discovery receiver appends
     * each device it finds once.
     */
    private ArrayList<BluetoothDevice> mDevices;

    /**
     * Passed to BtUtil for the open check, the scan and cancelDiscovery; while it is null the
     * receiver ignores found devices.
     */
    public BluetoothAdapter mAdapter;

    /**
     * Runs when the Bluetooth option is chosen and whenever the settings query returns printWay 2,
     * so it can run many times in one session.
     */
    private void initBluetooth() {
        // From Android 6.0, discovery only reports nearby devices when location permission is
        // granted, so it is asked for before the scan starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.requestPermissions(
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    PERMISSION_REQUEST_COARSE_LOCATION);
        }
        // EventBus throws when a subscriber that is already registered registers again; the empty
        // catch lets repeated calls go on to rebuild the list.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
        BluetoothController.init(this);
        // The receiver is registered on the first setup only (the device adapter below is made
        // with it) and unregistered in onDestroy.
        if (mBluetoothDeviceAdapter == null) {
            BtUtil.registerBluetoothReceiver(mBtReceiver, this);
        }
        init_address();

        // A new list and adapter drop every device found earlier, while the receiver registered on
        // the first call goes on adding to whichever list is current.
        mDevices = new ArrayList<>();
        mBluetoothDeviceAdapter = new BluetoothDeviceAdapter(R.layout.item_bluetoothdevice, mDevices, this);
        buleBoothList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        buleBoothList.setAdapter(mBluetoothDeviceAdapter);
        searchDeviceOrOpenBluetooth();

        // Only taps on the isBind child view act; the branch depends on the device's bond state
        // and on whether it is the saved default printer.
        mBluetoothDeviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.isBind) {
                    if (mDevices.get(position).getBondState() == BluetoothDevice.BOND_BONDED) {
                        // Tapping the saved default again clears the connected mark and the stored
                        // address and name, then sends a bind request with the sn already held.
                        if (mDevices.get(position).getAddress().equals(PrintUtil.getDefaultBluethoothDeviceAddress(NewetPrintActivity.this))) {
                            // 已连接的设备，再次点击取消
                            if (mBluetoothDeviceAdapter != null)
                                mBluetoothDeviceAdapter.setConnectedDeviceAddress("");
                            mBluetoothDeviceAdapter.notifyDataSetChanged();
                            PrintUtil.setDefaultBluetoothDeviceAddress(getApplicationContext(), "");
                            PrintUtil.setDefaultBluetoothDeviceName(getApplicationContext(), "");

                            feiEBindingDevice();
                        } else {
                            // 未连接的设备，点击连接
                            if (mBluetoothDeviceAdapter != null) {
                                // A bonded device that is not the default asks for confirmation
                                // first; on confirm it becomes the default and a bind request is
                                // sent with the Bluetooth serial.
                                final BluetoothDevice bluetoothDevice = mDevices.get(position);
                                if (bluetoothDevice != null) {
                                    new AlertDialog.Builder(NewetPrintActivity.this)
                                            .setTitle("绑定" + getPrinterName(mDevices.get(position).getName()) + "?")
                                            .setMessage("点击确认绑定蓝牙设备")
                                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                }
                                            }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            try {
                                                // Discovery is cancelled before connecting or
                                                // bonding to the chosen device.
                                                BtUtil.cancelDiscovery(mAdapter);
                                                if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                                                    connectBlt(bluetoothDevice);
                                                    sn = UrlUtil.getBasicPrint()+mUserId;
                                                    feiEBindingDevice();//蓝牙打印绑定的调
                                                } else {
                                                    //通过反射调用createBond方法
                                                    Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                                                    createBondMethod.invoke(bluetoothDevice);
                                                }
                                                // Closes any connection held by the print queue once
                                                // the printer choice changes.
                                                PrintQueue.getQueue(getApplicationContext()).disconnect();
                                                bluetoothDevice.getName();
                                            } catch (Exception e) {
                                                // If any step fails, the stored default address and
                                                // name are cleared so no half-chosen printer stays
                                                // saved.
                                                e.printStackTrace();
                                                PrintUtil.setDefaultBluetoothDeviceAddress(getApplicationContext(), "");
                                                PrintUtil.setDefaultBluetoothDeviceName(getApplicationContext(), "");
                                            }
                                        }
                                    }).create().show();
                                }
                            }
                        }
                    } else {
                        // 未配对的设备，点击连接
                        if (mBluetoothDeviceAdapter != null) {
                            // For a device not yet bonded, confirm bonds it, or connects it if it
                            // bonded meanwhile. This path sends no bind request, so the server
                            // keeps its old setting until a later bind call.
                            final BluetoothDevice bluetoothDevice = mDevices.get(position);
                            if (bluetoothDevice != null) {
                                new AlertDialog.Builder(NewetPrintActivity.this)
                                        .setTitle("绑定" + getPrinterName(mDevices.get(position).getName()) + "?")
                                        .setMessage("点击确认绑定蓝牙设备")
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        try {
                                            BtUtil.cancelDiscovery(mAdapter);
                                            if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                                                connectBlt(bluetoothDevice);
                                            } else {
                                                //通过反射调用createBond方法
                                                Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                                                createBondMethod.invoke(bluetoothDevice);
                                            }
                                            PrintQueue.getQueue(getApplicationContext()).disconnect();
                                            bluetoothDevice.getName();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            PrintUtil.setDefaultBluetoothDeviceAddress(getApplicationContext(), "");
                                            PrintUtil.setDefaultBluetoothDeviceName(getApplicationContext(), "");
                                        }
                                    }
                                }).create().show();
                            }
                        }
                    }
                }
            }
        });
    }

    private void init_address() {
        if (BtUtil.isOpen(mAdapter)) {
            if (PrintUtil.isBondPrinter(this, mAdapter)) {//已绑定打印机
                String address = PrintUtil.getDefaultBluethoothDeviceAddress(this);
                if (TextUtils.isEmpty(address)) {
                }
            }
        }
    }

    // 注册蓝牙搜索广播
    protected BroadcastReceiver mBtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // BluetoothDevice.equals compares hardware addresses, so a device reported more
                // than once is listed only once.
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.d("1", "!");
                if (mAdapter == null || device == null) return;
                if (device == null) return;
                if (!mDevices.contains(device)) {
                    mDevices.add(device);
                    mBluetoothDeviceAdapter.notifyDataSetChanged();
                }
                Log.d("未知设备", device.getName() == null ? "未知设备" : device.getName());
                Log.d("1", "!");
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // BOND_BONDED is the step that finishes a pairing started by createBond, by
                // marking the device connected and saving it as the default printer.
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
    };


    /**
     * When Bluetooth is off no scan starts, and the list stays empty until initBluetooth runs
     * again with Bluetooth on.
     */
    private void searchDeviceOrOpenBluetooth() {
        if (BtUtil.isOpen(mAdapter)) {
            BtUtil.searchDevices(mAdapter);
        }
    }

    /**
     * Only marks the device in the list and saves its address and name through PrintUtil; no
     * connection to the printer is opened here.
     */
    private void connectBlt(BluetoothDevice bluetoothDevice) {
        if (mBluetoothDeviceAdapter != null)
            mBluetoothDeviceAdapter.setConnectedDeviceAddress(bluetoothDevice.getAddress());
        mBluetoothDeviceAdapter.notifyDataSetChanged();
        PrintUtil.setDefaultBluetoothDeviceAddress(getApplicationContext(), bluetoothDevice.getAddress());
        PrintUtil.setDefaultBluetoothDeviceName(getApplicationContext(), bluetoothDevice.getName());
    }

    private String getPrinterName(String dName) {
        // A null or empty Bluetooth name shows the placeholder label for an unknown device in the
        // bind dialog title.
        return TextUtils.isEmpty(dName) ? "未知设备" : dName;
    }

    /**
     * ---------------------------------------------------------------------------------------------
     * Service
     * ---------------------------------------------------------------------------------------------
     */

    @Override
    protected void onDestroy() {
        // StoreService is started as the screen closes; from API 26 a foreground start is needed
        // for a service that may be started while the app is in the background.
        Intent intent = new Intent(this, StoreService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        // Unregistering only when the device adapter exists matches registration in initBluetooth,
        // which happens on its first run, the same run that creates the adapter.
        if (mBluetoothDeviceAdapter != null) {
            unregisterReceiver(mBtReceiver);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * ---------------------------------------------------------------------------------------------
     * 扫码的返回处理
     * ---------------------------------------------------------------------------------------------
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scanned text is read by type. Type 1 expects "serial:key", so "AB12:CD34" fills
        // serial AB12 and key CD34, and text without a colon throws and shows the wrong-code
        // toast. Type 4 expects JSON with machineCode and qrKey; type 3 takes the whole text as
        // the serial. The fields are only filled; saving still needs the save button.
        if (resultCode == RESULT_OK && requestCode == 7788) {
            if (printWay == 1) {
                try {
                    String[] datac = data.getStringExtra("code").split(":");
                    edSn.setText(datac[0]);
                    edKey.setText(datac[1]);
                } catch (Exception e) {
                    ToastUtil.showLong("请扫描正确的二维码");
                }

            }
            if (printWay == 4) {
                try {
                    JSONObject datac = JSON.parseObject(data.getStringExtra("code"));
                    edSn.setText(datac.getString("machineCode"));
                    edKey.setText(datac.getString("qrKey"));
                } catch (Exception e) {
                    ToastUtil.showLong("请扫描正确的二维码");
                }

            }
            if (printWay == 3) {
                try {
                    edSn.setText(data.getStringExtra("code"));
                } catch (Exception e) {
                    ToastUtil.showLong("请扫描正确的二维码");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * ---------------------------------------------------------------------------------------------
     * 解绑的处理
     * ---------------------------------------------------------------------------------------------
     */
    private void showCancelDialog() {
        // The button lookups run after show(), because the dialog's content is set up when it is
        // first shown.
        CancelDialog mCancelDialog = new CancelDialog(this);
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
                // The dialog is closed before the unbind request so a failure message can show on
                // the screen itself.
                storeUntieDevice();
            }
        });

    }

    /**
     * Posts storeId, sn and business type 1, plus the key for types 1 and 4 when one is held. sn
     * is the value from the last save, scan fill or settings query, so the server is asked to
     * unbind the printer it reported.
     */
    private void storeUntieDevice() {
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.storeUntieDevice()).tag(this);
        postRequest.params("storeId", mUserId, new boolean[0]);
        postRequest.params("sn", sn, new boolean[0]);
        postRequest.params("businessTypeId", 1, new boolean[0]);
        if (printWay == 1 && !key.equals("")) {
            postRequest.params("key", key, new boolean[0]);
        }
        if (printWay == 4 && !key.equals("")) {
            postRequest.params("key", key, new boolean[0]);
        }
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject mJSONObject = response.body();
                Logger.d(mJSONObject);
                Log.e("测试数据", mJSONObject.toString());
                // A reply counts as success only when it has a code field equal to 200; anything
                // else shows the server's message in a tip dialog.
                if (mJSONObject.containsKey("code") && mJSONObject.getInteger("code") == 200) {
                    wifiOrGpsLy.setVisibility(View.VISIBLE);
                    wifiOrGpsdoBindLy.setVisibility(View.GONE);
                    wifiOrGpsBindLy.setVisibility(View.GONE);
                    // After unbinding, the type list shows again and the settings query refreshes
                    // the bound flags and the auto-print icon.
                    initIsPrint(mUserId);
                } else {
                    new TipDialog(NewetPrintActivity.this, mJSONObject.getString("message")).show();
                }
                mJSONObject.clear();
            }
        });
    }


    /**
     * ---------------------------------------------------------------------------------------------
     * 绑定api
     * ---------------------------------------------------------------------------------------------
     */
    private void feiEBindingDevice() {
        // Shared by save, the auto-print toggle and the Bluetooth bind and clear actions; it sends
        // the current printWay, autoPrint, sn and key fields, so callers set them first.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.feiEBindingDevice()).tag(this);
        postRequest.params("printWay", printWay, new boolean[0]);
        postRequest.params("autoPrint", autoPrint, new boolean[0]);
        postRequest.params("storeId", mUserId, new boolean[0]);
        postRequest.params("sn", sn, new boolean[0]);
        postRequest.params("businessTypeId", 1, new boolean[0]);
        if (printWay == 1 && !key.equals("")) {
            postRequest.params("key", key, new boolean[0]);
        }
        if (printWay == 4 && !key.equals("")) {
            postRequest.params("key", key, new boolean[0]);
        }
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject mJSONObject = response.body();
                Logger.d(mJSONObject);
                Log.e("测试数据", mJSONObject.toString());
                if (mJSONObject.containsKey("code") && mJSONObject.getInteger("code") == 200) {
                    // Success reloads the settings rather than updating the screen directly, so
                    // the panels and flags always show what the server saved.
                    initIsPrint(mUserId);
                } else {
                    new TipDialog(NewetPrintActivity.this, mJSONObject.getString("message")).show();
                }
                mJSONObject.clear();
            }
        });
    }

    /**
     * ---------------------------------------------------------------------------------------------
     * 查电商设置api
     * ---------------------------------------------------------------------------------------------
     */
    private void initIsPrint(String storeId) {
        // Loads the store's print settings and rebuilds the screen from them; it runs at start and
        // after each successful bind or unbind.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.queryShoppingStoreInfo()).tag(this);
        getRequest.params("storeId", storeId, new boolean[0]);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject mJSONObject = response.body();
                Logger.d(mJSONObject);
                Log.e("测试数据", mJSONObject.toString());
                if (mJSONObject.containsKey("code") && mJSONObject.getInteger("code") == 200) {
                    // The settings sit in the reply's data field as a JSON string, which is parsed
                    // into its own object.
                    mJSONObject = JSON.parseObject(mJSONObject.getString("data"));

                    autoPrint = Integer.valueOf(mJSONObject.getString("autoPrint"));
                    ivAutoPrint.setImageResource(autoPrint == 1 ? R.drawable.site_select_hig : R.drawable.site_select_default);
                    // A missing printWay counts as 0, no printer chosen.
                    if (mJSONObject.getInteger("printWay") != null) {
                        printWay = mJSONObject.getInteger("printWay");
                    } else {
                        printWay = 0;
                    }
                    // When present, printerMac becomes both the shown printer label and sn, so
                    // later unbind and toggle requests send the server's own value.
                    if (mJSONObject.getString("printerMac") != null){
                        printerMac.setText(mJSONObject.getString("printerMac"));
                        sn = mJSONObject.getString("printerMac");
                    }
                    // Way 2 shows the Bluetooth panel and runs the Bluetooth setup again; ways 1,
                    // 3 and 4 show the type list with the scan button; way 0 clears both options.
                    switch (printWay) {
                        case 2:
                            chooseContent1.setImageResource(R.drawable.icon_checked);
                            chooseContent2.setImageResource(R.drawable.icon_uncheck);
                            wifiOrGpsLy.setVisibility(View.GONE);
                            wifiOrGpsdoBindLy.setVisibility(View.GONE);
                            wifiOrGpsBindLy.setVisibility(View.GONE);
                            buleBoothLy.setVisibility(View.VISIBLE);
                            initBluetooth();
                            break;
                        case 0:
                            chooseContent1.setImageResource(R.drawable.icon_uncheck);
                            chooseContent2.setImageResource(R.drawable.icon_uncheck);
                            wifiOrGpsLy.setVisibility(View.GONE);
                            buleBoothLy.setVisibility(View.GONE);
                            break;
                        case 1:
                        case 3:
                        case 4:
                            chooseContent1.setImageResource(R.drawable.icon_uncheck);
                            chooseContent2.setImageResource(R.drawable.icon_checked);
                            wifiOrGpsLy.setVisibility(View.VISIBLE);
                            buleBoothLy.setVisibility(View.GONE);
                            sracing.setVisibility(printWay == 1 || printWay == 3 || printWay == 4 ? View.VISIBLE : View.GONE);
                            break;
                    }
                    // The list is rebuilt from scratch on each reply. Only the row whose type
                    // equals printWay is flagged bound, so printWay 3 flags just the middle row.
                    mPrintListItem.clear();
                    mPrintListAdapter.notifyDataSetChanged();
                    mPrintListItem.add(new PrintListItem("飞鹅", printWay == 1 ? 1 : 0, 1));
                    mPrintListItem.add(new PrintListItem("芯烨", printWay == 3 ? 1 : 0, 3));
                    mPrintListItem.add(new PrintListItem("易联云", printWay == 4 ? 1 : 0, 4));
                    mPrintListAdapter.notifyDataSetChanged();
                } else {
                    new TipDialog(NewetPrintActivity.this, mJSONObject.getString("message")).show();
                }
                mJSONObject.clear();
            }
        });
    }


    /**
     * ---------------------------------------------------------------------------------------------
     * 其他
     * ---------------------------------------------------------------------------------------------
     */

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * greenrobot EventBus calls methods named onEventMainThread on the main thread. Events arrive
     * only after initBluetooth has registered this screen, and only type 2 events show their
     * message.
     */
    public void onEventMainThread(PrintMsgEvent event) {
        if (event.type == 2) {
            Toast.makeText(NewetPrintActivity.this, event.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
