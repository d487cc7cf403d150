/*
 * Inflates the home layout and binds three of its entries to activity starts through explicit
 * Intents, using the host activity as the context. Any other entry in the layout gets no listener
 * here.
 */
package com.xj.bankruptcy.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.xj.bankruptcy.R;
import com.xj.bankruptcy.ui.main.activity.CommonQuestionActivity;
import com.xj.bankruptcy.ui.main.activity.ExampleActivity;
import com.xj.bankruptcy.ui.main.activity.LawActivity;

/**
 * Home tab: opens the law book, the common questions and the examples; its eg1–eg3 entries
 * reach MainActivity through android:onClick.
 */
public class HomeFragment extends Fragment {
    public static final String TAG = "HomeFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The listener only fires while the view is shown, when getActivity() is the attached host
        // used for the Intent.
        view.findViewById(R.id.home_law).setOnClickListener(v -> startActivity(new Intent(getActivity(), LawActivity.class)));
        view.findViewById(R.id.home_question).setOnClickListener(v -> startActivity(new Intent(getActivity(), CommonQuestionActivity.class)));
        view.findViewById(R.id.home_examples).setOnClickListener(v -> startActivity(new Intent(getActivity(), ExampleActivity.class)));
        return view;
    }
}
