/*
 * Lists a course's outline items and opens the chosen one. onCreateView takes the KeChengXiangQing
 * from the "KCXQ" argument and the "type" string, and initView binds the outline list to
 * KCDGListRVAdapter. A click picks PDF or video from the item's status and DAGANG_TYPE. commite
 * then posts the item id with the stored user type and token, and only on a "200" reply starts
 * JiaZaiPDFActivity or JiaZaiVideoViewActiivty with the returned file path.
 */
package com.obtavel.onhealth.homegjfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.adapter.KCDGListRVAdapter;
import com.obtavel.onhealth.bean.gj.DaGangStudy;
import com.obtavel.onhealth.bean.gj.KeChengXiangQing;
import com.obtavel.onhealth.homegjactivity.JiaZaiPDFActivity;
import com.obtavel.onhealth.homegjactivity.JiaZaiVideoViewActiivty;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @类名 课程大纲
 */
public class CourseOutlineFragment extends Fragment {

    private KeChengXiangQing kcxq;
    /**
     * Outline items from the course bean; both the click listener and commite index into this same
     * list by adapter position.
     */
    private List<KeChengXiangQing.DataBean.DagangListBean> dagangList;
    private RecyclerView rv_kcdk;
    /**
     * Read from the "type" argument and forwarded to commite as its type parameter.
     */
    private String type;
    private ArrayList<String> arraylist;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_courseoutline,container,false);
        kcxq= (KeChengXiangQing) getArguments().getSerializable("KCXQ");
        dagangList = kcxq.getData().getDagangList();
        type = getArguments().getString("type");
        initView(v);
        return v;
    }

    private void initView(View v) {
        rv_kcdk=v.findViewById(R.id.rv_kcdk);//大纲详情
        rv_kcdk.setLayoutManager(new FullyLinearLayoutManager(getActivity()));//大纲详情布局管理器
        // With a null or empty outline no adapter or click listener is set, so the list stays
        // blank.
        if (dagangList!=null&&dagangList.size()>0){
            KCDGListRVAdapter kcdgListRVAdapter = new KCDGListRVAdapter(getActivity(), dagangList);
            rv_kcdk.setAdapter(kcdgListRVAdapter);//大纲适配器

            kcdgListRVAdapter.setOnClickListener(new KCDGListRVAdapter.OnItemClickListener() {
                @Override
                public void ItemClickListener(View view, int position) {
                    // Items with an empty status do nothing on click; for the rest, flag 1 in
                    // commite means PDF and 2 means video.
                    if (!TextUtils.isEmpty(dagangList.get(position).getType())){
                        // An item marked "已学习" opens as PDF when DAGANG_TYPE is "PDF" and as video
                        // for any other type.
                        if (dagangList.get(position).getType().equals("已学习")){
                            if (dagangList.get(position).getDAGANG_TYPE().equals("PDF")) {
                                commite(position, type,1);
                            }else{
                                commite(position, type,2);
                            }

                        }else if (dagangList.get(position).getType().equals("去考试")){
                            // For a "去考试" item only "视频" (flag 2) and "PDF" (flag 1) open
                            // something; any other DAGANG_TYPE does nothing.
                            if (dagangList.get(position).getDAGANG_TYPE().equals("视频")) {
                                commite(position, type,2);


                            } else if (dagangList.get(position).getDAGANG_TYPE().equals("PDF")) {
                                commite(position, type,1);

                            }

                        }else if ("PDF".equals(dagangList.get(position).getDAGANG_TYPE())){//跳转pdf界面

                            // Any other status falls back to DAGANG_TYPE alone: "PDF" gives flag 1
                            // and every other type gives flag 2 in the branch below.
                            commite(position, type,1);

                        }else{//跳转video

                            commite(position, type,2);

                        }

                    }
                }
            });
        }
    }


    /*
    *  根据dagang得到这个数据的value给服务器段
    * */
    private void commite(int pos, String type,int flag) {
        // Both values come from shared preferences and default to an empty string when the key is
        // missing.
        String user_type = (String) SPUtils.get(getActivity(),"USER_TYPE","");//用户类型
        String token = (String) SPUtils.get(getActivity(),"TOKEN","");

        Map<String,String> params = new HashMap<>();
        params.put("dagang_id",dagangList.get(pos).getDAGANG_ID());//大纲id
        params.put("user_type",user_type);
        // The stored token is passed through TokenZM.getToken before it is sent.
        params.put("token", TokenZM.getToken(token));
        OkHttpUtils.post().url("https://api.health-app.example/FHADMINM/api/jj/kecheng/study.do").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The reply can arrive after the fragment has been detached; getActivity() is then
                // null and the callback returns before it is used for a Toast or Intent.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;
                if (response!=null){
                    Log.e("大纲学习",response);
                    DaGangStudy dagangstudy = JsonUtil.parseJsonToBean(response, DaGangStudy.class);
                    // Only code "200" opens a viewer; any other code shows the server's message in
                    // a Toast.
                    if (dagangstudy.getCode().equals("200")){
                        // flag picks the target screen: 1 sends FILE_PATH to the PDF screen as
                        // "wangzhi", and otherwise the video screen gets FILE_PATH plus
                        // DAGANG_NAME as "baoti".
                        if (flag==1){//跳转pdf界面
                            Intent intent = new Intent(getActivity(), JiaZaiPDFActivity.class);
                            intent.putExtra("wangzhi",dagangstudy.getData().getFILE_PATH());
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(getActivity(), JiaZaiVideoViewActiivty.class);
                            intent.putExtra("wangzhi",dagangstudy.getData().getFILE_PATH());
                            intent.putExtra("baoti",dagangstudy.getData().getDAGANG_NAME());
                            startActivity(intent);
                        }
                    }else{
                        Toast.makeText(getActivity(), dagangstudy.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }
}
