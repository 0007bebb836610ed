/*
 * Connects DrawerLayoutManager to its views: it looks up the radio group, drawer layout and
 * open/close button by id and stores them in the target's fields, then attaches click listeners
 * that forward to the target's handler methods. Each clicked view is also kept in a field of this
 * class so that unbind can detach its listener later. unbind clears the target's fields and those
 * listeners, and may be called only once.
 */
package com.callezo.android.specscope.drawer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callezo.android.specscope.R;

public class DrawerLayoutManager_ViewBinding implements Unbinder {
  private DrawerLayoutManager target;

  private View view2131296428;

  private View view2131296466;

  private View view2131296388;

  private View view2131296400;

  @UiThread
  public DrawerLayoutManager_ViewBinding(final DrawerLayoutManager target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.drawerRadioGroup = Utils.findRequiredViewAsType(source, R.id.drawer_radio, "field 'drawerRadioGroup'", RadioGroup.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.open_close_file_button, "field 'openCloseFileButton' and method 'onClickOpenFile'");
    target.openCloseFileButton = Utils.castView(view, R.id.open_close_file_button, "field 'openCloseFileButton'", ImageButton.class);
    // The same open/close view serves both as the bound field and as the click source, so it is
    // stored here for unbind.
    view2131296388 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.signal_drawer_button, "method 'onClickFftPreferences'");
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFftPreferences(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trigger_drawer_button, "method 'onClickTriggerPreferences'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTriggerPreferences(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_file_button, "method 'onClickSaveFile'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveFile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerLayoutManager target = this.target;
    // A null target means unbind already ran; a second call fails instead of touching cleared
    // fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any later unbind call hit the check above.
    this.target = null;

    target.drawerRadioGroup = null;
    target.drawerLayout = null;
    target.openCloseFileButton = null;

    // Removing the listeners drops their references to the target, so the manager is not kept
    // alive through the views.
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
  }
}
