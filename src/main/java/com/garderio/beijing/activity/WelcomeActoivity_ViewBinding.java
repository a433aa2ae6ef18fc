/*
 * ButterKnife binding for WelcomeActoivity. The constructor looks up img_welcome in the window's
 * decor view and assigns it to imgWelcome, failing if the view is missing or of the wrong type.
 * unbind clears the field and throws if it is called a second time.
 */
package com.garderio.beijing.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;

public class WelcomeActoivity_ViewBinding implements Unbinder {
  private WelcomeActoivity target;

  @UiThread
  public WelcomeActoivity_ViewBinding(WelcomeActoivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActoivity_ViewBinding(WelcomeActoivity target, View source) {
    this.target = target;

    target.imgWelcome = Utils.findRequiredViewAsType(source, R.id.img_welcome, "field 'imgWelcome'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActoivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWelcome = null;
  }
}
