/*
 * Shows one of five verification forms in the single container R.id.fl_auto, with five image tabs
 * switching among them. onCreate reads the crowdfunding and patient values from the Intent. After
 * a restore it also picks up fragments the FragmentManager already holds, so they are shown rather
 * than added a second time. initView shows the patient form first, then switches to another form
 * when the BAOJI extra is "1" to "5". Every switch runs in the same order: restyle the tabs with
 * one highlight method, hide every known fragment through cleanFrag, then add the target fragment
 * on first use or show the existing one.
 */
package com.obtavel.onhealth.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.childfragment.CommonwealFragment;
import com.obtavel.onhealth.childfragment.CoupleFragment;
import com.obtavel.onhealth.childfragment.HospitalFragment;
import com.obtavel.onhealth.childfragment.ImmediatefamilyFragment;
import com.obtavel.onhealth.childfragment.PatientFragment;

public class ProjectVerify4Activity extends FragmentActivity implements View.OnClickListener {
    private TextView tv_ts;
    private ImageView iv_self, iv_directline, iv_couple, iv_benefit, iv_hospital;
    private FragmentManager fm;
    private FragmentTransaction transaction;
    private PatientFragment patientFragment;
    private CoupleFragment coupleFragment;
    private ImmediatefamilyFragment immediatefamilyFragment;
    private CommonwealFragment commonwealFragment;
    private HospitalFragment hospitalFragment;
    /**
     * Starts as an empty string, but onCreate replaces it with the "bank" extra, which is null
     * when the Intent does not carry it.
     */
    public String bank="";
    public String zhongchou_id;
    public String hZname;
    public String idcard;
    public String idnumber;
    public String hospital;
    /**
     * Chooses the form initView opens after the patient form: "1" patient, "2" couple, "3"
     * immediate family, "4" commonweal, "5" hospital; any other value, or none, leaves the patient
     * form showing.
     */
    private String baoji;//1为自己，2为配偶
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectverify4);
        fm = getSupportFragmentManager();
        // getStringExtra returns null for any missing key, so each of these fields may be null;
        // hZname, idcard, idnumber and hospital are only passed on inside fragment arguments.
        zhongchou_id = getIntent().getStringExtra("zhongchou_id");
        hZname = getIntent().getStringExtra ("NAME");
        idcard=getIntent().getStringExtra ("IDCARD");
        idnumber=getIntent().getStringExtra ("IDNUMBER");
        hospital=getIntent().getStringExtra ("Hospital");
        bank = getIntent().getStringExtra ("bank");
        baoji = getIntent().getStringExtra ("BAOJI");//1为自己，2为配偶
        // After a configuration change or process restore the FragmentManager still holds the
        // fragments; binding the fields to them here makes the null checks in initView and onClick
        // call show instead of putting a duplicate into fl_auto.
        if (savedInstanceState != null && fm.getFragments() != null) {
            for (Fragment f : fm.getFragments()) {
                if (f instanceof PatientFragment) patientFragment = (PatientFragment) f;
                else if (f instanceof CoupleFragment) coupleFragment = (CoupleFragment) f;
                else if (f instanceof ImmediatefamilyFragment) immediatefamilyFragment = (ImmediatefamilyFragment) f;
                else if (f instanceof CommonwealFragment) commonwealFragment = (CommonwealFragment) f;
                else if (f instanceof HospitalFragment) hospitalFragment = (HospitalFragment) f;
            }
        }
        initView();
    }

    /**
     * Binds the header and the five tabs, opens the patient form, then applies BAOJI; it must run
     * after fm and the intent fields are set in onCreate.
     */
    private void initView() {
        View head = findViewById (R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById (R.id.rl_back);
        TextView tv_title = (TextView) head.findViewById (R.id.tv_title);
        tv_title.setText ("项目验证");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               finish ();
            }
        });
        tv_ts = (TextView) findViewById(R.id.tv_ts);
        iv_self = (ImageView) findViewById(R.id.iv_self);
        iv_directline = (ImageView) findViewById(R.id.iv_directline);
        iv_couple = (ImageView) findViewById(R.id.iv_couple);
        iv_benefit = (ImageView) findViewById(R.id.iv_benefit);
        iv_hospital = (ImageView) findViewById(R.id.iv_hospital);
        iv_self.setOnClickListener(this);
        iv_directline.setOnClickListener(this);
        iv_couple.setOnClickListener(this);
        iv_benefit.setOnClickListener(this);
        iv_hospital.setOnClickListener(this);
        // This first transaction always runs, even when BAOJI then picks another tab: with BAOJI
        // "3", the patient fragment is added, the next cleanFrag hides it, and the immediate
        // family fragment is added and shown.
        transaction = fm.beginTransaction();
        hzbr();
        cleanFrag();
        // Arguments are attached only when the fragment is created, so a restored or reused
        // instance keeps the values it was first given.
        if (patientFragment == null) {
            patientFragment = new PatientFragment();
            Bundle args=new Bundle();
            args.putString("ZCID",zhongchou_id);
            args.putString("ZSXM",hZname);
            args.putString("idCARD",idcard);
            args.putString("idNUMBER",idnumber);
            patientFragment.setArguments(args);
            transaction.add(R.id.fl_auto, patientFragment);
        } else {
            transaction.show(patientFragment);
        }
        transaction.commit();


        // TextUtils.isEmpty treats null and "" alike, so a missing BAOJI extra skips the whole
        // block.
        if (!TextUtils.isEmpty (baoji)) {
            if (baoji.equals ("1")) {
                transaction = fm.beginTransaction ();
                hzbr ();
                cleanFrag ();
                // By this point the block above has always set patientFragment, so this branch
                // only re-shows it after cleanFrag hid it.
                if (patientFragment == null) {
                    patientFragment = new PatientFragment ();
                    transaction.add (R.id.fl_auto, patientFragment);
                } else {
                    transaction.show (patientFragment);
                }
                transaction.commit ();
            } else if (baoji.equals ("2")) {
                transaction = fm.beginTransaction ();
                fq ();
                cleanFrag ();
                if (coupleFragment == null) {
                    coupleFragment = new CoupleFragment ();
                    Bundle args = new Bundle ();
                    args.putString ("ZCID", zhongchou_id);
                    coupleFragment.setArguments (args);
                    transaction.add (R.id.fl_auto, coupleFragment);
                } else {
                    transaction.show (coupleFragment);
                }
                transaction.commit ();
            } else if (baoji.equals ("3")) {
                // The highlight call can come before or after beginTransaction, since it only
                // changes tab backgrounds and touches no fragment.
                zxqs ();
                transaction = fm.beginTransaction ();
                cleanFrag ();
                if (immediatefamilyFragment == null) {
                    immediatefamilyFragment = new ImmediatefamilyFragment ();
                    Bundle args = new Bundle ();
                    args.putString ("ZCID", zhongchou_id);
                    immediatefamilyFragment.setArguments (args);
                    transaction.add (R.id.fl_auto, immediatefamilyFragment);
                } else {
                    transaction.show (immediatefamilyFragment);
                }
                transaction.commit ();
            } else if (baoji.equals ("4")) {
                gyjz ();
                transaction = fm.beginTransaction ();
                cleanFrag ();
                if (commonwealFragment == null) {
                    commonwealFragment = new CommonwealFragment ();
                    Bundle args = new Bundle ();
                    args.putString ("ZCID", zhongchou_id);
                    commonwealFragment.setArguments (args);
                    transaction.add (R.id.fl_auto, commonwealFragment);
                } else {
                    transaction.show (commonwealFragment);
                }
                transaction.commit ();
            } else if (baoji.equals ("5")) {
                yy ();
                transaction = fm.beginTransaction ();
                cleanFrag ();
                if (hospitalFragment == null) {
                    hospitalFragment = new HospitalFragment ();
                    Bundle args = new Bundle ();
                    args.putString ("ZCID",zhongchou_id);
                    args.putString ("HZXM",hZname);
                    args.putString ("YYMC",hospital);
                    hospitalFragment.setArguments (args);
                    transaction.add (R.id.fl_auto, hospitalFragment);
                } else {
                    transaction.show (hospitalFragment);
                }
                transaction.commit ();
            }
        }




    }

    @Override
    public void onClick(View view) {
        // Each case repeats one branch of initView's BAOJI switch: iv_self patient, iv_directline
        // couple, iv_couple immediate family, iv_benefit commonweal, iv_hospital hospital.
        switch (view.getId()) {
            case R.id.iv_self:
                // This local variable shadows the transaction field, which only initView uses.
                FragmentTransaction transaction = fm.beginTransaction();
                hzbr();
                cleanFrag();
                if (patientFragment == null) {
                    patientFragment = new PatientFragment();
                    Bundle args=new Bundle();
                    args.putString("ZCID",zhongchou_id);
                    args.putString("ZSXM",hZname);
                    args.putString("idCARD",idcard);
                    args.putString("idNUMBER",idnumber);
                    patientFragment.setArguments(args);
                    transaction.add(R.id.fl_auto, patientFragment);
                } else {

                    // Reached on a repeat tap or a later visit, so the fragment keeps its state
                    // and the arguments it was created with.
                    transaction.show(patientFragment);

                }
                transaction.commit();
                break;
            case R.id.iv_directline:
                FragmentTransaction transaction1 = fm.beginTransaction();
                fq();
                cleanFrag();
                if (coupleFragment == null) {
                    coupleFragment = new CoupleFragment();
                    Bundle args=new Bundle();
                    args.putString("ZCID",zhongchou_id);
                    coupleFragment.setArguments(args);
                    transaction1.add(R.id.fl_auto, coupleFragment);
                } else {
                    transaction1.show(coupleFragment);
                }
                transaction1.commit();
                break;
            case R.id.iv_couple:
                zxqs();
                FragmentTransaction transaction2 = fm.beginTransaction();
                cleanFrag();
                if (immediatefamilyFragment == null) {
                    immediatefamilyFragment = new ImmediatefamilyFragment();
                    Bundle args=new Bundle();
                    args.putString("ZCID",zhongchou_id);
                    immediatefamilyFragment.setArguments(args);
                    transaction2.add(R.id.fl_auto, immediatefamilyFragment);
                } else {
                    transaction2.show(immediatefamilyFragment);
                }
                transaction2.commit();
                break;
            case R.id.iv_benefit:
                gyjz();
                FragmentTransaction transaction3 = fm.beginTransaction();
                cleanFrag();
                if (commonwealFragment == null) {
                    commonwealFragment = new CommonwealFragment();
                    Bundle args=new Bundle();
                    args.putString("ZCID",zhongchou_id);
                    commonwealFragment.setArguments(args);
                    transaction3.add(R.id.fl_auto, commonwealFragment);
                } else {
                    transaction3.show(commonwealFragment);
                }
                transaction3.commit();
                break;
            case R.id.iv_hospital:
                yy();
                FragmentTransaction transaction4 = fm.beginTransaction();
                cleanFrag();
                if (hospitalFragment == null) {
                    hospitalFragment = new HospitalFragment();
                    Bundle args=new Bundle();
                    args.putString("ZCID",zhongchou_id);
                    args.putString("HZXM",hZname);
                    args.putString("YYMC",hospital);
                    hospitalFragment.setArguments(args);
                    transaction4.add(R.id.fl_auto, hospitalFragment);
                } else {
                    transaction4.show(hospitalFragment);
                }
                transaction4.commit();
                break;
        }
    }

    /**
     * Hides every fragment created so far, including the one about to be shown. It commits its own
     * transaction before the caller commits, so the hides are queued first and the caller's show
     * or add then makes its fragment visible.
     */
    public void cleanFrag() {
        FragmentTransaction transaction = fm.beginTransaction();
        if (patientFragment != null) {
            transaction.hide(patientFragment);
        }
        if (coupleFragment != null) {
            transaction.hide(coupleFragment);
        }
        if (immediatefamilyFragment != null) {
            transaction.hide(immediatefamilyFragment);

        }
        if (commonwealFragment != null) {
            transaction.hide(commonwealFragment);

        }
        if (hospitalFragment != null) {
            transaction.hide(hospitalFragment);
        }
        transaction.commit();


    }

    /**
     * Each of the five highlight methods sets all five tab backgrounds and gives the "_a" image to
     * exactly one tab, which clears the previous selection without tracking it.
     */
    private void hzbr() {
        iv_self.setBackgroundResource(R.mipmap.hzbr_a);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }

    /**
     * Marks iv_directline, the tab that opens CoupleFragment.
     */
    private void fq() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq_a);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }

    /**
     * Marks iv_couple, the tab that opens ImmediatefamilyFragment.
     */
    private void zxqs() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs_a);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }

    /**
     * Marks iv_benefit, the tab that opens CommonwealFragment.
     */
    private void gyjz() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz_a);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }

    /**
     * Marks iv_hospital, the tab that opens HospitalFragment.
     */
    private void yy() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy_a);
    }
}
