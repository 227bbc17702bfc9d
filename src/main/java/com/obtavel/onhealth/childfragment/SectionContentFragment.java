/*
 * Lets the user pick a second-level entry under one entry of the host activity's list. The "index"
 * argument picks that entry: its name, prefixed with "全部", becomes the heading, and its KESHI_ID
 * is posted as parent_id to a list service. The names and ids that come back are kept in two lists
 * that share positions, and the names are shown as tags in a flow layout. Tapping a tag puts that
 * name and id on the activity's result intent and closes the activity.
 */
package com.obtavel.onhealth.childfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.homekbactivity.SelectSectionAcyivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds `ksmzList` and `ksidList` as parallel lists. Position i of one matches position i of the
 * other, so a tapped tag position can be used to read both lists.
 */
public class SectionContentFragment extends Fragment {

    TagFlowLayout mFlowLayout;
    private TextView toptype;
    private ArrayList<String> arraylist;
    private int index;
    TagAdapter<String> mAdapter;
    private SelectSectionAcyivity mActivity;
    private ArrayList<String> ksmzList;
    private ArrayList<String> ksidList;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sectioncontent,container,false);
        // Requires arguments with an int "index". The index must also be valid for the host's
        // `data` list, because `initData`, `initView` and `commiteerji` all read that list at this
        // position.
        index = getArguments().getInt("index");
        // The host must be a SelectSectionAcyivity, or this cast throws. Its `data` list and
        // `resultCode` field are read directly later.
        mActivity = (SelectSectionAcyivity) getActivity();
        // The order matters. `initData` must fill `arraylist` before `initView` reads
        // `arraylist.get(index)`. `commiteerji` is asynchronous, so `mFlowLayout` is already bound
        // by the time its callback calls `initEvent`.
        initData();
        initView(v);
        commiteerji();

        return v;
    }
    /**
     * 二级科室
     */
    private void commiteerji() {
        Map<String, String> params  =  new HashMap<>(); //这里可以添加消息体参数
        // Sends the selected entry's id as the parent, so the server returns only the children of
        // that entry.
        params.put("parent_id", mActivity.data.get(index).getKESHI_ID());
        OkHttpUtils.post()
                .url("https://www.medservice.example/FHADMINM/api/mt/keshi/getErjiKeshiList.do")
                .params(params)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void  onError (Call call, Exception e, int id){
                        // The request can finish after the fragment has been detached. Returning
                        // early here keeps it from building a Toast with a null context.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(),"获取数据错误",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) {
                            return;
                        }
                        if(response !=  null)
                        {
                            Log.e("检查token",response);
                            try {
                                JSONObject jsonObject  =  new JSONObject(response);
                                // `getString` throws if "code" or "message" is absent. The catch
                                // below only prints the stack trace, so the user sees nothing in
                                // that case.
                                String code  =  jsonObject.getString("code");
                                String message  =  jsonObject.getString("message");
                                if(!TextUtils.isEmpty(code))
                                {
                                    if(code.equals("200"))
                                    {
                                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                                         // Both lists are replaced together and filled in the same
                                         // loop, which keeps their positions aligned one to one.
                                         ksmzList = new ArrayList<>();
                                         ksidList = new ArrayList<>();
                                        for(int i = 0; i <jsonArray.length(); i++)
                                        {
                                            JSONObject dataJsonObject  =  jsonArray.getJSONObject(i);
                                            String  ksmz = dataJsonObject.getString("KESHI_NAME");
                                            String  ksId = dataJsonObject.getString("KESHI_ID");
                                            ksmzList.add(ksmz);
                                            ksidList.add(ksId);
                                        }
                                        // Tags and click handling are set up only on a "200"
                                        // response. On any other outcome the flow layout stays
                                        // empty.
                                        initEvent();
                                    }
                                    else {
                                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                    }

                                }else {
                                    Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e)
                            {

                                e.printStackTrace();
                            }

                        }
                    }
                });

    }

    private void initData(){
        arraylist = new ArrayList<>();
        for(int i = 0;i <mActivity.data.size();i++){
            // Builds one heading per host entry, for example the name "X" becomes "全部X". Only the
            // entry at `index` is displayed.
            arraylist.add("全部"+mActivity.data.get(i).getKESHI_NAME());

        }

    }
    private void initView(View v) {
        toptype = v.findViewById(R.id.toptype);
        toptype.setText(arraylist.get(index));
        mFlowLayout = v.findViewById(R.id.id_flowlayout);
    }
    private void  initEvent(){
        // The adapter reads `ksmzList` from the latest response. Each tag view is inflated from
        // xzks_tv with `mFlowLayout` as its parent, but without attaching it.
        mFlowLayout.setAdapter(mAdapter = new TagAdapter<String>(ksmzList){
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.xzks_tv,
                        mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        // Marks the first tag as selected when the tags first appear.
        mAdapter.setSelectedList(0);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent mIntent=new Intent();
                // The same position indexes both lists, so the name and id returned always belong
                // to the same tag.
                mIntent.putExtra("KESHI",ksmzList.get(position));
                mIntent.putExtra("KESHIId",ksidList.get(position));

                // Uses the result code stored on the host activity, then finishes it, so the
                // caller gets the choice through its activity result.
                mActivity.setResult(mActivity.resultCode,mIntent);
                mActivity.finish();
                return true;
            }
        });
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Selection changes are only logged. The choice is returned through the tag click
                // above, not through selection.
                Log.e("gfdhfhd",selectPosSet.toString());

            }
        });


    }

}
