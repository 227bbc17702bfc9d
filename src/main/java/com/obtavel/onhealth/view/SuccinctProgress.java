package com.obtavel.onhealth.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obtavel.onhealth.R;

/** The one loading dialog: a spinner and a message, shown and dismissed from anywhere. */
public class SuccinctProgress {
    private static Dialog pd;

    /**
     * Shows the loading dialog with {@code message}, replacing one that is showing.
     * {@code theme} is the spinner's style number.
     */
    public static void showSuccinctProgress(Context context, String message, int theme,
                                            boolean isCanceledOnTouchOutside, boolean cancelable) {
        dismiss();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        pd = new Dialog(context, R.style.core_progress_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.core_succinct_progress, null);
        TextView tv = (TextView) view.findViewById(R.id.core_progress_message);
        tv.setText(message);
        pd.setContentView(view);
        pd.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        pd.setCancelable(cancelable);
        pd.show();
    }

    /** Closes the loading dialog, if one is showing. */
    public static void dismiss() {
        if (pd != null) {
            try {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // its window is gone with its screen
            }
            pd = null;
        }
    }
}
