/*
 * Builds multi-spec SKU rows from two option lists and collects each row's prices. makeSkus splits
 * both spec fields and writes their cross product into mSkus with default stock values. The
 * adapter shows that same list, so edits in the rows change those objects directly. Saving checks
 * each row's sale price, copies the sale price into any blank original price, and posts the whole
 * list as JSON before finishing.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.business.R;
import com.telrovex.business.adapter.SingleAddSkuAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.SingleAddSku;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;

import java.util.ArrayList;

/**
 * 添加多规格：两组规格选项（逗号隔开）两两组合成规格行，如 大,小 × 辣,不辣 得到 大/辣、大/不辣、小/辣、小/不辣，
 * 每行再填售价、原价、库存。保存时和单选规格一样以事件 1123157 把整个规格列表交回商品编辑页。
 */
public class DoubleAddSkuActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.et_first_spec)
    EditText et_first_spec;
    @BindView(R.id.et_second_spec)
    EditText et_second_spec;
    @BindView(R.id.ry_double)
    RecyclerView ry_double;

    private Context mContext;
    /**
     * Shared with mSkuAdapter by reference; deleting, toggling and regenerating rows each end with
     * notifyDataSetChanged so the list redraws.
     */
    private ArrayList<SingleAddSku> mSkus;
    private SingleAddSkuAdapter mSkuAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_doubleaddsku;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        mTvTitle.setText("添加规格(多选)");
        mTvRight.setText("保存");
        mSkus = new ArrayList<>();
        // goodtype -1: 多规格不填堂食价
        mSkuAdapter = new SingleAddSkuAdapter(R.layout.item_singleaddsku, mSkus, -1);
        ry_double.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ry_double.setAdapter(mSkuAdapter);
    }

    @Override
    protected void initEvent() {
        mSkuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting removes the row together with its typed prices; only generating again
                // brings it back.
                if (view.getId() == R.id.delectSingSku) {
                    mSkus.remove(position);
                    mSkuAdapter.notifyDataSetChanged();
                }
                if (view.getId() == R.id.isOpen) {
                    // Toggles between 1 and 0; any value other than 1 becomes 1.
                    mSkus.get(position).setIsOpen(mSkus.get(position).getIsOpen() == 1 ? 0 : 1);
                    mSkuAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.tv_make_sku})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_make_sku:
                makeSkus();
                break;
            case R.id.tv_activity_actionbar_right:
                // An empty list means makeSkus never ran, makeSkus produced no rows, or every row
                // was deleted.
                if (mSkus.size() == 0) {
                    ToastUtil.showLong("请先生成规格");
                    return;
                }
                for (int i = 0; i < mSkus.size(); i++) {
                    SingleAddSku sku = mSkus.get(i);
                    // Rows are checked in order and the check stops at the first bad row, numbered
                    // from 1: a blank price in the third row reports 规格3. A price for which
                    // StringUtil.parsePrice returns 0 fails the same way.
                    if (sku.getSkuPrice() == null || sku.getSkuPrice().trim().equals("") || StringUtil.parsePrice(sku.getSkuPrice()) == 0) {
                        ToastUtil.showLong("规格" + (i + 1) + "请输入大于0.00的售价");
                        return;
                    }
                    // A blank or lone "." original price is replaced by the sale price, so a row
                    // priced 12.5 with no original price sends 12.5 for both.
                    if (sku.getSkuMarketPrice() == null || sku.getSkuMarketPrice().trim().equals("") || sku.getSkuMarketPrice().trim().equals(".")) {
                        sku.setSkuMarketPrice(sku.getSkuPrice());
                    }
                }
                // The whole list is serialized, including each row's open flag and the defaults
                // set in newSku.
                EventBusUtil.post(new MessageEvent<String>(1123157, JSON.toJSONString(mSkus)));
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 规格一的每个选项和规格二的每个选项组合成一行；规格二为空时只用规格一
     */
    private void makeSkus() {
        String[] firsts = splitSpec(et_first_spec.getText().toString());
        String[] seconds = splitSpec(et_second_spec.getText().toString());
        // Returns before clearing, so an empty first spec leaves any earlier rows in place.
        if (firsts.length == 0) {
            ToastUtil.showLong("请输入规格一的选项");
            return;
        }
        // Regenerating throws away every price already typed into the old rows.
        mSkus.clear();
        for (String first : firsts) {
            // With no second options, each first option forms a row on its own and the inner loop
            // runs zero times, so 大,小 with an empty second spec gives 大 and 小.
            if (seconds.length == 0) {
                mSkus.add(newSku(first));
            }
            for (String second : seconds) {
                mSkus.add(newSku(first + "/" + second));
            }
        }
        mSkuAdapter.notifyDataSetChanged();
    }

    private String[] splitSpec(String text) {
        ArrayList<String> list = new ArrayList<>();
        // Splits on either the ASCII or the full-width comma, trims each part, and drops blanks
        // and repeats while keeping first-seen order: " 大，小,,大 " gives [大, 小].
        for (String s : text.split("[,，]")) {
            if (!s.trim().equals("") && !list.contains(s.trim())) {
                list.add(s.trim());
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * Each new row starts with stock and max stock of 10000 and weight and hot values of 0; no
     * prices are set here.
     */
    private SingleAddSku newSku(String name) {
        SingleAddSku sku = new SingleAddSku();
        sku.setSkuName(name);
        sku.setIsAddShow(0);
        sku.setNowStock("10000");
        sku.setMaxStock("10000");
        sku.setCommodityWeight("0");
        sku.setCommodityHot("0");
        return sku;
    }
}
