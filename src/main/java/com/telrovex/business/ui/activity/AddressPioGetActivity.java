/*
 * Store-location picker built on an AMap MapView, where the camera target tracked in mCenter is
 * the point that gets saved. The add button pairs the typed address with the current center and
 * puts it at the top of the list. Tapping a list entry, or confirming with a non-empty address,
 * returns an address and its coordinates and closes the screen. The activity passes its lifecycle
 * events on to the MapView.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.view.SegmentedGroup;

import java.util.ArrayList;

/**
 * 地图选点：拖动地图让中心旗标对准店铺位置，输入地址后加入列表，点选一项返回
 * 结果码8899，附带poi_address、poi_la（纬度）、poi_l0（经度）
 */
public class AddressPioGetActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_activity_actionbar_right)
    ImageView ivActivityActionbarRight;
    @BindView(R.id.iv_activity_actionbar_left)
    ImageView iv_activity_actionbar_left;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView tv_activity_actionbar_right;
    @BindView(R.id.myflage)
    View myflage;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.listview2)
    ListView listView;
    @BindView(R.id.segmented_group)
    SegmentedGroup mSegmentedGroup;
    @BindView(R.id.mysearch)
    LinearLayout mysearch;
    @BindView(R.id.gotofind)
    LinearLayout gotofind;

    private AMap mAMap;
    /**
     * 地图中心点，拖动结束时更新
     */
    private LatLng mCenter;
    /**
     * 打开页面时的中心点，右上角定位按钮回到这里
     */
    private CameraPosition mStartPosition;
    /**
     * mAddressNames and mAddressPoints are parallel lists. Every insert goes into both at index 0,
     * so list position i always maps to point i.
     */
    private ArrayList<String> mAddressNames = new ArrayList<>();
    private ArrayList<LatLng> mAddressPoints = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_address_poi_get;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("选择店铺位置");
        tv_activity_actionbar_right.setText("确定");
        mapView.onCreate(savedInstanceState);
        mAMap = mapView.getMap();
        // The camera at startup becomes both the reset target and the first center, so confirming
        // without moving the map returns that point.
        mStartPosition = mAMap.getCameraPosition();
        mCenter = mStartPosition.target;
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mAddressNames);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only the end of a drag updates mCenter; positions during the gesture are
                // ignored.
                mCenter = cameraPosition.target;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表项带着坐标显示，返回时只留地址
                String item = mAddressNames.get(position);
                // Cuts at the last full-width opening bracket, which is the one added with the
                // coordinates. For example, shop（1.5,2.5） returns shop even if the typed text
                // contained such a bracket itself.
                backWithAddress(item.substring(0, item.lastIndexOf("（")), mAddressPoints.get(position));
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_right, R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.gotofind})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.iv_activity_actionbar_right:          //回到起始位置
                mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(mStartPosition));
                // mCenter is set directly so it matches the start position right away, without
                // depending on the camera callback.
                mCenter = mStartPosition.target;
                break;
            case R.id.gotofind:                             //把输入的地址和当前中心点加入列表
                String name = searchText();
                if (name.equals("")) {
                    Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The displayed text is the address followed by latitude,longitude in full-width
                // brackets, which is the format the item click handler strips off.
                mAddressNames.add(0, name + "（" + mCenter.latitude + "," + mCenter.longitude + "）");
                mAddressPoints.add(0, mCenter);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_activity_actionbar_right:          //确定：用输入的地址和当前中心点
                // Confirm needs only the typed text and the current center; it does not use the
                // list.
                if (searchText().equals("")) {
                    Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                backWithAddress(searchText(), mCenter);
                break;
        }
    }

    private String searchText() {
        // The text is trimmed, so input made only of spaces counts as empty.
        return ((EditText) mysearch.findViewById(R.id.et_address_search)).getText().toString().trim();
    }

    private void backWithAddress(String address, LatLng point) {
        Intent intent = new Intent();
        intent.putExtra("poi_address", address);
        // Coordinates are sent as String.valueOf text, not as doubles, so the receiver must parse
        // them.
        intent.putExtra("poi_la", String.valueOf(point.latitude));
        intent.putExtra("poi_l0", String.valueOf(point.longitude));
        setResult(8899, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle override passes the same event on to mapView, so the map pauses, resumes
        // and saves its state along with the screen.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is released before the activity's own teardown in super.onDestroy.
        mapView.onDestroy();
        super.onDestroy();
    }
}
