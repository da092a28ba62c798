package com.telrovex.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * 视频播放格：先显示封面 thumbImageView，点一下开始播放 setUp 给的地址，播放中再点暂停
 */
public class MyJzvdStd extends FrameLayout {

    public ImageView thumbImageView;
    private final VideoView mVideoView;
    private final TextView mTitleView;
    private String mUrl;

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(0xFFFFFFFF);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUrl == null) {
                    return;
                }
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                } else {
                    thumbImageView.setVisibility(View.GONE);
                    mVideoView.start();
                }
            }
        });
    }

    public void setUp(String url, String title) {
        mUrl = url;
        mTitleView.setText(title);
        thumbImageView.setVisibility(View.VISIBLE);
        mVideoView.setVideoPath(url);
    }
}
