/*
 * Shows booking requests grouped under header rows, using the grouped adapter library: each
 * GroupEntity gives one header with its header text and one child row per booking, with no
 * footers. Each child row labels its booking state and wires buttons that post to the reservation
 * update and addTime endpoints through QXYY and SZYYSJ. The fields customDatePicker2, jjdialog and
 * dialogsz_time are shared by all rows and replaced on each bind or click, and the network
 * callbacks close whichever dialog those fields hold when the reply arrives. The chosen time
 * travels through the static DialogUtils.tv_time between the picker, the time dialog and the
 * addTime request.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.wd.GroupEntity;
import com.obtavel.onhealth.bean.wd.YYGHList;
import com.obtavel.onhealth.mineactivity.YYGHDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.utils.DialogUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.widget.CustomDatePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class YYGHList3Adapter extends GroupedRecyclerViewAdapter {
    private List<GroupEntity> mGroups;
    private Context context;
    private CustomDatePicker customDatePicker2;
    private Dialog jjdialog, dialogsz_time;

    public YYGHList3Adapter(Context context, List<GroupEntity> mGroups) {
        super(context);
        this.mGroups = mGroups;
        this.context = context;
    }

    /**
     * A null group list is shown as empty.
     */
    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null counts as having no child rows.
        ArrayList<YYGHList.DataBean> children = mGroups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.yygh_item_title_layout;
    }

    /**
     * Pairs with hasFooter returning false for every group, so no footer layout is given.
     */
    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.yygh_item_layout;
    }


    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_info, mGroups.get(groupPosition).getHeader());

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition,
                                      int childPosition) {
        // Each child is a booking; HUANZHE must be non-null here, since its name and sex are read
        // without a check.
        final YYGHList.DataBean entity = (YYGHList.DataBean) mGroups.get(groupPosition).getChildren().get(childPosition);
        holder.setText(R.id.tv_name, entity.getHUANZHE().getHUANZHE_NAME());
        holder.setText(R.id.tv_sex, entity.getHUANZHE().getHUANZHE_SEX());
        //疾病名称
        holder.setText(R.id.tv_bdmc, entity.getJIBING());
        holder.setText(R.id.tv_zzms, entity.getDETAIL());
        TextView tv_ddsh = holder.get(R.id.tv_ddsh);
        // Clears any listener left from a state-3 row this holder showed before; only state 3 sets
        // a new one below.
        tv_ddsh.setOnClickListener(null);
        // States 1 to 5 set the label text and colour. Unlisted states leave the
        // visibility of ll_yy_time and ll_statu as the recycled row last had them.
        if (entity.getState() == 1) {
            tv_ddsh.setTextColor(Color.parseColor("#ff0000"));
            tv_ddsh.setText("未支付");
            holder.setVisible(R.id.ll_yy_time,false);
            holder.setVisible(R.id.ll_statu, false);
        } else if (entity.getState() == 2) {
            tv_ddsh.setTextColor(Color.parseColor("#999999"));
            tv_ddsh.setText("已支付");
            holder.setVisible(R.id.ll_yy_time,false);
            holder.setVisible(R.id.ll_statu, true);
        } else if (entity.getState() == 3) {
            tv_ddsh.setTextColor(Color.parseColor("#f29d10"));
            tv_ddsh.setText("预约成功");
            holder.setVisible(R.id.ll_yy_time,true);
            holder.setVisible(R.id.ll_statu, false);
            holder.setText(R.id.tv_time,entity.getTime());
            holder.setText(R.id.tv_address,entity.getADDRESS());
            // In state 3 the label itself cancels the booking, calling QXYY with type "1"
            // directly, with no confirm dialog.
            tv_ddsh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QXYY(entity.getRESERVATIONAPPLY_ID(), "1");
                }
            });

        } else if (entity.getState() == 4) {
            tv_ddsh.setTextColor(Color.parseColor("#ff0000"));
            tv_ddsh.setText("取消预约");
            holder.setVisible(R.id.ll_yy_time,false);
            holder.setVisible(R.id.ll_statu, false);
        } else if (entity.getState() == 5) {
            tv_ddsh.setTextColor(Color.parseColor("#04b00f"));
            tv_ddsh.setText("已完成");
            holder.setVisible(R.id.ll_yy_time,true);
            holder.setVisible(R.id.ll_statu, false);
            holder.setText(R.id.tv_time,entity.getTime());
            holder.setText(R.id.tv_address,entity.getADDRESS());
        }


        //拒绝
        holder.get(R.id.tv_jj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusal asks for confirmation first; confirming sends QXYY with type "0", and
                // the dialog is closed in QXYY's callbacks rather than here.
                jjdialog = DialogUtils.ShowDialog(context, "提示", "您是否要拒绝预约", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                DialogUtils.closeDialog(jjdialog);
                                break;
                            case R.id.tv_confirm:
                                QXYY(entity.getRESERVATIONAPPLY_ID(), "0");
                                break;
                        }
                    }
                });
                jjdialog.show();
            }
        });
        //设置预约时间
        customDatePicker2 = new CustomDatePicker(context,
                new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        DialogUtils.tv_time.setText(time);
                    }
                }, "2017-11-29 22:54:29",
                "2020-11-29 22:54:40");
        customDatePicker2.showSpecificTime(true);
        customDatePicker2.setIsLoop(true);
        holder.get(R.id.tv_szyysj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time dialog's listener handles three ids: tv_time opens the picker at a
                // fixed start time, tv_cancel closes the dialog, and tv_confirm sends the trimmed
                // text of DialogUtils.tv_time to SZYYSJ, which closes the dialog when the request
                // ends.
                dialogsz_time = DialogUtils.showDialog21(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()){
                            case R.id.tv_time:
                                customDatePicker2.show("2017-11-29 22:54:40");
                                break;
                            case R.id.tv_cancel:
                                DialogUtils.closeDialog(dialogsz_time);
                                break;
                            case R.id.tv_confirm:
                                SZYYSJ(entity.getRESERVATIONAPPLY_ID(), DialogUtils.tv_time.getText().toString().trim());
                                break;
                        }
                    }
                });
                dialogsz_time.show();
            }
        });

        holder.get(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, YYGHDetailsActivity.class);
                // The detail screen gets the booking's RESERVATIONAPPLY_ID under the key
                // RESERVATIONRECORD_ID.
                intent.putExtra("RESERVATIONRECORD_ID",entity.getRESERVATIONAPPLY_ID());
                context.startActivity(intent);
            }
        });

    }

    /**
     * Posts a state change for one booking: type "1" comes from the state-3 cancel label and "0"
     * from the refusal dialog. The stored TOKEN, or an empty string if absent, is passed through
     * TokenZM.getToken before sending.
     */
    private void QXYY(String RESERVATIONRECORD_ID, String type) {
        String token = (String) SPUtils.get(context, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("RESERVATIONRECORD_ID", RESERVATIONRECORD_ID);
        map.put("token", TokenZM.getToken(token));
        map.put("type", type);

        OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/reservationapply/update").params(map).build()
                .execute(new com.obtavel.onhealth.okHttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks close jjdialog first, which by then holds the dialog from
                        // the most recent refusal click.
                        DialogUtils.closeDialog(jjdialog);
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DialogUtils.closeDialog(jjdialog);
                        if (response != null) {
                            Log.e("取消预约", response);
                            try {
                                // getString throws JSONException when code or message is missing;
                                // that is only printed, so the user then sees no toast.
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                // Both branches show the server's message, so a code of 200 and
                                // any other code look the same to the user.
                                if (code.equals("200")) {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 设置预约时间
     */
    private void SZYYSJ(String RESERVATIONRECORD_ID, String time) {
        // Sends the chosen time under TIME as the text read from DialogUtils.tv_time, with no
        // format check here; the token is built the same way as in QXYY.
        String token = (String) SPUtils.get(context, "TOKEN", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("RESERVATIONRECORD_ID", RESERVATIONRECORD_ID);
        map.put("token", TokenZM.getToken(token));
        map.put("TIME", time);

        OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/reservationapply/addTime").params(map).build()
                .execute(new com.obtavel.onhealth.okHttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Closes dialogsz_time on error and on response, so the time dialog stays
                        // open until the request ends.
                        DialogUtils.closeDialog(dialogsz_time);
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DialogUtils.closeDialog(dialogsz_time);
                        if (response != null) {
                            Log.e("设置预约时间", response);
                            try {
                                JSONObject obj = new JSONObject(response);
                                String code = obj.getString("code");
                                String message = obj.getString("message");
                                // As in QXYY, the server message is shown for every code, and a
                                // reply that is not valid JSON is only printed.
                                if (code.equals("200")) {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

}
