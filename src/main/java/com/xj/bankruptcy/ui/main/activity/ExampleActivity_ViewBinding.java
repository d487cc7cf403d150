/*
 * Binds six TextView fields of an ExampleActivity to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, so the content
 * view must already be set; the two-argument one searches any root view it is given.
 * Utils.findRequiredViewAsType fails when an id is missing or its view is not a TextView, so the
 * layout must hold all six ids. unbind may run only once.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.bankruptcy.R;

public class ExampleActivity_ViewBinding implements Unbinder {
  private ExampleActivity target;

  public ExampleActivity_ViewBinding(ExampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExampleActivity_ViewBinding(ExampleActivity target, View source) {
    this.target = target;

    target.egTitle1 = Utils.findRequiredViewAsType(source, R.id.example_tv_eg1_title3, "field 'egTitle1'", TextView.class);
    target.egTitle2 = Utils.findRequiredViewAsType(source, R.id.example_tv_eg2_title3, "field 'egTitle2'", TextView.class);
    target.egTitle3 = Utils.findRequiredViewAsType(source, R.id.example_tv_eg3_title3, "field 'egTitle3'", TextView.class);
    target.egTitle4 = Utils.findRequiredViewAsType(source, R.id.example_tv_eg4_title3, "field 'egTitle4'", TextView.class);
    target.egTitle5 = Utils.findRequiredViewAsType(source, R.id.example_tv_eg5_title3, "field 'egTitle5'", TextView.class);
    target.egTitle6 = Utils.findRequiredViewAsType(source, R.id.example_tv_eg6_title3, "field 'egTitle6'", TextView.class);
  }

  @Override
  public void unbind() {
    ExampleActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.egTitle1 = null;
    target.egTitle2 = null;
    target.egTitle3 = null;
    target.egTitle4 = null;
    target.egTitle5 = null;
    target.egTitle6 = null;
  }
}
