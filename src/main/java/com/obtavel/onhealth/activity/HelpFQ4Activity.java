/*
 * Hosts a project-verification screen where five image tabs each swap one of five fragments in the
 * fl_auto container. onCreate reads the project id, names, id numbers and hospital from the
 * launching intent, recovers any fragments the manager kept across recreation, then builds the
 * view and opens the patient tab. A tab code from the intent can then switch straight to another
 * tab. Each fragment is created once, with its arguments taken from those intent values, and
 * afterwards only hidden and shown. Switching always hides every existing fragment in one commit,
 * then adds or shows the chosen one in another.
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
import com.obtavel.onhealth.childfragment.BZCommonwealFragment;
import com.obtavel.onhealth.childfragment.BZCoupleFragment;
import com.obtavel.onhealth.childfragment.BZHospitalFragment;
import com.obtavel.onhealth.childfragment.BZImmediatefamilyFragment;
import com.obtavel.onhealth.childfragment.BZPatientFragment;

import java.util.List;

public class HelpFQ4Activity extends FragmentActivity implements View.OnClickListener {
    private TextView tv_ts;
    private ImageView iv_self;
    private ImageView iv_directline;
    private ImageView iv_couple;
    private ImageView iv_benefit;
    private ImageView iv_hospital;
    private FragmentManager fm;
    private BZPatientFragment patientFragment;//本人
    private BZCoupleFragment coupleFragment;//直属家属-配偶类
    private BZImmediatefamilyFragment immediatefamilyFragment;//直系亲属-非配偶类
    private BZCommonwealFragment commonwealFragment;//公益组织
    private BZHospitalFragment hospitalFragment;
    /**
     * Used only by initView; every switch there begins a fresh transaction into this field because
     * a FragmentTransaction can be committed just once.
     */
    private FragmentTransaction transaction;
    public String zhongchou_id;
    /**
     * Copied from intent extras in onCreate and null when the extra is absent; they reach
     * fragments only as arguments at creation time.
     */
    public String hZname,idcard,idnumber;
    /**
     * The "" default on bank is replaced in onCreate, so bank is null rather than empty when the
     * intent lacks that extra.
     */
    public String hospital,bank = "";
    /**
     * Holds the "BAOJI" extra; initView compares it with "1" to "5" to pick the starting tab, and
     * any other value keeps the patient tab.
     */
    private String tabCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectverify4);
        fm = getSupportFragmentManager();
        // All extras must be read before initView, since it packs them into the first fragment's
        // arguments.
        zhongchou_id = this.getIntent().getStringExtra("zhongchou_id");
        hZname = this.getIntent().getStringExtra("NAME");
        idcard=this.getIntent().getStringExtra("IDCARD");
        idnumber=this.getIntent().getStringExtra("IDNUMBER");
        hospital = this.getIntent().getStringExtra("Hospital");
        bank=this.getIntent().getStringExtra("bank");
         tabCode = this.getIntent().getStringExtra("BAOJI");
        // After recreation the fragment manager has already re-added the old fragments, so the
        // fields must point at them before initView decides between add and show.
        if (savedInstanceState != null) {
            restoreFragments();
        }
        initView();
    }

    /**
     * Picks up the fragments the manager restored after recreation, so they are reused instead of
     * being added again.
     */
    private void restoreFragments() {
        // Older support-library versions return null here when no fragment was ever added, hence
        // the early return.
        List<Fragment> restored = fm.getFragments();
        if (restored == null) {
            return;
        }
        // Any other fragment type is skipped; without this loop the fields stay null, new copies
        // get added over the restored ones, and cleanFrag cannot hide the old ones.
        for (Fragment f : restored) {
            if (f instanceof BZPatientFragment) {
                patientFragment = (BZPatientFragment) f;
            } else if (f instanceof BZCoupleFragment) {
                coupleFragment = (BZCoupleFragment) f;
            } else if (f instanceof BZImmediatefamilyFragment) {
                immediatefamilyFragment = (BZImmediatefamilyFragment) f;
            } else if (f instanceof BZCommonwealFragment) {
                commonwealFragment = (BZCommonwealFragment) f;
            } else if (f instanceof BZHospitalFragment) {
                hospitalFragment = (BZHospitalFragment) f;
            }
        }
    }


    /**
     * 初始化布局
     */
    private void initView() {
        View head=findViewById(R.id.head);
        RelativeLayout rl_back=(RelativeLayout)head.findViewById(R.id.rl_back);
        TextView tv_title=(TextView)head.findViewById(R.id.tv_title);
        tv_title.setText("项目验证");
        // The back area in the header closes this activity rather than stepping back through the
        // tabs.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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

        // The patient tab is always selected first, whatever tabCode says, so some fragment is
        // shown even when the code is missing or unknown.
        transaction = fm.beginTransaction();
        highlightPatientTab();
        // cleanFrag commits its own transaction before this one does, so the hide is queued first
        // and the add or show below runs after it.
        cleanFrag();
        // When patientFragment is still null (a first launch), it is created here with the project
        // id, name and both id values. A fragment restored by restoreFragments is shown as it is
        // and keeps its saved arguments.
        if (patientFragment == null) {
            patientFragment = new BZPatientFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ZCID", zhongchou_id);
            bundle.putString("ZSXM", hZname);
            bundle.putString("idCARD", idcard);
            bundle.putString("idNUMBER", idnumber);
            patientFragment.setArguments(bundle);
            transaction.add(R.id.fl_auto, patientFragment);
        } else {
            transaction.show(patientFragment);
        }
        transaction.commit();

            //按传入的标签码切换到对应页
            if(!TextUtils.isEmpty(tabCode)) {
                // The default path above has already set patientFragment, so code "1" only
                // re-highlights the tab and shows that same fragment.
                if (tabCode.equals("1")) {
                    transaction = fm.beginTransaction();
                    highlightPatientTab();
                    cleanFrag();
                    if (patientFragment == null) {
                        patientFragment = new BZPatientFragment();
                        transaction.add(R.id.fl_auto, patientFragment);
                    } else {
                        transaction.show(patientFragment);
                    }
                    transaction.commit();
                }

                else if (tabCode.equals("2")) {
                    // Code "2" uses the directline highlight but opens BZCoupleFragment, matching
                    // the iv_directline click. Example: "2" first adds the patient fragment, then
                    // hides it and adds a couple fragment whose only argument is ZCID.
                    transaction = fm.beginTransaction();
                    highlightDirectLineTab();
                    cleanFrag();
                    if (coupleFragment == null) {
                        coupleFragment = new BZCoupleFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ZCID", zhongchou_id);
                        coupleFragment.setArguments(bundle);
                        transaction.add(R.id.fl_auto, coupleFragment);
                    } else {
                        transaction.show(coupleFragment);
                    }
                    transaction.commit();
                }

                else if (tabCode.equals("3")) {
                    // Highlighting before beginTransaction here, unlike codes "1" and "2", changes
                    // nothing, since the highlight methods touch only the ImageViews.
                    highlightCoupleTab();
                    transaction = fm.beginTransaction();
                    cleanFrag();
                    if (immediatefamilyFragment == null) {
                        immediatefamilyFragment = new BZImmediatefamilyFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ZCID", zhongchou_id);
                        immediatefamilyFragment.setArguments(bundle);
                        transaction.add(R.id.fl_auto, immediatefamilyFragment);
                    } else {
                        transaction.show(immediatefamilyFragment);
                    }
                    transaction.commit();
                }

                else if (tabCode.equals("4")) {
                    highlightBenefitTab();
                    transaction = fm.beginTransaction();
                    cleanFrag();
                    if (commonwealFragment == null) {
                        commonwealFragment = new BZCommonwealFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ZCID", zhongchou_id);
                        commonwealFragment.setArguments(bundle);
                        transaction.add(R.id.fl_auto, commonwealFragment);
                    } else {
                        transaction.show(commonwealFragment);
                    }
                    transaction.commit();
                }

                else if (tabCode.equals("5")) {
                    // Example: tabCode "5" adds and commits the patient fragment, hides it in
                    // cleanFrag, then adds a hospital fragment given ZCID, HZXM from the NAME
                    // extra and YYMC from the Hospital extra.
                    highlightHospitalTab();
                    transaction = fm.beginTransaction();
                    cleanFrag();
                    if (hospitalFragment == null) {
                        hospitalFragment = new BZHospitalFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ZCID", zhongchou_id);
                        bundle.putString("HZXM", hZname);
                        bundle.putString("YYMC", hospital);
                        hospitalFragment.setArguments(bundle);
                        transaction.add(R.id.fl_auto, hospitalFragment);
                    } else {
                        transaction.show(hospitalFragment);
                    }
                    transaction.commit();
                }
            }
    }

    /**
     * Repeats the switching steps of initView for taps, using a local transaction instead of the
     * field, and leaves the tabCode-driven selection behind once a tab is tapped.
     */
    @Override
    public void onClick(View v) {
        FragmentTransaction transaction;
        // Views other than the five tabs fall through the switch and change nothing.
        switch (v.getId()) {
            case R.id.iv_self:
                transaction = fm.beginTransaction();
                highlightPatientTab();

                cleanFrag();
                if (patientFragment == null) {
                    patientFragment = new BZPatientFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID", zhongchou_id);
                    bundle.putString("ZSXM", hZname);
                    bundle.putString("idCARD", idcard);
                    bundle.putString("idNUMBER", idnumber);
                    patientFragment.setArguments(bundle);
                    transaction.add(R.id.fl_auto, patientFragment);
                } else {
                    transaction.show(patientFragment);
                }
                transaction.commit();
                break;
            // iv_couple shows BZImmediatefamilyFragment with the couple highlight, while
            // iv_directline below shows BZCoupleFragment; tabCode "2" and "3" follow the same
            // mapping.
            case R.id.iv_couple:
                highlightCoupleTab();
                transaction = fm.beginTransaction();
                cleanFrag();
                if (immediatefamilyFragment == null) {
                    immediatefamilyFragment = new BZImmediatefamilyFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID", zhongchou_id);
                    immediatefamilyFragment.setArguments(bundle);
                    transaction.add(R.id.fl_auto, immediatefamilyFragment);
                } else {
                    transaction.show(immediatefamilyFragment);
                }
                transaction.commit();
                break;
            // Arguments are attached only on first creation; later taps show the same instance, so
            // it keeps the ZCID it was built with.
            case R.id.iv_directline:
                transaction = fm.beginTransaction();
                highlightDirectLineTab();
                cleanFrag();
                if (coupleFragment == null) {
                    coupleFragment = new BZCoupleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID", zhongchou_id);
                    coupleFragment.setArguments(bundle);
                    transaction.add(R.id.fl_auto, coupleFragment);
                } else {
                    transaction.show(coupleFragment);
                }
                transaction.commit();
                break;
            case R.id.iv_benefit:
                    highlightBenefitTab();
                    transaction = fm.beginTransaction();
                    cleanFrag();
                    if (commonwealFragment == null) {
                        commonwealFragment = new BZCommonwealFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("ZCID", zhongchou_id);
                        commonwealFragment.setArguments(bundle);
                        transaction.add(R.id.fl_auto, commonwealFragment);
                    } else {
                        transaction.show(commonwealFragment);
                    }
                    transaction.commit();
                break;
            // The hospital fragment is the only one besides the patient fragment that gets more
            // than ZCID: the patient name as HZXM and the hospital as YYMC.
            case R.id.iv_hospital:
                highlightHospitalTab();
                transaction = fm.beginTransaction();
                cleanFrag();
                if (hospitalFragment == null) {
                    hospitalFragment = new BZHospitalFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ZCID", zhongchou_id);
                    bundle.putString("HZXM", hZname);
                    bundle.putString("YYMC", hospital);
                    hospitalFragment.setArguments(bundle);
                    transaction.add(R.id.fl_auto, hospitalFragment);
                } else {
                    transaction.show(hospitalFragment);
                }
                transaction.commit();
                break;
        }
    }

    /**
     * Hides every fragment created so far; null fields are skipped, so on the first switch only
     * those already added are hidden.
     */
    public void cleanFrag() {
        // A separate transaction, so callers must start their own add or show transaction as well;
        // with no fragment created yet, it commits an empty transaction.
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
        // Committed right away, which puts this hide ahead of the caller's transaction, committed
        // later, in the manager's queue.
        transaction.commit();
    }

    //点亮图标--》病人
    private void highlightPatientTab() {
        // Each highlight method sets all five backgrounds, the chosen tab to its drawable ending
        // in _a and the other four to their plain drawables, so the icon lit by an earlier tap is
        // always reset.
        iv_self.setBackgroundResource(R.mipmap.hzbr_a);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }
    //点亮图标--》直系亲属-配偶类
    private void highlightDirectLineTab() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq_a);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }
    //点亮图标--》直系亲属-非配偶类
    private void highlightCoupleTab() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        // This lights iv_couple, the tab that opens BZImmediatefamilyFragment, so the method's
        // name and its comment follow the view rather than the fragment.
        iv_couple.setBackgroundResource(R.mipmap.zxqs_a);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }
    //点亮图标--》公益组织
    private void highlightBenefitTab() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz_a);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
    }
    //点亮图标--》医院
    private void highlightHospitalTab() {
        // A new tab needs its plain drawable set in all five existing methods and a method of its
        // own, or an old highlight stays lit.
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy_a);
    }
}
