/*
 * Binds the settings screen's views into a SettingsActivity's fields and clears them on request.
 * The constructor looks up each view by id under a root, which by default is the window's decor
 * view. Where a type is given it casts the view, then writes it into the activity, so the field
 * types there must match. unbind() may run only once: it drops target and nulls the same
 * twenty-one fields.
 */
package com.garderio.beijing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null means the bindings were cleared.
   */
  private SettingsActivity target;

  /**
   * Searching from the decor view needs the content view set first, or the required lookups fail.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent from the layout.
    target.bar = Utils.findRequiredView(source, R.id.bar, "field 'bar'");
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.relCon = Utils.findRequiredViewAsType(source, R.id.rel_con, "field 'relCon'", RelativeLayout.class);
    target.rlZhgl = Utils.findRequiredViewAsType(source, R.id.rl_zhgl, "field 'rlZhgl'", RelativeLayout.class);
    target.rlXgmm = Utils.findRequiredViewAsType(source, R.id.rl_xgmm, "field 'rlXgmm'", RelativeLayout.class);
    target.rlGhsjh = Utils.findRequiredViewAsType(source, R.id.rl_ghsjh, "field 'rlGhsjh'", RelativeLayout.class);
    target.rlQqbd = Utils.findRequiredViewAsType(source, R.id.rl_qqbd, "field 'rlQqbd'", RelativeLayout.class);
    target.rlWxbd = Utils.findRequiredViewAsType(source, R.id.rl_wxbd, "field 'rlWxbd'", RelativeLayout.class);
    target.rlQlhc = Utils.findRequiredViewAsType(source, R.id.rl_qlhc, "field 'rlQlhc'", RelativeLayout.class);
    // These two rows are cast to LinearLayout here, so the layout must declare both ids as
    // LinearLayout views.
    target.rlJcgx = Utils.findRequiredViewAsType(source, R.id.rl_jcgx, "field 'rlJcgx'", LinearLayout.class);
    target.rl_zhzx = Utils.findRequiredViewAsType(source, R.id.rl_zhzx, "field 'rl_zhzx'", LinearLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.tv_huancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tv_huancun'", TextView.class);
    target.tv_banben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tv_banben'", TextView.class);
    // iv_kg is the Wi-Fi toggle image whose tag SettingsActivity reads and writes.
    target.iv_kg = Utils.findRequiredViewAsType(source, R.id.iv_kg, "field 'iv_kg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any later unbind() into the exception above.
    this.target = null;

    // Every view field is released, so the activity's fields no longer reference the bound view
    // tree.
    target.bar = null;
    target.iconBack = null;
    target.llBack = null;
    target.toolbarSubtitle = null;
    target.imgRight = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.viewLine = null;
    target.relCon = null;
    target.rlZhgl = null;
    target.rlXgmm = null;
    target.rlGhsjh = null;
    target.rlQqbd = null;
    target.rlWxbd = null;
    target.rlQlhc = null;
    target.rlJcgx = null;
    target.rl_zhzx = null;
    target.tvLogout = null;
    target.tv_huancun = null;
    target.tv_banben = null;
    target.iv_kg = null;
  }
}
