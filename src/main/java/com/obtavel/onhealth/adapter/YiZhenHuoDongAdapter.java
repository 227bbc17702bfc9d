/*
 * Fills each YiZhenList.DataBean row through CommonAdapter's convert hook. The photo is loaded
 * with Glide, and the title, city, department and deadline are set as text. The tv_me badge is
 * styled by status and by the number of remaining places. The badge's default look is saved on the
 * view itself, so styles that one item applies can be undone when the view is reused for another
 * item.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.YiZhenList;
import com.obtavel.onhealth.thecommunitymalladapter.ViewHolderUtils;

import java.util.List;

/**
 * 功能描述：义诊的适配器
 */
public class YiZhenHuoDongAdapter extends CommonAdapter<YiZhenList.DataBean> {
    /**
     * Used for the Glide.with calls in convert.
     */
    Context context;

    public YiZhenHuoDongAdapter(List<YiZhenList.DataBean> list, Context context, int layoutId) {
        super(list, context, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolderUtils holder, YiZhenList.DataBean item, int position) {
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_photo);

        // A null item or photo clears the recycled image instead of loading.
        if (item != null && item.getYIZHEN_PHOTO() != null) {
            Glide.with(context).load(item.getYIZHEN_PHOTO()).into(iv_head);
        } else {
            Glide.clear(iv_head);
        }


        // A null field becomes an empty string, so text from a recycled row is always overwritten.
        holder.setText(R.id.tv_baoti, item.getYIZHEN_BIAOTI() != null ? item.getYIZHEN_BIAOTI() : "");
        holder.setText(R.id.tv_wz, item.getYIZHEN_CITY() != null ? item.getYIZHEN_CITY() : "");
        holder.setText(R.id.tv_type, item.getYIZHEN_KESHINAME() != null ? "" + item.getYIZHEN_KESHINAME() : "");
        holder.setText(R.id.tv_time, item.getYIZHEN_JIEZHITIME() != null ? item.getYIZHEN_JIEZHITIME() : "");


        TextView tv_me = (TextView) holder.getView(R.id.tv_me);
        // The badge's original background and text colours are stored in a tag keyed by R.id.tv_me
        // on the first bind, so a later bind can restore them after the red style was applied.
        Object[] defaults = (Object[]) tv_me.getTag(R.id.tv_me);
        if (defaults == null) {
            defaults = new Object[]{tv_me.getBackground(), tv_me.getTextColors()};
            tv_me.setTag(R.id.tv_me, defaults);
        }

        // With status 1 and 0 places, the badge turns red and reads full. With 3 places, the saved
        // default style returns and the badge reads "剩余3个". Status 2 shows the grey ended badge,
        // and any other status leaves the badge unchanged.
        if (item.getYIZHEN_STATU() == 1) {

            if (list.get(position).getYIZHEN_NUMBER() == 0) {
                tv_me.setBackgroundResource(R.drawable.rectangle_red);
                tv_me.setTextColor(Color.parseColor("#ff424f"));
                tv_me.setText("已满额");
            } else {
                tv_me.setBackgroundDrawable((Drawable) defaults[0]);
                tv_me.setTextColor((ColorStateList) defaults[1]);
                tv_me.setText("剩余" + list.get(position).getYIZHEN_NUMBER() + "个");
            }

        } else if (item.getYIZHEN_STATU() == 2) {
            tv_me.setBackgroundResource(R.drawable.rectangle_huise);
            tv_me.setTextColor(Color.parseColor("#ffffff"));
            tv_me.setText("已结束");
        }
    }
}
