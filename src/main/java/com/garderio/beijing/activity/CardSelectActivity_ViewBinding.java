/*
 * Binds the seven @BindView fields of CardSelectActivity to views found by id under a root view
 * and nulls them again in unbind. Each lookup requires the view to exist and to have the stated
 * type; otherwise construction throws IllegalStateException naming the field.
 */
package com.garderio.beijing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;

public class CardSelectActivity_ViewBinding implements Unbinder {
  private CardSelectActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * lookup throws.
   */
  public CardSelectActivity_ViewBinding(CardSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are written directly, so the views are usable from the moment this constructor returns.
   */
  public CardSelectActivity_ViewBinding(CardSelectActivity target, View source) {
    this.target = target;

    target.mTopRecycle = Utils.findRequiredViewAsType(source, R.id.top_recycle, "field 'mTopRecycle'", RecyclerView.class);
    target.mSelectRecycle = Utils.findRequiredViewAsType(source, R.id.select_recycle, "field 'mSelectRecycle'", RecyclerView.class);
    target.mBottomRecycle = Utils.findRequiredViewAsType(source, R.id.bottom_recycle, "field 'mBottomRecycle'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target makes any later unbind throw, and nulling the fields leaves the activity
    // with no view references.
    CardSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopRecycle = null;
    target.mSelectRecycle = null;
    target.mBottomRecycle = null;
    target.tv_submit = null;
    target.ivImg = null;
    target.rvTag = null;
    target.tvName = null;
  }
}
