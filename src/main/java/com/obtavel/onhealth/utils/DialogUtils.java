package com.obtavel.onhealth.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obtavel.onhealth.R;

/**
 * The app's dialogs. Each showDialogN builds a dialog whose clickable views (the ids the caller's
 * listener switches on) all go to the caller's listener; the caller shows it and closes it with
 * {@link #closeDialog}.
 */
public class DialogUtils {
    /** The time line of the last {@link #showDialog21} / {@link #showDialog22} dialog. */
    public static TextView tv_time;
    /** The picked date of the last {@link #showDialog22} dialog. */
    public static TextView tv_time1;
    /** The reason typed in the last {@link #showDialog22} dialog. */
    public static EditText et_yy;

    private static Dialog create(Context context, int layout, String title, CharSequence message,
                                 View.OnClickListener listener, int... clickIds) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(layout, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.core_dlg_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        }
        TextView tvMessage = (TextView) view.findViewById(R.id.core_dlg_message);
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
        for (int id : clickIds) {
            view.findViewById(id).setOnClickListener(listener);
        }
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    /** Closes {@code dialog} if it is showing. */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** A question with a cancel (tv_cancel) and a confirm (tv_confirm) button. */
    public static Dialog ShowDialog(Context context, String title, String message, String cancel,
                                    String confirm, View.OnClickListener listener) {
        Dialog dialog = create(context, R.layout.core_dialog_confirm, title, message, listener,
                R.id.tv_cancel, R.id.tv_confirm);
        ((TextView) dialog.findViewById(R.id.tv_cancel)).setText(cancel);
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText(confirm);
        return dialog;
    }

    /** How to pay: a visit card (ll_yzk) or cash (ll_xjzf); tv_cancel closes. */
    public static Dialog showDialog4(Context context, View.OnClickListener listener) {
        return create(context, R.layout.core_dialog_pay, "请选择支付方式", null, listener,
                R.id.ll_yzk, R.id.ll_xjzf, R.id.tv_cancel);
    }

    /** The withdrawal notice (the fundraising ends) with a close (iv_cancle) and an OK (tv_qd) button. */
    public static Dialog showDialog6(Context context, View.OnClickListener listener) {
        return create(context, R.layout.core_dialog_close_ok, "提现申请已提交", "众筹已结束，款项将在审核后到账", listener,
                R.id.iv_cancle, R.id.tv_qd);
    }

    /** The update dialog: version, size and what is new; bt_ljgx updates, iv_cancle closes. */
    public static Dialog showDialog7(Context context, String version, String size, String content,
                                     View.OnClickListener listener) {
        StringBuilder title = new StringBuilder("发现新版本");
        if (version != null && !version.isEmpty()) title.append(" V").append(version);
        if (size != null && !size.isEmpty()) title.append(" (").append(size).append(")");
        return create(context, R.layout.core_dialog_update, title.toString(), content, listener,
                R.id.iv_cancle, R.id.bt_ljgx);
    }

    /** Asks to add a doctor; iv_qd goes on, iv_cancle closes. */
    public static Dialog showDialog8(Context context, View.OnClickListener listener) {
        return create(context, R.layout.core_dialog_close_image_ok, "添加医生", "找不到您的医生？可以在这里添加", listener,
                R.id.iv_cancle, R.id.iv_qd);
    }

    /** The sample title of a fundraising; tv_qd closes. */
    public static Dialog showDialog9(Context context, View.OnClickListener listener) {
        return create(context, R.layout.core_dialog_ok, "示例标题", "请写明患者姓名、所患疾病和求助目的", listener, R.id.tv_qd);
    }

    /** The sample text of a fundraising; tv_qd closes. */
    public static Dialog showDialog10(Context context, View.OnClickListener listener) {
        return create(context, R.layout.core_dialog_ok, "示例内容", "请写明患者的病情、治疗经过、花费和家庭情况", listener, R.id.tv_qd);
    }

    /** The sample pictures of a fundraising; tv_qd closes. */
    public static Dialog showDialog11(Context context, View.OnClickListener listener) {
        return create(context, R.layout.core_dialog_ok, "示例图片", "请上传患者照片、诊断证明和病历等图片", listener, R.id.tv_qd);
    }

    /** A notice by type: "1" the consultation flow, "2" the fees, "3" and "5" the disclaimer; bt_ok closes. */
    public static Dialog showDialog12(Context context, String type, View.OnClickListener listener) {
        String title;
        if ("1".equals(type)) {
            title = "会诊流程";
        } else if ("2".equals(type)) {
            title = "费用说明";
        } else {
            title = "免责声明";
        }
        return create(context, R.layout.core_dialog_notice, title, null, listener, R.id.bt_ok);
    }

    /** The first page of the questions guide; rl_wd goes to the next page. */
    public static Dialog showDialog14(Context context, View.OnClickListener listener) {
        return create(context, R.layout.core_dialog_guide, null, "在此申请发布问答", listener, R.id.rl_wd);
    }

    /** The second page of the questions guide; rl_wd goes to the next page. */
    public static Dialog showDialog15(Context context, View.OnClickListener listener) {
        return create(context, R.layout.core_dialog_guide, null, "在此查看问答评论", listener, R.id.rl_wd);
    }

    /** The last page of the questions guide; rl_wd closes it. */
    public static Dialog showDialog16(Context context, View.OnClickListener listener) {
        return create(context, R.layout.core_dialog_guide, null, "在此查看我的问答", listener, R.id.rl_wd);
    }

    /** A record's actions: edit (ll_bianji), recommend (ll_tuijian), delete (ll_shanchu). */
    public static Dialog showDialog17(Context context, View.OnClickListener listener) {
        return create(context, R.layout.core_dialog_doctor_actions, null, null, listener,
                R.id.ll_bianji, R.id.ll_tuijian, R.id.ll_shanchu);
    }

    /** The notice before raising funds; tv_qd goes on, tv_cancel closes. */
    public static Dialog showDialog18(Context context, View.OnClickListener listener) {
        return create(context, R.layout.core_dialog_cancel_ok, "发起筹款须知", "请确保所填信息真实有效", listener,
                R.id.tv_cancel, R.id.tv_qd);
    }

    /** Setting a visit time: tv_time (kept in {@link #tv_time}) picks it, tv_confirm / tv_cancel. */
    public static Dialog showDialog21(Context context, View.OnClickListener listener) {
        Dialog dialog = create(context, R.layout.core_dialog_time, "设置预约时间", null, listener,
                R.id.tv_time, R.id.tv_cancel, R.id.tv_confirm);
        tv_time = (TextView) dialog.findViewById(R.id.tv_time);
        return dialog;
    }

    /**
     * A visit time and a reason: tv_time picks the date shown in {@link #tv_time1}, the reason is
     * typed in {@link #et_yy}; tv_confirm / tv_cancel.
     */
    public static Dialog showDialog22(Context context, View.OnClickListener listener) {
        Dialog dialog = create(context, R.layout.core_dialog_time_reason, "设置就诊时间", null, listener,
                R.id.tv_time, R.id.tv_cancel, R.id.tv_confirm);
        tv_time = (TextView) dialog.findViewById(R.id.tv_time);
        tv_time1 = (TextView) dialog.findViewById(R.id.tv_time1);
        et_yy = (EditText) dialog.findViewById(R.id.et_yy);
        return dialog;
    }
}
