/*
 * Shows the signed-in user's system notifications in a list. A tap on an unread row marks it read
 * and then opens the screen it refers to, and the header button runs a two-tap batch delete.
 * setView binds the header and starts commiteGRXXTS, whose response fills dataBeen and creates the
 * adapter. onClick toggles canDelete and, on the second tap, sends the checked rows to
 * commiteCancle. Taps on unread rows go through commiteYD, which navigates only after the server
 * answers code "200". dataBeen, adapter and canDelete are shared by all of these callbacks.
 */
package com.obtavel.onhealth.homeotheractivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.activity.DetailsActivity;
import com.obtavel.onhealth.adapter.SystemInfoAdapter;
import com.obtavel.onhealth.bean.XXTZList;
import com.obtavel.onhealth.homekbactivity.MiracleStrawDetailsActivity;
import com.obtavel.onhealth.homekbactivity.YiZhenDetailsActivity;
import com.obtavel.onhealth.mineactivity.MyHuizhenActivty;
import com.obtavel.onhealth.mineactivity.MyOrderActivty;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.thecommunitymallactivity.CommunityDetailsActivity;
import com.obtavel.onhealth.thecommunitymallactivity.CommunityHomepageActivity;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TongZhiActivity extends BasemeActivity {
    private ListView listview;
    /**
     * Created only when a load returns at least one row, so it stays null for an empty or failed
     * load; onClick checks dataBeen before touching it.
     */
    private SystemInfoAdapter adapter;
    /**
     * Rows from the last successful load, null until the list request returns; the click, delete
     * and mark-read callbacks all index into it, so its order must match the adapter's.
     */
    private List<XXTZList.DataBean> dataBeen;
    /**
     * False in browse mode, where a row tap opens or marks a row; true in selection mode, where a
     * tap toggles the row's checkbox. It is kept in step with adapter.canDelete and the header
     * label.
     */
    private boolean canDelete = false;
    private RelativeLayout rl_wd;
    /**
     * Label of the header action button: the edit text in browse mode, the delete text in
     * selection mode.
     */
    private TextView tv_baoqian;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tznotification);
    }

    @Override
    protected void setView() {
        final View v = fvbi(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        rl_wd = (RelativeLayout) v.findViewById(R.id.rl_wd);
        tv_baoqian = (TextView) v.findViewById(R.id.tv_baoqian);
        rl_wd.setVisibility(View.VISIBLE);
        tv_baoqian.setText("编辑");
        // Header-button taps go to this activity's onClick below, which runs the edit/delete
        // toggle.
        rl_wd.setOnClickListener(this);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("系统消息");
        listview = (ListView) fvbi(R.id.lv);

        // The load starts only after listview is bound above, because the response callback sets
        // its adapter and click listener.
        commiteGRXXTS();
    }

    @Override
    protected void setData() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_wd://编辑
                // An empty or not-yet-loaded list means adapter is still null, so only a toast is
                // shown.
                if (dataBeen != null && dataBeen.size() > 0) {
                    // The first tap only enters selection mode; nothing is sent until a later tap.
                    if (canDelete==false){
                        canDelete = true;
                        adapter.canDelete(canDelete);
                        tv_baoqian.setText("删除");
                    }else{
                        List<XXTZList.DataBean> deleteList = adapter.getDeleteList();
                        Log.e("deleddd",deleteList.size()+"");
                        // Ids are joined with a trailing comma. For example, rows with
                        // PUSH_USER_ID 12 and 15 give "12,15,", sent as one ids parameter.
                        String ids="";
                        if (deleteList.size()>0){
                            for (int i=0;i<deleteList.size();i++){
                                String push_user_id = deleteList.get(i).getPUSH_USER_ID();
                                ids+=push_user_id+",";
                                Log.e("deleddd",deleteList.get(i).toString());
                            }
                            Log.e("推送记录多个id字符",ids);
                            commiteCancle(ids,this);
                        }else{
                            canDelete = false;
                            adapter.canDelete(canDelete);
                            tv_baoqian.setText("编辑");
                        }

                    }
                } else {
                    Toast.makeText(this, "没有通知消息,无法编辑", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }
/**
 *
 *     删除消息
 */
    private void commiteCancle(String ids,  final Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        // The selection is copied before the request is sent. The response then removes exactly
        // the rows that were sent, even if the checkboxes change while it is pending.
        final List<XXTZList.DataBean> removed = new ArrayList<>(adapter.getDeleteList());

        PostFormBuilder post = OkHttpUtils.post();
        post.url("https://www.app-server.example/FHADMINM/api/push/deleteAll.do");
        post.params(map);
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, "没有网络", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        // getString throws JSONException when code or message is missing; the
                        // catch below only prints the stack trace, with no toast.
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                            // The local list changes only on code "200". On any other code the
                            // rows stay and selection mode stays on, so the user can tap delete
                            // again.
                            dataBeen.removeAll(removed);
                            adapter.setData(dataBeen);
                            canDelete = false;
                            adapter.canDelete(canDelete);
                            tv_baoqian.setText("编辑");
                        } else {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {//解析
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * 获取通知消息
     */
    private void commiteGRXXTS() {
        // User id saved under the shared-preferences key USER_ID, with an empty string as the
        // default.
        String user_id = (String) SPUtils.get(this, "USER_ID", "");
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        Log.e("user_id", user_id);

        PostFormBuilder post = OkHttpUtils.post();
        post.url("https://www.app-server.example/FHADMINM/api/push/selectPushUserList.do");
        post.params(map);
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(TongZhiActivity.this, "没有网络", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("通知消息列表", response);
                    // A failed parse is handled by the null check below, which shows the
                    // content-error toast.
                    XXTZList xxtzList = JsonUtil.parseJsonToBean(response, XXTZList.class);
                    if (xxtzList != null) {
                        if (xxtzList.getCode().equals("200")) {
                            if (xxtzList.getData() != null) {
                                dataBeen = xxtzList.getData();
                                // With zero rows no adapter or item listener is installed. The
                                // list stays blank, and the edit button shows its toast.
                                if (dataBeen != null && dataBeen.size() > 0) {
                                    adapter = new SystemInfoAdapter(TongZhiActivity.this);
                                    listview.setAdapter(adapter);
                                    adapter.setData(dataBeen);
                                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // canDelete is read at tap time, so this one listener
                                            // serves both browse and selection mode.
                                            if (canDelete == false) {
                                                // IS_READ "1" is treated as unread. The flag is set
                                                // to "2" locally and redrawn at once, and navigation
                                                // is left to commiteYD's success branch. If that
                                                // request fails the local flag stays "2", so the
                                                // next tap navigates directly.
                                                if (dataBeen.get(position).getIS_READ().equals("1")) {
                                                    dataBeen.get(position).setIS_READ("2");
                                                    adapter.notifyDataSetChanged();
                                                    commiteYD(dataBeen.get(position).getPUSH_USER_ID(), position);

                                                } else {
                                                    // TYPE picks the destination and the extra key that
                                                    // carries OBJECT_ID. For example, "2" uses
                                                    // YIZHEN_ID, "4" uses zhongchouId and "7" uses
                                                    // post_id; "3" and "5" open screens without an id.
                                                    // Any TYPE other than "1" to "8" does nothing.
                                                    if (dataBeen.get(position).getTYPE().equals("1")) {
                                                        Intent intent = new Intent();
                                                        intent.putExtra("id", dataBeen.get(position).getOBJECT_ID());
                                                        intent.setClass(TongZhiActivity.this, DeShangInfoDetailsActivity.class);
                                                        startActivity(intent);
                                                    } else if (dataBeen.get(position).getTYPE().equals("2")) {//义诊
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("YIZHEN_ID", dataBeen.get(position).getOBJECT_ID());
                                                        Log.e("YIZHEN_ID", dataBeen.get(position).getOBJECT_ID());
                                                        toClass(TongZhiActivity.this, YiZhenDetailsActivity.class, bundle);
                                                    } else if (dataBeen.get(position).getTYPE().equals("3")) {//我的订单

                                                        Intent myOrderIntent = new Intent(TongZhiActivity.this, MyOrderActivty.class);//跳转我的订单
                                                        startActivity(myOrderIntent);
                                                    } else if (dataBeen.get(position).getTYPE().equals("4")) {
                                                        Intent intent = new Intent(TongZhiActivity.this, DetailsActivity.class);
                                                        intent.putExtra("zhongchouId", dataBeen.get(position).getOBJECT_ID());
                                                        startActivity(intent);
                                                    } else if (dataBeen.get(position).getTYPE().equals("5")) {//我的会诊
                                                        Intent huizhenIntent = new Intent(TongZhiActivity.this, MyHuizhenActivty.class);
                                                        startActivity(huizhenIntent);
                                                    } else if (dataBeen.get(position).getTYPE().equals("6")) {//圈子主页
                                                        Intent intent = new Intent();
                                                        intent.setClass(TongZhiActivity.this, CommunityHomepageActivity.class);
                                                        intent.putExtra("id", dataBeen.get(position).getOBJECT_ID());
                                                        startActivity(intent);
                                                    } else if (dataBeen.get(position).getTYPE().equals("7")) {//帖子详情
                                                        Intent intent = new Intent();
                                                        intent.putExtra("post_id", dataBeen.get(position).getOBJECT_ID());
                                                        intent.setClass(TongZhiActivity.this, CommunityDetailsActivity.class);
                                                        // Only the post-detail screen is started for a
                                                        // result, with request code 1.
                                                        startActivityForResult(intent, 1);
                                                    } else if (dataBeen.get(position).getTYPE().equals("8")) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("DAOCAO_ID", dataBeen.get(position).getOBJECT_ID());
                                                        toClass(TongZhiActivity.this, MiracleStrawDetailsActivity.class, bundle);
                                                    }

                                                }
                                            } else {//可删除状态
                                                // The tapped row's checkbox is flipped first, and
                                                // its new state decides whether the row is added to
                                                // or removed from adapter.deletelist. The entry is
                                                // taken from adapter.list, so it is the same object
                                                // the adapter holds.
                                                CheckBox choice = (CheckBox) view.findViewById(R.id.item_checkbox);
                                                choice.setChecked(!choice.isChecked());
                                                adapter.notifyDataSetChanged();
                                                if (choice.isChecked()) {
                                                    adapter.deletelist.add(adapter.list.get(position));
                                                } else {
                                                    adapter.deletelist.remove(adapter.list.get(position));
                                                }
                                            }
                                        }
                                    });


                                }

                            }


                        } else {
                            Toast.makeText(TongZhiActivity.this, xxtzList.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(TongZhiActivity.this, "网络内容异常", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * 消息已读
     */
    private void commiteYD(String push_user_id, final int position) {
        // position indexes dataBeen when the response arrives, so the list must not be reloaded or
        // shortened while this request is pending.
        HashMap<String, String> map = new HashMap<>();
        map.put("PUSH_USER_ID", push_user_id);

        PostFormBuilder post = OkHttpUtils.post();
        post.url("https://www.app-server.example/FHADMINM/api/push/updateIsRead.do");
        post.params(map);
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(TongZhiActivity.this, "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("已读", response);
                    try {
                        // A missing code or message key throws and lands in the catch below, so
                        // nothing opens.
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (code.equals("200")) {
                            // On success the server's message is shown, then the same
                            // TYPE-to-screen dispatch as a direct tap on a read row runs.
                            Toast.makeText(TongZhiActivity.this, message, Toast.LENGTH_SHORT).show();
                            if (dataBeen.get(position).getTYPE().equals("1")) {
                                Intent intent = new Intent();
                                intent.putExtra("id", dataBeen.get(position).getOBJECT_ID());
                                intent.setClass(TongZhiActivity.this, DeShangInfoDetailsActivity.class);
                                startActivity(intent);
                            } else if (dataBeen.get(position).getTYPE().equals("2")) {//义诊
                                Bundle bundle = new Bundle();
                                bundle.putString("YIZHEN_ID", dataBeen.get(position).getOBJECT_ID());
                                toClass(TongZhiActivity.this, YiZhenDetailsActivity.class, bundle);
                            } else if (dataBeen.get(position).getTYPE().equals("3")) {//我的订单
                                Intent myOrderIntent = new Intent(TongZhiActivity.this, MyOrderActivty.class);//跳转我的订单
                                startActivity(myOrderIntent);

                            } else if (dataBeen.get(position).getTYPE().equals("4")) {

                                Intent intent = new Intent(TongZhiActivity.this, DetailsActivity.class);
                                intent.putExtra("zhongchouId", dataBeen.get(position).getOBJECT_ID());
                                startActivity(intent);
                            } else if (dataBeen.get(position).getTYPE().equals("5")) {//我的会诊
                                Intent huizhenIntent = new Intent(TongZhiActivity.this, MyHuizhenActivty.class);
                                startActivity(huizhenIntent);
                            } else if (dataBeen.get(position).getTYPE().equals("6")) {//圈子主页
                                Intent intent = new Intent();
                                intent.setClass(TongZhiActivity.this, CommunityHomepageActivity.class);
                                intent.putExtra("id", dataBeen.get(position).getOBJECT_ID());
                                startActivity(intent);
                            } else if (dataBeen.get(position).getTYPE().equals("7")) {//帖子详情
                                Intent intent = new Intent();
                                intent.putExtra("post_id", dataBeen.get(position).getOBJECT_ID());
                                intent.setClass(TongZhiActivity.this, CommunityDetailsActivity.class);
                                startActivityForResult(intent, 1);
                            } else if (dataBeen.get(position).getTYPE().equals("8")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("DAOCAO_ID", dataBeen.get(position).getOBJECT_ID());
                                toClass(TongZhiActivity.this, MiracleStrawDetailsActivity.class, bundle);
                            }
                        } else {
                            // A non-200 answer shows the server message and opens nothing,
                            // although the row already shows as read locally.
                            Toast.makeText(TongZhiActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {//解析
                        e.printStackTrace();
                    }
                } else {
                    // A null response gets this generic toast, while transport failures reach
                    // onError above.
                    Toast.makeText(TongZhiActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

                }
            }
        });

    }


}
