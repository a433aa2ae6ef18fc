/*
 * ButterKnife binding for HomeFragment: finds each bound view by id and type, and sends the clicks
 * of the @OnClick ids to onViewClicked (through one debounced listener); unbind clears both.
 */
package com.garderio.beijing.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garderio.beijing.R;
import com.garderio.beijing.view.ShadowLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Built once per bound view; every lookup below throws if its id is missing or has the wrong type.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;
  /**
   * Each of these fifteen fields keeps a view that received the click listener, so that unbind can
   * detach it; the fields with data only need no such reference.
   */
  private View viewLianxijilu;
  private View viewLllx;
  private View viewWodecuoti;
  private View viewShoucangshiti;
  private View viewTiku;
  private View viewShitibiji;
  private View viewLlGdzx;
  private View viewTvBanjiGengdui;
  private View viewLd;
  private View viewSerch;
  private View viewTv33;
  private View viewTv3;
  private View viewTv4;
  private View viewTv2;
  private View viewSelect;

  /**
   * The target is final because the anonymous click listener below captures it.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // A scratch reference reused for each click-bound view, between finding it and storing it.
    View view;
    // One debounced listener is shared by all fifteen click views. ButterKnife's debouncing drops
    // a click that comes before the reset posted by the previous click has run, so two quick taps
    // call onViewClicked only once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked has to tell the fifteen sources
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    };
    // Bound as a plain View, so any view type under R.id.bar is accepted.
    target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", View.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.home_kecheng_reycle = Utils.findRequiredViewAsType(source, R.id.home_kecheng_reycle, "field 'home_kecheng_reycle'", RecyclerView.class);
    target.mHomeHuodongRecycle = Utils.findRequiredViewAsType(source, R.id.home_huodong_recycle, "field 'mHomeHuodongRecycle'", RecyclerView.class);
    target.home_new_recycle = Utils.findRequiredViewAsType(source, R.id.home_new_recycle, "field 'home_new_recycle'", RecyclerView.class);
    // Click-bound ids are found first and only then cast. The description names both the field and
    // onViewClicked, so an exception for a missing id says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_33, "field 'mTv33' and method 'onViewClicked'");
    target.mTv33 = Utils.castView(view, R.id.tv_33, "field 'mTv33'", TextView.class);
    // Kept so that unbind can remove this listener.
    viewTv33 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.serch, "field 'mSerch' and method 'onViewClicked'");
    target.mSerch = Utils.castView(view, R.id.serch, "field 'mSerch'", ImageView.class);
    viewSerch = view;
    view.setOnClickListener(click);
    // Fields without a click use findRequiredViewAsType, which finds and casts in one call.
    target.mTvBanji = Utils.findRequiredViewAsType(source, R.id.tv_banji, "field 'mTvBanji'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", ImageView.class);
    viewSelect = view;
    view.setOnClickListener(click);
    target.mTvXxkj = Utils.findRequiredViewAsType(source, R.id.tv_xxkj, "field 'mTvXxkj'", LinearLayout.class);
    target.home_hot_recycle = Utils.findRequiredViewAsType(source, R.id.home_hot_recycle, "field 'home_hot_recycle'", RecyclerView.class);
    target.mLlnoData = Utils.findRequiredViewAsType(source, R.id.llno_data, "field 'mLlnoData'", LinearLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mTvBfb = Utils.findRequiredViewAsType(source, R.id.tv_bfb, "field 'mTvBfb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gdzx, "field 'llGdzx' and method 'onViewClicked'");
    target.llGdzx = Utils.castView(view, R.id.ll_gdzx, "field 'llGdzx'", LinearLayout.class);
    viewLlGdzx = view;
    view.setOnClickListener(click);
    target.mTvHdbm = Utils.findRequiredViewAsType(source, R.id.tv_hdbm, "field 'mTvHdbm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shitibiji, "field 'mShitibiji' and method 'onViewClicked'");
    // castView throws if the view at this id is not a ShadowLinearLayout, even though the id
    // exists.
    target.mShitibiji = Utils.castView(view, R.id.shitibiji, "field 'mShitibiji'", ShadowLinearLayout.class);
    viewShitibiji = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.wodecuoti, "field 'mWodecuoti' and method 'onViewClicked'");
    target.mWodecuoti = Utils.castView(view, R.id.wodecuoti, "field 'mWodecuoti'", ShadowLinearLayout.class);
    viewWodecuoti = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.shoucangshiti, "field 'mShoucangshiti' and method 'onViewClicked'");
    target.mShoucangshiti = Utils.castView(view, R.id.shoucangshiti, "field 'mShoucangshiti'", ShadowLinearLayout.class);
    viewShoucangshiti = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.lianxijilu, "field 'mLianxijilu' and method 'onViewClicked'");
    target.mLianxijilu = Utils.castView(view, R.id.lianxijilu, "field 'mLianxijilu'", ShadowLinearLayout.class);
    viewLianxijilu = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ld, "field 'mLd' and method 'onViewClicked'");
    target.mLd = Utils.castView(view, R.id.ld, "field 'mLd'", ImageView.class);
    viewLd = view;
    view.setOnClickListener(click);
    // The refresh container is only stored here; its listeners are not set in this class.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.rv_zt_recycle = Utils.findRequiredViewAsType(source, R.id.rv_zt_recycle, "field 'rv_zt_recycle'", RecyclerView.class);
    target.tv_jqzb = Utils.findRequiredViewAsType(source, R.id.tv_jqzb, "field 'tv_jqzb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'mTv3' and method 'onViewClicked'");
    target.mTv3 = Utils.castView(view, R.id.tv_3, "field 'mTv3'", TextView.class);
    viewTv3 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'mTv4' and method 'onViewClicked'");
    target.mTv4 = Utils.castView(view, R.id.tv_4, "field 'mTv4'", TextView.class);
    viewTv4 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'mTv2' and method 'onViewClicked'");
    target.mTv2 = Utils.castView(view, R.id.tv_2, "field 'mTv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(click);
    // Bound only as a field; it receives no click listener.
    target.ll_no_pxzs = Utils.findRequiredViewAsType(source, R.id.ll_no_pxzs, "field 'll_no_pxzs'", LinearLayout.class);
    target.mRvHezuo = Utils.findRequiredViewAsType(source, R.id.rv_hezuo, "field 'mRvHezuo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_banji_gengdui, "field 'mTvBanjiGengdui' and method 'onViewClicked'");
    target.mTvBanjiGengdui = Utils.castView(view, R.id.tv_banji_gengdui, "field 'mTvBanjiGengdui'", TextView.class);
    viewTvBanjiGengdui = view;
    view.setOnClickListener(click);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    // tiku is bound both as a TextView field and as a click source.
    view = Utils.findRequiredView(source, R.id.tiku, "field 'tiku' and method 'onViewClicked'");
    target.tiku = Utils.castView(view, R.id.tiku, "field 'tiku'", TextView.class);
    viewTiku = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.lllx, "field 'lllx' and method 'onViewClicked'");
    target.lllx = Utils.castView(view, R.id.lllx, "field 'lllx'", LinearLayout.class);
    viewLllx = view;
    view.setOnClickListener(click);
    // If any lookup in this constructor throws, the fields assigned before it stay set on the
    // target and no Unbinder is returned.
    target.mHomeLiveRecycle = Utils.findRequiredViewAsType(source, R.id.home_live_recycle, "field 'mHomeLiveRecycle'", RecyclerView.class);
  }

  /**
   * Clears every field the constructor assigned, then detaches all fifteen click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws because target is nulled before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same thirty-five fields, in the same order as the constructor sets them.
    target.mBar = null;
    target.banner = null;
    target.home_kecheng_reycle = null;
    target.mHomeHuodongRecycle = null;
    target.home_new_recycle = null;
    target.mTv33 = null;
    target.mSerch = null;
    target.mTvBanji = null;
    target.mTvName = null;
    target.select = null;
    target.mTvXxkj = null;
    target.home_hot_recycle = null;
    target.mLlnoData = null;
    target.mProgress = null;
    target.mTvBfb = null;
    target.llGdzx = null;
    target.mTvHdbm = null;
    target.mShitibiji = null;
    target.mWodecuoti = null;
    target.mShoucangshiti = null;
    target.mLianxijilu = null;
    target.mLd = null;
    target.smart = null;
    target.rv_zt_recycle = null;
    target.tv_jqzb = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mTv2 = null;
    target.ll_no_pxzs = null;
    target.mRvHezuo = null;
    target.mTvBanjiGengdui = null;
    target.tv_tag = null;
    target.tiku = null;
    target.lllx = null;
    target.mHomeLiveRecycle = null;

    // Detaching the listener drops the view's reference to the listener, which captures the
    // fragment, and then the stored view itself is released.
    viewLianxijilu.setOnClickListener(null);
    viewLianxijilu = null;
    viewLllx.setOnClickListener(null);
    viewLllx = null;
    viewWodecuoti.setOnClickListener(null);
    viewWodecuoti = null;
    viewShoucangshiti.setOnClickListener(null);
    viewShoucangshiti = null;
    viewTiku.setOnClickListener(null);
    viewTiku = null;
    viewShitibiji.setOnClickListener(null);
    viewShitibiji = null;
    viewLlGdzx.setOnClickListener(null);
    viewLlGdzx = null;
    viewTvBanjiGengdui.setOnClickListener(null);
    viewTvBanjiGengdui = null;
    viewLd.setOnClickListener(null);
    viewLd = null;
    viewSerch.setOnClickListener(null);
    viewSerch = null;
    viewTv33.setOnClickListener(null);
    viewTv33 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
    viewTv4.setOnClickListener(null);
    viewTv4 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    // The last of the fifteen click views; after this, the binding holds no view and no fragment.
    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}
