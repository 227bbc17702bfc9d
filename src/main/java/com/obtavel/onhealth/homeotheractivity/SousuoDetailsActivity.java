/*
 * Shows search results for a query passed in under the "SEEK" extra. The trimmed text of the
 * search box is posted to a search endpoint, and the doctors it returns are listed in a
 * RecyclerView whose items open LocalDocyorDetailsActivity. After the first search from setView,
 * each text change dismisses any showing progress dialog and starts a new request. Each callback
 * compares the query it sent with the box's current text and drops stale answers. The "view all"
 * link hands the box text to SousuoYiyuanActivity under "yaopin".
 */
package com.obtavel.onhealth.homeotheractivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.adapter.sousuoadapter.SouSuoAdapter;
import com.obtavel.onhealth.bean.SouSuoBean;
import com.obtavel.onhealth.bean.SousuoXQ;
import com.obtavel.onhealth.homegjactivity.LocalDocyorDetailsActivity;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;
import com.obtavel.onhealth.view.FullyLinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SousuoDetailsActivity extends BasemeActivity {

    private EditText et_search;
    private RelativeLayout rl_noData;
    private LinearLayout ll_xgyy, ll_xgzj;
    private RecyclerView rv_xgyy, rv_xgzj;
    private TextView tv_xgyy_ckqb;
    /**
     * Initial query from the launching Intent. It may be null when the extra is absent, which the
     * isEmpty check in setView covers.
     */
    private String sousuo;
    private List<SousuoXQ.DataBean.HospitalListBean> hospitalList;
    /**
     * Doctors from the latest accepted response. The item click listener reads this field by
     * position at click time, so it has to stay the same list that was handed to the adapter.
     */
    private List<SouSuoBean.DataBean.DoctorsBean> expertsList;
    /**
     * Progress dialog of the search in flight. It is replaced on every new search and dismissed by
     * the response and error callbacks.
     */
    private ProgressDialog dialog;
    private NestedScrollView scrollView;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sousuodetails);
        // Must be set before setView runs, because setView copies it into the search box.
        sousuo = getIntent().getStringExtra("SEEK");
    }

    @Override
    protected void setView() {
        et_search = (EditText) fvbi(R.id.et_search);
        // The text is set before the TextWatcher is added further down, so it does not trigger a
        // search itself; the explicit check after the list setup starts the one initial search.
        if (!TextUtils.isEmpty(sousuo)) {
            et_search.setText(sousuo);
        }
        rl_noData = (RelativeLayout) fvbi(R.id.rl_noData);

        scrollView = (NestedScrollView) fvbi(R.id.scrollView);
        ll_xgyy = (LinearLayout) fvbi(R.id.ll_xgyy);
        ll_xgzj = (LinearLayout) fvbi(R.id.ll_xgzj);
        ll_xgyy.setVisibility(View.GONE);
        ll_xgzj.setVisibility(View.GONE);
        TextView tv_cancle = (TextView) fvbi(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rv_xgyy = (RecyclerView) fvbi(R.id.rv_xgyy);
        // Nested scrolling is turned off on both lists so scroll gestures are taken by the
        // enclosing NestedScrollView.
        rv_xgyy.setNestedScrollingEnabled(false);
        rv_xgyy.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_xgzj = (RecyclerView) fvbi(R.id.rv_xgzj);
        rv_xgzj.setNestedScrollingEnabled(false);
        rv_xgzj.setLayoutManager(new FullyLinearLayoutManager(this));
        tv_xgyy_ckqb = (TextView) fvbi(R.id.tv_xgyy_ckqb);
        tv_xgyy_ckqb.setOnClickListener(this);

        // The text is trimmed, so a box holding only spaces shows the toast instead of searching.
        if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
            dialog=ProgressDialog.show(this,"提示","正在搜索中...");
            seek();
            hidenInputMethod(et_search, this);
        } else {
            Toast.makeText(this, "你还没有搜索内容", Toast.LENGTH_SHORT).show();
        }

        //软件监听
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Makes the box focusable again on touch; returning false lets the EditText still
                // handle the touch as usual.
                et_search.setFocusable(true);
                et_search.setFocusableInTouchMode(true);
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Closing the previous dialog first keeps one dialog on screen even when each
                // keystroke starts a search.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The length is not trimmed, so typing only spaces still calls seek, which then
                // posts an empty searchContent.
                if (editable.length() > 0) {
                    dialog=ProgressDialog.show(SousuoDetailsActivity.this,"提示","正在搜索中...");
                    seek();
                } else {
                    Toast.makeText(SousuoDetailsActivity.this, "你还没有搜索内容", Toast.LENGTH_SHORT).show();
                    scrollView.setVisibility(View.GONE);
                    rl_noData.setVisibility(View.VISIBLE);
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
            case R.id.tv_xgyy_ckqb:
                Bundle bundle = new Bundle();
                // The text is passed without trimming, unlike the query used by seek.
                bundle.putString("yaopin", et_search.getText().toString().toString());
                toClass(this, SousuoYiyuanActivity.class, bundle);
                break;
        }
    }

    private void seek() {
        // Captured as final so both callbacks can tell whether the box still holds the query this
        // request was sent for.
        final String searchContent = et_search.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        params.put("searchContent", searchContent);
        OkHttpUtils
                .post()
                .url("https://www.search-service.example/FHADMINM/api/search/search")
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An error for an outdated query is ignored, because the dialog now
                        // belongs to the newer search.
                        if (!searchContent.equals(et_search.getText().toString().trim())) {
                            return;
                        }
                        dialog.dismiss();
                        Toast.makeText(SousuoDetailsActivity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Example: typing "a" then "ab" sends two requests. If the answer for "a"
                        // arrives while the box reads "ab", it fails this check and is dropped,
                        // leaving the dialog for "ab" open.
                        if (response != null && searchContent.equals(et_search.getText().toString().trim())) {
                            Log.e("搜索内容", response);
                            SouSuoBean sousuoXQ = JsonUtil.parseJsonToBean(response, SouSuoBean.class);
                            // The status code is compared as the string "200". Any other code
                            // dismisses the dialog and shows the server's message.
                            if (sousuoXQ.getCode().equals("200")) {
                                expertsList = sousuoXQ.getData().getDoctors();
                                dialog.dismiss();
                                hidenInputMethod(et_search, SousuoDetailsActivity.this);
                                // A null or empty doctor list hides the results scroll view and
                                // shows the no-data layout instead.
                                if (expertsList == null || expertsList.size() == 0) {
                                    scrollView.setVisibility(View.GONE);
                                    rl_noData.setVisibility(View.VISIBLE);
                                    Toast.makeText(SousuoDetailsActivity.this, "您搜索的内容没有数据", Toast.LENGTH_SHORT).show();
                                } else {
                                    scrollView.setVisibility(View.VISIBLE);
                                    rl_noData.setVisibility(View.GONE);

                                    if (expertsList != null) {
                                        if (expertsList.size() > 0) {
                                            ll_xgzj.setVisibility(View.VISIBLE);
                                            // A new adapter is built for every accepted response,
                                            // replacing the previous one on the list.
                                            SouSuoAdapter gjzj = new SouSuoAdapter(SousuoDetailsActivity.this, expertsList);
                                            rv_xgzj.setAdapter(gjzj);
                                            gjzj.setOnClickListener(new SouSuoAdapter.OnItemClickListener() {
                                                @Override
                                                public void ItemClickListener(View view, int position) {
                                                    Intent intent = new Intent();
                                                    intent.setClass(SousuoDetailsActivity.this, LocalDocyorDetailsActivity.class);
                                                    // The id is concatenated with an empty string to
                                                    // pass it as a String extra.
                                                    intent.putExtra("doctor_id", expertsList.get(position).getId() + "");
                                                    startActivity(intent);
                                                }
                                            });
                                        } else {
                                            ll_xgzj.setVisibility(View.GONE);
                                        }
                                    } else {
                                        ll_xgzj.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                dialog.dismiss();
                                Toast.makeText(SousuoDetailsActivity.this, sousuoXQ.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Hides the soft keyboard for the window the given view is attached to. HIDE_NOT_ALWAYS leaves
     * it open if the user opened it explicitly.
     */
    public static void hidenInputMethod(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
