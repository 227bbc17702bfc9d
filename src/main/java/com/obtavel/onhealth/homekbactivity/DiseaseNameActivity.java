/*
 * Lets the user pick a disease name and hands it back to the activity that opened this one. On
 * setup it posts to the disease list endpoint, copies each JIBING_NAME from the response's data
 * array into a list and binds that list to the RecyclerView. Tapping a row finishes with that name
 * under the JBMC extra. The user can also tap the custom name that AddDiseaseActivity returns,
 * which finishes the same way. Going back through the header or the hardware key finishes with an
 * empty intent.
 */
package com.obtavel.onhealth.homekbactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.DiseasenameRVAdapter;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.view.SuccinctProgress;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseNameActivity extends BasemeActivity {
	private RecyclerView rv;
	private TextView tv_add;
	private TextView tv_addname;
	/**
	 * Never reassigned, so every setResult in this class passes 0, the value of
	 * Activity.RESULT_CANCELED.
	 */
	private int resultCode = 0;

	@Override
	protected void setupViewLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_diseasename);
		// Both callbacks in commite dismiss this progress indicator, whether the request fails or
		// succeeds.
		SuccinctProgress.showSuccinctProgress(this, "正在加载中...",
				3, false, true);
	}

	@Override
	protected void setView() {
		View head = fvbi(R.id.head);
		head.findViewById(R.id.rl_back).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent mIntent = new Intent();
						// 设置结果，并进行传送
						setResult(resultCode, mIntent);
						finish();
					}
				});
		((TextView) head.findViewById(R.id.tv_title)).setText("疾病名称");
		tv_add = fvbi(R.id.tv_add);
		tv_addname = fvbi(R.id.tv_addname);
		// Stays hidden until onActivityResult receives a non-empty name from AddDiseaseActivity.
		tv_addname.setVisibility(View.GONE);
		tv_addname.setOnClickListener(this);
		tv_add.setOnClickListener(this);
		rv = fvbi(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
		// The list request starts as soon as the views exist; the adapter is attached only later,
		// inside the response callback.
		commite();
	}

	private void commite() {
        OkHttpUtils
                .post()
                .url("https://www.healthapp.example/FHADMINM/api/gonggong/select_jibingList.do")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        SuccinctProgress.dismiss();
                        Toast.makeText(DiseaseNameActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SuccinctProgress.dismiss();
                        // A null response only dismisses the progress indicator and shows nothing
                        // else.
                        if (response != null) {
                            Log.e("疾病名称",response);
                            try {
                                JSONObject jsonobject = new JSONObject(response);
                                String code = jsonobject.getString("code");
                                String message = jsonobject.getString("message");
                                // Any code other than "200" shows the server message and leaves
                                // the list without an adapter. A missing key throws JSONException,
                                // which shows an error toast, and the list stays empty.
                                if (code.equals("200")) {
                                     JSONArray data=jsonobject.getJSONArray("data");
                                    // Declared final so the item click listener below can still
                                    // read it after this callback has returned.
                                    final ArrayList<String> arrayList = new ArrayList<String>();
                                    for(int i=0;i<data.length();i++){
                                        JSONObject obj = data.getJSONObject(i);
                                        String jbmc = obj.getString("JIBING_NAME");
                                        arrayList.add(jbmc);
                                    }
                                    Log.e("疾病名称",arrayList.size()+"");
                                    DiseasenameRVAdapter adapter = new DiseasenameRVAdapter(DiseaseNameActivity.this,arrayList);
                                    rv.setAdapter(adapter);
                                    adapter.setOnClickListener(new DiseasenameRVAdapter.OnItemClickListener() {
                                        @Override
                                        public void ItemClickListener(View view, int position) {
                                            Intent mIntent = new Intent();
                                            // position indexes arrayList, which holds the names in
                                            // the same order as the response's data array and
                                            // backs the adapter.
                                            mIntent.putExtra("JBMC", arrayList.get(position));
                                            // 设置结果，并进行传送
                                            setResult(resultCode, mIntent);
                                            finish();
                                        }
                                    });
                                }else {
                                    Toast.makeText(DiseaseNameActivity.this, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(DiseaseNameActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
	}

	@Override
	protected void setData() {
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_add:
			// Request code 0 is the case onActivityResult handles, putting the returned name on
			// tv_addname.
			toClass(this, AddDiseaseActivity.class, 0);
			break;
		case R.id.tv_addname:
			Intent mIntent = new Intent();
			// getText() returns a CharSequence, so this extra is stored as a CharSequence, while a
			// tap on a list row stores a String.
			mIntent.putExtra("JBMC", tv_addname.getText());
			// 设置结果，并进行传送
			setResult(resultCode, mIntent);
			finish();
			break;
		}

	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键，并设置返回结果
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
             // Gives the same empty result as the header back button.
             setResult(resultCode, mIntent);
            finish();
        }
        return false;
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			// An empty or absent JBMC leaves tv_addname as it was, so on the first return it stays
			// hidden.
			if (!TextUtils.isEmpty(data.getStringExtra("JBMC"))) {
				tv_addname.setVisibility(View.VISIBLE);
				tv_addname.setText(data.getStringExtra("JBMC"));
			}
			break;
		default:
			break;
		}
	}
}
