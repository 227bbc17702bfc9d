/*
 * Builds a popup from pop_choose_photo with two buttons captioned by the caller and a cancel
 * button. All three buttons share one caller-supplied click listener, which must tell them apart
 * by view id. The caller places the popup with showAtLocation and closes it with dismiss.
 */
package com.obtavel.onhealth.thecommunitymallview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.obtavel.onhealth.R;

/**
 * 底部弹出的两个选项加取消（拍照/从相册选，或收藏/举报）；按钮点击交给调用者的 itemsOnClick
 */
public class ChoosePhotoPopWindow {

    private final PopupWindow popupWindow;

    public ChoosePhotoPopWindow(Activity context, String first, String second, View.OnClickListener itemsOnClick) {
        // Inflated with a null parent because the PopupWindow, not a view group, hosts the view;
        // its size is set when the popup is built below.
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.pop_choose_photo, null);
        Button btn_takephoto = (Button) mMenuView.findViewById(R.id.btn_takephoto);
        Button btn_pickphoto = (Button) mMenuView.findViewById(R.id.btn_pickphoto);
        Button btn_cancle = (Button) mMenuView.findViewById(R.id.btn_cancle);
        btn_takephoto.setText(first);
        btn_pickphoto.setText(second);
        btn_takephoto.setOnClickListener(itemsOnClick);
        btn_pickphoto.setOnClickListener(itemsOnClick);
        btn_cancle.setOnClickListener(itemsOnClick);
        // The final true makes the popup focusable, so it receives key events such as back.
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Setting a background, here fully transparent, lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
