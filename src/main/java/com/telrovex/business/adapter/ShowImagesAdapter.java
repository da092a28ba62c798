/*
 * Displays a list of image names as rounded thumbnails, loading each one with Glide from a fixed
 * remote base path. The request options are built once in the constructor and applied to every
 * load.
 */
package com.telrovex.business.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShowImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity mActivity;
    private ImageView mIvDel;
    private RequestOptions mOptions;
    private ImageView mIvIcon;

    public ShowImagesAdapter(int layoutResId, List<String> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
        // Rounds all four corners with a radius of 15 pixels and no margin. It also asks for
        // RGB_565 decoding, which uses two bytes per pixel instead of four and has no alpha
        // channel.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new RoundedCornersTransformation(15, 0,
                        RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        mIvIcon = helper.getView(R.id.returnImages);
        // The item string is appended directly to the base path, so it must be a relative file
        // name. Loading into the same ImageView makes Glide cancel any earlier request left on
        // that recycled view.
        Glide.with(mContext)
                .load("http://image.example/consumer/" + bean)
                .apply(mOptions)
                .into(mIvIcon);
    }
}
