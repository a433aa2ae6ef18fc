/*
 * ButterKnife binding for FindRecommendFragment. The constructor looks up rv and smart in the
 * inflated view and writes them straight into the fragment's fields, and unbind clears them again.
 * Each instance binds once and unbinds once.
 */
package com.garderio.beijing.fragment.Find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindRecommendFragment_ViewBinding implements Unbinder {
  private FindRecommendFragment target;

  @UiThread
  public FindRecommendFragment_ViewBinding(FindRecommendFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRecommendFragment target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smart = null;
  }
}
