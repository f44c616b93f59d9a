/*
 * A fragment whose whole view is the activity_integral_rule layout; it holds no logic beyond
 * inflating that layout.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvitor.xinchao.stressandroid.R;

public class IntegralRuleFragment extends Fragment {
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager; the result is also kept in the view field.
        view = inflater.inflate(R.layout.activity_integral_rule, container, false);
        return view;
    }


}
