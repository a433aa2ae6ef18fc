/*
 * Binds the annotated view fields of LearningSpaceActivity to the views with matching ids, and
 * later clears them. Each lookup uses Utils.findRequiredView or findRequiredViewAsType, which fail
 * with the quoted field name if an id is missing or of the wrong type. unbind nulls every field
 * and the stored target, so a second call throws IllegalStateException.
 */
package com.garderio.beijing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;

public class LearningSpaceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LearningSpaceActivity target;

  /**
   * Delegates to the two-argument constructor with the decor view as the root, so every id is
   * looked up across the whole window.
   */
  public LearningSpaceActivity_ViewBinding(LearningSpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain View fields, such as bar and the tab underlines, use findRequiredView. Typed fields use
   * the variant that also casts to the given class.
   */
  public LearningSpaceActivity_ViewBinding(LearningSpaceActivity target, View source) {
    this.target = target;

    target.bar = Utils.findRequiredView(source, R.id.bar, "field 'bar'");
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rv_jqtrc = Utils.findRequiredViewAsType(source, R.id.rv_jqtrc, "field 'rv_jqtrc'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.relCon = Utils.findRequiredViewAsType(source, R.id.rel_con, "field 'relCon'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.recycle_view1 = Utils.findRequiredViewAsType(source, R.id.recycle_view1, "field 'recycle_view1'", RecyclerView.class);
    target.iv_yzxxk = Utils.findRequiredViewAsType(source, R.id.iv_yzxxk, "field 'iv_yzxxk'", ImageView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv22'", TextView.class);
    target.view22 = Utils.findRequiredView(source, R.id.view22, "field 'view22'");
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv33'", TextView.class);
    target.tv_ckqb = Utils.findRequiredViewAsType(source, R.id.tv_ckqb, "field 'tv_ckqb'", TextView.class);
    target.view33 = Utils.findRequiredView(source, R.id.view33, "field 'view33'");
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, then nulls every view reference, so the
    // activity no longer holds its views after unbinding.
    LearningSpaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.iconBack = null;
    target.llBack = null;
    target.toolbarSubtitle = null;
    target.imgRight = null;
    target.toolbarTitle = null;
    target.tv_time = null;
    target.rv_jqtrc = null;
    target.toolbar = null;
    target.viewLine = null;
    target.relCon = null;
    target.recycleView = null;
    target.recycle_view1 = null;
    target.iv_yzxxk = null;
    target.tv11 = null;
    target.view11 = null;
    target.tv22 = null;
    target.view22 = null;
    target.tv33 = null;
    target.tv_ckqb = null;
    target.view33 = null;
    target.ll_top = null;
  }
}
