/*
 * Finds the law_catalog ExpandableListView in the given root view (the activity's window decor
 * view for the one-argument constructor) and stores it in the activity's expand_list_id field.
 * unbind nulls that field and may run only once; a second call throws IllegalStateException.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.bankruptcy.R;

public class LawCatalogActivity_ViewBinding implements Unbinder {
  private LawCatalogActivity target;

  public LawCatalogActivity_ViewBinding(LawCatalogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LawCatalogActivity_ViewBinding(LawCatalogActivity target, View source) {
    this.target = target;

    target.expand_list_id = Utils.findRequiredViewAsType(source, R.id.law_catalog, "field 'expand_list_id'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    LawCatalogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expand_list_id = null;
  }
}
