/*
 * Shows a three-page swipeable guide before login. Three copies of one page layout are inflated,
 * each gets its own guide image through Glide, and the views are kept in a list that a ViewPager
 * adapter serves by index. Tapping the image on the last page opens the login screen, stores a
 * "splash" flag in preferences and closes this screen.
 */
package com.telrovex.business.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.common.MyApplication;
import com.telrovex.business.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 闪屏引导页
 */
public class SplashActivity extends BaseActivity {


    @BindView(R.id.vp_splash_image)
    ViewPager mVpImage;
    /**
     * Pages in swipe order. The adapter's count, instantiate and destroy methods all index into
     * this list, so its order is the page order.
     */
    private List<View> mTabViews = new ArrayList<>();


    @Override
    protected void setActivityConfig() {
        setAllowFullScreen(true);
        setSteepStatusBar(false);
    }


    @Override
    protected int initView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //引导页图片集合
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        // Inflated with no parent so the pager can attach it later in instantiateItem.
        View view1 = mLayoutInflater.inflate(R.layout.layout_splash_image, null);
        Glide.with(MyApplication.getContext())
                .load(R.drawable.img_guide_page01)
                .into((ImageView) view1.findViewById(R.id.iv_splash_layout_image));
        View view2 = mLayoutInflater.inflate(R.layout.layout_splash_image, null);
        Glide.with(MyApplication.getContext())
                .load(R.drawable.img_guide_page02)
                .into((ImageView) view2.findViewById(R.id.iv_splash_layout_image));
        View view3 = mLayoutInflater.inflate(R.layout.layout_splash_image, null);
        Glide.with(MyApplication.getContext())
                .load(R.drawable.img_guide_page03)
                .into((ImageView) view3.findViewById(R.id.iv_splash_layout_image));
        mTabViews.add(view1);
        mTabViews.add(view2);
        mTabViews.add(view3);

        mVpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mTabViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // An identity check is enough because instantiateItem returns the page view itself
                // as the key object.
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                container.addView(mTabViews.get((position)));
                // Only the last page (index 2 with three pages) gets a click handler. Earlier
                // pages can only be swiped past.
                if (position == (mTabViews.size() - 1)) {
                    mTabViews.get(position).findViewById(R.id.iv_splash_layout_image).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(LoginActivity.class);
                            PreferencesUtil.putBoolean("splash", true);
                            finish();
                        }
                    });
                }
                return mTabViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same cached view so it can be added back when the page is
                // instantiated again. Pages are reused, never re-inflated.
                container.removeView(mTabViews.get(position));
            }
        });
    }

    @Override
    protected void initEvent() {
        // do nothing...
    }
}
