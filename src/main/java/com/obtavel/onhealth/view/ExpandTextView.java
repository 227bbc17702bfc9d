package com.obtavel.onhealth.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows long text folded to a few lines. After the text is laid out, the
 * callback hears onLoss when the text fits in those lines, else onCollapse or onExpand;
 * setChanged folds or unfolds it.
 */
public class ExpandTextView extends TextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;
    private int fullLines = -1;
    private Callback callback;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(CharSequence text, boolean expanded, Callback callback) {
        this.expanded = expanded;
        this.callback = callback;
        this.fullLines = -1;
        setMaxLines(Integer.MAX_VALUE);
        setEllipsize(null);
        setText(text);
        post(new Runnable() {
            @Override
            public void run() {
                fullLines = getLineCount();
                update();
            }
        });
    }

    public void setChanged(boolean expanded) {
        this.expanded = expanded;
        update();
    }

    private void update() {
        if (fullLines < 0) {
            return;
        }
        if (fullLines <= COLLAPSED_LINES) {
            if (callback != null) {
                callback.onLoss();
            }
        } else if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
            if (callback != null) {
                callback.onExpand();
            }
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
            if (callback != null) {
                callback.onCollapse();
            }
        }
    }

    public interface Callback {
        void onExpand();

        void onCollapse();

        void onLoss();
    }
}
