/*
 * Binds each ImageVideoBean to a reused row that holds both a video player and a zoomable
 * PhotoView. The row shows the player when the bean's type is 1 and the photo otherwise. The
 * constructor builds one set of Glide options for all photo loads, and convert chooses the branch
 * and starts the load. onViewRecycled clears pending photo requests so a reused row never receives
 * a picture meant for an earlier item.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.telrovex.business.R;
import com.telrovex.business.entity.ImageVideoBean;
import com.telrovex.business.view.MyJzvdStd;

import java.util.List;

public class ItemImageAdapter extends BaseQuickAdapter<ImageVideoBean,BaseViewHolder> {

    private final Context mContext;
    /**
     * Built once in the constructor and applied to every photo request; video thumbnails load
     * without it.
     */
    private RequestOptions mOptions;


    public ItemImageAdapter(int layoutResId, List<ImageVideoBean> data,Context context) {
        super(layoutResId, data);
        mContext = context;

        mOptions = new RequestOptions()
                .placeholder(R.drawable.songbei_pic_default)
                .error(R.drawable.pic_comment_empty)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // These calls replace the error and placeholder drawables set in the chain above, so a
        // failed load, a load in progress and a null URL all show the same default picture.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageVideoBean item) {

        PhotoView mIvPic = helper.getView(R.id.iv_image_image);
        MyJzvdStd mVideoView = helper.getView(R.id.video_view);
        ImageView mIvPlay = helper.getView(R.id.iv_play);

        // Both branches set the visibility of both views because a recycled row may still show the
        // view its previous item used.
        if(item.getType() == 1){

            mIvPic.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
            // The player gets the video URL and an empty title, while Glide fills its thumbnail
            // view with the first-frame image.
            mVideoView.setUp(item.getUrl(), "");
            Glide.with(mContext).load(item.getVideoFirstUrl())
                    .into(mVideoView.thumbImageView);

            mIvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }else{
            mIvPic.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.GONE);
            // thumbnail(0.1f) first shows a copy decoded at a tenth of the full size, and the full
            // image then replaces it.
            Glide.with(mContext).load(item.getUrl())
                    .thumbnail(0.1f)
                    .apply(mOptions)
                    .into(new ImageViewTarget<Drawable>(mIvPic) {
                        @Override
                        protected void setResource(@Nullable Drawable resource) {
                            mIvPic.setImageDrawable(resource);
                        }
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            mIvPic.setImageDrawable(resource);
                        }
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }
                    });
        }


    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView imageView = holder.getView(R.id.iv_image_image);
        // Clearing cancels any request still bound to this view, so a late result cannot land on
        // the row after it is reused.
        if (imageView != null) {
            Glide.with(mContext).clear(imageView);
        }
    }
}
