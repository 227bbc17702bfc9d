/*
 * Binds a list of consultation records to RecyclerView rows, choosing each row's status button
 * text, colours and visible panels from the record's string state, or from its numeric Z_STATU
 * when that state is empty, together with the USER_TYPE read from SPUtils. Click handlers on a row
 * either open detail, report, rating and payment screens with intent extras taken from the record,
 * or start asynchronous form POSTs through OkHttpUtils. Payment runs in a chain: getPrices fetches
 * the price options, showPriceDialog keeps the chosen one in the shared price field, and
 * getHZOrder creates the order and then opens either the pay-way screen or the QR-code screen.
 * Accepting or rejecting a referral goes through setReferral. Notifying a patient goes through
 * commiteTZHZ, which writes the returned state back into the list and rebinds every row.
 */
package com.obtavel.onhealth.adapter.mineadapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.kb.HZOrderBean;
import com.obtavel.onhealth.bean.kb.HZPriceBean;
import com.obtavel.onhealth.bean.wd.WDHZ_HZZ1;
import com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity;
import com.obtavel.onhealth.homekbactivity.PayQRCodeActivity;
import com.obtavel.onhealth.mineactivity.AppraiseActivity;
import com.obtavel.onhealth.mineactivity.ConsultationReportActivity;
import com.obtavel.onhealth.mineactivity.HZPayWayActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter keeps the caller's list object itself rather than a copy, so the state that
 * commiteTZHZ writes into an item is also seen by any other code that holds the same list.
 */
public class HuiZhenShenHeRVAdapter extends RecyclerView.Adapter<HuiZhenShenHeRVAdapter.MyViewHolder> {


    /**
     * Used to inflate rows, read SPUtils values, load images with Glide, show toasts, build the
     * price dialog and start every activity this adapter opens.
     */
    public Context context;
    /**
     * Rows read this list directly by adapter position, and getItemCount returns its size, so the
     * list must be non-null before the RecyclerView first asks for a count.
     */
    public List<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> list;
    public LayoutInflater inflater;
    /**
     * Read only inside onBindViewHolder, so a listener set after rows are bound reaches those rows
     * only when they are bound again.
     */
    public  OnItemClickListener mListener;
    /**
     * Holds the most recently inflated row view; it is written only in onCreateViewHolder.
     */
    private View v;
    /**
     * The price currently chosen in the price dialog. showPriceDialog resets it to the first
     * option, each radio tap replaces it, and the pay and QR buttons read it when pressed.
     */
    private String price;

    /**
     * The inflater is created once here from the context and reused for every row that
     * onCreateViewHolder inflates.
     */
    public HuiZhenShenHeRVAdapter(Context context, List<WDHZ_HZZ1.DataBean.SelectHuiZhenBean> list) {
        this.context = context;

        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = inflater.inflate(R.layout.huizhengshz_item, parent, false);
        MyViewHolder myHolder = new MyViewHolder(v);
        return myHolder;
    }

