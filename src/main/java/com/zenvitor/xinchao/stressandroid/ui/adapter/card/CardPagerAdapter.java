/*
 * Gives a ViewPager one CardCollectFragment for each CardModel and passes it the position and the
 * card. As a FragmentStatePagerAdapter, it keeps only the fragments near the current page alive
 * and saves the state of the rest.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.card;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenvitor.xinchao.stressandroid.model.result.CardModel;
import com.zenvitor.xinchao.stressandroid.ui.fragment.CardCollectFragment;

import java.util.List;

/**
 * The favourite cards' pages: one CardCollectFragment per card, in the list's order.
 */
public class CardPagerAdapter extends FragmentStatePagerAdapter {
    private final List<CardModel> cards;

    public CardPagerAdapter(FragmentManager fm, List<CardModel> cards) {
        super(fm);
        this.cards = cards;
    }

    @Override
    public Fragment getItem(int position) {
        return CardCollectFragment.newInstance(position, cards.get(position));
    }

    @Override
    public int getCount() {
        // An empty list gives a pager with no pages.
        return cards.size();
    }
}
