// A small replacement written for this project, standing in for the windwolf fragment library
// (com.windwolf.fg); members taken from the callers.
package com.windwolf.fg;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;

import java.util.List;

/** Tab screen base: one FragmentTabHost tab per fragment class, switched by footer buttons. */
public class FGBaseFragmentActivity extends FragmentActivity {
    private FragmentTabHost mTabHost;
    private List<View> mFootButtons;

    /** Adds one tab per fragment class (tag "tab" + index); the tab host must already be set up. */
    public void init(FragmentTabHost tabHost, List<View> footButtons, Class<?>[] fragments) {
        mTabHost = tabHost;
        mFootButtons = footButtons;
        for (int i = 0; i < fragments.length; i++) {
            String tag = "tab" + i;
            tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(tag), fragments[i], null);
        }
    }

    /** Shows tab index and marks only its footer button selected. */
    public void setFootBtnSelect(int index) {
        mTabHost.setCurrentTab(index);
        for (int i = 0; i < mFootButtons.size(); i++) {
            mFootButtons.get(i).setSelected(i == index);
        }
    }
}
