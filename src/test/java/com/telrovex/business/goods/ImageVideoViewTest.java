/*
 * Opens the image and video viewer the way the order screens do: three items, two images and one
 * video, starting at position 1. The page counter is one-based, so position 1 of 3 shows 2/3.
 * After the pager list scrolls to position 2 the counter reads 3/3. That page shows the video
 * player loaded with the mp4 URL and hides the image view.
 */
package com.telrovex.business.goods;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telrovex.business.ApiTestCase;
import com.telrovex.business.R;
import com.telrovex.business.Ui;
import com.telrovex.business.entity.ImageVideoBean;
import com.telrovex.business.ui.activity.ImageAndVideoViewActivity;
import com.telrovex.business.view.MyJzvdStd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ImageVideoViewTest extends ApiTestCase {

    @Test
    public void showsTheTappedItemWithItsCounterAndFollowsTheSwipe() {
        // As the order screens open it: the review's pictures and video, and the one tapped.
        ArrayList<ImageVideoBean> list = new ArrayList<>();
        list.add(new ImageVideoBean(0, "http://image.shop.example/consumer/r1.png", ""));
        list.add(new ImageVideoBean(0, "http://image.shop.example/consumer/r2.png", ""));
        // The video entry takes 1 as its first argument where the images take 0, and its third
        // argument is a png, which the images leave empty.
        list.add(new ImageVideoBean(1, "http://image.shop.example/consumer/v1.mp4", "http://image.shop.example/consumer/v1.png"));
        ImageAndVideoViewActivity viewer = Robolectric.buildActivity(ImageAndVideoViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageAndVideoViewActivity.class)
                        .putExtra("list", list).putExtra("position", 1)).setup().get();
        assertEquals("2/3", Ui.text(viewer, R.id.tv_photo_number));

        RecyclerView pager = viewer.findViewById(R.id.vpager_video_image);
        pager.smoothScrollToPosition(2);
        // A smooth scroll completes only as the looper advances, so the test waits until the
        // counter changes to 3/3.
        waitFor(() -> Ui.tick() && "3/3".equals(Ui.text(viewer, R.id.tv_photo_number)));
        View video = pager.findViewHolderForAdapterPosition(2).itemView;
        MyJzvdStd player = video.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals("http://image.shop.example/consumer/v1.mp4", player.jzDataSource.getCurrentUrl());
        assertEquals(View.GONE, video.findViewById(R.id.iv_image_image).getVisibility());
    }
}
