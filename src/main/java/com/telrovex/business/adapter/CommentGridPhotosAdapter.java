/*
 * Shows a grid of comment photos and videos and sizes every square thumbnail by how many items the
 * list holds. Glide loads the video's first-frame URL or the image URL. Video items also show the
 * iv_isvideo overlay.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.business.R;
import com.telrovex.business.entity.ImageVideoBean;

import java.util.List;

/**
 * 订单商品评论 图片视频适配器
 *
 */
public class CommentGridPhotosAdapter extends BaseQuickAdapter<ImageVideoBean, BaseViewHolder> {

    /**
     * Placeholder and error both show the default picture; dontAnimate and dontTransform load
     * without a fade and without Glide's default scaling transformation.
     */
    private RequestOptions myOptions;
    /**
     * Thumbnail side in pixels, recomputed on every convert from the list size.
     */
    private int childViewWidth = 0;


    public CommentGridPhotosAdapter(int layoutResId, List<ImageVideoBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        if (myOptions == null) {
            myOptions = new RequestOptions()
                    .placeholder(R.drawable.songbei_pic_default)
                    .error(R.drawable.songbei_pic_default)
                    .dontAnimate()
                    .dontTransform()
            ;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageVideoBean bean) {
        // Size depends on the total count, not the position: 1 item uses dp_175, 2 use dp_137, 3
        // use dp_89, and 0 or 4 and more use dp_66. getDimension returns pixels as a float,
        // truncated by the cast.
        if (mData.size() == 1) {
            childViewWidth = (int) mContext.getResources().getDimension(R.dimen.dp_175);
        } else if (mData.size() == 2) {
            childViewWidth = (int) mContext.getResources().getDimension(R.dimen.dp_137);
        } else if (mData.size() == 3) {
            childViewWidth = (int) mContext.getResources().getDimension(R.dimen.dp_89);
        } else {
            childViewWidth = (int) mContext.getResources().getDimension(R.dimen.dp_66);
        }
        ImageView iv_comment_grid_photos = helper.getView(R.id.iv_comment_grid_photos);
        RelativeLayout view = helper.getView(R.id.rl_comment_grid_photos);
        // Width and height are given the same value, so every thumbnail is square.
        setOneImageLayoutParams(iv_comment_grid_photos, childViewWidth, childViewWidth);
        // Type 1 marks a video and loads its first-frame URL; every other type is treated as an
        // image.
        if (bean.getType() == 1) {
            helper.getView(R.id.iv_isvideo).setVisibility(View.VISIBLE);
            Glide.with(mContext).load(bean.getVideoFirstUrl()).apply(myOptions).into(iv_comment_grid_photos);
        } else {
            helper.getView(R.id.iv_isvideo).setVisibility(View.GONE);
            Glide.with(mContext).load(bean.getUrl()).apply(myOptions).into(iv_comment_grid_photos);
        }
    }

    /**
     * 设置控件的宽高
     */
    protected void setOneImageLayoutParams(View iv, int x, int y) {
        // Changes the view's existing params and sets them back, because setLayoutParams is what
        // makes the view request a new layout with the new size.
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        params.width = x;
        params.height = y;
        iv.setLayoutParams(params);
    }
}
