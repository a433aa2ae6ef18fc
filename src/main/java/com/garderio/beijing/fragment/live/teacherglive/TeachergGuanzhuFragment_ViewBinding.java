/*
 * ButterKnife binding for TeachergGuanzhuFragment: the constructor finds the recycler, the no-data
 * view under id nodata and the refresh layout under id smart, and assigns them to the fragment's
 * fields. It throws if any of them is missing or of another type. unbind sets the fields to null
 * and may run only once.
 */
package com.garderio.beijing.fragment.live.teacherglive;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;
import com.garderio.beijing.view.NoDataView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeachergGuanzhuFragment_ViewBinding implements Unbinder {
  private TeachergGuanzhuFragment target;

  @UiThread
  public TeachergGuanzhuFragment_ViewBinding(TeachergGuanzhuFragment target, View source) {
    this.target = target;

    target.teach_guanzhu_recycle = Utils.findRequiredViewAsType(source, R.id.teach_guanzhu_recycle, "field 'teach_guanzhu_recycle'", RecyclerView.class);
    target.mNodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'mNodata'", NoDataView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeachergGuanzhuFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teach_guanzhu_recycle = null;
    target.mNodata = null;
    target.mSmart = null;
  }
}
