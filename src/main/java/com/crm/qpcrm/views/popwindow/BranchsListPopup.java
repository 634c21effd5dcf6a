/*
 * A PopupWindow whose content is a white ListView of strings, built by Builder from the items in
 * the order they were added. A tapped row's position is passed to the optional listener.
 * showPopupWindow anchors the popup to the bottom of the activity's decor view, so the context
 * given must be an Activity.
 */
package com.crm.qpcrm.views.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * List of branch names shown at the bottom of the activity; a tap reports the row's position in
 * the order the names were added. Touching outside closes it.
 */
public class BranchsListPopup extends PopupWindow {

    private Context mContext;
    private OnListPopupItemClickListener mOnListPopupItemClickListener;

    /**
     * Gives a popup with an empty list; rows come only from items added through Builder.
     */
    public BranchsListPopup(Context context) {
        this(context, new ArrayList<String>());
    }

    private BranchsListPopup(Context context, List<String> items) {
        super(context);
        mContext = context;
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        // Each row shows its item's string in the platform's one-line list row layout.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnListPopupItemClickListener != null) {
                    mOnListPopupItemClickListener.onItemClick(position);
                }
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with focusable and outside-touchable, lets a touch
        // outside dismiss the popup; being transparent, it leaves the list's white showing.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOnListPopupItemClickListener(OnListPopupItemClickListener listener) {
        mOnListPopupItemClickListener = listener;
    }

    public void showPopupWindow() {
        // Casts the stored context to Activity to reach its decor view; any other kind of context
        // throws ClassCastException here.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface OnListPopupItemClickListener {
        void onItemClick(int position);
    }

    public static class Builder {
        private Context mContext;
        private List<String> mItems = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Returns the builder so that calls can be chained.
         */
        public Builder addItem(String item) {
            mItems.add(item);
            return this;
        }

        public BranchsListPopup build() {
            return new BranchsListPopup(mContext, mItems);
        }
    }
}
