/*
 * ButterKnife binding for TeachergAllFragment: the constructor looks up the list, banner, refresh
 * layout and no-data view by id in the inflated layout and assigns them to the fragment. A missing
 * or wrongly typed view makes findRequiredViewAsType throw, with the quoted field name in the
 * message. unbind sets all four fields back to null.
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
import com.youth.banner.Banner;

public class TeachergAllFragment_ViewBinding implements Unbinder {
  private TeachergAllFragment target;

  @UiThread
  public TeachergAllFragment_ViewBinding(TeachergAllFragment target, View source) {
    this.target = target;

    target.zhobo_list_recycle = Utils.findRequiredViewAsType(source, R.id.zhobo_list_recycle, "field 'zhobo_list_recycle'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.nd_nodata = Utils.findRequiredViewAsType(source, R.id.nd_nodata, "field 'nd_nodata'", NoDataView.class);
  }

  @Override
  public void unbind() {
    TeachergAllFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhobo_list_recycle = null;
    target.banner = null;
    target.smart = null;
    target.nd_nodata = null;
  }
}
