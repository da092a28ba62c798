/*
 * Binds NoticeActivity's six view fields from its layout and wires the save text and the back
 * arrow to the activity's clickView. It keeps its own references to those two views so unbind can
 * detach their listeners. The back arrow has no field in the activity, so that reference is the
 * only handle on it. unbind clears the fields and listeners and throws if called a second time.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View tvSaveView;
  private View backArrowView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Searches the decor view, so binding must follow setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.ivStoreBg = Utils.findRequiredViewAsType(source, R.id.iv_store_bg, "field 'ivStoreBg'", ImageView.class);
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", TextView.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.toggle_button, "field 'toggleButton'", ToggleButton.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Looked up once and used both for the field and as the click target.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'clickView'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.ivStoreBg = null;
    target.tvMarquee = null;
    target.toggleButton = null;
    target.etContent = null;
    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
