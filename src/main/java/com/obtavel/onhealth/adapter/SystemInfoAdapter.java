/*
 * Backs a list of system messages (XXTZList.DataBean). Each row shows the message's title,
 * content, time, an unread marker and a checkbox. canDelete switches edit mode: on shows the
 * checkboxes, off hides them and empties deletelist. The checked state comes from deletelist,
 * which this adapter only ever clears. Adding or removing entries is left to code holding
 * getDeleteList, followed by notifyDataSetChanged. setData replaces the messages and resets the
 * selection.
 */
package com.obtavel.onhealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.XXTZList;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息列表；编辑状态下每行显示勾选框，勾选的消息进入 deletelist
 */
public class SystemInfoAdapter extends BaseAdapter {

    public Context context;
    public List<XXTZList.DataBean> list = new ArrayList<>();
    public List<XXTZList.DataBean> deletelist = new ArrayList<>();
    /**
     * Starts false, so the checkboxes are hidden until canDelete(true) is called.
     */
    private boolean canDelete = false;

    public SystemInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears deletelist so selections made against the old messages are not carried over to the
     * new ones.
     */
    public void setData(List<XXTZList.DataBean> data) {
        list = data;
        deletelist.clear();
        notifyDataSetChanged();
    }

    /**
     * Leaving edit mode drops the whole selection. Entering it keeps whatever is already selected.
     */
    public void canDelete(boolean canDelete) {
        this.canDelete = canDelete;
        if (!canDelete) {
            deletelist.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so what the caller adds or removes is exactly what
     * getView reads.
     */
    public List<XXTZList.DataBean> getDeleteList() {
        return deletelist;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row but looks the child views up again on every call, since there is
        // no view holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_system_info, parent, false);
        }
        final XXTZList.DataBean item = list.get(position);
        TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        View iv_wd = convertView.findViewById(R.id.iv_wd);
        CheckBox item_checkbox = (CheckBox) convertView.findViewById(R.id.item_checkbox);
        tv_title.setText(item.getTITLE());
        tv_content.setText(item.getCONTENT());
        tv_time.setText(item.getCREATE_TIME());
        //未读消息显示红点
        iv_wd.setVisibility("1".equals(item.getIS_READ()) ? View.VISIBLE : View.GONE);
        //勾选框不接收点击，行的点击由列表处理
        item_checkbox.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        // Set on every bind so a recycled row does not keep an earlier message's tick. Matching
        // uses DataBean.equals through contains.
        item_checkbox.setChecked(deletelist.contains(item));
        return convertView;
    }
}
