/*
 * Butter Knife binding for ReturnNewetPrintActivity. The constructor finds eighteen views for the
 * activity's fields and attaches debounced click listeners to thirteen views, each forwarding the
 * clicked view to the single clickView method. Three of the clicked views also fill a field; the
 * other ten are kept only in this class. unbind nulls every field, detaches every listener and
 * drops the stored views, and may run only once.
 */
package com.telrovex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.business.R;

public class ReturnNewetPrintActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null so a second call throws.
   */
  private ReturnNewetPrintActivity target;

  /**
   * Each of these fields holds one clicked view so unbind can detach its listener; for the ten
   * click-only views this is the only reference kept.
   */
  private View view2131297643;

  private View view2131296830;

  private View view2131297502;

  private View view2131296841;

  private View view2131296442;

  private View view2131296444;

  private View view2131296368;

  private View view2131296369;

  private View view2131297932;

  private View view2131297395;

  private View view2131297245;

  private View view2131297244;

  private View view2131297921;

  @UiThread
  public ReturnNewetPrintActivity_ViewBinding(ReturnNewetPrintActivity target) {
    // Without an explicit root, views are searched for in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnNewetPrintActivity_ViewBinding(final ReturnNewetPrintActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with an exception naming the field, so the
    // layout must contain every bound id.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // Views that are both a field and a click source are looked up once with findRequiredView and
    // then cast, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
    target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
    view2131297643 = view;
    // Each listener passes the clicked view through, so one clickView method serves all thirteen
    // sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // ivAutoPrint follows the same pattern: one lookup, a cast into the field, then a listener.
    view = Utils.findRequiredView(source, R.id.ivAutoPrint, "field 'ivAutoPrint' and method 'clickView'");
    target.ivAutoPrint = Utils.castView(view, R.id.ivAutoPrint, "field 'ivAutoPrint'", ImageView.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // From here to buleBoothList the views are bound as fields only and get no listener.
    target.chooseContent1 = Utils.findRequiredViewAsType(source, R.id.chooseContent1, "field 'chooseContent1'", ImageView.class);
    target.chooseContent2 = Utils.findRequiredViewAsType(source, R.id.chooseContent2, "field 'chooseContent2'", ImageView.class);
    target.printList = Utils.findRequiredViewAsType(source, R.id.printList, "field 'printList'", RecyclerView.class);
    target.wifiOrGpsLy = Utils.findRequiredViewAsType(source, R.id.wifiOrGpsLy, "field 'wifiOrGpsLy'", LinearLayout.class);
    target.wifiOrGpsdoBindLy = Utils.findRequiredViewAsType(source, R.id.wifiOrGpsdoBindLy, "field 'wifiOrGpsdoBindLy'", LinearLayout.class);
    target.wifiOrGpsBindLy = Utils.findRequiredViewAsType(source, R.id.wifiOrGpsBindLy, "field 'wifiOrGpsBindLy'", LinearLayout.class);
    target.printerMac = Utils.findRequiredViewAsType(source, R.id.printerMac, "field 'printerMac'", TextView.class);
    target.printName = Utils.findRequiredViewAsType(source, R.id.printName, "field 'printName'", TextView.class);
    target.printName1 = Utils.findRequiredViewAsType(source, R.id.printName1, "field 'printName1'", TextView.class);
    target.buleBoothLy = Utils.findRequiredViewAsType(source, R.id.buleBoothLy, "field 'buleBoothLy'", LinearLayout.class);
    target.edSn = Utils.findRequiredViewAsType(source, R.id.edSn, "field 'edSn'", EditText.class);
    target.edKey = Utils.findRequiredViewAsType(source, R.id.edKey, "field 'edKey'", EditText.class);
    target.edKeyLy = Utils.findRequiredViewAsType(source, R.id.edKeyLy, "field 'edKeyLy'", LinearLayout.class);
    target.buleBoothList = Utils.findRequiredViewAsType(source, R.id.buleBoothList, "field 'buleBoothList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sracing, "field 'sracing' and method 'clickView'");
    target.sracing = Utils.castView(view, R.id.sracing, "field 'sracing'", TextView.class);
    view2131297502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // From here on the views get a listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The two choose-content row views receive clicks, not the chooseContent1 and chooseContent2
    // images bound above.
    view = Utils.findRequiredView(source, R.id.chooseContent1ly, "method 'clickView'");
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseContent2ly, "method 'clickView'");
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back1, "method 'clickView'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back2, "method 'clickView'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadPrint, "method 'clickView'");
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.savePrint, "method 'clickView'");
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_help1, "method 'clickView'");
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_help, "method 'clickView'");
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unBind, "method 'clickView'");
    view2131297921 = view;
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
    ReturnNewetPrintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above rejects any later call.
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.ivAutoPrint = null;
    target.chooseContent1 = null;
    target.chooseContent2 = null;
    target.printList = null;
    target.wifiOrGpsLy = null;
    target.wifiOrGpsdoBindLy = null;
    target.wifiOrGpsBindLy = null;
    target.printerMac = null;
    target.printName = null;
    target.printName1 = null;
    target.buleBoothLy = null;
    target.edSn = null;
    target.edKey = null;
    target.edKeyLy = null;
    target.buleBoothList = null;
    target.sracing = null;

    // Each listener is removed before its view reference is dropped. The listeners capture the
    // target, so leaving them attached would keep the activity reachable from the views.
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131297502.setOnClickListener(null);
    view2131297502 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297921.setOnClickListener(null);
    view2131297921 = null;
  }
}
