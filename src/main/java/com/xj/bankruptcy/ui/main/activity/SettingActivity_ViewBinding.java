/*
 * Finds the logout row, the deletion row and the version text in the given root. It stores them in
 * SettingActivity's fields and makes clicks on the two rows call setLogout and setDestory. The
 * clicked views are also kept here, so unbind can remove their listeners after the activity fields
 * are cleared.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.bankruptcy.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Kept so that unbind can remove the click listeners even after the activity's own fields have
     * been set to null.
     */
    private View logoutView;
    private View destoryView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'setLogout'");
        target.logout = Utils.castView(view, R.id.logout, "field 'logout'", LinearLayout.class);
        logoutView = view;
        // The debouncing listener drops repeated clicks that arrive before it is re-enabled on the
        // main thread, so a quick double tap sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setLogout();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_destory, "field 'destory' and method 'setDestory'");
        target.destory = Utils.castView(view, R.id.user_destory, "field 'destory'", LinearLayout.class);
        destoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setDestory();
            }
        });
        // The version view gets no listener, so unbind only clears its field.
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logout = null;
        target.destory = null;
        target.version = null;

        // Removing the listeners ends the views' hold on the anonymous listeners, which keep a
        // reference to the activity.
        logoutView.setOnClickListener(null);
        logoutView = null;
        destoryView.setOnClickListener(null);
        destoryView = null;
    }
}
