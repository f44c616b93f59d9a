/*
 * Gives a ViewPager one PhotoTestFragment for each question. Each page learns its position, its
 * question and how many questions there are in all.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenvitor.xinchao.stressandroid.model.result.PhotoTestContentModel;
import com.zenvitor.xinchao.stressandroid.ui.fragment.PhotoTestFragment;

import java.util.List;

/**
 * The photo test's pages: one PhotoTestFragment per question, each knowing the question count.
 */
public class PhotoPagerAdapter extends FragmentPagerAdapter {
    private final List<PhotoTestContentModel> questions;

    public PhotoPagerAdapter(FragmentManager fm, List<PhotoTestContentModel> questions) {
        super(fm);
        this.questions = questions;
    }

    @Override
    public Fragment getItem(int position) {
        // With 10 questions, the page at position 2 gets the third question, index 2 and a total
        // of 10.
        return PhotoTestFragment.newInstance(position, questions.get(position), questions.size());
    }

    @Override
    public int getCount() {
        return questions.size();
    }
}
