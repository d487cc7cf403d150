/*
 * Only inflates fragment_information and sets no listeners in code. Passing false for attachToRoot
 * lets the fragment manager add the view to the container itself.
 */
package com.xj.bankruptcy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.xj.bankruptcy.R;

/**
 * Information tab: its six guide entries reach MainActivity's handlers through android:onClick.
 */
public class InformationFragment extends Fragment {
    public static final String TAG = "InformationFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information, container, false);
    }
}
