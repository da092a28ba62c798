/*
 * Adds divider lines between RecyclerView items through the Y_DividerItemDecoration library. Each
 * item except positions 3 and 7 gets a grey line on its right side, with the thickness given in dp
 * to the constructor.
 */
package com.telrovex.business.view;

import android.content.Context;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;
import com.telrovex.business.common.MyApplication;

public class GridLayoutDividerItemDecoration extends Y_DividerItemDecoration {
    private int mWight;
    private int mHight;
    private Y_Divider divider = null;


    public GridLayoutDividerItemDecoration(Context context, float wight) {
        super(context);
        // Converts with the application context's display density, not with the context argument.
        mWight = dip2px(MyApplication.getContext(), wight);
    }

    public GridLayoutDividerItemDecoration(Context context, float wight, float hight) {
        super(context);
        mWight = dip2px(MyApplication.getContext(), wight);
        mHight = dip2px(MyApplication.getContext(), hight);
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        // Positions 3 and 7 get an empty divider. Every other position gets a right-side line of
        // colour 0xFFdddddd and width mWight, with both trailing builder arguments set to 0.
        if (itemPosition != 3 && itemPosition != 7) {
            divider = new Y_DividerBuilder()
                    .setRightSideLine(true, 0xFFdddddd, mWight, 0, 0)
                    .create();
        } else {
            divider = new Y_DividerBuilder().create();
        }
        return divider;
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 1.5 dp at density
        // 2.0 gives 3.0 + 0.5 = 3.5, which casts to 3.
        return (int) (dpValue * scale + 0.5f);
    }

}
