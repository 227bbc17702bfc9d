/*
 * Shows the signed-in user's system messages in a refreshable list and lets them open, mark as
 * read, multi-select and delete those messages. setView wires the header, list, bottom
 * select/delete bar and loading states, then calls commiteGRXXTS, whose response fills dataBeen
 * and the MineRadioAdapter and installs the item click handler. The fields mEditMode,
 * editorStatus, index and isSelectAll are shared between the click handler, selectAllMain,
 * deleteVideo and commiteCancle, and together describe which rows are selected. Tapping an unread
 * message first calls commiteYD to mark it read on the server and only then navigates; deleting
 * goes deleteVideo, then a confirm dialog, then commiteCancle.
 */
package com.obtavel.onhealth.homeotheractivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.activity.DetailsActivity;
import com.obtavel.onhealth.adapter.otheradapter.DividerItemDecoration;
import com.obtavel.onhealth.adapter.otheradapter.MineRadioAdapter;
import com.obtavel.onhealth.bean.XXTZList;
import com.obtavel.onhealth.homekbactivity.YiZhenDetailsActivity;
import com.obtavel.onhealth.mineactivity.MyHuizhenActivty;
import com.obtavel.onhealth.mineactivity.MyOrderActivty;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity extends BasemeActivity {

    private RecyclerView rv_xtxx;
    /**
     * Each successful fetch appends the whole fetched list here with addAll.
     */
    private List<XXTZList.DataBean> mList = new ArrayList<>();
    private LinearLayout mLlMycollectionBottomDialog;
    private Button btn_delete;
    private TextView mSelectAll;
    private TextView mTvSelectNum;
    /**
     * The two values mEditMode toggles between: 0 means tapping a row opens it, 1 means tapping
     * toggles its selection.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    /**
     * Starts in check mode; updataEditMode flips it and passes it to the adapter, and editorStatus
     * mirrors it for the click handler.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private RelativeLayout rl_wd;
    private TextView tv_baoqian;
    private RefreshLayout refresh_follow;
    /**
     * True when every row was selected via the select-all label or one tap at a time; it decides
     * whether the label acts as select-all or clear-all.
     */
    private boolean isSelectAll = false;
    /**
     * Set to true only while in edit mode; the item click handler reads it to choose between
     * toggling selection and opening the message.
     */
    private boolean editorStatus = false;
    /**
     * Count of currently selected rows, kept in step by the click handler, selectAllMain and
     * commiteCancle; deleteVideo does nothing but disable the button when it is 0.
     */
    private int index = 0;
    private MineRadioAdapter mRadioAdapter;
    private LoadingLayout loading;
    /**
     * The list from the latest successful fetch; commiteYD looks up the tapped row in it by
     * position.
     */
    private List<XXTZList.DataBean> dataBeen;
    /**
     * The delete confirmation dialog created in deleteVideo; every response path in commiteCancle
     * dismisses it, so commiteCancle must only run after deleteVideo has created it.
     */
    private AlertDialog builder;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notification);
    }

    /**
     * Looks up every view field used later, so it must run before setData and before any click
     * reaches onClick. It ends by putting the loading layout into its loading state and starting
     * the first fetch.
     */
    @Override
    protected void setView() {
        View v = fvbi(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        // The header's right-hand button starts visible with the edit label; a fetch that returns
        // no rows hides it again.
        rl_wd = (RelativeLayout) v.findViewById(R.id.rl_wd);
        tv_baoqian = (TextView) v.findViewById(R.id.tv_baoqian);
        rl_wd.setVisibility(View.VISIBLE);
        tv_baoqian.setText("编辑");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("系统消息");
        rv_xtxx = (RecyclerView) fvbi(R.id.rv_xtxx);
        rv_xtxx.setLayoutManager(new LinearLayoutManager(this));
        mLlMycollectionBottomDialog = (LinearLayout) fvbi(R.id.ll_mycollection_bottom_dialog);
        mTvSelectNum = (TextView) fvbi(R.id.tv_select_num);
        btn_delete = (Button) fvbi(R.id.btn_delete);
        mSelectAll = (TextView) fvbi(R.id.select_all);
        // Pull to refresh waits one second and then refetches; finishRefresh is called right after
        // starting the request, so the spinner stops before the response arrives.
        refresh_follow = (RefreshLayout) findViewById(R.id.refresh_follow);
        refresh_follow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        commiteGRXXTS();
                        refresh_follow.finishRefresh();
                    }
                }, 1000);
            }
        });
        // Loading more only ends the footer animation after one second; it starts no request and
        // adds no rows.
        refresh_follow.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh_follow.finishLoadmore();
                    }
                }, 1000);
            }
        });
        refresh_follow.setRefreshHeader(new ClassicsHeader(this));
        refresh_follow.setRefreshFooter(new ClassicsFooter(this));
        loading = (LoadingLayout) findViewById(R.id.loading);
        loading.setEmptyText("暂无数据")
                .setEmptyImage(R.mipmap.no_data)
                .setErrorText("")
                .setNoNetworkText("")
                .setNoNetworkImage(R.mipmap.no_net)
                .setErrorImage(R.mipmap.define_error)
                .setErrorTextSize(16)
                .setReloadButtonText("点我重新加载哦");
        // Retrying from the error or no-network screen switches back to the loading state before
        // refetching, so a second failure shows the error screen again.
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loading.setStatus(LoadingLayout.Loading);
                commiteGRXXTS();
            }
        });
        loading.setStatus(LoadingLayout.Loading);
        commiteGRXXTS();
    }

    /**
     * Posts the stored user id and rebuilds the list from the response. Every outcome moves the
     * loading layout to Success, Empty, Error or No_Network, except a null response body, which
     * leaves the layout in whatever state it was.
     */
    private void commiteGRXXTS() {
        // When no USER_ID has been saved the default empty string is sent as user_id.
        String user_id = (String) SPUtils.get(NotificationActivity.this, "USER_ID", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        Log.e("user_id", user_id);
        OkHttpUtils
                .post()
                .url("https://www.clinic-service.example/FHADMINM/api/push/selectPushUserList.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    // A failed request is split by the current connectivity check: with a network
                    // it shows a toast and the error screen, without one it shows the no-network
                    // screen.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (Util.isNetworkAvalible(NotificationActivity.this)) {
                            Toast.makeText(NotificationActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            loading.setStatus(LoadingLayout.Error);
                        } else {
                            loading.setStatus(LoadingLayout.No_Network);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("通知消息列表", response);
                            // A null bean from the parse is treated as malformed content and
                            // handled by the final else branch below.
                            XXTZList xxtzList = JsonUtil.parseJsonToBean(response, XXTZList.class);
                            if (xxtzList != null) {
                                // Only code "200" is a success; any other code shows the error
                                // screen with the server's own message.
                                if (xxtzList.getCode().equals("200")) {
                                    if (xxtzList.getData() != null) {
                                        dataBeen = xxtzList.getData();
                                        if (dataBeen != null && dataBeen.size() > 0) {
                                            rl_wd.setVisibility(View.VISIBLE);
                                            // The adapter and its divider decoration are created
                                            // once and reused; adding the decoration on every
                                            // refresh would stack one more divider per fetch.
                                            if (mRadioAdapter == null) {
                                                mRadioAdapter = new MineRadioAdapter(NotificationActivity.this);
                                                DividerItemDecoration itemDecorationHeader = new DividerItemDecoration(
                                                        NotificationActivity.this, 1);
                                                itemDecorationHeader.setDividerDrawable(ContextCompat.getDrawable(NotificationActivity.this, R.drawable.divider_main_bg_height_1));
                                                rv_xtxx.addItemDecoration(itemDecorationHeader);
                                                rv_xtxx.setAdapter(mRadioAdapter);
                                            }
                                            // A refresh can arrive while in edit mode, so the
                                            // adapter is told the current mode, and the selection
                                            // counter and select-all state are reset before the
                                            // new rows are shown.
                                            mRadioAdapter.setEditMode(mEditMode);
                                            index = 0;
                                            clearAll();
                                            mList.addAll(dataBeen);
                                            mRadioAdapter.notifyAdapter(dataBeen, false);
                                            // The listener is replaced on every successful fetch.
                                            // The list handed to it by the adapter is the one
                                            // whose rows are toggled or opened.
                                            mRadioAdapter.setOnItemClickListener(new MineRadioAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClickListener(int pos, List<XXTZList.DataBean> myLiveList) {
                                                    // In edit mode a tap toggles that row's selection
                                                    // and moves index up or down by one. Example with 3
                                                    // rows: selecting them one by one takes index to 1,
                                                    // 2, 3, and at 3 the label switches to "取消全选";
                                                    // deselecting any then drops it to 2 and restores
                                                    // "全选".
                                                    if (editorStatus) {
                                                        XXTZList.DataBean myLive = myLiveList.get(pos);
                                                        boolean isSelect = myLive.isSelect();
                                                        if (!isSelect) {
                                                            index++;
                                                            myLive.setSelect(true);

                                                            if (index == myLiveList.size()) {
                                                                isSelectAll = true;
                                                                mSelectAll.setText("取消全选");
                                                            }
                                                        } else {
                                                            myLive.setSelect(false);
                                                            index--;
                                                            isSelectAll = false;
                                                            mSelectAll.setText("全选");
                                                        }
                                                        // The delete button style, enabled state and counter
                                                        // text all follow index after each toggle.
                                                        setBtnBackground(index);
                                                        mTvSelectNum.setText(String.valueOf(index));
                                                        mRadioAdapter.notifyDataSetChanged();
                                                    } else {
                                                        // IS_READ "1" marks an unread message: it is flagged
                                                        // "2" and redrawn at once, and navigation waits for
                                                        // commiteYD's server reply. A read message opens
                                                        // straight away below.
                                                        if (myLiveList.get(pos).getIS_READ().equals("1")) {
                                                            myLiveList.get(pos).setIS_READ("2");
                                                            mRadioAdapter.notifyDataSetChanged();
                                                            commiteYD(myLiveList.get(pos).getPUSH_USER_ID(), pos);
                                                        } else {
                                                            // TYPE picks the target screen: "2" opens
                                                            // YiZhenDetailsActivity, "3" MyOrderActivty, "4"
                                                            // DetailsActivity, "5" MyHuizhenActivty, and the
                                                            // other listed types do nothing.
                                                            if (myLiveList.get(pos).getTYPE().equals("1")) {

                                                            } else if (myLiveList.get(pos).getTYPE().equals("2")) {
                                                                // The message's OBJECT_ID is passed under the key
                                                                // YIZHEN_ID through toClass.
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("YIZHEN_ID", myLiveList.get(pos).getOBJECT_ID());
                                                                Log.e("YIZHEN_ID", myLiveList.get(pos).getOBJECT_ID());
                                                                toClass(NotificationActivity.this, YiZhenDetailsActivity.class, bundle);
                                                            } else if (myLiveList.get(pos).getTYPE().equals("3")) {
                                                                Intent orderIntent = new Intent(NotificationActivity.this, MyOrderActivty.class);
                                                                startActivity(orderIntent);
                                                            } else if (myLiveList.get(pos).getTYPE().equals("4")) {
                                                                // Type "4" passes the same OBJECT_ID, here under the
                                                                // extra key zhongchouId.
                                                                Intent detailsIntent = new Intent(NotificationActivity.this, DetailsActivity.class);
                                                                detailsIntent.putExtra("zhongchouId", myLiveList.get(pos).getOBJECT_ID());
                                                                startActivity(detailsIntent);
                                                            } else if (myLiveList.get(pos).getTYPE().equals("5")) {
                                                                Intent huizhenIntent = new Intent(NotificationActivity.this, MyHuizhenActivty.class);
                                                                startActivity(huizhenIntent);
                                                            } else if (myLiveList.get(pos).getTYPE().equals("6")) {

                                                            } else if (myLiveList.get(pos).getTYPE().equals("7")) {

                                                            } else if (myLiveList.get(pos).getTYPE().equals("8")) {

                                                            } else if (dataBeen.get(pos).getTYPE().equals("9")) {
                                                            }
                                                        }
                                                    }
                                                }
                                            });
                                            loading.setStatus(LoadingLayout.Success);
                                        } else {
                                            // A success with a null or empty list hides the edit
                                            // button, so edit mode cannot be entered with no rows.
                                            rl_wd.setVisibility(View.GONE);
                                            loading.setStatus(LoadingLayout.Empty);
                                        }
                                    } else {
                                        rl_wd.setVisibility(View.GONE);
                                        loading.setStatus(LoadingLayout.Empty);
                                    }
                                } else {
                                    loading.setStatus(LoadingLayout.Error);
                                    Toast.makeText(NotificationActivity.this, xxtzList.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Reached when the body could not be parsed into XXTZList.
                                loading.setStatus(LoadingLayout.Error);
                                Toast.makeText(NotificationActivity.this, "网络内容异常", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Routes the delete button, the select-all label and the header edit button to onClick; the
     * fields must already be set by setView.
     */
    @Override
    protected void setData() {
        btn_delete.setOnClickListener(this);
        mSelectAll.setOnClickListener(this);
        rl_wd.setOnClickListener(this);
    }

    /**
     * Nonzero enables the delete button with the bt_shape background and white text; zero disables
     * it with bt_shape_lanse and grey text.
     */
    private void setBtnBackground(int size) {
        if (size != 0) {
            btn_delete.setBackgroundResource(R.drawable.bt_shape);
            btn_delete.setEnabled(true);
            btn_delete.setTextColor(Color.WHITE);
        } else {
            btn_delete.setBackgroundResource(R.drawable.bt_shape_lanse);
            btn_delete.setEnabled(false);
            btn_delete.setTextColor(Color.parseColor("#b7b8bd"));
        }
    }

    /**
     * Only the three views registered in setData are handled; any other id falls through the
     * switch unchanged.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                deleteVideo();
                break;
            case R.id.rl_wd:
                updataEditMode();
                break;
            case R.id.select_all:
                selectAllMain();
                break;
        }
    }

    /**
     * Toggles between selecting and clearing every row in the adapter's list, then syncs the
     * label, the counter and index. Nothing happens before the first successful fetch, since the
     * adapter is still null.
     */
    private void selectAllMain() {
        if (mRadioAdapter != null) {
            if (!isSelectAll) {
                int size = mRadioAdapter.getMyLiveList().size();
                for (int i = 0; i < size; i++) {
                    mRadioAdapter.getMyLiveList().get(i).setSelect(true);
                }
                // With 5 rows, index becomes 5, the counter shows 5 and the button is enabled.
                index = mRadioAdapter.getMyLiveList().size();
                btn_delete.setEnabled(true);
                mSelectAll.setText("取消全选");
                isSelectAll = true;
            }else{
                // Clearing mirrors the select branch: all flags off, index 0, label back to "全选".
                int size = mRadioAdapter.getMyLiveList().size();
                for (int i = 0; i < size; i++) {
                    mRadioAdapter.getMyLiveList().get(i).setSelect(false);
                }
                index = 0;
                btn_delete.setEnabled(false);
                mSelectAll.setText("全选");
                isSelectAll = false;
            }
            mRadioAdapter.notifyDataSetChanged();
            // This runs after the enable calls above, so with an empty list index is 0 and the
            // button ends up disabled even after a select-all.
            setBtnBackground(index);
            mTvSelectNum.setText(String.valueOf(index));
        }
    }

    /**
     * Shows a confirm dialog for the selected rows; only its confirm button sends the delete
     * request.
     */
    private void deleteVideo() {
        if (index == 0) {
            btn_delete.setEnabled(false);
        } else {
            // The dialog is shown first and its window content is then replaced with pop_user, so
            // the three views are looked up on the dialog after show.
            builder = new AlertDialog.Builder(this).create();
            builder.show();
            if (builder.getWindow() != null) {
                builder.getWindow().setContentView(R.layout.pop_user);
                TextView msg = (TextView) builder.findViewById(R.id.tv_msg);
                Button cancle = (Button) builder.findViewById(R.id.btn_cancle);
                Button sure = (Button) builder.findViewById(R.id.btn_sure);
                // If any of the three views is missing the dialog stays open with no handlers
                // attached.
                if (msg != null && cancle != null && sure != null) {
                    // The wording is singular for one row and carries the count otherwise, e.g.
                    // index 3 gives a message about 3 items.
                    if (index == 1) {
                        msg.setText("删除后不可恢复，是否删除该条目？");
                    } else
                        msg.setText("删除后不可恢复，是否删除这" + index + "个条目？");
                    cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            builder.dismiss();
                        }
                    });
                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Each selected row adds its PUSH_USER_ID followed by a comma, so the
                            // string ends with a comma. Example: rows 0 and 2 selected with ids
                            // "11" and "13" give "13,11,".
                            String  ids="";
                            int i= mRadioAdapter.getMyLiveList().size();
                            // walk backwards to collect the ids of the selected items
                            for(;i>0;i--){
                                XXTZList.DataBean myLive= mRadioAdapter.getMyLiveList().get(i-1);
                                if(myLive.isSelect()){
                                    ids+=myLive.getPUSH_USER_ID()+",";
                                    Log.e("deleddd",myLive.toString());
                                }

                            }
                            // The dialog stays open until the request returns; commiteCancle's
                            // callbacks close it.
                            commiteCancle(ids, NotificationActivity.this);
                        }
                    });
                }
            }
        }
    }

    /**
     * Flips between check and edit mode and updates the header label, the bottom bar and
     * editorStatus to match. It also tells the adapter the new mode once the adapter exists.
     */
    private void updataEditMode() {
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            tv_baoqian.setText("取消");
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
            editorStatus = true;
        } else {
            tv_baoqian.setText("编辑");
            // Leaving edit mode hides the bottom bar and resets the counter display and select-all
            // label through clearAll.
            if (mLlMycollectionBottomDialog != null) {
                mLlMycollectionBottomDialog.setVisibility(View.GONE);
                editorStatus = false;
                clearAll();
            }
        }
        if (mRadioAdapter != null) {
            mRadioAdapter.setEditMode(mEditMode);
        }
    }

    /**
     * Resets the counter text, the select-all flag and label, and greys out the delete button. It
     * does not change index or any row's selection flag.
     */
    private void clearAll() {
        mTvSelectNum.setText(String.valueOf(0));
        isSelectAll = false;
        mSelectAll.setText("全选");
        setBtnBackground(0);

    }

    /**
     * Sends the comma-joined ids to the bulk delete endpoint. On success it removes the selected
     * rows locally without refetching. Every path closes the confirm dialog.
     */
    private void commiteCancle(String ids, Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        OkHttpUtils
                .post()
                .url("https://www.clinic-service.example/FHADMINM/api/push/deleteAll.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    // A transport failure only closes the dialog and shows a toast; the rows and
                    // their selection stay as they were.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        builder.dismiss();
                        Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                if (code.equals("200")) {
                                    // Removal walks from the end so earlier positions do not shift
                                    // before they are checked. Example: with 4 rows and positions
                                    // 1 and 3 selected, i=4 removes position 3, then i=2 removes
                                    // position 1.
                                    for (int i = mRadioAdapter.getMyLiveList().size(); i > 0; i--) {
                                        if (mRadioAdapter.getMyLiveList().get(i - 1).isSelect()) {
                                            mRadioAdapter.getMyLiveList().remove(i - 1);
                                        }
                                    }
                                    // After the removal no row is still flagged, so the counter
                                    // and the delete button are reset to zero.
                                    index = 0;
                                    mTvSelectNum.setText(String.valueOf(0));
                                    setBtnBackground(index);
                                    // When the last row is gone the bottom select/delete bar is
                                    // hidden, though edit mode itself stays on.
                                    if ( mRadioAdapter.getMyLiveList().size() == 0) {
                                        mLlMycollectionBottomDialog.setVisibility(View.GONE);
                                    }
                                    mRadioAdapter.notifyDataSetChanged();
                                    builder.dismiss();
                                } else {
                                    builder.dismiss();
                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                builder.dismiss();
                                Toast.makeText(context, "网络内容异常", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            builder.dismiss();
                            Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Marks one message read on the server by PUSH_USER_ID. The position i refers to dataBeen, the
     * last fetched list, and is used to open that message's screen once the server replies.
     */
    private void commiteYD(String pushUserId, final int i) {
        HashMap<String, String> map = new HashMap<>();
        map.put("PUSH_USER_ID", pushUserId);
        OkHttpUtils
                .post()
                .url("https://www.clinic-service.example/FHADMINM/api/push/updateIsRead.do")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    // On failure only a toast is shown; the row was already flagged as read
                    // locally before this request.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(NotificationActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            Log.e("已读", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String code = jsonObject.getString("code");
                                String message = jsonObject.getString("message");
                                // On code "200" the server message is shown and the same TYPE
                                // routing as the item click runs; any other code only shows the
                                // message.
                                if (code.equals("200")) {
                                    Toast.makeText(NotificationActivity.this, message, Toast.LENGTH_SHORT).show();
                                    // Type "1", "6", "7" and "8" match here but start no screen.
                                    if (dataBeen.get(i).getTYPE().equals("1")) {

                                    } else if (dataBeen.get(i).getTYPE().equals("2")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("YIZHEN_ID", dataBeen.get(i).getOBJECT_ID());
                                        toClass(NotificationActivity.this, YiZhenDetailsActivity.class, bundle);
                                    } else if (dataBeen.get(i).getTYPE().equals("3")) {
                                        Intent orderIntent = new Intent(NotificationActivity.this, MyOrderActivty.class);
                                        startActivity(orderIntent);
                                    } else if (dataBeen.get(i).getTYPE().equals("4")) {
                                        Intent detailsIntent = new Intent(NotificationActivity.this, DetailsActivity.class);
                                        detailsIntent.putExtra("zhongchouId", dataBeen.get(i).getOBJECT_ID());
                                        startActivity(detailsIntent);
                                    } else if (dataBeen.get(i).getTYPE().equals("5")) {
                                        Intent huizhenIntent = new Intent(NotificationActivity.this, MyHuizhenActivty.class);
                                        startActivity(huizhenIntent);
                                    } else if (dataBeen.get(i).getTYPE().equals("6")) {

                                    } else if (dataBeen.get(i).getTYPE().equals("7")) {

                                    } else if (dataBeen.get(i).getTYPE().equals("8")) {

                                    }
                                } else {
                                    Toast.makeText(NotificationActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // A null response body gets a generic network toast, and nothing is
                            // opened.
                            Toast.makeText(NotificationActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
