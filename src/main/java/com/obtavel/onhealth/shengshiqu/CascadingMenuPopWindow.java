/*
 * Shows a CascadingMenuView in a full-width popup half the screen tall and relays a finished
 * province/city/area pick to an outer listener. The inner listener dismisses the window first,
 * then forwards the four values. With no outer listener set, a pick only closes the window.
 */
package com.obtavel.onhealth.shengshiqu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A drop-down that holds the province/city/district CascadingMenuView. Picking a district hands
 * the choice to the listener and closes the window.
 */
public class CascadingMenuPopWindow extends PopupWindow {

    private CascadingMenuView cascadingMenuView;
    private CascadingMenuViewOnSelectListener menuViewOnSelectListener;

    public CascadingMenuPopWindow(Context context) {
        super(context);
        cascadingMenuView = new CascadingMenuView(context);
        setContentView(cascadingMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Half the screen height in pixels, so a 1920 px tall display gives 960.
        setHeight(context.getResources().getDisplayMetrics().heightPixels / 2);
        setFocusable(true);
        // Focusable and outside-touchable together with the non-null background below let a tap
        // outside or a back press dismiss the popup.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        cascadingMenuView.setCascadingMenuViewOnSelectListener(new CascadingMenuViewOnSelectListener() {
            @Override
            public void getValue(String province, String city, String area, int id) {
                dismiss();
                if (menuViewOnSelectListener != null) {
                    menuViewOnSelectListener.getValue(province, city, area, id);
                }
            }
        });
    }

    public void setMenuViewOnSelectListener(CascadingMenuViewOnSelectListener menuViewOnSelectListener) {
        this.menuViewOnSelectListener = menuViewOnSelectListener;
    }
}
