/*
 * Butter Knife binding for CardActivity: it looks up the recycler, refresh layout and image button
 * by id and assigns them to the activity's fields.
 */
package com.garderio.beijing.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  public CardActivity_ViewBinding(CardActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CardActivity_ViewBinding(CardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mSmart'", SmartRefreshLayout.class);
    target.rv_jjjy =Utils.findRequiredViewAsType(source,R.id.rv_jjjy,"field 'rv_jjjy'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardActivity target = this.target;
    // A second unbind call fails here, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mSmart = null;
    target.rv_jjjy=null;
  }
}
