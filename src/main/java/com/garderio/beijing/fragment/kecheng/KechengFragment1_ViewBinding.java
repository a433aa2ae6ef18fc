/*
 * ButterKnife binding for KechengFragment1. The constructor finds each required view by id in the
 * inflated layout, checks its type and writes it into the fragment's fields. unbind drops the
 * target and nulls those same fields. The fragment's onDestroyView calls unbind through the
 * Unbinder it kept from ButterKnife.bind in onCreateView, which pairs the two calls.
 */
package com.garderio.beijing.fragment.kecheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KechengFragment1_ViewBinding implements Unbinder {
  private KechengFragment1 target;

  @UiThread
  public KechengFragment1_ViewBinding(KechengFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type, so the layout ids and field types must stay in step.
    target.mKechengListRecycle = Utils.findRequiredViewAsType(source, R.id.kecheng_list_recycle, "field 'mKechengListRecycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.tvkecheng = Utils.findRequiredViewAsType(source, R.id.tv_kecheng, "field 'tvkecheng'", TextView.class);
    target.rv_jjjy = Utils.findRequiredViewAsType(source, R.id.rv_jjjy, "field 'rv_jjjy'", ImageView.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    target.rv_lable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rv_lable'", RecyclerView.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    target.mTvTypeRecycle = Utils.findRequiredViewAsType(source, R.id.tv_type_recycle, "field 'mTvTypeRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KechengFragment1 target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the fragment keeps no reference to the
    // views after unbinding.
    target.mKechengListRecycle = null;
    target.smart = null;
    target.tvkecheng = null;
    target.rv_jjjy = null;
    target.mRecycle = null;
    target.rv_lable = null;
    target.rl_type = null;
    target.mTvTypeRecycle = null;
  }
}
