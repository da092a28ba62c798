/*
 * Connects NewetPrintActivity's fields to views in its layout and routes clicks on thirteen views
 * to the activity's single clickView handler. The constructor looks up each view by resource id
 * and stores it in the activity. For each clickable view it also installs a debouncing listener
 * and keeps its own reference to that view. unbind later undoes both, nulling the activity's
 * fields and detaching every listener. Binding must happen after the layout is inflated, and
 * unbind may run only once per binding.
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

public class NewetPrintActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private NewetPrintActivity target;
    /**
     * Kept only so unbind can remove the click listener; the activity's field for the same view is
     * cleared separately. The other View fields below serve the same purpose, including those for
     * views that have no field in the activity.
     */
    private View mTvRightView;
    private View ivAutoPrintView;
    private View sracingView;
    private View backArrowView;
    private View chooseContent1lyView;
    private View chooseContent2lyView;
    private View back1View;
    private View back2View;
    private View uploadPrintView;
    private View savePrintView;
    private View printHelp1View;
    private View printHelpView;
    private View unBindView;

    @UiThread
    public NewetPrintActivity_ViewBinding(NewetPrintActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewetPrintActivity_ViewBinding(final NewetPrintActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing from the hierarchy. It also fails when the view is not of the given class, so
        // layout mismatches surface here rather than as later nulls.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
        // For views that are both a field and a click target, the view is looked up once as a
        // plain View. It is then cast for the field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'mTvRight' and method 'clickView'");
        target.mTvRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'mTvRight'", TextView.class);
        mTvRightView = view;
        // The debouncing listener drops further clicks, on this or any other debounced view, until
        // the main thread has run its re-enable post, so a quick double tap reaches clickView
        // once. clickView must tell views apart by id because every listener here calls it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAutoPrint, "field 'ivAutoPrint' and method 'clickView'");
        target.ivAutoPrint = Utils.castView(view, R.id.ivAutoPrint, "field 'ivAutoPrint'", ImageView.class);
        ivAutoPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // These views are only assigned to fields. They get no listener and need no reference of
        // their own for unbind.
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
        sracingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // From here on the views are click targets only, so the activity holds no field for them;
        // the reference kept here is the only way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        backArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chooseContent1ly, "method 'clickView'");
        chooseContent1lyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chooseContent2ly, "method 'clickView'");
        chooseContent2lyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back1, "method 'clickView'");
        back1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back2, "method 'clickView'");
        back2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.uploadPrint, "method 'clickView'");
        uploadPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.savePrint, "method 'clickView'");
        savePrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.print_help1, "method 'clickView'");
        printHelp1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.print_help, "method 'clickView'");
        printHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.unBind, "method 'clickView'");
        unBindView = view;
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
        NewetPrintActivity target = this.target;
        // Reading and clearing target before anything else makes a repeated unbind throw instead
        // of touching already-nulled references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references into the view hierarchy, so the views
        // can be collected even if the activity object outlives them.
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

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the activity and would otherwise keep it reachable from the views.
        mTvRightView.setOnClickListener(null);
        mTvRightView = null;
        ivAutoPrintView.setOnClickListener(null);
        ivAutoPrintView = null;
        sracingView.setOnClickListener(null);
        sracingView = null;
        backArrowView.setOnClickListener(null);
        backArrowView = null;
        chooseContent1lyView.setOnClickListener(null);
        chooseContent1lyView = null;
        chooseContent2lyView.setOnClickListener(null);
        chooseContent2lyView = null;
        back1View.setOnClickListener(null);
        back1View = null;
        back2View.setOnClickListener(null);
        back2View = null;
        uploadPrintView.setOnClickListener(null);
        uploadPrintView = null;
        savePrintView.setOnClickListener(null);
        savePrintView = null;
        printHelp1View.setOnClickListener(null);
        printHelp1View = null;
        printHelpView.setOnClickListener(null);
        printHelpView = null;
        unBindView.setOnClickListener(null);
        unBindView = null;
    }
}
