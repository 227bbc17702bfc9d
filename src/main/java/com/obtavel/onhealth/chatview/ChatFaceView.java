/*
 * Builds the face grid lazily: the first opening runs fill, which turns every entry of the
 * FaceUtils face map into a tappable image in a seven-column grid, and later openings only toggle
 * visibility because filled stays true. A tap re-renders the whole field and puts the cursor back
 * after the insert.
 */
package com.obtavel.onhealth.chatview;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The face panel under a comment field. It fills the given container with the faces listed in
 * the asset face.txt (pictures under face/default/); a tap on a face writes its text, such as
 * "[微笑]", into the field at the cursor, shown as the picture through FaceUtils.
 * openOrCloseChatView shows or hides the panel, hiding the keyboard while it is shown.
 */
public class ChatFaceView {
    private static final int COLUMNS = 7;
    private final LinearLayout container;
    private final EditText editText;
    private final Activity activity;
    /**
     * Set once fill has run, so the grid is built at most once per instance.
     */
    private boolean filled;

    public ChatFaceView(LinearLayout container, EditText editText, Activity activity) {
        this.container = container;
        this.editText = editText;
        this.activity = activity;
    }

    public void openOrCloseChatView() {
        // A call while the panel is shown only hides it and leaves the keyboard alone.
        if (container.getVisibility() == View.VISIBLE) {
            container.setVisibility(View.GONE);
            return;
        }
        if (!filled) {
            fill();
            filled = true;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        container.setVisibility(View.VISIBLE);
    }

    private void fill() {
        FaceUtils faceUtils = FaceUtils.getInstance(activity);
        // Keys are picture file names, values the text a tap inserts.
        Map<String, String> faces = faceUtils.GetFaceMap(0);
        List<String> pngs = new ArrayList<>(faces.keySet());
        // Sorting the names fixes the grid order, since a Map's key order is not guaranteed.
        Collections.sort(pngs);
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(COLUMNS);
        // 36 density-independent pixels per cell; at density 3.0 each cell is 108 pixels square.
        int size = (int) (36 * activity.getResources().getDisplayMetrics().density);
        for (final String png : pngs) {
            final String text = faces.get(png);
            ImageView iv = new ImageView(activity);
            // The stream is closed by try-with-resources; an unreadable picture is only logged,
            // leaving that cell blank but still tappable.
            try (InputStream in = activity.getAssets().open("face/default/" + png)) {
                iv.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                e.printStackTrace();
            }
            iv.setContentDescription(text);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getSelectionStart is -1 when the field has no cursor, so it is clamped to 0
                    // and the face goes at the start.
                    int start = Math.max(editText.getSelectionStart(), 0);
                    editText.getText().insert(start, text);
                    // setText swaps in the span-converted copy of the whole text; the cursor is
                    // then placed explicitly on the next line.
                    editText.setText(FaceUtils.getInstance(activity).toSpanText(editText.getText()));
                    // The cursor goes right after the insert: start 4 and text [微笑] of 4 chars
                    // give 8, capped at the text length if conversion made it shorter.
                    editText.setSelection(Math.min(start + text.length(), editText.getText().length()));
                }
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setGravity(Gravity.CENTER);
            grid.addView(iv, lp);
        }
        container.removeAllViews();
        container.addView(grid);
    }
}
