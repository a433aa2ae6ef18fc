/*
 * ButterKnife binding for MainActivity: the five bottom tab buttons with their containers, the
 * bottom bar, the root layout and the fragment container.
 */
package com.garderio.beijing.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garderio.beijing.R;

/**
 * Finds each view in MainActivity's layout and assigns it to the matching field. The constructor
 * does the lookups and unbind clears them, after which the binding cannot be used again.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Set to null by unbind to mark the bindings as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted string names the field in that error.
    target.mBtnContainerConversation = Utils.findRequiredViewAsType(source, R.id.btn_container_conversation, "field 'mBtnContainerConversation'", RelativeLayout.class);
    target.mBtnConversation = Utils.findRequiredViewAsType(source, R.id.btn_conversation, "field 'mBtnConversation'", Button.class);
    target.mBtnContainerAddressList = Utils.findRequiredViewAsType(source, R.id.btn_container_address_list, "field 'mBtnContainerAddressList'", RelativeLayout.class);
    target.mBtnAddressList = Utils.findRequiredViewAsType(source, R.id.btn_address_list, "field 'mBtnAddressList'", Button.class);
    target.mBtnContainerSetting = Utils.findRequiredViewAsType(source, R.id.btn_container_setting, "field 'mBtnContainerSetting'", RelativeLayout.class);
    target.mBtnSetting = Utils.findRequiredViewAsType(source, R.id.btn_setting, "field 'mBtnSetting'", Button.class);
    target.mMainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mMainBottom'", LinearLayout.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mMainLayout'", RelativeLayout.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", RelativeLayout.class);
    target.mBtnContainerRoom = Utils.findRequiredViewAsType(source, R.id.btn_container_Room, "field 'mBtnContainerRoom'", RelativeLayout.class);
    target.mBtnRoom = Utils.findRequiredViewAsType(source, R.id.btn_Room, "field 'mBtnRoom'", Button.class);
    target.mBtnContainerZhibo = Utils.findRequiredViewAsType(source, R.id.btn_container_zhibo, "field 'mBtnContainerZhibo'", RelativeLayout.class);
    target.mBtnZhibo = Utils.findRequiredViewAsType(source, R.id.btn_zhibo, "field 'mBtnZhibo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity no longer holds its views after unbinding.
    target.mBtnContainerConversation = null;
    target.mBtnConversation = null;
    target.mBtnContainerAddressList = null;
    target.mBtnAddressList = null;
    target.mBtnContainerSetting = null;
    target.mBtnSetting = null;
    target.mMainBottom = null;
    target.mMainLayout = null;
    target.mFragmentContainer = null;
    target.mBtnContainerRoom = null;
    target.mBtnRoom = null;
    target.mBtnContainerZhibo = null;
    target.mBtnZhibo = null;
  }
}
