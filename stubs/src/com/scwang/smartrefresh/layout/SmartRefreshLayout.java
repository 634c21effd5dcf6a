// A small replacement written for this project, standing in for the SmartRefreshLayout library
// (com.scwang.smartrefresh); members taken from the callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Layout around one content child (its first XML child). A vertical drag down past the top of the
 * content (64dp) calls the refresh listener; a drag up past its end calls the load-more listener.
 * The header or footer shows until finishRefresh/finishLoadMore. autoRefresh() starts a refresh
 * later on the main thread, once the layout is attached and a refresh listener is set.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private View mContent;
    private View mHeader;
    private View mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mAutoRefreshPending;
    private final int mTouchSlop;
    /**
     * One fixed distance for both directions, unlike the library, where reaching the header or
     * footer height triggers the action.
     */
    private final int mTriggerDistance;
    private float mDownY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise. */
    private int mDragDirection;

    private final Runnable mAutoRefresh = new Runnable() {
        @Override
        public void run() {
            if (mAutoRefreshPending && mRefreshListener != null) {
                mAutoRefreshPending = false;
                startRefresh();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
    }

    public void setRefreshHeader(View header) {
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The header is only shown or hidden over the top of the content, unlike the library,
        // which pulls it into view together with the content and animates it.
        header.setVisibility(mRefreshing ? VISIBLE : GONE);
    }

    public void setRefreshFooter(View footer) {
        if (mFooter != null) {
            removeView(mFooter);
        }
        mFooter = footer;
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        footer.setVisibility(mLoading ? VISIBLE : GONE);
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        if (mAutoRefreshPending) {
            post(mAutoRefresh);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void autoRefresh() {
        mAutoRefreshPending = true;
        // The listener runs on a later main-thread pass with no opening animation, unlike the
        // library, which animates the header open first.
        post(mAutoRefresh);
    }

    public void finishRefresh() {
        mRefreshing = false;
        if (mHeader != null) {
            // Hidden at once, unlike the library, which animates the header closed.
            mHeader.setVisibility(GONE);
        }
    }

    public void finishLoadMore() {
        mLoading = false;
        if (mFooter != null) {
            mFooter.setVisibility(GONE);
        }
    }

    private void startRefresh() {
        if (mRefreshing || mLoading) {
            return;
        }
        mRefreshing = true;
        if (mHeader != null) {
            mHeader.setVisibility(VISIBLE);
        }
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (mRefreshing || mLoading) {
            return;
        }
        mLoading = true;
        if (mFooter != null) {
            mFooter.setVisibility(VISIBLE);
        }
        mLoadMoreListener.onLoadMore(this);
    }

    private int dragDirection(float dy) {
        if (mRefreshing || mLoading || mContent == null) {
            return 0;
        }
        if (dy > mTouchSlop && mEnableRefresh && mRefreshListener != null && !mContent.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -mTouchSlop && mEnableLoadMore && mLoadMoreListener != null && !mContent.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    mDragDirection = dragDirection(ev.getY() - mDownY);
                }
                return mDragDirection != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    mDragDirection = dragDirection(dy);
                }
                if (mDragDirection != 0) {
                    // Only the content moves while dragging, and the header stays hidden until
                    // release starts a refresh, unlike the library, which reveals the header as it
                    // is pulled.
                    mContent.setTranslationY(mDragDirection > 0 ? Math.max(0, dy) / 2 : Math.min(0, dy) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    mContent.setTranslationY(0);
                    boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (released && mDragDirection > 0 && dy >= mTriggerDistance) {
                        startRefresh();
                    } else if (released && mDragDirection < 0 && -dy >= mTriggerDistance) {
                        startLoadMore();
                    }
                }
                mDragDirection = 0;
                break;
            default:
                break;
        }
        return true;
    }
}
