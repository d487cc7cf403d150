/*
 * Binds PrivateFileWebActivity's web view and back button. The back button calls back_pri through
 * a debounced listener, and unbind clears the field and the listener.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.bankruptcy.R;

public final class PrivateFileWebActivity_ViewBinding implements Unbinder {
	private PrivateFileWebActivity target;

	private View backView;

	public PrivateFileWebActivity_ViewBinding(PrivateFileWebActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public PrivateFileWebActivity_ViewBinding(final PrivateFileWebActivity target, View source) {
		this.target = target;

		// Optional lookup: wbPrivate is left null when the layout has no such view, so code using
		// it must check.
		target.wbPrivate = Utils.findOptionalViewAsType(source, R.id.webview_activity_mine_private, "field 'wbPrivate'",
				WebView.class);
		// Required lookup, which throws if the back button is missing.
		backView = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back_pri'");
		backView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back_pri();
			}
		});
	}

	@Override
	public void unbind() {
		PrivateFileWebActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.wbPrivate = null;

		backView.setOnClickListener(null);
		backView = null;
	}
}
