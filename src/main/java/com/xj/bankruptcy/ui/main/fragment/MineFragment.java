/*
 * Inflates the mine layout and binds four of its entries to activity starts through explicit
 * Intents, each using the host activity as the context. No listener is set for mine_center here.
 */
package com.xj.bankruptcy.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.xj.bankruptcy.R;
import com.xj.bankruptcy.ui.main.activity.ContactActivity;
import com.xj.bankruptcy.ui.main.activity.HelpActivity;
import com.xj.bankruptcy.ui.main.activity.PrivateFileWebActivity;
import com.xj.bankruptcy.ui.main.activity.SettingActivity;

/**
 * Mine tab: mine_center reaches MainActivity through android:onClick; the other entries open
 * the settings, feedback, contact and privacy screens.
 */
public class MineFragment extends Fragment {
    public static final String TAG = "MineFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        view.findViewById(R.id.mine_setting).setOnClickListener(v -> startActivity(new Intent(getActivity(), SettingActivity.class)));
        // mine_help opens HelpActivity.
        view.findViewById(R.id.mine_help).setOnClickListener(v -> startActivity(new Intent(getActivity(), HelpActivity.class)));
        view.findViewById(R.id.mine_contact).setOnClickListener(v -> startActivity(new Intent(getActivity(), ContactActivity.class)));
        // The privacy screen reads a bundled asset, so this entry works without network.
        view.findViewById(R.id.mine_private).setOnClickListener(v -> startActivity(new Intent(getActivity(), PrivateFileWebActivity.class)));
        return view;
    }
}
