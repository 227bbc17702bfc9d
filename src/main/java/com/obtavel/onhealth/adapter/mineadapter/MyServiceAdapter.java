/*
 * Lists service modules as rows whose background marks each one as opened or not. A tap on an
 * opened module starts a screen chosen by its M_NAME_PINYIN value. A tap on an unopened module
 * asks for confirmation and then posts an opening request through commiteOpen. Every bind with a
 * stored user id also posts a count request, and its reply sets the red badge on "twzx" and "yygh"
 * rows. Because holders are recycled while requests are in flight, the reply checks that the
 * holder still shows the row it was requested for.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.CountBean;
import com.obtavel.onhealth.bean.wd.MyService;
import com.obtavel.onhealth.mineactivity.MyHuizhenActivty;
import com.obtavel.onhealth.mineactivity.TWZXListActivity;
import com.obtavel.onhealth.mineactivity.YuYueRegistration1Activity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.MyViewHolder> {
    private Context context;
    private List<MyService.DataBean> list;
    private LayoutInflater inflater;
    public OnItemClickListener mListener;
    private View view;

    /**
     * Holds the row views. tv_red is the count badge that commit fills in.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_service;
        TextView tv_price;
        LinearLayout ll_service;
        TextView tv_red;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_service = (TextView) itemView.findViewById(R.id.tv_service);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_red = (TextView) itemView.findViewById(R.id.tv_red);
            ll_service = (LinearLayout) itemView.findViewById(R.id.ll_service);
        }
    }

    public MyServiceAdapter(Context context, List<MyService.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyServiceAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view field keeps only the most recently inflated row.
        view = inflater.inflate(R.layout.service_item_layout, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The count request goes out only when a non-empty user id is stored. It is sent again on
        // every bind, so scrolling back to a row repeats the call.
        String user_id = (String) SPUtils.get(context, "USER_ID", "");
        if (!TextUtils.isEmpty(user_id) && user_id != null) {
            commit(user_id, holder, position);
        }
        // The price view is hidden for every row.
        holder.tv_price.setVisibility(View.GONE);
        // A null or empty name is shown as blank text.
        if (!TextUtils.isEmpty(list.get(position).getNAME())) {
            holder.tv_service.setText(list.get(position).getNAME());
        } else {
            holder.tv_service.setText("");
        }
        // Opened modules get the accent color and the rest get gray3.
        if (list.get(position).isIsKaiTong()) {
            holder.ll_service.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            holder.ll_service.setBackgroundColor(ContextCompat.getColor(context, R.color.gray3));
        }
        // The handler reads the position captured at bind time, not the holder's current position.
        holder.tv_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isIsKaiTong()) {
                    // Routing by module key: "twzx" and "spwz" both open TWZXListActivity with
                    // type "1" or "2", "yygh" opens the registration screen and "wyhz" opens the
                    // consultation screen with an extra flag. Each of these passes
                    // ADDITIONALMODEL_ID as Model_id. The two other matched keys and any unmatched
                    // key start nothing.
                    if (list.get(position).getM_NAME_PINYIN().equals("twzx")) {
                        Intent intent = new Intent(context,   TWZXListActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("Model_id",list.get(position).getADDITIONALMODEL_ID());
                        context.startActivity(intent);
                    } else if (list.get(position).getM_NAME_PINYIN().equals("spwz")) {
                        Intent intent = new Intent(context,  TWZXListActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("Model_id",list.get(position).getADDITIONALMODEL_ID());
                        context.startActivity(intent);
                    } else if (list.get(position).getM_NAME_PINYIN().equals("yygh")) {
                        Intent intent = new Intent(context,   YuYueRegistration1Activity.class);
                        intent.putExtra("Model_id",list.get(position).getADDITIONALMODEL_ID());
                        context.startActivity(intent);
                    } else if (list.get(position).getM_NAME_PINYIN().equals("私人医生")) {

                    } else if (list.get(position).getM_NAME_PINYIN().equals("hzztc")) {

                    } else if (list.get(position).getM_NAME_PINYIN().equals("wyhz")) {
                        Intent intent = new Intent(context, MyHuizhenActivty.class);
                        intent.putExtra("wyhz", "wyhz");
                        intent.putExtra("Model_id",list.get(position).getADDITIONALMODEL_ID());
                        context.startActivity(intent);

                    }
                } else {
                    // An unopened module asks whether to apply, passing along its module id.
                    showDialog(list.get(position).getADDITIONALMODEL_ID());
                }

            }
        });
    }


    /**
     * Posts USER_ID to the count endpoint and parses the reply into CountBean with JsonUtil. The
     * holder and position belong to the bind that started the request.
     */
    private void commit(String user_id, final MyViewHolder holder, final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("USER_ID", user_id);

        OkHttpUtils
                .post()
                .url("https://www.clinic-portal.example/FHADMINM/api/applyCount/getCount")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取未处理数量", response);
                            CountBean countBean = JsonUtil.parseJsonToBean(response, CountBean.class);
                            if (countBean.getCode().equals("200")) {
                                CountBean.DataBean data = countBean.getData();
                                // The holder may have been rebound to another row, or detached
                                // with no position, while the request was in flight. If its
                                // adapter position no longer matches, the reply is dropped so the
                                // badge is not written onto the wrong row.
                                if (holder.getAdapterPosition() != position) {
                                    return;
                                }
                                // The badge shows the server's count string as it arrives, so "3"
                                // gives a visible badge reading 3 and "0" hides it. "twzx" rows
                                // use WDFW_WZ, "yygh" rows use WDFW_YY and every other row hides
                                // the badge.
                                if (list.get(position).getM_NAME_PINYIN().equals("twzx")) {
                                    if (!data.getWDFW_WZ().equals("0")) {
                                        holder.tv_red.setVisibility(View.VISIBLE);
                                        holder.tv_red.setText(data.getWDFW_WZ());
                                    } else {
                                        holder.tv_red.setVisibility(View.GONE);
                                    }
                                } else if (list.get(position).getM_NAME_PINYIN().equals("yygh")) {
                                    if (!data.getWDFW_YY().equals("0")) {
                                        holder.tv_red.setVisibility(View.VISIBLE);
                                        holder.tv_red.setText(data.getWDFW_YY());
                                    } else {
                                        holder.tv_red.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.tv_red.setVisibility(View.GONE);
                                }

                            } else {
                                // A non-200 code shows the server message. Because commit runs on
                                // each bind, the toast can repeat for every bound row.
                                Toast.makeText(context, countBean.getMessage(), Toast.LENGTH_SHORT).show();

                            }

                        }
                    }
                });

    }

    /**
     * The confirmation dialog's "no" button only closes it, while "yes" sends the opening request
     * for the given module id.
     */
    private void showDialog(final String additionalmodel_id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示:");
        builder.setMessage("是否申请开通该功能?");
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                commiteOpen(additionalmodel_id);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Posts the token returned by TokenZM.getToken for the stored TOKEN together with MODEL_ID.
     * The reply only shows the server message and does not change the list item, so the row keeps
     * its gray background until the list data is replaced.
     */
    private void commiteOpen(String additionalmodel_id) {
        String token = (String) SPUtils.get(context, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenZM.getToken(token));
        params.put("MODEL_ID", additionalmodel_id);
        OkHttpUtils
                .post()
                .url("https://www.clinic-portal.example/FHADMINM/api/doctorModel/apply")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("获取申请信息", response);

                            try {
                                JSONObject object = new JSONObject(response);
                                String code = object.getString("code");
                                String message = object.getString("message");
                                // Both outcomes show the message text from the server.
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


    @Override
    public int getItemCount() {
        // Row count comes straight from the list passed to the constructor.
        return list.size();
    }

    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

    /**
     * Stores the listener that this adapter keeps in mListener.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
