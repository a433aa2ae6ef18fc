/*
 * Attaches CardInfoActivity's view fields to the views in its layout and later detaches them. The
 * constructor looks up each id under a root view and writes the result straight into the
 * activity's fields, so those fields must be reachable from this package. unbind clears the same
 * fields and forgets the activity. A binding should be created once, after the layout is in place,
 * and unbound at most once.
 */
package com.garderio.beijing.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;

public class CardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value means the binding was already released,
   * which unbind uses to reject a second call.
   */
  private CardInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * every required lookup throws.
   */
  public CardInfoActivity_ViewBinding(CardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, if the id is not found
   * under source or the view is not of the requested class; a failure part-way leaves the earlier
   * fields already assigned.
   */
  public CardInfoActivity_ViewBinding(CardInfoActivity target, View source) {
    this.target = target;

    // Fields are assigned independently of one another, so the order of these lookups does not
    // matter to the activity.
    target.mIvFmImg = Utils.findRequiredViewAsType(source, R.id.iv_fm_img, "field 'mIvFmImg'", ImageView.class);
    target.mTvKmmc = Utils.findRequiredViewAsType(source, R.id.tv_kmmc, "field 'mTvKmmc'", TextView.class);
    target.mTvZsxm = Utils.findRequiredViewAsType(source, R.id.tv_zsxm, "field 'mTvZsxm'", TextView.class);
    // The view with id tv_name is bound as a RelativeLayout, so the field must accept that type
    // whatever its name suggests.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", RelativeLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
    target.mTvKmjs = Utils.findRequiredViewAsType(source, R.id.tv_kmjs, "field 'mTvKmjs'", TextView.class);
    target.mTvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'mTvJd'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.tv_yz_btn = Utils.findRequiredViewAsType(source, R.id.tv_yz_btn, "field 'tv_yz_btn'", TextView.class);
    target.ll_xxjd = Utils.findRequiredViewAsType(source, R.id.ll_xxjd, "field 'll_xxjd'", LinearLayout.class);
    target.v1 = Utils.findRequiredView(source, R.id.view1, "field 'v1'");
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.v2 = Utils.findRequiredView(source, R.id.view2, "field 'v2'");
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    target.tv_qwtk = Utils.findRequiredViewAsType(source, R.id.tv_qwtk, "field 'tv_qwtk'", TextView.class);
    target.v3 = Utils.findRequiredView(source, R.id.view3, "field 'v3'");
    target.mTvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'mTvZb'", LinearLayout.class);
    // Bound as a WebView, so the view at wv_jj must be a WebView or a subclass of it, or
    // construction fails here.
    target.mWvJj = Utils.findRequiredViewAsType(source, R.id.wv_jj, "field 'mWvJj'", WebView.class);
    target.mRlMl = Utils.findRequiredViewAsType(source, R.id.rl_ml, "field 'mRlMl'", RelativeLayout.class);
    target.ll_jianjie = Utils.findRequiredViewAsType(source, R.id.ll_jianjie, "field 'll_jianjie'", RelativeLayout.class);
    // rv_mulu and rv_mulu1 are separate ids, and each must resolve to a RecyclerView for binding
    // to succeed.
    target.rv_mulu = Utils.findRequiredViewAsType(source, R.id.rv_mulu, "field 'rv_mulu'", RecyclerView.class);
    target.rv_mulu1 = Utils.findRequiredViewAsType(source, R.id.rv_mulu1, "field 'rv_mulu1'", RecyclerView.class);
    target.ll_no_zhengshu = Utils.findRequiredViewAsType(source, R.id.ll_no_zhengshu, "field 'll_no_zhengshu'", RelativeLayout.class);
    target.ll_no_zhengshu_yyz = Utils.findRequiredViewAsType(source, R.id.ll_no_zhengshu_yyz, "field 'll_no_zhengshu_yyz'", RelativeLayout.class);
    target.rl_zscz = Utils.findRequiredViewAsType(source, R.id.rl_zscz, "field 'rl_zscz'", RelativeLayout.class);
    target.rl_zs = Utils.findRequiredViewAsType(source, R.id.rl_zs, "field 'rl_zs'", RelativeLayout.class);
    target.iv_zs = Utils.findRequiredViewAsType(source, R.id.iv_zs, "field 'iv_zs'", ImageView.class);
    target.tv_zs_bc = Utils.findRequiredViewAsType(source, R.id.tv_zs_bc, "field 'tv_zs_bc'", TextView.class);
    target.ll_no_ml = Utils.findRequiredViewAsType(source, R.id.ll_no_ml, "field 'll_no_ml'", LinearLayout.class);
    target.rl_ts = Utils.findRequiredViewAsType(source, R.id.rl_ts, "field 'rl_ts'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CardInfoActivity target = this.target;
    // Checking before clearing makes a repeated unbind fail loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so the check above catches any later call.
    this.target = null;

    // Nulling every field drops the activity's references to the view tree; any activity code that
    // runs after unbind will find these fields null.
    target.mIvFmImg = null;
    target.mTvKmmc = null;
    target.mTvZsxm = null;
    target.mTvName = null;
    target.mLayout = null;
    target.mTvKmjs = null;
    target.mTvJd = null;
    target.mProgress = null;
    target.mTv1 = null;
    target.tv_tishi = null;
    target.tv_yz_btn = null;
    target.ll_xxjd = null;
    target.v1 = null;
    target.mTv2 = null;
    target.v2 = null;
    target.mTv3 = null;
    target.tv_qwtk = null;
    target.v3 = null;
    target.mTvZb = null;
    target.mWvJj = null;
    target.mRlMl = null;
    target.ll_jianjie = null;
    target.rv_mulu = null;
    target.rv_mulu1 = null;
    target.ll_no_zhengshu = null;
    target.ll_no_zhengshu_yyz = null;
    target.rl_zscz = null;
    target.rl_zs = null;
    target.iv_zs = null;
    target.tv_zs_bc = null;
    target.ll_no_ml = null;
    target.rl_ts = null;
  }
}
