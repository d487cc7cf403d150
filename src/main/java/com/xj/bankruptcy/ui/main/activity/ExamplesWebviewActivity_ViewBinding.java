/*
 * Attaches the WebView and the title TextView of an ExamplesWebviewActivity to views found by id,
 * and detaches them on unbind. Without a source view it searches the activity's decor view, so the
 * layout must already be inflated. A lookup fails when its id is absent or the view has another
 * type, and a second unbind throws.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.bankruptcy.R;

public class ExamplesWebviewActivity_ViewBinding implements Unbinder {
  private ExamplesWebviewActivity target;

  public ExamplesWebviewActivity_ViewBinding(ExamplesWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamplesWebviewActivity_ViewBinding(ExamplesWebviewActivity target, View source) {
    this.target = target;

    target.example = Utils.findRequiredViewAsType(source, R.id.webview_activity_examples, "field 'example'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.webview_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamplesWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.example = null;
    target.title = null;
  }
}
