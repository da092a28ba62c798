/*
 * Binds store coupon rows. The issue status sets the issue label, its color and its icon. The
 * review state from getCheck chooses which of the check text, issue icon, reason link and ivIsData
 * marker are shown. Taps on the icon and the reason link are only registered here.
 */
package com.telrovex.business.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.StoreCoupon;

import java.util.List;

public class StoreCouponAdapter extends BaseQuickAdapter<StoreCoupon, BaseViewHolder> {
    public StoreCouponAdapter(int layoutResId, @Nullable List<StoreCoupon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCoupon item) {
        TextView reson = helper.getView(R.id.reson);
        // Underline is added to the paint flags already set.
        reson.getPaint().setFlags(reson.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        TextView reson2 = helper.getView(R.id.reson2);
        ImageView imageCheck = helper.getView(R.id.imageCheck);
        TextView check = helper.getView(R.id.check);
        // Status 1 gives the issuing text in #333333 and the in-issue icon; any other status gives
        // the unissued text in #999999 and the other icon.
        reson2.setText(item.getStatus() == 1 ? "发行中" : "暂未发行");
        imageCheck.setImageResource(item.getStatus() == 1 ? R.drawable.coupon_inissue_icon : R.drawable.coupon_unissued);
        helper.addOnClickListener(R.id.imageCheck).addOnClickListener(R.id.reson);
        reson2.setTextColor(item.getStatus() == 1 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        // The rule reads 满{fullMoney}减{money}, for example 满100减10, and the money field shows the
        // bare amount as a string.
        helper.setText(R.id.fullGet, "满" + item.getFullMoney() + "减" + item.getMoney());
        helper.setText(R.id.money, item.getMoney() + "");
        // Check 0 shows the check text in red with the reason link, and hides the icon, the label
        // and the marker.
        if (item.getCheck() == 0) {
            helper.setVisible(R.id.check, true);
            helper.setVisible(R.id.imageCheck, false);
            reson.setVisibility(View.VISIBLE);
            reson2.setVisibility(View.GONE);
            check.setText("审核不通过");
            check.setTextColor(Color.parseColor("#F5273B"));
            helper.getView(R.id.ivIsData).setVisibility(View.GONE);
        }
        if (item.getCheck() == 1) {
            // An approved coupon with isDate 0 shows only the ivIsData marker; otherwise the icon
            // and the label show. In both cases the reason link is invisible but keeps its space.
            if (item.getIsDate() == 0) {
                helper.getView(R.id.ivIsData).setVisibility(View.VISIBLE);
                helper.setVisible(R.id.check, false);
                helper.setVisible(R.id.imageCheck, false);
                reson.setVisibility(View.INVISIBLE);
                reson2.setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.ivIsData).setVisibility(View.GONE);
                helper.setVisible(R.id.check, false);
                helper.setVisible(R.id.imageCheck, true);
                reson.setVisibility(View.INVISIBLE);
                reson2.setVisibility(View.VISIBLE);
            }
        }
        // Check 3 shows the in-review text in green, with the icon, label and marker hidden.
        if (item.getCheck() == 3) {
            helper.setVisible(R.id.check, true);
            helper.setVisible(R.id.imageCheck, false);
            reson.setVisibility(View.INVISIBLE);
            reson2.setVisibility(View.GONE);
            check.setText("审核中");
            check.setTextColor(Color.parseColor("#20D131"));
            helper.getView(R.id.ivIsData).setVisibility(View.GONE);
        }
    }
}
