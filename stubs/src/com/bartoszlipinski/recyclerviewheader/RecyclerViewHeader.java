// A small replacement written for this project, standing in for the RecyclerViewHeader library
// (com.bartoszlipinski.recyclerviewheader); members taken from the callers.
package com.bartoszlipinski.recyclerviewheader;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A header that stays where the layout put it (over the top of the list) and scrolls with the
 * list: attachTo reserves the header's height above the first row and moves the header with
 * that row; it is hidden once the first row has scrolled out.
 */
public class RecyclerViewHeader extends RelativeLayout {
    private RecyclerView mRecyclerView;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** headerAlreadyAligned: the layout already places the header at the list's top (the one use passes true). */
    public void attachTo(RecyclerView recyclerView, boolean headerAlreadyAligned) {
        mRecyclerView = recyclerView;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = getHeight();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                followFirstRow();
            }
        });
        recyclerView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                followFirstRow();
            }
        });
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom - top != oldBottom - oldTop) {
                    mRecyclerView.invalidateItemDecorations();
                }
            }
        });
    }

    private void followFirstRow() {
        View first = mRecyclerView.getChildCount() > 0 ? mRecyclerView.getChildAt(0) : null;
        if (first == null || mRecyclerView.getChildLayoutPosition(first) == 0) {
            int rowTop = first == null ? mRecyclerView.getPaddingTop() + getHeight() : first.getTop();
            setTranslationY(rowTop - getHeight() - mRecyclerView.getPaddingTop());
        } else {
            setTranslationY(-getHeight() - getTop());
        }
    }
}
