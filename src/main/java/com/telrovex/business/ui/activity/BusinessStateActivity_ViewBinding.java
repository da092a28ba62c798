/*
 * Binds the views of a BusinessStateActivity layout to its fields and routes taps on two views to
 * its clickView method, and unbind undoes all of it. The constructor finds each required id under
 * the source view, casts it and stores it in the target's field. It keeps the two clickable views
 * in its own fields so that unbind can detach their listeners later. unbind may run only once
 * after construction, because a second call finds target null and throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class BusinessStateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that the bindings were already cleared.
   */
  private BusinessStateActivity target;

  private View viewTvStateChange;

  private View viewIvActivityActionbarLeft;

  @UiThread
  public BusinessStateActivity_ViewBinding(BusinessStateActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessStateActivity_ViewBinding(final BusinessStateActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mCivIcon = Utils.findRequiredViewAsType(source, R.id.civ_state_icon, "field 'mCivIcon'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_state_name, "field 'mTvName'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_state_contact, "field 'mTvContact'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state_state, "field 'mTvState'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_state_desc, "field 'mTvDesc'", TextView.class);
    // The change text view is both a field and a click source, so it is found once as a plain
    // View, then cast, and the reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_state_change, "field 'mTvChange' and method 'clickView'");
    target.mTvChange = Utils.castView(view, R.id.tv_state_change, "field 'mTvChange'", TextView.class);
    viewTvStateChange = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The back arrow has no field and only gets a listener; both taps reach the same clickView,
    // which receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    viewIvActivityActionbarLeft = view;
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
    // Copies target to a local and nulls the field first, so a repeated call hits the throw
    // instead of clearing the fields again.
    BusinessStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mCivIcon = null;
    target.mTvName = null;
    target.mTvContact = null;
    target.mTvState = null;
    target.mTvDesc = null;
    target.mTvChange = null;

    // Removes each listener before dropping the view reference, so the views stop holding
    // listeners that point at the old target.
    viewTvStateChange.setOnClickListener(null);
    viewTvStateChange = null;
    viewIvActivityActionbarLeft.setOnClickListener(null);
    viewIvActivityActionbarLeft = null;
  }
}
