/*
 * Shows one QuestionnaireListItem page per questionnaire and rebuilds every page whenever setData
 * receives a new list.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.QuestionnaireListItem;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.XCQuestionnaireItem;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireListAdapter extends FragmentStatePagerAdapter {

    private List<XCQuestionnaireItem> questionnaires = new ArrayList<>();
    private List<QuestionnaireListItem> questionnaireFragments = new ArrayList<>();

    public QuestionnaireListAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return questionnaireFragments.get(position);
    }

    @Override
    public int getCount() {
        return questionnaires.size();
    }

    /**
     * POSITION_NONE tells the pager that every existing page is gone, so after setData it drops
     * the old fragments and asks getItem for the new ones.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Both lists are rebuilt in step, so index i of the fragment list belongs to questionnaire i;
     * each item reaches its fragment as a JSON string.
     */
    public void setData(List<XCQuestionnaireItem> items) {
        questionnaires.clear();
        this.questionnaireFragments.clear();
        questionnaires.addAll(items);
        for (XCQuestionnaireItem item : items) {
            questionnaireFragments.add(QuestionnaireListItem.newInstance(JSON.toJSONString(item)));
        }
        notifyDataSetChanged();
    }
}
