/*
 * Binds each editable SKU row in a list. It fills the row's fields from a SingleAddSku, shows or
 * hides parts of the row by item flags and by the goods type given at construction, and registers
 * child ids whose taps are handled elsewhere. Every EditText gets a TextWatcher that writes each
 * edit straight back into the data list at the holder's current adapter position, so the list
 * returned by getData holds what the user typed. replaceWatcher keeps one such watcher per field
 * when recycled views are bound again.
 */
package com.telrovex.business.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.SingleAddSku;
import com.telrovex.business.filter.MoneyInputFilter;
import com.telrovex.business.util.StringUtil;

import java.util.List;

public class SingleAddSkuAdapter extends BaseQuickAdapter<SingleAddSku, BaseViewHolder> {

    /**
     * This is the same list handed to the base class. The watchers write into it and getData
     * returns it, so callers read edited values from here.
     */
    private List<SingleAddSku> data;
    /**
     * Set by the caller: 0 shows the ll_desk_fee section in every row, and any other value hides
     * it.
     */
    private int goodtype = 0;

    public SingleAddSkuAdapter(int layoutResId, @Nullable List<SingleAddSku> data,int goodtype) {
        super(layoutResId, data);
        this.data = data;
        this.goodtype = goodtype;
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleAddSku item) {
        TextView addSkuNum = helper.getView(R.id.addSkuNum);
        // The row label counts from 1, so the holder at adapter position 0 reads 单选规格1 and
        // position 2 reads 单选规格3.
        addSkuNum.setText("单选规格" + (helper.getAdapterPosition() + 1));

        TextView addSkuMore = helper.getView(R.id.addSkuMore);
        // These ids are only registered here; taps on them go to whatever item-child click
        // listener is set on the adapter.
        helper.addOnClickListener(R.id.addSkuMore);
        helper.addOnClickListener(R.id.delectSingSku);
        // The more button shows only when getIsAddShow() is 1; any other value removes it from the
        // layout.
        addSkuMore.setVisibility(item.getIsAddShow()==1?View.VISIBLE:View.GONE);
        EditText skuName = helper.getView(R.id.skuName);

        // One filter instance, set to decimal length 1 and max value 100000, is shared by the
        // three price fields below.
        MoneyInputFilter moneyFilter = new MoneyInputFilter();
        moneyFilter.setDecimalLength(1);
        moneyFilter.setMaxValue(100000);
        InputFilter[] filters = new InputFilter[]{moneyFilter};

        EditText skuPrice = helper.getView(R.id.skuPrice);
        EditText skuMarketPrice = helper.getView(R.id.skuMarketPrice);
        skuPrice.setText(item.getSkuPrice());
        skuPrice.setFilters(filters);
        skuMarketPrice.setText(item.getSkuMarketPrice());
        skuMarketPrice.setFilters(filters);

        EditText eatinPrice = helper.getView(R.id.eatinPrice);
        // A null or empty eat-in price is shown as an empty field.
        eatinPrice.setText(StringUtil.isEmpty(item.getEatinPrice()) ? "" : item.getEatinPrice());
        eatinPrice.setFilters(filters);

        EditText nowStock = helper.getView(R.id.nowStock);
        EditText maxStock = helper.getView(R.id.maxStock);
        EditText barCode = helper.getView(R.id.barCode);
        barCode.setText(item.getBarCode());
        maxStock.setText(item.getMaxStock());
        nowStock.setText(item.getNowStock());

        EditText CommodityWeight = helper.getView(R.id.CommodityWeight);
        EditText CommodityHot = helper.getView(R.id.CommodityHot);
        CommodityWeight.setText(item.getCommodityWeight());
        CommodityHot.setText(item.getCommodityHot());

        ImageView isOpen = helper.getView(R.id.isOpen);
        // The open flag is read from data at the holder's position rather than from item; 1 picks
        // the highlighted drawable and anything else picks the normal one.
        isOpen.setImageResource(data.get(helper.getAdapterPosition()).getIsOpen() ==
                1 ? R.drawable.xhdpi_errand_icon_select_hig :
                R.drawable.xhdpi_errand_icon_select_nor);

        helper.addOnClickListener(R.id.isOpen);
        helper.addOnClickListener(R.id.radomMun);
        helper.addOnClickListener(R.id.setMax);
        helper.addOnClickListener(R.id.clearMax);
        helper.addOnClickListener(R.id.toScaingBar);

        LinearLayout ll_desk_fee = helper.getView(R.id.ll_desk_fee);

        if (goodtype==0){
            ll_desk_fee.setVisibility(View.VISIBLE);
        }else {
            ll_desk_fee.setVisibility(View.GONE);
        }

        // A null name becomes an empty field instead of being passed to setText.
        skuName.setText(item.getSkuName() != null ?
                item.getSkuName() : "");

        // Each watcher acts only in onTextChanged, copying the whole current text into the
        // matching field of the row's SingleAddSku. The row is looked up through
        // helper.getAdapterPosition() at the moment of typing rather than fixed at bind time.
        replaceWatcher(skuName, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.get(helper.getAdapterPosition()).setSkuName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        replaceWatcher(skuPrice, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.get(helper.getAdapterPosition()).setSkuPrice(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        replaceWatcher(skuMarketPrice, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.get(helper.getAdapterPosition()).setSkuMarketPrice(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        replaceWatcher(eatinPrice, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.get(helper.getAdapterPosition()).setEatinPrice(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        replaceWatcher(nowStock, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.get(helper.getAdapterPosition()).setNowStock(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        replaceWatcher(maxStock, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.get(helper.getAdapterPosition()).setMaxStock(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        replaceWatcher(barCode, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.get(helper.getAdapterPosition()).setBarCode(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        replaceWatcher(CommodityWeight, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.get(helper.getAdapterPosition()).setCommodityWeight(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        replaceWatcher(CommodityHot, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.get(helper.getAdapterPosition()).setCommodityHot(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Swaps a field's watcher: the one stored in the view's tag under the R.id.skuName key is
     * removed, then the new one is added and stored. Without this, every rebind of a recycled
     * holder would add one more watcher, and one keystroke would run all of them. The same key
     * serves every EditText because tags are kept per view.
     */
    private static void replaceWatcher(EditText editText, TextWatcher watcher) {
        Object old = editText.getTag(R.id.skuName);
        // On a view's first binding the tag holds no watcher, so nothing is removed.
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setTag(R.id.skuName, watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * Returns the list kept by the constructor, the one the watchers update.
     */
    @NonNull
    @Override
    public List<SingleAddSku> getData() {
        return data;
    }
}
