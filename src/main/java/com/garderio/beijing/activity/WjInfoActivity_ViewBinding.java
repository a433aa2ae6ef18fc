/*
 * ButterKnife binding for WjInfoActivity. The constructor finds four views in the root, which is
 * the window's decor view by default, checks each one against its field type and assigns it. A
 * missing view fails with a message naming the field. unbind clears target first, so a second call
 * throws, and then nulls the same four fields.
 */
package com.garderio.beijing.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;

public class WjInfoActivity_ViewBinding implements Unbinder {
  private WjInfoActivity target;

  @UiThread
  public WjInfoActivity_ViewBinding(WjInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WjInfoActivity_ViewBinding(WjInfoActivity target, View source) {
    this.target = target;

    target.rvReycle = Utils.findRequiredViewAsType(source, R.id.rv_reycle, "field 'rvReycle'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The tv_conte id is bound to the field tvContext; the id and the field name differ.
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_conte, "field 'tvContext'", TextView.class);
    target.bt_submit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'bt_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WjInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReycle = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.bt_submit = null;
  }
}
