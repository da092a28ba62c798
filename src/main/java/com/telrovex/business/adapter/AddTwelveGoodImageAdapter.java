/*
 * Fixes the image limit of AddGoodImageAdapter at 12, so the add tile reads n/12 and hides once n
 * reaches 12.
 */
package com.telrovex.business.adapter;

import android.content.Context;

import com.telrovex.business.entity.AddGoodImage;

import java.util.List;

/**
 * 商品详情图的格子，最多 12 张
 */
public class AddTwelveGoodImageAdapter extends AddGoodImageAdapter {

    public AddTwelveGoodImageAdapter(Context context, List<AddGoodImage> data) {
        super(context, data, 12);
    }
}
