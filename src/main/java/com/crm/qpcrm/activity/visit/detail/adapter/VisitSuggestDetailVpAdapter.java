/*
 * Supplies a ViewPager with pages taken straight from a caller-supplied fragment list, so page
 * index i shows list element i and the page count is the list's size.
 */
package com.crm.qpcrm.activity.visit.detail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the given fragment instances, in list order; none is recreated.
 */
public class VisitSuggestDetailVpAdapter extends FragmentPagerAdapter {
	/**
	 * Held by reference, not copied; getCount and getItem read it on every call, so its size must
	 * stay in step with what the pager was last told.
	 */
	private List<? extends Fragment> mFragmentList;

	public VisitSuggestDetailVpAdapter(FragmentManager fm, List<? extends Fragment> fragmentList) {
		super(fm);
		this.mFragmentList = fragmentList;
	}

	@Override
	public Fragment getItem(int position) {
		return mFragmentList.get(position);
	}

	@Override
	public int getCount() {
		return mFragmentList.size();
	}
}
