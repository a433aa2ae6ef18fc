/*
 * Connects XuexiKongjianGdActivity's toolbar, time labels and RecyclerView fields to the views
 * with matching ids, and clears them again. Each lookup fails when its id is absent or the view
 * has another type, and names the field in the message. unbind nulls every field so the activity
 * stops holding the views.
 */
package com.garderio.beijing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;

public class XuexiKongjianGdActivity_ViewBinding implements Unbinder {
  private XuexiKongjianGdActivity target;

  @UiThread
  public XuexiKongjianGdActivity_ViewBinding(XuexiKongjianGdActivity target) {
    // Searches the activity window's decor view, so it works only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XuexiKongjianGdActivity_ViewBinding(XuexiKongjianGdActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredView(source, R.id.bar, "field 'bar'");
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.rvJqtrc = Utils.findRequiredViewAsType(source, R.id.rv_jqtrc, "field 'rvJqtrc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuexiKongjianGdActivity target = this.target;
    // A target already set to null means unbind ran before, so a repeated call fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.iconBack = null;
    target.llBack = null;
    target.toolbarSubtitle = null;
    target.imgRight = null;
    target.toolbarTitle = null;
    target.tvTime = null;
    target.tvTime1 = null;
    target.rvJqtrc = null;
  }
}
