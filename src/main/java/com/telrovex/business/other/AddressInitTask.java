/*
 * Loads the bundled province, city and county list off the main thread and hands the result to a
 * callback on the main thread. doInBackground reads the JSON text through GetJsonDataUtil and
 * walks the three nested arrays. From them it builds the Province, City and County objects the
 * address picker uses. onPostExecute then reports success with the list, or failure when the list
 * is empty. The activity is used only to reach the file. The callback must be non-null because
 * onPostExecute calls it without a check.
 */
package com.telrovex.business.other;

import android.app.Activity;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telrovex.business.util.GetJsonDataUtil;

import java.util.ArrayList;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * 后台读取assets/addressData.json（provinceListList → cityList → countyList，每项有id和areaName），
 * 转为地址选择器的省市区数据
 */
public class AddressInitTask extends AsyncTask<Void, Void, ArrayList<Province>> {

    public interface InitCallback {
        void onDataInitFailure();

        void onDataInitSuccess(ArrayList<Province> provinces);
    }

    private final Activity activity;
    private final InitCallback callback;

    public AddressInitTask(Activity activity, InitCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(Void... params) {
        ArrayList<Province> provinces = new ArrayList<>();
        try {
            // Any exception from reading or parsing lands in the catch below, including a null
            // array from a missing key failing on size().
            JSONObject data = JSON.parseObject(new GetJsonDataUtil().getJson(activity, "addressData.json"));
            JSONArray provinceArray = data.getJSONArray("provinceListList");
            for (int i = 0; i < provinceArray.size(); i++) {
                JSONObject provinceItem = provinceArray.getJSONObject(i);
                Province province = new Province();
                province.setAreaId(provinceItem.getString("id"));
                province.setAreaName(provinceItem.getString("areaName"));
                JSONArray cityArray = provinceItem.getJSONArray("cityList");
                for (int j = 0; j < cityArray.size(); j++) {
                    JSONObject cityItem = cityArray.getJSONObject(j);
                    City city = new City();
                    city.setAreaId(cityItem.getString("id"));
                    city.setAreaName(cityItem.getString("areaName"));
                    JSONArray countyArray = cityItem.getJSONArray("countyList");
                    for (int k = 0; k < countyArray.size(); k++) {
                        JSONObject countyItem = countyArray.getJSONObject(k);
                        County county = new County();
                        county.setAreaId(countyItem.getString("id"));
                        county.setAreaName(countyItem.getString("areaName"));
                        city.getCounties().add(county);
                    }
                    province.getCities().add(city);
                }
                provinces.add(province);
            }
        } catch (Exception e) {
            //文件缺失或格式不对
            provinces.clear();
        }
        return provinces;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> provinces) {
        // An empty list means either an error or a file with no provinces; both go to
        // onDataInitFailure.
        if (provinces.isEmpty()) {
            callback.onDataInitFailure();
        } else {
            callback.onDataInitSuccess(provinces);
        }
    }
}
