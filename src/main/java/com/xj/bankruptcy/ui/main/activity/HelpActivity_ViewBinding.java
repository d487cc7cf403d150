/*
 * Wires a HelpActivity to its layout. It fills the two EditText fields and routes clicks on the
 * confirm view to clickConfirm through a DebouncingOnClickListener, which drops rapid repeat
 * clicks. The confirm view is kept in a field only so that unbind can remove its listener. unbind
 * clears the fields and the listener once; a second call throws.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.bankruptcy.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View helpConfirmView;

  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    target.help = Utils.findRequiredViewAsType(source, R.id.et_help, "field 'help'", EditText.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'contact'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.help_confirm, "method 'clickConfirm'");
    helpConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.help = null;
    target.contact = null;

    // Removing the listener drops the anonymous class's hold on the final target it captured in
    // the constructor.
    helpConfirmView.setOnClickListener(null);
    helpConfirmView = null;
  }
}
