/*
 * Connects a LawActivity to its layout. It fills the expandable list and first-read text fields
 * and sends clicks on the first-read container to firstReadLaw through a
 * DebouncingOnClickListener. The clickable container is a separate view from the text field and is
 * kept so unbind can detach its listener. A lookup fails when an id is missing or the view has the
 * wrong type. unbind clears everything once and throws if called again.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.bankruptcy.R;

public class LawActivity_ViewBinding implements Unbinder {
  private LawActivity target;

  private View firstReadLawView;

  public LawActivity_ViewBinding(LawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LawActivity_ViewBinding(final LawActivity target, View source) {
    this.target = target;

    target.expand_list_id = Utils.findRequiredViewAsType(source, R.id.expand_list_id, "field 'expand_list_id'", ExpandableListView.class);
    target.tv_law_first_read = Utils.findRequiredViewAsType(source, R.id.tv_law_first_read, "field 'tv_law_first_read'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_law_first_read, "method 'firstReadLaw'");
    firstReadLawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstReadLaw();
      }
    });
  }

  @Override
  public void unbind() {
    LawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expand_list_id = null;
    target.tv_law_first_read = null;

    // Removing the listener releases the final target the anonymous class captured.
    firstReadLawView.setOnClickListener(null);
    firstReadLawView = null;
  }
}
