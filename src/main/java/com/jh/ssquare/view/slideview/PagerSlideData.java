/*
 * Holds one pager page: the tab title and the fragment shown for it, both filled through setters.
 */
package com.jh.ssquare.view.slideview;

import androidx.fragment.app.Fragment;

public class PagerSlideData {
	private String pagerTitle;
	private Fragment pager;

	public String getPagerTitle() {
		return pagerTitle;
	}

	public void setPagerTitle(String pagerTitle) {
		this.pagerTitle = pagerTitle;
	}

	public Fragment getPager() {
		return pager;
	}

	public void setPager(Fragment pager) {
		this.pager = pager;
	}
}
