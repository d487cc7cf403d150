/*
 * Butter Knife binding that sets the activity's question RecyclerView and clears it on unbind. The
 * one-argument constructor searches the window's decor view, and findRequiredViewAsType throws if
 * R.id.rv_qusetion is absent or is not a RecyclerView. unbind works only once; a second call
 * throws IllegalStateException.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.bankruptcy.R;

public class CommonQuestionActivity_ViewBinding implements Unbinder {
  private CommonQuestionActivity target;

  public CommonQuestionActivity_ViewBinding(CommonQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonQuestionActivity_ViewBinding(CommonQuestionActivity target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.rv_qusetion, "field 'question'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
  }
}
