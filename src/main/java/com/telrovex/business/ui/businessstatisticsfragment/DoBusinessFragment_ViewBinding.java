/*
 * Binds the views of a fragment's layout to the fragment's fields and routes clicks on five of
 * those views to the fragment's single onViewClicked handler, using ButterKnife's lookup helpers.
 * The constructor does every lookup against one source view. It keeps its own references to the
 * clickable views so that unbind can detach their listeners later. unbind nulls every field the
 * constructor set, so each binding can be cleared once and a second call throws.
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

import com.github.mikephil.charting.charts.LineChart;
import com.telrovex.business.R;

import lecho.lib.hellocharts.view.LineChartView;

public class DoBusinessFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private DoBusinessFragment target;

    /**
     * Held only so unbind can remove the click listeners; startTimeIv and endTimeIv have no
     * fragment field, so these are their only references here.
     */
    private View startTimeTvcView;
    private View endTimeTvcView;
    private View lookMoreView;
    private View startTimeIvView;
    private View endTimeIvView;

    /**
     * Every id must exist in source with the stated type, or the lookup throws and the quoted
     * description names the failing field or method in the message.
     */
    @UiThread
    public DoBusinessFragment_ViewBinding(final DoBusinessFragment target, View source) {
        this.target = target;

        target.todayRealList = Utils.findRequiredViewAsType(source, R.id.todayRealList, "field 'todayRealList'", RecyclerView.class);
        target.selectTimeTv = Utils.findRequiredViewAsType(source, R.id.selectTimeTv, "field 'selectTimeTv'", TextView.class);
        target.chooseList = Utils.findRequiredViewAsType(source, R.id.chooseList, "field 'chooseList'", RecyclerView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.typeName = Utils.findRequiredViewAsType(source, R.id.typeName, "field 'typeName'", TextView.class);
        target.typeItem = Utils.findRequiredViewAsType(source, R.id.typeItem, "field 'typeItem'", TextView.class);
        target.upDownShow = Utils.findRequiredViewAsType(source, R.id.upDownShow, "field 'upDownShow'", ImageView.class);
        target.upDownShowTv = Utils.findRequiredViewAsType(source, R.id.upDownShowTv, "field 'upDownShowTv'", TextView.class);
        target.chooseDoingLy = Utils.findRequiredViewAsType(source, R.id.chooseDoingLy, "field 'chooseDoingLy'", LinearLayout.class);
        View view;
        // The view is looked up once and then both cast into the fragment field and given a
        // listener, so the field and the click target are the same view.
        view = Utils.findRequiredView(source, R.id.startTimeTvc, "field 'startTimeTvc' and method 'onViewClicked'");
        target.startTimeTvc = Utils.castView(view, R.id.startTimeTvc, "field 'startTimeTvc'", TextView.class);
        startTimeTvcView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one is
        // handled, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners pass the clicked view to the same method, so onViewClicked
                // has to tell them apart, for example by view id.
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
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
        // The layout id is lookMoreLy while the fragment field is lookMore; both names must stay
        // in step with the layout and the fragment.
        view = Utils.findRequiredView(source, R.id.lookMoreLy, "field 'lookMore' and method 'onViewClicked'");
        target.lookMore = Utils.castView(view, R.id.lookMoreLy, "field 'lookMore'", LinearLayout.class);
        lookMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yesLy = Utils.findRequiredViewAsType(source, R.id.yesLy, "field 'yesLy'", LinearLayout.class);
        target.yes2Ly = Utils.findRequiredViewAsType(source, R.id.yes2Ly, "field 'yes2Ly'", LinearLayout.class);
        target.yes2LyTv = Utils.findRequiredViewAsType(source, R.id.yes2LyTv, "field 'yes2LyTv'", TextView.class);
        // This view gets a click listener but no fragment field, so the fragment can reach it only
        // through onViewClicked's argument.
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

    @Override
    @CallSuper
    public void unbind() {
        DoBusinessFragment target = this.target;
        // Guards against a second unbind, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.todayRealList = null;
        target.selectTimeTv = null;
        target.chooseList = null;
        target.lineChart = null;
        target.typeName = null;
        target.typeItem = null;
        target.upDownShow = null;
        target.upDownShowTv = null;
        target.chooseDoingLy = null;
        target.startTimeTvc = null;
        target.endTimeTvc = null;
        target.chart = null;
        target.lookMore = null;
        target.yesLy = null;
        target.yes2Ly = null;
        target.yes2LyTv = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so the
        // views no longer keep the fragment reachable after unbind.
        startTimeTvcView.setOnClickListener(null);
        startTimeTvcView = null;
        endTimeTvcView.setOnClickListener(null);
        endTimeTvcView = null;
        lookMoreView.setOnClickListener(null);
        lookMoreView = null;
        startTimeIvView.setOnClickListener(null);
        startTimeIvView = null;
        endTimeIvView.setOnClickListener(null);
        endTimeIvView = null;
    }
}