    /**
     * Binding runs in this order: patient fields, the state-dependent status block, the report
     * button label, the disease fields, the referral panel, and then all click listeners. Holders
     * are reused, so each branch hides the optional views first and shows them again only when
     * this record has data for them.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The user type is read on every bind, with an empty string as the default. It is compared
        // against "2" and "3" both in the state "8" branch and later in the status button's click
        // handler.
        String type = (String) SPUtils.get(context, "USER_TYPE", "");
        if (!TextUtils.isEmpty(list.get(position).getHUANZHE_NAME())) {
            holder.tv_name.setText(list.get(position).getHUANZHE_NAME());
        } else {
            holder.tv_name.setText("");
        }
        if (!TextUtils.isEmpty(list.get(position).getHUANZHE_SEX())) {
            holder.tv_sex.setText(list.get(position).getHUANZHE_SEX());
        } else {
            holder.tv_sex.setText("");
        }
        // The age value is concatenated with the years suffix as returned by the bean, so an age
        // of 35 is shown as "35岁".
        holder.tv_age.setText(list.get(position).getAge() + "岁");

        // A non-empty state string selects one of the branches "1" to "11" below. An empty or null
        // state falls through to the numeric Z_STATU branches at the end.
        if (!TextUtils.isEmpty(list.get(position).getState())) {
            // State "1" (under review): only the status label is shown. The collaborating doctor
            // line, the expert panel and the report button are all hidden.
            if (list.get(position).getState().equals("1")) {
                holder.tv_ddsh.setText("审核中");
                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_fense);
                holder.tv_ddsh.setTextColor(Color.parseColor("#f29d10"));
                holder.tv_xzyy.setVisibility(View.GONE);
                holder.ll_zj.setVisibility(View.GONE);
                holder.tv_ckbg.setVisibility(View.GONE);





            } else if (list.get(position).getState().equals("2")) {
                // State "2" (go to pay): the collaborating doctor line appears only when Z_YISHENG
                // exists and has a non-empty name. The expert panel appears only when Z_ZHUANJIA
                // exists and has a non-empty photo URL.
                holder.tv_ddsh.setText("去付款");
                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_fense);
                holder.tv_ddsh.setTextColor(Color.parseColor("#f29d10"));
                holder.tv_xzyy.setVisibility(View.GONE);
                // Hiding the line first and then showing it only on data keeps a reused holder
                // from showing the doctor name of a row it displayed earlier.
                if (list.get(position).getZ_YISHENG() != null && !TextUtils.isEmpty(list.get(position).getZ_YISHENG().getZHUANJIA_NAME())) {
                    holder.tv_xzyy.setVisibility(View.VISIBLE);
                    holder.tv_xzyy.setText("协作医生:" + list.get(position).getZ_YISHENG().getZHUANJIA_NAME());
                }
                holder.ll_zj.setVisibility(View.GONE);
                holder.tv_ckbg.setVisibility(View.GONE);
                if (list.get(position).getZ_ZHUANJIA() != null && !TextUtils.isEmpty(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO())) {
                    holder.ll_zj.setVisibility(View.VISIBLE);
                    // Glide loads the expert's photo, crops it to a circle and fades it in over
                    // 1000 ms. The name, title and time text are filled only inside this photo
                    // check.
                    Glide.with(context).load(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_touxing);
                    holder.tv_zjname.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_NAME());
                    holder.tv_zjzhiwei.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_ZHIWEI());
                    holder.tv_zjtime.setText("发布时间：" + list.get(position).getZ_ZHUANJIA().getUSER_TIME());
                }


            } else if (list.get(position).getState().equals("3")) {
                // State "3" (rejected, please edit) uses the alternate background and red text.
                // Otherwise it shows the same doctor line and expert panel as state "2".
                holder.tv_ddsh.setText("未通过 请修改");
                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_taohong);
                holder.tv_ddsh.setTextColor(Color.parseColor("#f5364e"));
                holder.tv_xzyy.setVisibility(View.GONE);
                if (list.get(position).getZ_YISHENG() != null && !TextUtils.isEmpty(list.get(position).getZ_YISHENG().getZHUANJIA_NAME())) {
                    holder.tv_xzyy.setVisibility(View.VISIBLE);
                    holder.tv_xzyy.setText("协作医生:" + list.get(position).getZ_YISHENG().getZHUANJIA_NAME());
                }
                holder.tv_ckbg.setVisibility(View.GONE);
                holder.ll_zj.setVisibility(View.GONE);
                if (list.get(position).getZ_ZHUANJIA() != null && !TextUtils.isEmpty(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO())) {
                    holder.ll_zj.setVisibility(View.VISIBLE);
                    Glide.with(context).load(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_touxing);
                    holder.tv_zjname.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_NAME());
                    holder.tv_zjzhiwei.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_ZHIWEI());
                    holder.tv_zjtime.setText("发布时间：" + list.get(position).getZ_ZHUANJIA().getUSER_TIME());
                }
            } else if (list.get(position).getState().equals("4")) {
                // State "4" (assigning an expert to the patient) keeps the expert panel hidden
                // even when expert data is present. Only the collaborating doctor line can appear.
                holder.tv_ddsh.setText("给患者分配专家中");
                holder.ll_zj.setVisibility(View.GONE);
                holder.tv_ckbg.setVisibility(View.GONE);
                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_lvse);
                holder.tv_ddsh.setTextColor(Color.parseColor("#1ea542"));
                holder.tv_xzyy.setVisibility(View.GONE);
                if (list.get(position).getZ_YISHENG() != null && !TextUtils.isEmpty(list.get(position).getZ_YISHENG().getZHUANJIA_NAME())) {
                    holder.tv_xzyy.setVisibility(View.VISIBLE);
                    holder.tv_xzyy.setText("协作医生:" + list.get(position).getZ_YISHENG().getZHUANJIA_NAME());
                }


            } else if (list.get(position).getState().equals("5")) {

                // State "5" (expert writing the treatment plan) uses the blue background and shows
                // the doctor line and expert panel under the same data checks as state "2".
                holder.tv_ddsh.setText("专家撰写治疗方案中");

                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_lanse);
                holder.tv_ddsh.setTextColor(Color.parseColor("#0096f2"));
                holder.tv_ckbg.setVisibility(View.GONE);
                holder.tv_xzyy.setVisibility(View.GONE);
                if (list.get(position).getZ_YISHENG() != null && !TextUtils.isEmpty(list.get(position).getZ_YISHENG().getZHUANJIA_NAME())) {
                    holder.tv_xzyy.setVisibility(View.VISIBLE);
                    holder.tv_xzyy.setText("协作医生:" + list.get(position).getZ_YISHENG().getZHUANJIA_NAME());
                }
                holder.ll_zj.setVisibility(View.GONE);
                if (list.get(position).getZ_ZHUANJIA() != null && !TextUtils.isEmpty(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO())) {
                    holder.ll_zj.setVisibility(View.VISIBLE);
                    Glide.with(context).load(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_touxing);
                    holder.tv_zjname.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_NAME());
                    holder.tv_zjzhiwei.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_ZHIWEI());
                    holder.tv_zjtime.setText("发布时间：" + list.get(position).getZ_ZHUANJIA().getUSER_TIME());
                }
            } else if (list.get(position).getState().equals("6")) {
                //判断是否已经提交过评价只有去评价
                holder.ll_zj.setVisibility(View.VISIBLE);
                // State "6" shows the report button. The status label then takes one of three
                // texts: rated, go to rate, or ended.
                holder.tv_ckbg.setVisibility(View.VISIBLE);
                holder.tv_ckbg.setText("查看报告");
                // The rated flag is the boolean stored in SPUtils under the consultation's
                // HUIZHEN_ID, with false as the default. The rate label appears only when the flag
                // is false and the expert has a non-empty USER_ID; otherwise the label reads
                // ended.
                boolean pj = (boolean) SPUtils.get(context, list.get(position).getHUIZHEN_ID(), false);
                if (pj) {
                    holder.tv_ddsh.setText("已评价");
                } else if (list.get(position).getZ_ZHUANJIA() != null && !TextUtils.isEmpty(list.get(position).getZ_ZHUANJIA().getUSER_ID())) {
                    holder.tv_ddsh.setText("去评价");

                } else {
                    holder.tv_ddsh.setText("已结束");
                }

                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_fense);
                holder.tv_ddsh.setTextColor(Color.parseColor("#f29d10"));
                holder.tv_ckbg.setBackgroundResource(R.drawable.bt_shape_lanse);
                holder.tv_ckbg.setTextColor(Color.parseColor("#0096f2"));
                holder.tv_xzyy.setVisibility(View.GONE);
                if (list.get(position).getZ_YISHENG() != null && !TextUtils.isEmpty(list.get(position).getZ_YISHENG().getZHUANJIA_NAME())) {
                    holder.tv_xzyy.setVisibility(View.VISIBLE);
                    holder.tv_xzyy.setText("协作医生:" + list.get(position).getZ_YISHENG().getZHUANJIA_NAME());
                }
                // This reset and the photo check after it are what finally decide the expert
                // panel's visibility in this branch. A record without an expert photo ends with
                // the panel hidden.
                holder.ll_zj.setVisibility(View.GONE);
                if (list.get(position).getZ_ZHUANJIA() != null && !TextUtils.isEmpty(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO())) {
                    holder.ll_zj.setVisibility(View.VISIBLE);
                    Glide.with(context).load(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_touxing);
                    holder.tv_zjname.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_NAME());
                    holder.tv_zjzhiwei.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_ZHIWEI());
                    holder.tv_zjtime.setText("发布时间：" + list.get(position).getZ_ZHUANJIA().getUSER_TIME());
                }
            } else if (list.get(position).getState().equals("7")) {
                holder.tv_ckbg.setVisibility(View.GONE);
                // State "7" (collaborating doctor organising the file) sets only the label text,
                // with no background or colour, and shows the doctor line and expert panel under
                // the usual checks.
                holder.tv_ddsh.setText("协作医生整理档案中");
                holder.tv_xzyy.setVisibility(View.GONE);
                if (list.get(position).getZ_YISHENG() != null && !TextUtils.isEmpty(list.get(position).getZ_YISHENG().getZHUANJIA_NAME())) {
                    holder.tv_xzyy.setVisibility(View.VISIBLE);
                    holder.tv_xzyy.setText("协作医生:" + list.get(position).getZ_YISHENG().getZHUANJIA_NAME());
                }
                holder.ll_zj.setVisibility(View.GONE);
                holder.tv_ckbg.setVisibility(View.GONE);
                if (list.get(position).getZ_ZHUANJIA() != null && !TextUtils.isEmpty(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO())) {
                    holder.ll_zj.setVisibility(View.VISIBLE);
                    Glide.with(context).load(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_touxing);
                    holder.tv_zjname.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_NAME());
                    holder.tv_zjzhiwei.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_ZHIWEI());
                    holder.tv_zjtime.setText("发布时间：" + list.get(position).getZ_ZHUANJIA().getUSER_TIME());
                }
            } else if (list.get(position).getState().equals("8")) {
                // State "8" changes the row only when USER_TYPE is "3", where the label becomes
                // "notify the patient to pay". For any other user type this branch sets nothing.
                if (type.equals("3")) {
                    //显示通知患者
                    holder.tv_ddsh.setText("通知患者去付款");

                    holder.tv_xzyy.setVisibility(View.GONE);
                    if (list.get(position).getZ_YISHENG() != null && !TextUtils.isEmpty(list.get(position).getZ_YISHENG().getZHUANJIA_NAME())) {
                        holder.tv_xzyy.setVisibility(View.VISIBLE);
                        holder.tv_xzyy.setText("协作医生:" + list.get(position).getZ_YISHENG().getZHUANJIA_NAME());
                    }
                    holder.ll_zj.setVisibility(View.GONE);
                    holder.tv_ckbg.setVisibility(View.GONE);
                    if (list.get(position).getZ_ZHUANJIA() != null && !TextUtils.isEmpty(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO())) {
                        holder.ll_zj.setVisibility(View.VISIBLE);
                        Glide.with(context).load(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_touxing);
                        holder.tv_zjname.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_NAME());
                        holder.tv_zjzhiwei.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_ZHIWEI());
                        holder.tv_zjtime.setText("发布时间：" + list.get(position).getZ_ZHUANJIA().getUSER_TIME());
                    }
                }
            } else if (list.get(position).getState().equals("9")) {
                // State "9" (notified) hides the expert panel and the report button and keeps only
                // the collaborating doctor line.
                holder.tv_ddsh.setText("已通知");
                holder.ll_zj.setVisibility(View.GONE);
                holder.tv_ckbg.setVisibility(View.GONE);
                holder.tv_xzyy.setVisibility(View.GONE);
                if (list.get(position).getZ_YISHENG() != null && !TextUtils.isEmpty(list.get(position).getZ_YISHENG().getZHUANJIA_NAME())) {
                    holder.tv_xzyy.setVisibility(View.VISIBLE);
                    holder.tv_xzyy.setText("协作医生:" + list.get(position).getZ_YISHENG().getZHUANJIA_NAME());
                }


            } else if (list.get(position).getState().equals("10")) {
                // State "10" (waiting for a doctor to be assigned) shows the doctor line and
                // expert panel under the same checks as state "2".
                holder.tv_ddsh.setText("待分配医生" );
                holder.tv_xzyy.setVisibility(View.GONE);
                if (list.get(position).getZ_YISHENG() != null && !TextUtils.isEmpty(list.get(position).getZ_YISHENG().getZHUANJIA_NAME())) {
                    holder.tv_xzyy.setVisibility(View.VISIBLE);
                    holder.tv_xzyy.setText("协作医生:" + list.get(position).getZ_YISHENG().getZHUANJIA_NAME());
                }
                holder.ll_zj.setVisibility(View.GONE);
                holder.tv_ckbg.setVisibility(View.GONE);
                if (list.get(position).getZ_ZHUANJIA() != null && !TextUtils.isEmpty(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO())) {
                    holder.ll_zj.setVisibility(View.VISIBLE);
                    Glide.with(context).load(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_touxing);
                    holder.tv_zjname.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_NAME());
                    holder.tv_zjzhiwei.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_ZHIWEI());
                    holder.tv_zjtime.setText("发布时间：" + list.get(position).getZ_ZHUANJIA().getUSER_TIME());
                }
            } else if (list.get(position).getState().equals("11")) {
                // State "11" shows the report button and the rated label, with the same button
                // styles as state "6".
                holder.ll_zj.setVisibility(View.VISIBLE);
                holder.tv_ckbg.setVisibility(View.VISIBLE);
                holder.tv_ckbg.setText("查看报告");
                //读取是否已经提交过评价
                boolean pj = (boolean) SPUtils.get(context, list.get(position).getHUIZHEN_ID(), false);
                if (pj == true) {
                    holder.tv_ddsh.setText("已评价");
                } else {
                    holder.tv_ddsh.setText("已评价");
                }
                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_fense);
                holder.tv_ddsh.setTextColor(Color.parseColor("#f29d10"));
                holder.tv_ckbg.setBackgroundResource(R.drawable.bt_shape_lanse);

                holder.tv_ckbg.setTextColor(Color.parseColor("#0096f2"));
                holder.tv_xzyy.setVisibility(View.GONE);
                if (list.get(position).getZ_YISHENG() != null && !TextUtils.isEmpty(list.get(position).getZ_YISHENG().getZHUANJIA_NAME())) {
                    holder.tv_xzyy.setVisibility(View.VISIBLE);
                    holder.tv_xzyy.setText("协作医生:" + list.get(position).getZ_YISHENG().getZHUANJIA_NAME());
                }
                // As in state "6", the photo check that follows decides the expert panel's final
                // visibility.
                holder.ll_zj.setVisibility(View.GONE);
                if (list.get(position).getZ_ZHUANJIA() != null && !TextUtils.isEmpty(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO())) {
                    holder.ll_zj.setVisibility(View.VISIBLE);
                    Glide.with(context).load(list.get(position).getZ_ZHUANJIA().getUSER_PHOTO()).bitmapTransform(new CropCircleTransformation(context)).crossFade(1000).into(holder.iv_touxing);
                    holder.tv_zjname.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_NAME());
                    holder.tv_zjzhiwei.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_ZHIWEI());
                    holder.tv_zjtime.setText("发布时间：" + list.get(position).getZ_ZHUANJIA().getUSER_TIME());
                }
            }
        } else {

            // With no state string, Z_STATU values 1 to 7 each set only the status label's text,
            // background and colour. The other views are not touched here.
            if (list.get(position).getZ_STATU() == 1) {
                holder.tv_ddsh.setText("审核中");
                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_fense);
                holder.tv_ddsh.setTextColor(Color.parseColor("#f29d10"));


            } else if (list.get(position).getZ_STATU() == 2) {
                holder.tv_ddsh.setText("分配医生");
                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_lvse);
                holder.tv_ddsh.setTextColor(Color.parseColor("#1ea542"));

            } else if (list.get(position).getZ_STATU() == 3) {
                holder.tv_ddsh.setText("未通过");
                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_taohong);
                holder.tv_ddsh.setTextColor(Color.parseColor("#f5364e"));
            } else if (list.get(position).getZ_STATU() == 4) {
                holder.tv_ddsh.setText("会诊结束");
                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_fense);
                holder.tv_ddsh.setTextColor(Color.parseColor("#f29d10"));
            } else if (list.get(position).getZ_STATU() == 5) {
                holder.tv_ddsh.setText("医生提交申请");
                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_lanse);
                holder.tv_ddsh.setTextColor(Color.parseColor("#0096f2"));
            } else if (list.get(position).getZ_STATU() == 6) {
                holder.tv_ddsh.setText("分配专家中");
                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_lvse);
                holder.tv_ddsh.setTextColor(Color.parseColor("#1ea542"));
            } else if (list.get(position).getZ_STATU() == 7) {
                holder.tv_ddsh.setText("专家提交申请");
                holder.tv_ddsh.setBackgroundResource(R.drawable.bt_shape_lanse);
                holder.tv_ddsh.setTextColor(Color.parseColor("#0096f2"));


            }
        }

        // This runs after the state branches, so it overrides the report text set in states "6"
        // and "11". STEMFROM "1" gives the consultation report label, and any other value gives
        // the free clinic report label.
        if (list.get(position).getSTEMFROM().equals("1")) {
            holder.tv_ckbg.setText("查看会诊报告");
        } else {
            holder.tv_ckbg.setText("查看义诊报告");
        }


        // The disease name, time and details are set without null checks on every bind.
        holder.tv_bdmc.setText(list.get(position).getZ_DISEASENAME());
        holder.tv_time.setText(list.get(position).getZ_TIME());
        holder.tv_zzms.setText(list.get(position).getZ_DETAILS());
        //转诊还是申请
        if(list.get(position).isReferral()){
            holder.ll_referral.setVisibility(View.VISIBLE);
            // Expects both Z_ZHUANJIA and getReferral() to be non-null whenever isReferral() is
            // true, because both are read here without a check.
            holder.tv_zj_name.setText(list.get(position).getZ_ZHUANJIA().getZHUANJIA_NAME());
            holder.tv_referral.setText(list.get(position).getReferral().getExpertName());
            if(list.get(position).getReferral().getStatus().equals("0")){
                holder.ll_referral_statu.setVisibility(View.VISIBLE);
                holder.tv_statu.setVisibility(View.GONE);
            }else if(list.get(position).getReferral().getStatus().equals("1")){
                holder.ll_referral_statu.setVisibility(View.GONE);
                holder.tv_statu.setVisibility(View.VISIBLE);
                holder.tv_statu.setText("已同意");
            }else  if(list.get(position).getReferral().getStatus().equals("2")){
                holder.ll_referral_statu.setVisibility(View.GONE);
                holder.tv_statu.setVisibility(View.VISIBLE);
                holder.tv_statu.setText("已拒绝");
            }
        }else{
            holder.ll_referral.setVisibility(View.GONE);
        }
        // These listeners are attached on every row, even when the referral panel is hidden, and
        // they use the position captured at bind time. Accepting sends type "1" to setReferral.
        holder.tv_referral_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1同意0拒绝
                setReferral(list.get(position).getReferral().getID(),"1");
            }
        });
        // Rejecting sends type "0". Neither button changes the row itself; the row shows the new
        // status only after the list is reloaded.
        holder.tv_referral_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1同意0拒绝
                setReferral(list.get(position).getReferral().getID(),"0");
            }
        });
        // A final copy of the user type so the anonymous click listener below can capture it.
        final String finalType = type;
        // The state is read again from the list when the button is clicked, so a state written by
        // commiteTZHZ decides the action even before the row is rebound.
        holder.tv_ddsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //1审核中还不能支付，订单还没生成
                if (!TextUtils.isEmpty(list.get(position).getState())) {
                    if (list.get(position).getState().equals("1")) {

                    } else if (list.get(position).getState().equals("2")) {
                        // State "2": if an order already exists, the pay-way screen opens with the
                        // consultation id and the "hz" tag. Without an order, user types "2" or
                        // "3" with an assigned expert start the price-selection path; anyone else
                        // gets a "no order generated" toast.
                        if (list.get(position).isOrder()) {
                            Intent intent1 = new Intent(context, HZPayWayActivity.class);
                            intent1.putExtra("HUIZHENID", list.get(position).getHUIZHEN_ID());
                            // The order number and amount are added only when the order object is
                            // present. Otherwise the pay-way screen receives just HUIZHENID and
                            // TAG.
                            if (list.get(position).getOrder() != null) {
                                intent1.putExtra("DingdanId", list.get(position).getOrder().getORDER_NO());
                                intent1.putExtra("PRICE", list.get(position).getOrder().getMONEY());
                            }
                            intent1.putExtra("TAG", "hz");
                            context.startActivity(intent1);
                        } else {
                            if ((finalType.equals("2")||finalType.equals("3")) && list.get(position).getZ_ZHUANJIA() != null) {

                                getPrices(list.get(position).getZ_ZHUANJIA().getUSER_ID(),list.get(position).getHUIZHEN_ID());

                            } else {
                                //非本人去付款
                                Toast.makeText(context, "没有生成订单", Toast.LENGTH_SHORT).show();
                            }
                        }


                    } else if (list.get(position).getState().equals("3")) {


                    } else if (list.get(position).getState().equals("4")) {
                        if (finalType.equals("3")) {

                        }


                    } else if (list.get(position).getState().equals("5")) {


                    } else if (list.get(position).getState().equals("6")) {

                        // State "6": the rating screen opens only while the stored rated flag is
                        // false and an expert is assigned. It receives the expert's name, photo,
                        // title and user id plus the consultation id.
                        boolean pj = (boolean) SPUtils.get(context, list.get(position).getHUIZHEN_ID(), false);
                        //该患者没有评价去评价
                        if (!pj) {
                            if (list.get(position).getZ_ZHUANJIA() != null) {
                                Intent intent = new Intent();
                                intent.setClass(context, AppraiseActivity.class);
                                intent.putExtra("zjname", list.get(position).getZ_ZHUANJIA().getZHUANJIA_NAME());
                                intent.putExtra("zjPhoto", list.get(position).getZ_ZHUANJIA().getUSER_PHOTO());
                                intent.putExtra("zjZC", list.get(position).getZ_ZHUANJIA().getZHUANJIA_ZHIWEI());
                                intent.putExtra("zjID", list.get(position).getZ_ZHUANJIA().getUSER_ID());
                                intent.putExtra("HUIZHEN_ID",list.get(position).getHUIZHEN_ID());
                                context.startActivity(intent);
                            }
                        }
                    } else if (list.get(position).getState().equals("7")) {


                    } else if (list.get(position).getState().equals("8")) {


                        // State "8" acts only for user type "3": with an existing order it
                        // notifies the patient through commiteTZHZ, and otherwise it starts the
                        // price-selection path. This path reads Z_ZHUANJIA without a null check.
                        if (finalType.equals("3")) {
                            //通知去付款
                            if (list.get(position).isOrder()) {
                                commiteTZHZ(list.get(position).getHUIZHEN_ID(), holder, position);
                            } else {
                                getPrices(list.get(position).getZ_ZHUANJIA().getUSER_ID(),list.get(position).getHUIZHEN_ID());
                            }
                        }


                    } else if (list.get(position).getState().equals("9")) {


                    }
                }
            }
        });
        //协作医生详情
        if (list.get(position).getZ_YISHENG() != null) {
            // Attached only when the record had a collaborating doctor at bind time, and checked
            // again on click before the doctor-detail screen opens with that doctor's DOCTOR_ID.
            holder.tv_xzyy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(position).getZ_YISHENG() != null) {

                        Intent intent = new Intent();
                        intent.setClass(context, LocalDocyorDetailsActivity.class);
                        intent.putExtra("doctor_id", list.get(position).getZ_YISHENG().getDOCTOR_ID());
                        context.startActivity(intent);
                    }
                }
            });
        }
        // Opens the same doctor-detail screen, this time with the expert's DOCTOR_ID. Nothing
        // happens when no expert is assigned.
        holder.ll_zj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).getZ_ZHUANJIA() != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, LocalDocyorDetailsActivity.class);
                    intent.putExtra("doctor_id", list.get(position).getZ_ZHUANJIA().getDOCTOR_ID());
                    context.startActivity(intent);
                }

            }
        });
        // The report screen receives the consultation id, the STEMFROM value as FAGER, and the
        // expert's USER_ID only when an expert is assigned.
        holder.tv_ckbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到报告界面
                Intent intent = new Intent(context, ConsultationReportActivity.class);
                intent.putExtra("HUIZHEN_ID",list.get(position).getHUIZHEN_ID());
                intent.putExtra("FAGER",list.get(position).getSTEMFROM());
                if(list.get(position).getZ_ZHUANJIA()!=null){
                    intent.putExtra("ZHUANJIA_ID",list.get(position).getZ_ZHUANJIA().getUSER_ID());
                }
                context.startActivity(intent);

            }
        });

        // 如果设置了回调，则设置点击事件
        if (mListener != null) {
            // Unlike the other listeners, this one asks the holder for its layout position when
            // clicked, so the callback gets the row's current position rather than the one
            // captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mListener.ItemClickListener(view, pos);
                }
            });


        }
    }
    /**
     * Posts the referral id and the accept or reject type as a form. The server's message is shown
     * as a toast whatever the code is, and no row or list item is updated. A reply without code or
     * message raises a JSONException, which is printed and shows no toast.
     */
    private void setReferral(String id,String type) {
        Map<String, String> params= new HashMap<>();
        params.put("referralId",id);
        params.put("type",type);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/huizhen/updateReferral");
        postFormBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A null response body is ignored without any feedback to the user.
                if (response != null) {
                    Log.e("获取转诊信息",response );
                    try {
                        JSONObject obj = new JSONObject(response);
                        String code = obj.getString("code");
                        String message = obj.getString("message");
                        if (code.equals("200")){
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                        }else{
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }
    //会诊专家费用选择弹出框
    private void getPrices(String zj_id, final String huizhen_id) {
        // Posts the expert id to fetch that expert's price options. On code "200" with at least
        // one entry, the PRICE strings are copied into an array in server order and the dialog
        // opens. Empty data does nothing, and any other code shows the server's message. For
        // example, entries with prices "100" and "200" give ["100","200"], and the dialog
        // preselects "100".
        Map<String, String> params = new HashMap<>();
        params.put("ZHUANJIA_ID", zj_id);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/huizhen/getZhuanJiaMoney");
        postFormBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取会诊专家价格", response);
                    // The parsed bean is used right away, so the reply is expected to carry a code
                    // field and, on success, a data list.
                    HZPriceBean hzPriceBean = JsonUtil.parseJsonToBean(response, HZPriceBean.class);
                    if (hzPriceBean.getCode().equals("200")) {
                        if (hzPriceBean.getData().size() > 0) {
                            final String[] priceList = new String[hzPriceBean.getData().size()];
                            for (int i = 0; i < hzPriceBean.getData().size(); i++) {
                                priceList[i] = hzPriceBean.getData().get(i).getPRICE();

                            }
                            showPriceDialog(priceList, huizhen_id);

                        }
                    } else {
                        Toast.makeText(context, hzPriceBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    /**
     * Requires a non-empty priceList, since it reads index 0 before showing anything; getPrices
     * only calls it after checking the size. The neutral button creates an order for direct
     * payment (flag 1), the negative button creates one for a QR code (flag 2), and the positive
     * button only dismisses.
     */
    private void showPriceDialog(final String[] priceList, final String huizhen_id) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("价格选择:");
        // Resetting price here keeps a choice left over from an earlier dialog from being
        // submitted when the user accepts the preselected first option.
        price = priceList[0];
        dialog.setSingleChoiceItems(priceList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Each tap replaces the shared price. With ["100","200"], tapping the second item
                // and then pressing pay calls getHZOrder(huizhen_id, "200", 1).
                price = priceList[i];
            }
        });
        dialog.setNeutralButton("直接付款", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //跳转到支付界面
                //1支付2去生成二维码图片
                getHZOrder(huizhen_id, price, 1);
                dialogInterface.dismiss();
            }
        });
        dialog.setNegativeButton("生成二维码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                getHZOrder(huizhen_id, price, 2);
                dialogInterface.dismiss();
            }
        });
        dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Creates an order from the consultation id, the chosen amount and a token, then branches on
     * flag. With flag 1 and code "200", the pay-way screen opens with the returned order number
     * and amount, but only if that number is non-empty. Any other flag opens the QR-code screen
     * with only the consultation id. A non-"200" code shows the server's message.
     */
    private void getHZOrder(final String huizhen_id, String price, final int flag) {
        String token = (String) SPUtils.get(context, "TOKEN", "");
        Map<String, String> params = new HashMap<>();
        params.put("HUIZHEN_ID", huizhen_id);
        params.put("MONEY", price);
        // The token sent is the stored TOKEN value, with an empty string as the default, passed
        // through TokenZM.getToken.
        params.put("token", TokenZM.getToken(token));

        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/huizhen/addOrder");
        postFormBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("获取会诊订单", response);
                    HZOrderBean hzOrderBean = JsonUtil.parseJsonToBean(response, HZOrderBean.class);
                    // Assumes getData() is non-null whenever the code is "200", because the flag-1
                    // branch reads the order number from it directly.
                    if (hzOrderBean.getCode().equals("200")) {
                        if (flag == 1) {
                            if (!TextUtils.isEmpty(hzOrderBean.getData().getORDER_NO())) {
                                Intent intent1 = new Intent(context, HZPayWayActivity.class);
                                intent1.putExtra("HUIZHENID", huizhen_id);
                                intent1.putExtra("DingdanId", hzOrderBean.getData().getORDER_NO());
                                intent1.putExtra("PRICE", hzOrderBean.getData().getMONEY());
                                intent1.putExtra("TAG", "hz");
                                context.startActivity(intent1);
                            }
                        } else {
                            Intent intent = new Intent(context, PayQRCodeActivity.class);
                            intent.putExtra("HuiZhen_id", huizhen_id);
                            context.startActivity(intent);
                        }
                    } else {
                        Toast.makeText(context, hzOrderBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }



    /**
     * Posts the consultation id as Z_ID to notify the patient. On code "200" it shows the message,
     * writes the returned state into the list item and rebinds all rows. Any other code does
     * nothing visible. The state key is read before the toast, so a success reply without it
     * raises a JSONException and shows nothing.
     */
    private void commiteTZHZ(final String huizhen_id, final MyViewHolder holder, final int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Z_ID", huizhen_id);

        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/huizhen/notify.do");
        postFormBuilder.params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            String state = jsonObject.getString("state");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                            // The label changes at once, but notifyDataSetChanged then rebinds the
                            // row from the new state. For example, a returned state of "9" goes
                            // through the state "9" branch, which sets the same notified text.
                            holder.tv_ddsh.setText("已通知");
                            list.get(position).setState(state);
                            notifyDataSetChanged();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * The row count always equals the current list size, so items added to or removed from the
     * list appear only after the owner calls a notify method.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only rows bound after this call get the item click listener, because onBindViewHolder checks
     * mListener while binding.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Looks up every row view once per holder so binding does not repeat the lookups.
     * AutoUtils.autoSize is applied to the whole row before the lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_sex;
        TextView tv_age;

        TextView tv_pay;
        TextView tv_ddsh;

        TextView tv_time;
        TextView tv_bdmc;
        TextView tv_zzms;
        TextView tv_xzyy;
        TextView tv_zjname;
        TextView tv_zjzhiwei;
        TextView tv_zjtime;
        LinearLayout ll_zj;
        TextView tv_ckbg;
        ImageView iv_touxing;
        LinearLayout ll_referral;
        LinearLayout ll_referral_statu;
        TextView tv_zj_name;
        TextView tv_referral;
        TextView tv_referral_ok,tv_referral_cancel,tv_statu;

        /**
         * Each cast assumes the layout has a view of that type under the given id; a view missing
         * from the layout leaves its field null and fails on first use in binding.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            tv_age = (TextView) itemView.findViewById(R.id.tv_age);

            tv_pay = (TextView) itemView.findViewById(R.id.tv_pay);
            tv_ddsh = (TextView) itemView.findViewById(R.id.tv_ddsh);

            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_bdmc = (TextView) itemView.findViewById(R.id.tv_bdmc);
            tv_zzms = (TextView) itemView.findViewById(R.id.tv_zzms);
            tv_xzyy = (TextView) itemView.findViewById(R.id.tv_xzyy);
            tv_zjname = (TextView) itemView.findViewById(R.id.tv_zjname);
            tv_zjzhiwei = (TextView) itemView.findViewById(R.id.tv_zjzhiwei);
            tv_zjtime = (TextView) itemView.findViewById(R.id.tv_zjtime);
            ll_zj = (LinearLayout) itemView.findViewById(R.id.ll_zj);
            tv_ckbg = (TextView) itemView.findViewById(R.id.tv_ckbg);
            iv_touxing = (ImageView) itemView.findViewById(R.id.iv_touxing);
            ll_referral = (LinearLayout) itemView.findViewById(R.id.ll_referral);
            ll_referral_statu = (LinearLayout) itemView.findViewById(R.id.ll_referral_statu);
            tv_zj_name = (TextView) itemView.findViewById(R.id.tv_zj_name);
            tv_referral = (TextView) itemView.findViewById(R.id.tv_referral);
            tv_referral_ok = (TextView) itemView.findViewById(R.id.tv_referral_ok);
            tv_referral_cancel = (TextView) itemView.findViewById(R.id.tv_referral_cancel);
            tv_statu = (TextView) itemView.findViewById(R.id.tv_statu);
        }
    }

    /**
     * Receives the clicked row view and the layout position that the holder reports when it is
     * clicked.
     */
    public interface OnItemClickListener {
        void ItemClickListener(View view, int position);
    }

}
