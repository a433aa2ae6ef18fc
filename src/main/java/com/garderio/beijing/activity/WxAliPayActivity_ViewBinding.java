/*
 * Connects WxAliPayActivity's view fields to the views with matching ids, and clears them again.
 * The one-argument constructor searches the activity window's decor view, so it works only once
 * the layout is set. findRequiredView and findRequiredViewAsType fail when an id is absent or the
 * view has another type, naming the field in the message. unbind nulls every field and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.garderio.beijing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;

public class WxAliPayActivity_ViewBinding implements Unbinder {
  private WxAliPayActivity target;

  @UiThread
  public WxAliPayActivity_ViewBinding(WxAliPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxAliPayActivity_ViewBinding(WxAliPayActivity target, View source) {
    this.target = target;

    // mBar is a plain View, so it needs no type check.
    target.mBar = Utils.findRequiredView(source, R.id.bar, "field 'mBar'");
    target.mIvXz1 = Utils.findRequiredViewAsType(source, R.id.iv_xz1, "field 'mIvXz1'", ImageView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'mLl1'", LinearLayout.class);
    target.mIvXz2 = Utils.findRequiredViewAsType(source, R.id.iv_xz2, "field 'mIvXz2'", ImageView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'mLl2'", LinearLayout.class);
    target.mIvXz3 = Utils.findRequiredViewAsType(source, R.id.iv_xz3, "field 'mIvXz3'", ImageView.class);
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'mLl3'", LinearLayout.class);
    target.tv_click = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tv_click'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxAliPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first; its null state is what marks the bindings as already cleared.
    this.target = null;

    target.mBar = null;
    target.mIvXz1 = null;
    target.mLl1 = null;
    target.mIvXz2 = null;
    target.mLl2 = null;
    target.mIvXz3 = null;
    target.mLl3 = null;
    target.tv_click = null;
    target.tv_price = null;
  }
}
