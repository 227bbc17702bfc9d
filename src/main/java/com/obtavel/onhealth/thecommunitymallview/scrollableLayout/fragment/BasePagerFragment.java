/*
 * Sets up the community tab pages: two fragments titled 热门 and 收藏 in a ViewPager, through a
 * FragmentPagerAdapter on the child fragment manager. A PagerSlidingTabStrip shows the titles, and
 * the ScrollableLayout's helper is kept pointing at whichever page is showing. The helper is
 * updated at setup with page 0, when the pager instantiates the current page, and on each page
 * selection passed through the tab strip.
 */
package com.obtavel.onhealth.thecommunitymallview.scrollableLayout.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.obtavel.onhealth.thecommunitymallfragment.AttentionCommunityFragment;
import com.obtavel.onhealth.thecommunitymallfragment.HotCommunityFragment;
import com.obtavel.onhealth.thecommunitymallview.scrollableLayout.PagerSlidingTabStrip.PagerSlidingTabStrip;
import com.obtavel.onhealth.thecommunitymallview.scrollableLayout.scrollablelayoutlib.ScrollableLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子页：热门和收藏两页放进 ViewPager，标签条跟随翻页，ScrollableLayout 跟随当前页的列表
 */
public class BasePagerFragment extends Fragment {

    protected void initFragmentPager(final ViewPager viewPager, PagerSlidingTabStrip pagerSlidingTabStrip, final ScrollableLayout mScrollLayout) {
        // Indexes match titleList; each entry must be a ScrollAbleFragment so it can serve as the
        // helper's scrollable container.
        final List<ScrollAbleFragment> fragmentList = new ArrayList<>();
        fragmentList.add(HotCommunityFragment.newInstance());
        fragmentList.add(new AttentionCommunityFragment());
        final List<String> titleList = new ArrayList<>();
        titleList.add("热门");
        titleList.add("收藏");
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a configuration change the manager can return a restored fragment instead
                // of the one made here; storing it keeps fragmentList pointing at the instance
                // actually on screen.
                ScrollAbleFragment fragment = (ScrollAbleFragment) super.instantiateItem(container, position);
                fragmentList.set(position, fragment);
                // Only the page on screen becomes the helper's container; neighbouring pages that
                // the pager preloads are stored but not made current.
                if (position == viewPager.getCurrentItem()) {
                    mScrollLayout.getHelper().setCurrentScrollableContainer(fragment);
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });
        // Page 0 is made current before the pager creates any fragment, so the helper starts on
        // the first list.
        mScrollLayout.getHelper().setCurrentScrollableContainer(fragmentList.get(0));
        // The strip forwards each page selection here after recolouring its tabs, moving the
        // helper to the new page's list.
        pagerSlidingTabStrip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mScrollLayout.getHelper().setCurrentScrollableContainer(fragmentList.get(position));
            }
        });
        // The adapter has to be set above this call, because setViewPager reads its page count and
        // titles.
        pagerSlidingTabStrip.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }
}
