package com.zenvitor.xinchao.stressandroid.ui.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenvitor.xinchao.stressandroid.ui.fragment.GetWechatAvatarFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.MemberAvatarFragment;

/**
 * The avatar pages: 0 takes the WeChat picture and name, 1 edits the avatar and name (the page that
 * the WeChat page and its "default" control turn to).
 */
public class AvatarPagerAdapter extends FragmentPagerAdapter {

    public AvatarPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? GetWechatAvatarFragment.newInstance(position) : MemberAvatarFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
