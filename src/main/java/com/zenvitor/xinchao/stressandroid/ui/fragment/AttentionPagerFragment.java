/*
 * Shows one image from an AttentionModel. newInstance puts a page number and the model into the
 * arguments, with the model serialized as a JSON string. onCreate parses both back, and
 * onCreateView binds imgAttention. refreshView loads the model's resource URL into that view, and
 * onDestroyView unbinds it.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseFragment3;
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.utils.ImageUtils2;

public class AttentionPagerFragment extends BaseFragment3 {
    @Bind(R.id.img_attention)
    ImageView imgAttention;

    private int pageNum;
    AttentionModel model;

    /**
     * The model is stored as JSON under the key "model", which onCreate reads back into an
     * AttentionModel.
     */
    public static AttentionPagerFragment newInstance(int num, AttentionModel model) {
        AttentionPagerFragment fragment = new AttentionPagerFragment();
        Bundle args = new Bundle();
        args.putInt("num", num);
        args.putString("model", JSON.toJSONString(model));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the page number falls back to 1 and the model string to an empty
        // string.
        pageNum = getArguments() != null ? getArguments().getInt("num") : 1;
        model = JSON.parseObject(getArguments() != null ? getArguments().getString("model") : "", AttentionModel.class);

    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void refreshView() {
        // Reads both model and imgAttention, so onCreate and the binding in onCreateView must have
        // run first.
        ImageUtils2.loadImage(getContext(), model.getResurl(), imgAttention, null);
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void handleResult(int what) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by super.onCreateView, which fills imgAttention from
        // that view.
        ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets imgAttention back to null so the fragment keeps no reference to its destroyed view.
        ButterKnife.unbind(this);

    }
}
