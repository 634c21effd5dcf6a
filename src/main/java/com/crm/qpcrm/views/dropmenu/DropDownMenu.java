/*
 * Builds a vertical layout with a tab strip above the content view. A tapped tab's popup view is
 * shown in a PopupWindow under the strip, over a dim mask filling the rest of the visible window.
 * mCurrentTab links the open popup to its tab: switchMenu sets it and colours that tab blue,
 * closeMenu dismisses the popup and resets every tab's colour, and setTabText writes into that
 * tab. Tabs and popup views are matched by index, so there must be a popup view for every tab
 * text.
 */
package com.crm.qpcrm.views.dropmenu;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.crm.qpcrm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of tabs above a content view. Tapping a tab opens its popup view below the strip over a
 * dim mask; tapping the tab again or the mask closes it. setDropDownMenu replaces everything set
 * before.
 */
public class DropDownMenu extends LinearLayout {

    private LinearLayout mTabMenuView;
    private List<TextView> mTabs = new ArrayList<>();
    private List<View> mPopupViews = new ArrayList<>();
    /**
     * Recreated on each switchMenu; null until the first tab is opened.
     */
    private PopupWindow mPopupWindow;
    /**
     * Index of the last opened tab; setTabText still changes this tab after its popup has closed.
     */
    private int mCurrentTab;

    public DropDownMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Dismisses any open popup before the old tabs and popup views are dropped.
        closeMenu();
        removeAllViews();
        mTabs.clear();
        // Copies the caller's list, so later changes to it do not alter which view a tab opens.
        mPopupViews = new ArrayList<>(popupViews);
        mCurrentTab = 0;

        mTabMenuView = new LinearLayout(getContext());
        mTabMenuView.setOrientation(HORIZONTAL);
        addView(mTabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 10 dp in pixels; e.g. density 2 gives 20 px of padding on each side.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(getResources().getColor(R.color.gray_33));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the strip's width.
            mTabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            mTabs.add(tab);
        }
        // Added after the strip, so the content sits below it in this vertical layout.
        addView(contentView);
    }

    public void setTabText(String text) {
        mTabs.get(mCurrentTab).setText(text);
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void closeMenu() {
        if (isShowing()) {
            mPopupWindow.dismiss();
        }
        for (TextView tab : mTabs) {
            tab.setTextColor(getResources().getColor(R.color.gray_33));
        }
    }

    private void switchMenu(int position) {
        // Tapping the tab whose popup is open only closes it. Tapping any other tab closes the
        // open popup and opens the new one.
        boolean wasOpen = isShowing() && mCurrentTab == position;
        closeMenu();
        if (wasOpen) {
            return;
        }
        mCurrentTab = position;
        mTabs.get(position).setTextColor(getResources().getColor(R.color.default_blue));

        FrameLayout root = new FrameLayout(getContext());
        View mask = new View(getContext());
        mask.setBackgroundColor(0x88888888);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        root.addView(mask, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View popupView = mPopupViews.get(position);
        // A view can have only one parent. If this popup view was shown before, it is still inside
        // that earlier popup's root, so it is detached before being added here.
        if (popupView.getParent() != null) {
            ((ViewGroup) popupView.getParent()).removeView(popupView);
        }
        root.addView(popupView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Fills the visible window below the tab strip.
        Rect visible = new Rect();
        mTabMenuView.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        mTabMenuView.getLocationOnScreen(location);
        // Height from the strip's bottom to the bottom of the visible window frame; e.g. strip top
        // 200 px, strip height 100 px and frame bottom 1800 give 1500.
        int height = visible.bottom - location[1] - mTabMenuView.getHeight();
        mPopupWindow = new PopupWindow(root, LayoutParams.MATCH_PARENT, height);
        // showAsDropDown places the popup's top left at the strip's bottom left.
        mPopupWindow.showAsDropDown(mTabMenuView);
    }
}
