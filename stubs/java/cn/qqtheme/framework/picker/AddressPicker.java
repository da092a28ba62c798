// Stand-in for AndroidPicker (cn.qqtheme.framework): a dialog with wheels of province, city and
// county; turning one wheel refills the wheels after it. Confirm tells the listener the three
// picked; city or county is null where the one before it has none (its wheel is hidden then).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker extends WheelPicker {

    private final ArrayList<Province> provinces;
    private OnAddressPickListener onAddressPickListener;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.onAddressPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        // Unlike the library, which draws its own WheelView wheels, this stub builds the picker
        // from android.widget.NumberPicker wheels; that is why the screen tests can find and turn
        // them through NumberPicker.
        LinearLayout row = new LinearLayout(activity);
        provinceWheel = makeWheel();
        cityWheel = makeWheel();
        countyWheel = makeWheel();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        row.addView(provinceWheel, params);
        row.addView(cityWheel, new LinearLayout.LayoutParams(params));
        row.addView(countyWheel, new LinearLayout.LayoutParams(params));
        fill(provinceWheel, provinces);
        fillCities();
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCounties();
            }
        });
        return row;
    }

    private void fillCities() {
        fill(cityWheel, provinces.get(provinceWheel.getValue()).getCities());
        fillCounties();
    }

    private void fillCounties() {
        City city = selectedCity();
        fill(countyWheel, city == null ? null : city.getCounties());
    }

    private static void fill(NumberPicker wheel, List<? extends Area> areas) {
        boolean any = areas != null && !areas.isEmpty();
        wheel.setVisibility(any ? View.VISIBLE : View.GONE);
        if (any) {
            String[] names = new String[areas.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = areas.get(i).getName();
            }
            setItems(wheel, names);
        }
    }

    private City selectedCity() {
        List<City> cities = provinces.get(provinceWheel.getValue()).getCities();
        return cityWheel.getVisibility() == View.VISIBLE ? cities.get(cityWheel.getValue()) : null;
    }

    @Override
    protected void onSubmit() {
        if (onAddressPickListener != null) {
            Province province = provinces.get(provinceWheel.getValue());
            City city = selectedCity();
            County county = city != null && countyWheel.getVisibility() == View.VISIBLE
                    ? city.getCounties().get(countyWheel.getValue()) : null;
            onAddressPickListener.onAddressPicked(province, city, county);
        }
    }

    public interface OnAddressPickListener {

        void onAddressPicked(Province province, City city, County county);
    }
}
