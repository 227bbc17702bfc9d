// Stand-in for LoadingLayout (com.weavey.loading.lib, not served by Maven Central): a small working
// status container. Its children from XML are the content, shown in status Success; Empty, Error and
// No_Network show an image, a text and (for the last two) a reload button that calls the
// OnReloadListener; Loading shows a spinner.
package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    public interface OnReloadListener {
        void onReload(View v);
    }

    private int state = Success;
    private OnReloadListener listener;
    private String emptyText = "暂无数据";
    private String errorText = "加载失败";
    private String noNetworkText = "无网络连接";
    private String reloadButtonText = "重新加载";
    private int emptyImage;
    private int errorImage;
    private int noNetworkImage;
    private float errorTextSize;

    private final LinearLayout statusView;
    private final ImageView statusImage;
    private final TextView statusText;
    private final Button reloadButton;
    private final ProgressBar progress;

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        statusView = new LinearLayout(context);
        statusView.setOrientation(LinearLayout.VERTICAL);
        statusView.setGravity(Gravity.CENTER);
        statusImage = new ImageView(context);
        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        reloadButton = new Button(context);
        reloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReload(v);
                }
            }
        });
        statusView.addView(statusImage);
        statusView.addView(statusText);
        statusView.addView(reloadButton);
        progress = new ProgressBar(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setStatus(state);
    }

    public void setStatus(int status) {
        this.state = status;
        if (statusView.getParent() == null) {
            addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != statusView && child != progress) {
                child.setVisibility(status == Success ? VISIBLE : GONE);
            }
        }
        progress.setVisibility(status == Loading ? VISIBLE : GONE);
        boolean showStatus = status == Empty || status == Error || status == No_Network;
        statusView.setVisibility(showStatus ? VISIBLE : GONE);
        if (!showStatus) {
            return;
        }
        String text = status == Empty ? emptyText : status == Error ? errorText : noNetworkText;
        int image = status == Empty ? emptyImage : status == Error ? errorImage : noNetworkImage;
        statusText.setText(text);
        if (status == Error && errorTextSize > 0) {
            statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, errorTextSize);
        }
        statusImage.setVisibility(image != 0 ? VISIBLE : GONE);
        if (image != 0) {
            statusImage.setImageResource(image);
        }
        reloadButton.setText(reloadButtonText);
        reloadButton.setVisibility(status == Empty ? GONE : VISIBLE);
    }

    public int getStatus() {
        return state;
    }

    public LoadingLayout setOnReloadListener(OnReloadListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadingLayout setEmptyText(String text) {
        this.emptyText = text;
        refresh();
        return this;
    }

    public LoadingLayout setEmptyImage(int id) {
        this.emptyImage = id;
        refresh();
        return this;
    }

    public LoadingLayout setErrorText(String text) {
        this.errorText = text;
        refresh();
        return this;
    }

    public LoadingLayout setErrorImage(int id) {
        this.errorImage = id;
        refresh();
        return this;
    }

    public LoadingLayout setErrorTextSize(int sp) {
        this.errorTextSize = sp;
        refresh();
        return this;
    }

    public LoadingLayout setNoNetworkText(String text) {
        this.noNetworkText = text;
        refresh();
        return this;
    }

    public LoadingLayout setNoNetworkImage(int id) {
        this.noNetworkImage = id;
        refresh();
        return this;
    }

    public LoadingLayout setReloadButtonText(String text) {
        this.reloadButtonText = text;
        refresh();
        return this;
    }

    private void refresh() {
        if (statusView.getParent() != null) {
            setStatus(state);
        }
    }
}
