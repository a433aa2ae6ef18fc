/*
 * Connects five view fields of CardInfoVideoPlayActivity to views found by id under a root view
 * and clears them again in unbind. A missing view, or one of the wrong type, makes construction
 * throw IllegalStateException naming the field.
 */
package com.garderio.beijing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;

public class CardInfoVideoPlayActivity_ViewBinding implements Unbinder {
  private CardInfoVideoPlayActivity target;

  public CardInfoVideoPlayActivity_ViewBinding(CardInfoVideoPlayActivity target) {
    // The decor view is the search root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CardInfoVideoPlayActivity_ViewBinding(CardInfoVideoPlayActivity target, View source) {
    this.target = target;

    target.mRvRecycle = Utils.findRequiredViewAsType(source, R.id.rv_recycle, "field 'mRvRecycle'", RecyclerView.class);
    target.mIvFmImg = Utils.findRequiredViewAsType(source, R.id.iv_fm_img, "field 'mIvFmImg'", ImageView.class);
    target.mTvKmmc = Utils.findRequiredViewAsType(source, R.id.tv_kmmc, "field 'mTvKmmc'", TextView.class);
    // Looked up without a type, so any kind of View at id bar satisfies the binding.
    target.mBar = Utils.findRequiredView(source, R.id.bar, "field 'mBar'");
    target.rel_con = Utils.findRequiredViewAsType(source, R.id.rel_con, "field 'rel_con'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CardInfoVideoPlayActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRecycle = null;
    target.mIvFmImg = null;
    target.mTvKmmc = null;
    target.mBar = null;
    target.rel_con = null;
  }
}
