/*
 * Binds ImageAndVideoViewActivity's pager and photo counter to its fields and sends taps on the
 * back view to onViewClicked; unbind clears all of them and can run only once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;
import com.telrovex.business.view.recyclerviewpager.RecyclerViewPager;

public class ImageAndVideoViewActivity_ViewBinding implements Unbinder {
  private ImageAndVideoViewActivity target;

  private View view2131362244;

  @UiThread
  public ImageAndVideoViewActivity_ViewBinding(ImageAndVideoViewActivity target) {
    // Searches the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageAndVideoViewActivity_ViewBinding(final ImageAndVideoViewActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw with the quoted description if the layout lacks the id or the view has a
    // different type.
    target.vpager_video_image = Utils.findRequiredViewAsType(source, R.id.vpager_video_image, "field 'vpager_video_image'", RecyclerViewPager.class);
    target.mTvPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_photo_number, "field 'mTvPhotoNumber'", TextView.class);
    // This view is kept only for its listener, which unbind must remove.
    view = Utils.findRequiredView(source, R.id.iv_detail_actionbar_left, "method 'onViewClicked'");
    view2131362244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAndVideoViewActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpager_video_image = null;
    target.mTvPhotoNumber = null;

    view2131362244.setOnClickListener(null);
    view2131362244 = null;
  }
}
