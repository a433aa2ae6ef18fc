/*
 * ButterKnife binding for FindSelectTalkFragment: finds the topic grid rv in the inflated view;
 * unbind clears it again.
 */
package com.garderio.beijing.fragment.Find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;

/**
 * Holds the fragment only between construction and unbind, so that unbind knows which fragment's
 * fields to clear.
 */
public class FindSelectTalkFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a second call is detected.
   */
  private FindSelectTalkFragment target;

  @UiThread
  public FindSelectTalkFragment_ViewBinding(FindSelectTalkFragment target, View source) {
    this.target = target;

    // Throws with a message naming "field 'rv'" if the inflated view has no R.id.rv or if that
    // view is not a RecyclerView, so a layout change fails here and not on first use.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindSelectTalkFragment target = this.target;
    // A second unbind throws because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
