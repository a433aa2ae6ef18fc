/*
 * Binds the register screen's views into the fields of a RegisterActivity and releases them later.
 * The constructor looks up each view by resource id under a root view and writes it straight into
 * the activity's fields, so those fields must be non-private and of a matching type. The activity
 * stays in target until unbind() runs once; unbind() then nulls the same twenty fields and rejects
 * any second call.
 */
package com.garderio.beijing.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value marks the bindings as already
   * cleared.
   */
  private RegisterActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set or every
   * required lookup fails.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // If an id is missing, the lookup throws with the quoted field description, so the layout must
    // contain every id below.
    target.bar = Utils.findRequiredView(source, R.id.bar, "field 'bar'");
    // The typed lookup also casts to the given class, so a view of another class in the layout
    // fails here at bind time.
    target.iconBack = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'iconBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.relCon = Utils.findRequiredViewAsType(source, R.id.rel_con, "field 'relCon'", RelativeLayout.class);
    target.ivT = Utils.findRequiredViewAsType(source, R.id.iv_t, "field 'ivT'", ImageView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.ivP = Utils.findRequiredViewAsType(source, R.id.iv_p, "field 'ivP'", ImageView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.ivS = Utils.findRequiredViewAsType(source, R.id.iv_s, "field 'ivS'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.ivCheckPassword = Utils.findRequiredViewAsType(source, R.id.iv_check_password, "field 'ivCheckPassword'", ImageView.class);
    // This field is bound as a CheckBox, so its declared type must accept a CheckBox.
    target.ivCheckXy = Utils.findRequiredViewAsType(source, R.id.iv_check_xy, "field 'ivCheckXy'", CheckBox.class);
    target.tvToXy = Utils.findRequiredViewAsType(source, R.id.tv_to_xy, "field 'tvToXy'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the views, a repeated unbind() hits the check above instead
    // of nulling the fields twice.
    this.target = null;

    target.bar = null;
    target.iconBack = null;
    target.llBack = null;
    target.toolbarSubtitle = null;
    target.imgRight = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.viewLine = null;
    target.relCon = null;
    target.ivT = null;
    target.etMobile = null;
    target.tvGetCode = null;
    target.ivP = null;
    target.etAccount = null;
    target.ivS = null;
    target.etPassword = null;
    target.ivCheckPassword = null;
    target.ivCheckXy = null;
    target.tvToXy = null;
    target.tvSure = null;
  }
}
