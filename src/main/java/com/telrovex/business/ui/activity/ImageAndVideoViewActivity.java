package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.business.R;
import com.telrovex.business.adapter.ItemImageAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.ImageVideoBean;
import com.telrovex.business.view.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;

/**
 * Full-screen horizontal pager over the items passed in the "list" extra, with a 1-based
 * "current/total" counter above it.
 */
public class ImageAndVideoViewActivity extends BaseActivity {

    @BindView(R.id.vpager_video_image)
    RecyclerViewPager vpager_video_image;
    @BindView(R.id.tv_photo_number)
    TextView mTvPhotoNumber;
    private int mSize;
    private ArrayList<ImageVideoBean> list;
    private ItemImageAdapter itemImageAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_image_video_view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            list = new ArrayList<ImageVideoBean>();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

            itemImageAdapter = new ItemImageAdapter(R.layout.layout_image_image2, list, ImageAndVideoViewActivity.this);
            vpager_video_image.setLayoutManager(linearLayoutManager);
            vpager_video_image.setAdapter(itemImageAdapter);
            vpager_video_image.setHasFixedSize(true);
            vpager_video_image.setLongClickable(true);
            vpager_video_image.setItemViewCacheSize(10);

            // The adapter keeps the empty list it was built with, so these items reach it only
            // through the addData loop below, not through this reassignment.
            list = (ArrayList<ImageVideoBean>) intent.getSerializableExtra("list");

            // Requires the "list" extra; if it is absent this call throws.
            mSize = list.size();

            int position = intent.getIntExtra("position", 0);
            // The counter is 1-based: position 0 of 5 items shows "1/5".
            mTvPhotoNumber.setText(String.format("%1$s/%2$s", position + 1, mSize));
            for (ImageVideoBean imageVideoBean : list) {
                itemImageAdapter.addData(imageVideoBean);
            }
            // Runs after the items are added so that the target position already exists in the
            // adapter.
            vpager_video_image.scrollToPosition(position);
        }
    }

    @Override
    protected void initEvent() {
        vpager_video_image.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                // Same 1-based format as the initial text, e.g. page 2 of 5 shows "3/5".
                mTvPhotoNumber.setText(String.format("%1$s/%2$s", newPosition + 1, mSize));
            }
        });

    }

    @OnClick({R.id.iv_detail_actionbar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_actionbar_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        list = null;
        super.onDestroy();
    }
}
