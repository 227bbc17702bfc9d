// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh.layout, not served by
// Maven Central): a small working pull-to-refresh container. The app's layouts name this class, so
// here it is the view itself. Pulling down from the top of its content calls the refresh listener,
// pulling up at the end calls the load-more listener; the header or footer shows until finishRefresh()
// or finishLoadmore().
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RefreshLayout extends FrameLayout {
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener onRefreshListener;
    private OnLoadmoreListener onLoadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private int pulling; // 1 down, -1 up, 0 none
    private final int touchSlop;
    private final float triggerDistance;

    public RefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        View v = header.getView();
        v.setVisibility(refreshing ? VISIBLE : GONE);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        View v = footer.getView();
        v.setVisibility(loading ? VISIBLE : GONE);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        this.onLoadmoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enable) {
        this.enableRefresh = enable;
        return this;
    }

    public RefreshLayout setEnableLoadmore(boolean enable) {
        this.enableLoadmore = enable;
        return this;
    }

    /** Starts a refresh as a pull down would. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        // Unlike SmartRefreshLayout, which animates the header open before it calls the listener,
        // this stub shows the header at once and calls the listener straight away.
        refreshing = true;
        if (header != null) {
            header.getView().setVisibility(VISIBLE);
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts loading more as a pull up at the end would. */
    public boolean autoLoadmore() {
        if (!enableLoadmore || refreshing || loading) {
            return false;
        }
        loading = true;
        if (footer != null) {
            footer.getView().setVisibility(VISIBLE);
        }
        if (onLoadmoreListener != null) {
            onLoadmoreListener.onLoadmore(this);
        }
        return true;
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (header != null) {
            // The header is hidden at once; SmartRefreshLayout slides it closed.
            header.getView().setVisibility(GONE);
        }
        return this;
    }

    public RefreshLayout finishLoadmore() {
        loading = false;
        if (footer != null) {
            footer.getView().setVisibility(GONE);
        }
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if ((header == null || v != header.getView()) && (footer == null || v != footer.getView())) {
                return v;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
                    pulling = 1;
                    return true;
                }
                if (dy < -touchSlop && enableLoadmore && (content == null || !content.canScrollVertically(1))) {
                    pulling = -1;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Unlike SmartRefreshLayout, the header and content here do not follow the finger during a
     * pull. Only the distance at release decides whether a refresh or a load starts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pulling == 0) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (pulling == 1 && dy >= triggerDistance) {
                autoRefresh();
            } else if (pulling == -1 && -dy >= triggerDistance) {
                autoLoadmore();
            }
            pulling = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            pulling = 0;
        }
        return true;
    }
}
