/*
 * Connects LawReadActivity to its layout. It finds the two title TextViews, the content TextView
 * and the ScrollView in the source view (the window's decor view for the one-argument constructor)
 * and stores them in the activity's fields. It also attaches debounced click listeners to
 * law_previous and law_next that call lawPrevious and lawNext. The two button views are kept so
 * that unbind can detach their listeners; unbind nulls every field and throws if it is called
 * twice.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.bankruptcy.R;

public class LawReadActivity_ViewBinding implements Unbinder {
  private LawReadActivity target;

  private View lawPreviousView;
  private View lawNextView;

  public LawReadActivity_ViewBinding(LawReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LawReadActivity_ViewBinding(final LawReadActivity target, View source) {
    this.target = target;

    target.parent_title = Utils.findRequiredViewAsType(source, R.id.parent_title, "field 'parent_title'", TextView.class);
    target.child_title = Utils.findRequiredViewAsType(source, R.id.child_title, "field 'child_title'", TextView.class);
    target.law_content = Utils.findRequiredViewAsType(source, R.id.law_content, "field 'law_content'", TextView.class);
    target.sv_law_read = Utils.findRequiredViewAsType(source, R.id.sv_law_read, "field 'sv_law_read'", ScrollView.class);
    View view;
    // findRequiredView throws if the id is missing, so both buttons must be in the layout.
    view = Utils.findRequiredView(source, R.id.law_previous, "method 'lawPrevious'");
    lawPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lawPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.law_next, "method 'lawNext'");
    lawNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lawNext();
      }
    });
  }

  @Override
  public void unbind() {
    LawReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_title = null;
    target.child_title = null;
    target.law_content = null;
    target.sv_law_read = null;

    // Detaching the listeners keeps the anonymous listener classes from holding the activity after
    // unbind.
    lawPreviousView.setOnClickListener(null);
    lawPreviousView = null;
    lawNextView.setOnClickListener(null);
    lawNextView = null;
  }
}
