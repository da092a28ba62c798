/*
 * Connects a ServiceFragment to its inflated layout. The constructor looks up each required child
 * of source by id, stores it in the fragment's fields and attaches debounced click listeners that
 * all forward to the fragment's onViewClicked. unbind is meant to run once afterwards: it nulls
 * the fragment's fields, detaches the five listeners and drops its own references, so a second
 * call fails.
 */
package com.telrovex.business.ui.businessstatisticsfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ServiceFragment target;

  /**
   * Clickable views are kept here, apart from the fragment's fields, so unbind can remove their
   * listeners. lookMore, startTimeIv and endTimeIv have no fragment field at all.
   */
  private View startTimeTvcView;

  private View endTimeTvcView;

  private View lookMoreView;

  private View startTimeIvView;

  private View endTimeIvView;

  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Each one is found once, cast when the
    // fragment also keeps it as a field, and then given a listener.
    View view;
    // Each required lookup throws an exception that names the field if the layout lacks the id or
    // the view has another type, instead of leaving the field null.
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.chooseList, "field 'chooseList'", RecyclerView.class);
    target.shopBadReview = Utils.findRequiredViewAsType(source, R.id.shopBadReview, "field 'shopBadReview'", TextView.class);
    target.shopBadReviewIv = Utils.findRequiredViewAsType(source, R.id.shopBadReviewIv, "field 'shopBadReviewIv'", ImageView.class);
    target.shopBadReviewTv = Utils.findRequiredViewAsType(source, R.id.shopBadReviewTv, "field 'shopBadReviewTv'", TextView.class);
    target.shopHighPraise = Utils.findRequiredViewAsType(source, R.id.shopHighPraise, "field 'shopHighPraise'", TextView.class);
    target.shopHighPraiseIv = Utils.findRequiredViewAsType(source, R.id.shopHighPraiseIv, "field 'shopHighPraiseIv'", ImageView.class);
    target.shopHighPraiseTv = Utils.findRequiredViewAsType(source, R.id.shopHighPraiseTv, "field 'shopHighPraiseTv'", TextView.class);
    target.favorableRating = Utils.findRequiredViewAsType(source, R.id.favorableRating, "field 'favorableRating'", TextView.class);
    target.favorableRatingIv = Utils.findRequiredViewAsType(source, R.id.favorableRatingIv, "field 'favorableRatingIv'", ImageView.class);
    target.favorableRatingTv = Utils.findRequiredViewAsType(source, R.id.favorableRatingTv, "field 'favorableRatingTv'", TextView.class);
    target.chooseDoingLy = Utils.findRequiredViewAsType(source, R.id.chooseDoingLy, "field 'chooseDoingLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.startTimeTvc, "field 'startTimeTvc' and method 'onViewClicked'");
    target.startTimeTvc = Utils.castView(view, R.id.startTimeTvc, "field 'startTimeTvc'", TextView.class);
    startTimeTvcView = view;
    // The debounced listener ignores a click that follows another one too quickly, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so onViewClicked has to tell the clicked views
        // apart from the argument it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeTvc, "field 'endTimeTvc' and method 'onViewClicked'");
    target.endTimeTvc = Utils.castView(view, R.id.endTimeTvc, "field 'endTimeTvc'", TextView.class);
    endTimeTvcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeText1 = Utils.findRequiredViewAsType(source, R.id.timeText1, "field 'timeText1'", TextView.class);
    target.timeText2 = Utils.findRequiredViewAsType(source, R.id.timeText2, "field 'timeText2'", TextView.class);
    target.timeText3 = Utils.findRequiredViewAsType(source, R.id.timeText3, "field 'timeText3'", TextView.class);
    // Only a listener is attached here. The description mentions just the method because no
    // fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.lookMore, "method 'onViewClicked'");
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTimeIv, "method 'onViewClicked'");
    startTimeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeIv, "method 'onViewClicked'");
    endTimeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. It must run after binding and at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    // A second call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding stops holding the fragment even though
    // the local copy is still used below.
    this.target = null;

    target.chooseList = null;
    target.shopBadReview = null;
    target.shopBadReviewIv = null;
    target.shopBadReviewTv = null;
    target.shopHighPraise = null;
    target.shopHighPraiseIv = null;
    target.shopHighPraiseTv = null;
    target.favorableRating = null;
    target.favorableRatingIv = null;
    target.favorableRatingTv = null;
    target.chooseDoingLy = null;
    target.startTimeTvc = null;
    target.endTimeTvc = null;
    target.timeText1 = null;
    target.timeText2 = null;
    target.timeText3 = null;

    // Removing each listener stops the views from keeping the fragment reachable through the
    // anonymous classes that capture target.
    startTimeTvcView.setOnClickListener(null);
    startTimeTvcView = null;
    endTimeTvcView.setOnClickListener(null);
    endTimeTvcView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
    startTimeIvView.setOnClickListener(null);
    startTimeIvView = null;
    endTimeIvView.setOnClickListener(null);
    // Nulling these view references completes the release, leaving the binding with no references
    // to views or the fragment.
    endTimeIvView = null;
  }
}
