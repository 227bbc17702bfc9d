/*
 * Shows a five-tab verification screen for one fundraising record, whose id arrives in the
 * "zhongchou_id" intent extra. onCreate stores the FragmentManager and the id, re-links any
 * fragments the manager restored, and then initView wires the header and the five tab images and
 * calls commitXX. commitXX posts the id to the detail endpoint and uses the returned PAYEE_TYPE to
 * pick one tab, whose fragment it adds with the parsed data. Later taps switch tabs the same way
 * but pass only the id. Each switch highlights one tab image, hides every existing fragment
 * through cleanFrag, and then shows or lazily adds the chosen fragment in R.id.fl_auto, so each
 * fragment field holds at most one instance, which is reused.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.bean.Details;
import com.obtavel.onhealth.childfragment.BHCommonwealFragment;
import com.obtavel.onhealth.childfragment.BHCoupleFragment;
import com.obtavel.onhealth.childfragment.BHHospitalFragment;
import com.obtavel.onhealth.childfragment.BHImmediatefamilyFragment;
import com.obtavel.onhealth.childfragment.BHPatientFragment;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class Bohui4Activity extends FragmentActivity implements View.OnClickListener {
    /**
     * Tab images. Each highlight method sets the backgrounds of all five, giving exactly one of
     * them its "_a" variant.
     */
    private ImageView iv_self,iv_directline,iv_couple,iv_benefit,iv_hospital;
    /**
     * Record id. It is sent as the "zhongchouId" form field and handed to every fragment as the
     * "ZCID" argument. It is null when the extra is absent, since getStringExtra returns null for
     * a missing key.
     */
    public String zhongchou_id;
    private TextView tv_ts;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectverify4);
        // fm must be assigned before initView, because initView calls commitXX, and both its
        // callback and onClick begin transactions on fm.
        fm = getSupportFragmentManager();
        Intent intent = getIntent();
        zhongchou_id = intent.getStringExtra("zhongchou_id");
        // After recreation the manager rebuilds its fragments while these fields start null.
        // Re-linking them lets cleanFrag hide them and lets later switches show them instead of
        // adding a second copy on top.
        if (savedInstanceState != null && fm.getFragments() != null) {
            for (Fragment f : fm.getFragments()) {
                if (f instanceof BHPatientFragment) {
                    patientFragment = (BHPatientFragment) f;
                } else if (f instanceof BHCoupleFragment) {
                    coupleFragment = (BHCoupleFragment) f;
                } else if (f instanceof BHImmediatefamilyFragment) {
                    immediatefamilyFragment = (BHImmediatefamilyFragment) f;
                } else if (f instanceof BHHospitalFragment) {
                    hospitalFragment = (BHHospitalFragment) f;
                } else if (f instanceof BHCommonwealFragment) {
                    commonwealFragment = (BHCommonwealFragment) f;
                }
            }
        }
        // Runs after the fragment fields are re-linked, so the network response and taps see any
        // restored fragments.
        initView();
    }


    private void initView() {
        View head = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("项目验证");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_ts = (TextView) findViewById(R.id.tv_ts);
        iv_self = (ImageView) findViewById(R.id.iv_self);
        iv_directline = (ImageView) findViewById(R.id.iv_directline);
        iv_couple = (ImageView) findViewById(R.id.iv_couple);
        iv_benefit = (ImageView) findViewById(R.id.iv_benefit);
        iv_hospital = (ImageView) findViewById(R.id.iv_hospital);

        // All five tabs share this activity's onClick, which branches on the view id.
        iv_self.setOnClickListener(this);
        iv_directline.setOnClickListener(this);
        iv_couple.setOnClickListener(this);
        iv_benefit.setOnClickListener(this);
        iv_hospital.setOnClickListener(this);
        // Called last, after the image fields are assigned, because its callback calls the
        // highlight methods that set their backgrounds.
        commitXX();
    }

    private FragmentManager fm;
    /**
     * One slot per tab. Each is null until its tab is first shown or re-linked in onCreate; after
     * that the same instance is hidden and shown rather than replaced.
     */
    private BHPatientFragment patientFragment;
    private BHCoupleFragment  coupleFragment;
    private BHImmediatefamilyFragment  immediatefamilyFragment;
    private BHHospitalFragment  hospitalFragment;
    private BHCommonwealFragment  commonwealFragment;
    /**
     * Used only by the commitXX callback. onClick builds its own local transactions.
     */
    private FragmentTransaction transaction;
    @Override
    public void onClick(View view) {
        // Mapping of tabs to fragments: iv_self to BHPatientFragment, iv_directline to
        // BHCoupleFragment, iv_couple to BHImmediatefamilyFragment, iv_benefit to
        // BHCommonwealFragment, and iv_hospital to BHHospitalFragment. Fragments created here get
        // only "ZCID" and no "DATA".
        switch (view.getId()){
            case  R.id.iv_self:
                FragmentTransaction transaction = fm.beginTransaction();
                hzbr();
                // cleanFrag commits its own hide transaction before this one is committed. Commits
                // run in order, so afterwards only the chosen fragment is visible.
                cleanFrag();
                // On the first tap the fragment is created, and its arguments are set before add,
                // while it is not yet attached. On later taps the existing instance is only shown,
                // keeping its state.
                if(patientFragment ==null){
                    patientFragment = new BHPatientFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID",zhongchou_id);
                    patientFragment.setArguments(bundle);
                    transaction.add(R.id.fl_auto,patientFragment);
                }else {
                    transaction.show(patientFragment);
                }
                transaction.commit();
                break;
            case R.id.iv_directline:
                FragmentTransaction transaction1 = fm.beginTransaction();
                fq();
                cleanFrag();
                if(coupleFragment ==null){
                    coupleFragment = new BHCoupleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID",zhongchou_id);
                    coupleFragment.setArguments(bundle);
                    transaction1.add(R.id.fl_auto,coupleFragment);
                }else {
                    transaction1.show(coupleFragment);
                }
                transaction1.commit();
                break;
            case R.id.iv_couple:
                zxqs();
                FragmentTransaction transaction2 = fm.beginTransaction();
                cleanFrag();
                if(immediatefamilyFragment ==null){
                    immediatefamilyFragment = new BHImmediatefamilyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID",zhongchou_id);
                    immediatefamilyFragment.setArguments(bundle);
                    transaction2.add(R.id.fl_auto,immediatefamilyFragment);
                }else {
                    transaction2.show(immediatefamilyFragment);
                }
                transaction2.commit();
                break;
            case R.id.iv_benefit:
                gyjz();
                FragmentTransaction transaction3 = fm.beginTransaction();
                cleanFrag();
                if(commonwealFragment ==null){
                    commonwealFragment = new BHCommonwealFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID",zhongchou_id);
                    commonwealFragment.setArguments(bundle);
                    transaction3.add(R.id.fl_auto,commonwealFragment);
                }else {
                    transaction3.show(commonwealFragment);
                }
                transaction3.commit();
                break;
            case R.id.iv_hospital:
                yy();
                FragmentTransaction transaction4 = fm.beginTransaction();
                cleanFrag();
                if(hospitalFragment ==null){
                    hospitalFragment = new BHHospitalFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID",zhongchou_id);
                    hospitalFragment.setArguments(bundle);
                    transaction4.add(R.id.fl_auto,hospitalFragment);
                }else {
                    transaction4.show(hospitalFragment);
                }
                transaction4.commit();
                break;

        }
    }

    /**
     * Hides, rather than removes, every non-null fragment in one transaction, so each keeps its
     * view state for when it is shown again. With no fragments yet it commits an empty
     * transaction. commitAllowingStateLoss lets it also run from the network callback after the
     * activity has saved its state.
     */
    public void cleanFrag(){
        FragmentTransaction transaction = fm.beginTransaction();
        if(patientFragment!=null){
            transaction.hide(patientFragment);
        }
        if(coupleFragment!=null){
            transaction.hide(coupleFragment);
        }
        if(immediatefamilyFragment!=null){
            transaction.hide(immediatefamilyFragment);
        }
        if(commonwealFragment!=null){
            transaction.hide(commonwealFragment);
        }
        if(hospitalFragment!=null){
            transaction.hide(hospitalFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Fetches the record detail with the id as form field "zhongchouId". The callback decides
     * which tab opens first and passes the parsed data to that fragment.
     */
    private void commitXX() {
        Map<String, String> map = new HashMap<>();
        map.put("zhongchouId",zhongchou_id);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://www.service.example/FHADMINM/api/zhongchou/getZhongchouDetail.do");
        postFormBuilder.params(map).build().execute(new StringCallback() {
            private Details.DataBean data;
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(Bohui4Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A null response shows the network-error toast and leaves the screen unchanged.
                if (response != null) {
                    Log.e("llll",response);
                    Details details = JsonUtil.parseJsonToBean(response, Details.class);
                    // Only code "200" goes on to tab selection. Any other code shows the server's
                    // message.
                    if (details.getCode().equals("200")) {
                         data = details.getData();
                        // With a payee, PAYEE_TYPE selects the tab: 1 patient, 2 immediate family,
                        // 3 couple, 4 commonweal, 5 hospital. Any other value changes nothing. For
                        // example, 3 runs fq, highlighting iv_directline, and adds
                        // BHCoupleFragment with "ZCID" and "DATA".
                        if(data.getPayee()!=null){
                            if(details.getData().getPAYEE_TYPE() ==1){
                                transaction = fm.beginTransaction();
                                hzbr();
                                cleanFrag();
                                // If the user tapped this tab before the response arrived, the
                                // fragment already exists and is only shown, so it never receives
                                // "DATA".
                                if(patientFragment ==null){
                                    patientFragment = new BHPatientFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ZCID",zhongchou_id);
                                    // "DATA" carries the parsed Details.DataBean through
                                    // putSerializable, so that type must implement Serializable.
                                    bundle.putSerializable("DATA", data);
                                    patientFragment.setArguments(bundle);
                                    transaction.add(R.id.fl_auto,patientFragment);
                                }else {
                                    transaction.show(patientFragment);
                                }
                                // commitAllowingStateLoss is used because the response can arrive
                                // after the activity has saved its state, where commit() would
                                // throw IllegalStateException.
                                transaction.commitAllowingStateLoss();
                            }else if(details.getData().getPAYEE_TYPE() == 2){
                                zxqs();
                                transaction = fm.beginTransaction();
                                cleanFrag();
                                if(immediatefamilyFragment ==null){
                                    immediatefamilyFragment= new BHImmediatefamilyFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ZCID",zhongchou_id);
                                    bundle.putSerializable("DATA", data);
                                    immediatefamilyFragment.setArguments(bundle);
                                    transaction.add(R.id.fl_auto,immediatefamilyFragment);
                                }else {
                                    transaction.show(immediatefamilyFragment);
                                }
                                transaction.commitAllowingStateLoss();
                            }else if(details.getData().getPAYEE_TYPE() == 3){
                                fq();
                                cleanFrag();
                                transaction = fm.beginTransaction();
                                if(coupleFragment ==null){
                                    coupleFragment= new BHCoupleFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ZCID",zhongchou_id);
                                    bundle.putSerializable("DATA", data);
                                    coupleFragment.setArguments(bundle);
                                    transaction.add(R.id.fl_auto,coupleFragment);
                                }else {
                                    transaction.show(coupleFragment);
                                }
                                transaction.commitAllowingStateLoss();
                            }else if(details.getData().getPAYEE_TYPE() == 4){
                                gyjz();
                                transaction = fm.beginTransaction();
                                cleanFrag();
                                if(commonwealFragment ==null){
                                    commonwealFragment = new BHCommonwealFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ZCID",zhongchou_id);
                                    bundle.putSerializable("DATA", data);
                                    commonwealFragment.setArguments(bundle);
                                    transaction.add(R.id.fl_auto,commonwealFragment);
                                }else {
                                    transaction.show(commonwealFragment);
                                }
                                transaction.commitAllowingStateLoss();
                            }else if(details.getData().getPAYEE_TYPE() == 5){

                                yy();
                                transaction = fm.beginTransaction();
                                cleanFrag();
                                if(hospitalFragment ==null){
                                    hospitalFragment= new BHHospitalFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ZCID",zhongchou_id);
                                    bundle.putSerializable("DATA", data);
                                    hospitalFragment.setArguments(bundle);
                                    transaction.add(R.id.fl_auto,hospitalFragment);
                                }else {
                                    transaction.show(hospitalFragment);
                                }
                                transaction.commitAllowingStateLoss();
                            }
                        }else {
                            // With no payee, the patient tab opens by default, still receiving the
                            // parsed data.
                            transaction = fm.beginTransaction();
                            hzbr();
                            cleanFrag();
                            if(patientFragment ==null){
                                patientFragment = new BHPatientFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("ZCID",zhongchou_id);
                                bundle.putSerializable("DATA", data);
                                patientFragment.setArguments(bundle);
                                transaction.add(R.id.fl_auto,patientFragment);
                            }else {
                                transaction.show(patientFragment);
                            }
                            transaction.commitAllowingStateLoss();
                        }

                    } else {
                        Toast.makeText(Bohui4Activity.this, details.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Bohui4Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    /**
     * Highlights iv_self with hzbr_a and resets the other four. fq, zxqs, gyjz and yy do the same
     * for iv_directline, iv_couple, iv_benefit and iv_hospital. Each sets all five images, so one
     * call alone fully defines the highlight.
     */
    private void hzbr() {
        iv_self.setBackgroundResource(R.mipmap.hzbr_a);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }

    private void fq() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq_a);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }

    private void zxqs() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs_a);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }

    private void gyjz() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz_a);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }

    private void yy() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy_a);
    }

}
