/*
 * Binds MainActivity's views and tab clicks from the layout and later undoes that binding. The
 * constructor looks up each view by id, stores it in the activity's fields and attaches debounced
 * listeners to the three tab containers. Those listeners call changeHomeIcon, changeSecondIcon or
 * changeMineIcon. unbind nulls the fields and removes the listeners.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.bankruptcy.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Clicked views are kept so that unbind can remove their listeners.
   */
  private View rlOneView;

  private View secondIconView;

  private View rlThreeView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, so a layout
    // change shows up at bind time.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_one, "field 'ivHome'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_three, "field 'ivMine'", ImageView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_second, "field 'ivSecond'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_one, "field 'tvHome'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_three, "field 'tvMine'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_second, "field 'tvSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_main_menu_one, "field 'rlOne' and method 'changeHomeIcon'");
    target.rlOne = Utils.castView(view, R.id.rl_main_menu_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    // Debouncing drops a repeated tap that arrives before the previous click is handled, so rapid
    // taps cause one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHomeIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_three, "field 'rlThree' and method 'changeMineIcon'");
    target.rlThree = Utils.castView(view, R.id.rl_main_menu_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMineIcon();
      }
    });
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
    // The second tab container only gets a listener; no field holds it.
    view = Utils.findRequiredView(source, R.id.rl_main_menu_second, "method 'changeSecondIcon'");
    secondIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSecondIcon();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHome = null;
    target.ivMine = null;
    target.ivSecond = null;
    target.tvHome = null;
    target.tvMine = null;
    target.tvSecond = null;
    target.rlOne = null;
    target.rlThree = null;
    target.flRoot = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
    secondIconView.setOnClickListener(null);
    secondIconView = null;
  }
}
