/*
 * Attaches QuestionDetailActivity's title and content fields to the TextViews with the matching
 * ids, and clears both fields on unbind.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.bankruptcy.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
    private QuestionDetailActivity target;

    public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
        // Searches the window's decor view, so the layout must already be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView; the quoted text names the
        // field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        QuestionDetailActivity target = this.target;
        // Unbinding works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.content = null;
    }
}
