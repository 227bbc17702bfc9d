/*
 * Drives one step of a multi-step project flow in which the user picks one of five payee types,
 * fills in the payee or hospital details, and attaches proof photos before the step is submitted.
 * onCreate reads the stored token and the launch extras, then initView binds every view and
 * switches to the mode named by the "FLAGE" extra. The mode methods (hzbr, fq, zxqs, gyjz, yy)
 * relabel and show or hide parts of one shared form and record the mode in FLAGE. Each photo tile
 * asks for a permission, opens PhotoPicker with its own request code, and onActivityResult
 * previews and uploads the chosen file, keeping the server's reply in data1..data5. The next
 * button runs the validator that matches FLAGE, then posts the form to one endpoint with a
 * payee_type value.
 */
package com.obtavel.onhealth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.okHttp.OkHttpUtils;
import com.obtavel.onhealth.okHttp.callback.StringCallback;
import com.obtavel.onhealth.utils.PermissionUtils;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the five payee icons, the first two photo tiles, the bank row and
 * the next button, all of which land in onClick. Photo tiles 3 to 5 and the hospital bank row are
 * wired to their own anonymous listeners instead.
 */
public class ProjectVerify3Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Raw token read from SharedPreferences key "TOKEN", defaulting to "". It is never sent as it
     * is: every submit first passes it through gettoken.
     */
    private String token;
    private View layout_patientinformation;
    private EditText et_name;
    private EditText et_id_number;
    private EditText et_cellphone;
    private TextView tv_bank;
    private EditText et_bankcad;
    /**
     * Bank name taken from the "bank" extra. Only onCreate assigns it. Every validator requires it
     * to be non-empty, and every submit sends it as bank_name.
     */
    private String bank;
    private View view_line;
    private View layout_relation;
    private ImageView iv_self;
    private ImageView iv_directline;
    private ImageView iv_couple;
    private ImageView iv_benefit;
    private ImageView iv_hospital;
    private TextView tv_ts;
    private ImageView iv_icon;
    private TextView tv_titleicon;
    private TextView tv_zhaopian;
    private ImageView iv_hzsfz;
    private ImageView iv_hzsfz_tmd;
    private TextView tv_sfz;
    private TextView tv_message_relation;
    /**
     * Paths returned by the picker for tile 1. The picker is limited to one photo, so index 0 is
     * the only entry ever read, both for the preview screen and for the upload.
     */
    private ArrayList<String> selectedPhotos;
    private LinearLayout ll_sfzyltp;
    private LinearLayout ll_sfzyxj;
    private LinearLayout ll_khyh;
    private LinearLayout ll_yhkh;
    /**
     * Current payee mode, 1 to 5, written only by the five mode methods. The bt_next and ll_khyh
     * branches of onClick switch on it, so it must always match the layout currently shown.
     */
    private int FLAGE = 1;
    private TextView tv_sfzh;
    private TextView tv_sjhm;
    private TextView tv_szhospital;
    private LinearLayout ll_yy;
    private TextView hyname;
    private String hZname;
    private String hospital;
    private String idcard;
    private View layout_relation2;
    private TextView tv_titlr_relation2;
    private ImageView iv_hzsfz_relation2;
    private TextView tv_sfz_relation2;
    private TextView tv_message_relation2;
    private ArrayList<String> selectedPhotos2;
    private LinearLayout ll_sfzyltp_relation2;
    private LinearLayout ll_sfzyxj_relation2;
    private View layout_relation3;
    private View layout_relation4;
    private View layout_relation5;
    private View layout_hospital;
    private TextView tv_titlr_relation3;
    private ImageView iv_hzsfz_relation3;
    private TextView tv_sfz_relation3;
    private TextView tv_message_relation3;
    private ArrayList<String> selectedPhotos3;
    private LinearLayout ll_sfzyltp_relation3;
    private TextView tv_titlr_relation4;
    private ImageView iv_hzsfz_relation4;
    private TextView tv_sfz_relation4;
    private TextView tv_message_relation4;
    private ArrayList<String> selectedPhotos4;
    private LinearLayout ll_sfzyltp_relation4;
    private TextView tv_titlr_relation5;
    private ImageView iv_hzsfz_relation5;
    private TextView tv_sfz_relation5;
    private TextView tv_message_relation5;
    private ArrayList<String> selectedPhotos5;
    private ArrayList<String> selectedPhotos6;
    private LinearLayout ll_sfzyltp_relation5;
    /**
     * Request codes handed to PhotoPicker.start by the permission callbacks. onActivityResult
     * matches the literal cases 1 to 5, so these values must stay equal to those case labels.
     * Changing one here without changing the switch would drop that tile's result.
     */
    private int IDCARD = 1;
    private int ZHENDUAN = 2;
    private int SHOUFEI = 3;
    private int BINGLI = 4;
    private int JIANCHA = 5;
    private int CHURU = 6;
    private String zcID = "6b3eaf09e9d24345950392be79459b3e";
    private TextView tv_zsxx;
    private EditText et_zyh;
    private EditText et_bankcad_yy;
    private EditText et_khzh_yy;
    private String cellphone;
    /**
     * Value of "data" from the upload reply for tile 1, and data2..data5 do the same for tiles 2
     * to 5. Each stays null until its upload returns code "200". The validators treat null as "not
     * uploaded", and the commit methods send these values under keys that depend on the payee
     * type.
     */
    private String data1;
    private String data2;
    private String data3;
    /**
     * Project id read back from preferences in onCreate, after any non-empty "zhongchou_id" extra
     * has been stored. Every submit sends it as zhongchou_id.
     */
    private String zcID1;
    private LinearLayout ll_cellphone;
    private String zhongchou_id;
    private String idnumber;
    private String data4;
    /**
     * Mode requested by the caller through the "FLAGE" extra, defaulting to 1. initView uses it
     * once to choose the first layout; after that, taps on the icons change FLAGE instead.
     */
    private int baiji;
    private String khmc;
    private String data5;
    private TextView tv_skr;
    private ImageView iv_icon_skr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectverify3);
        // The token is read before any network call can happen, because gettoken depends on this
        // field.
        token = (String) SPUtils.get(ProjectVerify3Activity.this, "TOKEN", "");
        bank = getIntent().getStringExtra("bank");
        zhongchou_id = getIntent().getStringExtra("zhongchou_id");
        // Storing the id only when it is present means a launch without the extra keeps the
        // previous value. For example, if the first launch carries "abc", a later launch from the
        // bank screen without the extra still reads "abc" into zcID1.
        if (!TextUtils.isEmpty(zhongchou_id)) {
            SPUtils.put(this, "zhongchou_id", zhongchou_id);
        }
        hZname = getIntent().getStringExtra("NAME");
        idcard = getIntent().getStringExtra("IDCARD");
        idnumber = getIntent().getStringExtra("IDNUMBER");
        hospital = getIntent().getStringExtra("Hospital");
        cellphone = getIntent().getStringExtra("CELLPHONE");
        khmc = getIntent().getStringExtra("KHMC");
        // A missing extra gives 1, which selects the hzbr layout in initView.
        baiji = getIntent().getIntExtra("FLAGE", 1);
        // Read after the put above, so zcID1 is this launch's id when one was passed, and
        // otherwise whatever was stored last.
        zcID1 = (String) SPUtils.get(this, "zhongchou_id", "");
        // initView has to run after the extras are read, because it copies hZname, idcard,
        // idnumber, cellphone, khmc and bank into the views.
        initView();
    }

    /**
     * Binds every view, attaches listeners, pre-fills fields from the extras and finally selects a
     * mode. The view lookups must come before any mode method, since those methods touch nearly
     * all of the bound fields.
     */
    private void initView() {
        View head = (View) findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) head.findViewById(R.id.rl_back);
        TextView tv_head = (TextView) head.findViewById(R.id.tv_title);
        tv_head.setText("项目验证");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_ts = (TextView) ProjectVerify3Activity.this.findViewById(R.id.tv_ts);
        ll_yy = (LinearLayout) ProjectVerify3Activity.this.findViewById(R.id.ll_yy);
        hyname = (TextView) ProjectVerify3Activity.this.findViewById(R.id.tv_hzname);
        // The name extra fills both this header text and, further down, the editable name field.
        if (!TextUtils.isEmpty(hZname)) {
            hyname.setText(hZname);
        }

        tv_szhospital = (TextView) ProjectVerify3Activity.this.findViewById(R.id.tv_szhospital);
        if (!TextUtils.isEmpty(hospital)) {
            tv_szhospital.setText(hospital);
        }

        iv_self = (ImageView) findViewById(R.id.iv_self);
        iv_directline = (ImageView) findViewById(R.id.iv_directline);
        iv_couple = (ImageView) findViewById(R.id.iv_couple);
        iv_benefit = (ImageView) findViewById(R.id.iv_benefit);
        iv_hospital = (ImageView) findViewById(R.id.iv_hospital);
        // All five icons go to this activity's onClick, which calls the matching mode method.
        iv_self.setOnClickListener(ProjectVerify3Activity.this);
        iv_directline.setOnClickListener(ProjectVerify3Activity.this);
        iv_couple.setOnClickListener(ProjectVerify3Activity.this);
        iv_benefit.setOnClickListener(ProjectVerify3Activity.this);
        iv_hospital.setOnClickListener(ProjectVerify3Activity.this);

        // The payee section is one shared form. Its labels, hints and visible rows are rewritten
        // by each mode method, so et_name, et_id_number and et_cellphone hold different data
        // depending on FLAGE.
        layout_patientinformation = findViewById(R.id.layout_patientinformation);
        //收款人信息
        iv_icon_skr = (ImageView) layout_patientinformation.findViewById(R.id.iv_icon_skr);
        tv_skr = (TextView) layout_patientinformation.findViewById(R.id.tv_skr);
        tv_zsxx = (TextView) layout_patientinformation.findViewById(R.id.tv_zsxx);
        et_name = (EditText) layout_patientinformation.findViewById(R.id.et_name);
        if (!TextUtils.isEmpty(hZname)) {
            et_name.setText(hZname);
        }
        tv_sfzh = (TextView) layout_patientinformation.findViewById(R.id.tv_sfzh);
        et_id_number = (EditText) layout_patientinformation.findViewById(R.id.et_id_number);
        // This pre-fill from "IDCARD" runs first. Every baiji branch below overwrites it with the
        // "IDNUMBER" extra when that extra is non-empty.
        if (!TextUtils.isEmpty(idcard)) {
            et_id_number.setText(idcard);
        }

        tv_sjhm = (TextView) layout_patientinformation.findViewById(R.id.tv_sjhm);
        et_cellphone = (EditText) layout_patientinformation.findViewById(R.id.et_cellphone);
        ll_cellphone = (LinearLayout) layout_patientinformation.findViewById(R.id.ll_cellphone);
        ll_khyh = (LinearLayout) layout_patientinformation.findViewById(R.id.ll_khyh);
        tv_bank = (TextView) layout_patientinformation.findViewById(R.id.tv_bank);
        if (!TextUtils.isEmpty(bank)) {
            tv_bank.setText(bank);
        }
        // Tapping the bank row reaches the ll_khyh case of onClick, which opens Bank1Activity with
        // the current form values.
        ll_khyh.setOnClickListener(this);
        ll_yhkh = (LinearLayout) layout_patientinformation.findViewById(R.id.ll_yhkh);
        // Looked up from the activity root, not from layout_patientinformation, so it returns
        // whichever view with id et_bankcard the lookup finds first in the hierarchy.
        et_bankcad = (EditText) findViewById(R.id.et_bankcard);
        view_line = layout_patientinformation.findViewById(R.id.view_line);

        // Tile 1, the first proof photo. Its labels and visibility are changed by fq, zxqs and
        // gyjz.
        layout_relation = findViewById(R.id.layout_relation);
        iv_icon = (ImageView) layout_relation.findViewById(R.id.iv_icon);
        tv_titleicon = (TextView) layout_relation.findViewById(R.id.tv_titleicon);
        tv_zhaopian = (TextView) layout_relation.findViewById(R.id.tv_zhaopian);
        iv_hzsfz = (ImageView) layout_relation.findViewById(R.id.iv_hzsfz);
        iv_hzsfz_tmd = (ImageView) layout_relation.findViewById(R.id.iv_hzsfz_tmd);
        tv_sfz = (TextView) layout_relation.findViewById(R.id.tv_sfz_sctp);
        // Alpha 180 out of 255 gives roughly 71% opacity, a grey overlay laid over the photo
        // preview.
        iv_hzsfz_tmd.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_sfzyltp = (LinearLayout) layout_relation.findViewById(R.id.ll_yltp);
        // The preview row stays hidden until a photo result arrives, because its click handler
        // reads selectedPhotos.get(0).
        ll_sfzyltp.setVisibility(View.GONE);
        ll_sfzyltp.setOnClickListener(this);
        ll_sfzyxj = (LinearLayout) layout_relation.findViewById(R.id.ll_xj);
        ll_sfzyxj.setOnClickListener(this);
        tv_message_relation = (TextView) layout_relation.findViewById(R.id.tv_message);

        // Tiles 2 to 5 use the same child ids, so each of their views is found through its own
        // container instead of through the activity.
        layout_relation2 = findViewById(R.id.layout_relation2);
        tv_titlr_relation2 = (TextView) layout_relation2.findViewById(R.id.tv_titlr_content2);
        iv_hzsfz_relation2 = (ImageView) layout_relation2.findViewById(R.id.iv_hzsfz2);
        ImageView iv_hzsfz_tmd_relation2 = (ImageView) layout_relation2.findViewById(R.id.iv_hzsfz_tmd2);
        tv_sfz_relation2 = (TextView) layout_relation2.findViewById(R.id.tv_sctp_name2);
        iv_hzsfz_tmd_relation2.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_sfzyltp_relation2 = (LinearLayout) layout_relation2.findViewById(R.id.ll_yltp2);
        ll_sfzyltp_relation2.setVisibility(View.GONE);
        // Only this tile's preview and camera rows go to the shared onClick. Tiles 3 to 5 have
        // their own listeners, because their ids are identical.
        ll_sfzyltp_relation2.setOnClickListener(this);
        ll_sfzyxj_relation2 = (LinearLayout) layout_relation2.findViewById(R.id.ll_xj2);
        ll_sfzyxj_relation2.setOnClickListener(this);
        tv_message_relation2 = (TextView) layout_relation2.findViewById(R.id.tv_message2);

        layout_relation3 = findViewById(R.id.layout_relation3);
        tv_titlr_relation3 = (TextView) layout_relation3.findViewById(R.id.tv_titlr_content2);
        iv_hzsfz_relation3 = (ImageView) layout_relation3.findViewById(R.id.iv_hzsfz2);
        ImageView iv_hzsfz_tmd_relation3 = (ImageView) layout_relation3.findViewById(R.id.iv_hzsfz_tmd2);
        tv_sfz_relation3 = (TextView) layout_relation3.findViewById(R.id.tv_sctp_name2);
        iv_hzsfz_tmd_relation3.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_sfzyltp_relation3 = (LinearLayout) layout_relation3.findViewById(R.id.ll_yltp2);
        ll_sfzyltp_relation3.setVisibility(View.GONE);
        // Opens the full-size viewer on tile 3's single picked path. The row only becomes visible
        // after case 3 of onActivityResult has filled selectedPhotos3.
        ll_sfzyltp_relation3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent3 = new Intent(ProjectVerify3Activity.this, PhotoViewD.class);
                intent3.putExtra("photo", selectedPhotos3.get(0));
                startActivity(intent3);
            }
        });
        LinearLayout ll_sfzyxj_relation3 = (LinearLayout) layout_relation3.findViewById(R.id.ll_xj2);
        ll_sfzyxj_relation3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 4 goes to PermissionUtils. The grant object decides which picker
                // request code is used, SHOUFEI (3) for this tile.
                PermissionUtils.requestPermission(ProjectVerify3Activity.this, 4, mPermissionGrant3);
            }
        });
        tv_message_relation3 = (TextView) layout_relation3.findViewById(R.id.tv_message2);

        layout_relation4 = findViewById(R.id.layout_relation4);
        tv_titlr_relation4 = (TextView) layout_relation4.findViewById(R.id.tv_titlr_content2);
        iv_hzsfz_relation4 = (ImageView) layout_relation4.findViewById(R.id.iv_hzsfz2);
        ImageView iv_hzsfz_tmd_relation4 = (ImageView) layout_relation4.findViewById(R.id.iv_hzsfz_tmd2);
        tv_sfz_relation4 = (TextView) layout_relation4.findViewById(R.id.tv_sctp_name2);
        iv_hzsfz_tmd_relation4.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_sfzyltp_relation4 = (LinearLayout) layout_relation4.findViewById(R.id.ll_yltp2);
        ll_sfzyltp_relation4.setVisibility(View.GONE);
        ll_sfzyltp_relation4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent3 = new Intent(ProjectVerify3Activity.this, PhotoViewD.class);
                intent3.putExtra("photo", selectedPhotos4.get(0));
                startActivity(intent3);
            }
        });
        LinearLayout ll_sfzyxj_relation4 = (LinearLayout) layout_relation4.findViewById(R.id.ll_xj2);
        ll_sfzyxj_relation4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as tile 3, but mPermissionGrant4 starts the picker with BINGLI (4).
                PermissionUtils.requestPermission(ProjectVerify3Activity.this, 4, mPermissionGrant4);
            }
        });
        tv_message_relation4 = (TextView) layout_relation4.findViewById(R.id.tv_message2);

        layout_relation5 = findViewById(R.id.layout_relation5);
        tv_titlr_relation5 = (TextView) layout_relation5.findViewById(R.id.tv_titlr_content2);
        iv_hzsfz_relation5 = (ImageView) layout_relation5.findViewById(R.id.iv_hzsfz2);
        ImageView iv_hzsfz_tmd_relation5 = (ImageView) layout_relation5.findViewById(R.id.iv_hzsfz_tmd2);
        tv_sfz_relation5 = (TextView) layout_relation5.findViewById(R.id.tv_sctp_name2);
        iv_hzsfz_tmd_relation5.setBackgroundColor(Color.argb(180, 183, 180, 180));
        ll_sfzyltp_relation5 = (LinearLayout) layout_relation5.findViewById(R.id.ll_yltp2);
        ll_sfzyltp_relation5.setVisibility(View.GONE);
        ll_sfzyltp_relation5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent3 = new Intent(ProjectVerify3Activity.this, PhotoViewD.class);
                intent3.putExtra("photo", selectedPhotos5.get(0));
                startActivity(intent3);
            }
        });
        LinearLayout ll_sfzyxj_relation5 = (LinearLayout) layout_relation5.findViewById(R.id.ll_xj2);
        ll_sfzyxj_relation5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern again; mPermissionGrant5 starts the picker with JIANCHA (5).
                PermissionUtils.requestPermission(ProjectVerify3Activity.this, 4, mPermissionGrant5);
            }
        });
        tv_message_relation5 = (TextView) layout_relation5.findViewById(R.id.tv_message2);

        // Hospital section, shown only by yy(). Its et_name lookup is scoped to this layout, so
        // et_zyh is a different view from the payee form's et_name.
        layout_hospital = findViewById(R.id.layout_hospital);
        et_zyh = (EditText) layout_hospital.findViewById(R.id.et_name);
        LinearLayout ll_khyh_yy = (LinearLayout) layout_hospital.findViewById(R.id.ll_khyh);
        TextView tv_bank_yy = (TextView) layout_hospital.findViewById(R.id.tv_bank);
        if (!TextUtils.isEmpty(bank)) {
            tv_bank_yy.setText(bank);
        }
        // Passes FLAGE 5 and the hospital account name as "KHMC". These are the extras onCreate
        // reads, so a later launch of this screen that carries them back restores the yy layout
        // and et_zyh.
        ll_khyh_yy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent5 = new Intent(ProjectVerify3Activity.this, Bank1Activity.class);
                intent5.putExtra("NAME", et_name.getText().toString().trim());
                intent5.putExtra("FLAGE", 5);
                intent5.putExtra("IDNUMBER", et_id_number.getText().toString().trim());
                intent5.putExtra("CELLPHONE", et_cellphone.getText().toString().trim());
                intent5.putExtra("KHMC", et_zyh.getText().toString().trim());
                startActivity(intent5);
            }
        });
        // Uses the same activity-wide lookup of R.id.et_bankcard as et_bankcad above. ishospital
        // checks this field, while commithospital reads et_bankcad.
        et_bankcad_yy = (EditText) findViewById(R.id.et_bankcard);
        et_khzh_yy = (EditText) findViewById(R.id.et_khzh);
        // FLAGE starts at 1, so hzbr runs here on every launch and sets up the default layout. The
        // baiji branch below then switches to the requested mode.
        if (FLAGE == 1) {
            hzbr();
        }

        //根据传来的收款人类型选择对应的页面
        if (baiji == 1) {
            // Calling the mode method before filling the fields matters: the mode method only
            // changes labels and hints, so the extras placed afterwards keep their text.
            hzbr();
            if (!TextUtils.isEmpty(hZname)) {
                et_name.setText(hZname);
            }
            if (!TextUtils.isEmpty(idnumber)) {
                et_id_number.setText(idnumber);
            }
            if (!TextUtils.isEmpty(cellphone)) {
                et_cellphone.setText(cellphone);
            }
        } else if (baiji == 2) {
            fq();
            // Unlike the guarded set in the payee section above, this writes bank even when it is
            // null, which leaves the text view empty.
            tv_bank.setText(bank);
            if (!TextUtils.isEmpty(hZname)) {
                et_name.setText(hZname);
            }
            if (!TextUtils.isEmpty(idnumber)) {
                et_id_number.setText(idnumber);
            }
            if (!TextUtils.isEmpty(cellphone)) {
                et_cellphone.setText(cellphone);
            }
        } else if (baiji == 3) {
            zxqs();
            tv_bank.setText(bank);
            if (!TextUtils.isEmpty(hZname)) {
                et_name.setText(hZname);
            }
            if (!TextUtils.isEmpty(idnumber)) {
                et_id_number.setText(idnumber);
            }
            if (!TextUtils.isEmpty(cellphone)) {
                et_cellphone.setText(cellphone);
            }
        } else if (baiji == 4) {
            // Cellphone is not restored here because gyjz hides the cellphone row.
            gyjz();
            tv_bank.setText(bank);
            if (!TextUtils.isEmpty(hZname)) {
                et_name.setText(hZname);
            }
            if (!TextUtils.isEmpty(idnumber)) {
                et_id_number.setText(idnumber);
            }
        } else if (baiji == 5) {
            yy();
            if (!TextUtils.isEmpty(hZname)) {
                et_name.setText(hZname);
            }
            if (!TextUtils.isEmpty(idnumber)) {
                et_id_number.setText(idnumber);
            }
            if (!TextUtils.isEmpty(cellphone)) {
                et_cellphone.setText(cellphone);
            }
            // The hospital account name round-trips through "KHMC", which the hospital bank row
            // sent to Bank1Activity.
            if (!TextUtils.isEmpty(khmc)){
                et_zyh.setText(khmc);
            }
        }

        // The next button is wired last, after the mode is chosen, and is handled by the bt_next
        // case of onClick.
        Button bt_next = (Button) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
    }

    /**
     * Handles the icons, tiles 1 and 2, the next button and the payee bank row. Tiles 3 to 5 and
     * the hospital bank row never reach here, because they have their own listeners.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_self:
                hzbr();
                break;
            case R.id.iv_directline:
                // Clears the name and id taken from the intent. The text already placed in the
                // edit fields stays.
                hZname = "";
                idcard = "";
                fq();

                break;
            case R.id.iv_couple:
                hZname = "";
                idcard = "";
                zxqs();
                break;
            case R.id.iv_benefit:
                hZname = "";
                idcard = "";
                gyjz();
                break;
            case R.id.iv_hospital:
                hZname = "";
                idcard = "";
                yy();
                break;
            case R.id.ll_xj:
                // Starts the tile 1 flow: once permission is granted, mPermissionGrant opens the
                // picker with request code IDCARD (1).
                PermissionUtils.requestPermission(ProjectVerify3Activity.this, 4, mPermissionGrant);
                break;
            case R.id.ll_xj2:
                // Only tile 2 reaches this case, since tiles 3 to 5 share the id but were given
                // their own listeners.
                PermissionUtils.requestPermission(ProjectVerify3Activity.this, 4, mPermissionGrant2);
                break;
            case R.id.ll_yltp: {
                Intent intent = new Intent(this, PhotoViewD.class);
                // The row is visible only after a tile 1 result, which is when selectedPhotos
                // holds a path at index 0.
                intent.putExtra("photo", selectedPhotos.get(0));
                startActivity(intent);
                break;
            }
            case R.id.ll_yltp2: {
                Intent intent2 = new Intent(this, PhotoViewD.class);
                intent2.putExtra("photo", selectedPhotos2.get(0));
                startActivity(intent2);
                break;
            }

            case R.id.bt_next:
                // Each mode has a validator that shows a toast for the first missing value and
                // returns false. Only when it returns true is the matching commit posted.
                switch (FLAGE) {
                    case 1:
                        if (isself()) {
                            commitself();
                        }
                        break;
                    case 2:
                        if (isdirectline()) {
                            commitdirectline();
                        }
                        break;
                    case 3:
                        if (iscouple()) {
                            commitcouple();
                        }
                        break;
                    case 4:
                        if (isbenefit()) {
                            commitbenefit();
                        }
                        break;
                    case 5:
                        if (ishospital()) {
                            commithospital();
                        }
                        break;
                }
                break;
            case R.id.ll_khyh:

                // There is no case 5: yy() hides this row, and the hospital section's bank row has
                // its own listener that sends FLAGE 5.
                switch (FLAGE) {
                    case 1: {
                        Intent intent1 = new Intent(ProjectVerify3Activity.this, Bank1Activity.class);
                        intent1.putExtra("NAME", et_name.getText().toString().trim());
                        // All four cases send the same extras, with only FLAGE differing. These
                        // keys match what onCreate reads, so the mode and the typed values can
                        // come back on a later launch.
                        intent1.putExtra("FLAGE", FLAGE);
                        intent1.putExtra("IDNUMBER", et_id_number.getText().toString().trim());
                        intent1.putExtra("CELLPHONE", et_cellphone.getText().toString().trim());
                        startActivity(intent1);
                        break;
                    }
                    case 2: {
                        Intent intent2 = new Intent(ProjectVerify3Activity.this, Bank1Activity.class);
                        intent2.putExtra("NAME", et_name.getText().toString().trim());
                        intent2.putExtra("FLAGE", FLAGE);
                        intent2.putExtra("IDNUMBER", et_id_number.getText().toString().trim());
                        intent2.putExtra("CELLPHONE", et_cellphone.getText().toString().trim());
                        startActivity(intent2);
                        break;
                    }
                    case 3: {
                        Intent intent3 = new Intent(ProjectVerify3Activity.this, Bank1Activity.class);
                        intent3.putExtra("NAME", et_name.getText().toString().trim());
                        intent3.putExtra("FLAGE", FLAGE);
                        intent3.putExtra("IDNUMBER", et_id_number.getText().toString().trim());
                        intent3.putExtra("CELLPHONE", et_cellphone.getText().toString().trim());
                        startActivity(intent3);
                        break;
                    }
                    case 4: {
                        Intent intent4 = new Intent(ProjectVerify3Activity.this, Bank1Activity.class);
                        intent4.putExtra("NAME", et_name.getText().toString().trim());
                        intent4.putExtra("FLAGE", FLAGE);
                        intent4.putExtra("IDNUMBER", et_id_number.getText().toString().trim());
                        intent4.putExtra("CELLPHONE", et_cellphone.getText().toString().trim());
                        startActivity(intent4);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Shared callback shape for the five tiles: on request code 4 or 7 it opens a single-photo
     * picker whose result code identifies the tile. This one targets tile 1 through IDCARD.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    // One photo with camera, no preview. Because of this limit, every result
                    // handler reads only index 0.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ProjectVerify3Activity.this, IDCARD);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Same as mPermissionGrant, but the result goes to case 2 (tile 2).
     */
    private PermissionUtils.PermissionGrant mPermissionGrant2 = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ProjectVerify3Activity.this, ZHENDUAN);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Result goes to case 3 (tile 3).
     */
    private PermissionUtils.PermissionGrant mPermissionGrant3 = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ProjectVerify3Activity.this, SHOUFEI);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Result goes to case 4 (tile 4).
     */
    private PermissionUtils.PermissionGrant mPermissionGrant4 = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ProjectVerify3Activity.this, BINGLI);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Result goes to case 5 (tile 5).
     */
    private PermissionUtils.PermissionGrant mPermissionGrant5 = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 4:
                case 7:
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setShowGif(true)
                            .setPreviewEnabled(false)
                            .start(ProjectVerify3Activity.this, JIANCHA);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // 图片选择结果回调
                if (resultCode == RESULT_OK && data != null) {
                    // Replaces the previous list, so re-uploading a tile overwrites both the path
                    // and, on success, data1.
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos.size() + "");
                    // Glide loads the local path into tile 1's image view as the preview.
                    Glide.with(ProjectVerify3Activity.this).load(selectedPhotos.get(0)).into(iv_hzsfz);
                    ll_sfzyltp.setVisibility(View.VISIBLE);
                    // The upload label changes to "upload again" once a photo is chosen.
                    tv_sfz.setText("重新上传");
                    File file = new File(selectedPhotos.get(0));
                    // The upload is asynchronous. If the next button is tapped before this reply
                    // arrives, data1 is still null and the validator stops with the "upload photo"
                    // toast.
                    OkHttpUtils.post().url("https://www.crowdfund.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos.get(0))
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(ProjectVerify3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // org.json getString throws when a key is missing, so a reply
                                    // without "message" falls into the catch even when code is
                                    // 200, and data1 stays unset.
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    if (!TextUtils.isEmpty(code)) {
                                        if (code.equals("200")) {
                                            // The server's "data" string is what the commit
                                            // methods later send as the photo reference.
                                            data1 = jsonObject.getString("data");
                                        } else {
                                            Toast.makeText(ProjectVerify3Activity.this, message, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(ProjectVerify3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
                break;
            case 2:
                // 图片选择结果回调
                if (resultCode == RESULT_OK && data != null) {
                    // Same upload flow as case 1, for tile 2; on success the reply fills data2.
                    selectedPhotos2 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos2.size() + "");
                    Glide.with(getApplicationContext()).load(selectedPhotos2.get(0)).into(iv_hzsfz_relation2);
                    ll_sfzyltp_relation2.setVisibility(View.VISIBLE);
                    tv_sfz_relation2.setText("重新上传");
                    File file = new File(selectedPhotos2.get(0));
                    OkHttpUtils.post().url("https://www.crowdfund.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos2.get(0))
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(ProjectVerify3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    if (!TextUtils.isEmpty(code)) {
                                        if (code.equals("200")) {
                                            data2 = jsonObject.getString("data");
                                        } else {
                                            Toast.makeText(ProjectVerify3Activity.this, message, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(ProjectVerify3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                }
                break;
            case 3:
                // 图片选择结果回调
                if (resultCode == RESULT_OK && data != null) {
                    // Tile 3; on success the reply fills data3.
                    selectedPhotos3 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos3.size() + "");
                    Glide.with(getApplicationContext()).load(selectedPhotos3.get(0)).into(iv_hzsfz_relation3);
                    ll_sfzyltp_relation3.setVisibility(View.VISIBLE);
                    tv_sfz_relation3.setText("重新上传");
                    File file = new File(selectedPhotos3.get(0));
                    OkHttpUtils.post().url("https://www.crowdfund.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos3.get(0))
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(ProjectVerify3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    if (!TextUtils.isEmpty(code)) {
                                        if (code.equals("200")) {
                                            data3 = jsonObject.getString("data");
                                        } else {
                                            Toast.makeText(ProjectVerify3Activity.this, message, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(ProjectVerify3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                }
                break;
            case 4:
                // 图片选择结果回调
                if (resultCode == RESULT_OK && data != null) {
                    // Tile 4; on success the reply fills data4.
                    selectedPhotos4 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos4.size() + "");
                    Glide.with(getApplicationContext()).load(selectedPhotos4.get(0)).into(iv_hzsfz_relation4);
                    ll_sfzyltp_relation4.setVisibility(View.VISIBLE);
                    tv_sfz_relation4.setText("重新上传");
                    File file = new File(selectedPhotos4.get(0));
                    OkHttpUtils.post().url("https://www.crowdfund.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos4.get(0))
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(ProjectVerify3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    if (!TextUtils.isEmpty(code)) {
                                        if (code.equals("200")) {
                                            data4 = jsonObject.getString("data");
                                        } else {
                                            Toast.makeText(ProjectVerify3Activity.this, message, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(ProjectVerify3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                }
                break;
            case 5:
                // 图片选择结果回调
                if (resultCode == RESULT_OK && data != null) {
                    // Tile 5; on success the reply fills data5.
                    selectedPhotos5 = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    Log.e("fjkl", selectedPhotos5.size() + "");
                    Glide.with(getApplicationContext()).load(selectedPhotos5.get(0)).into(iv_hzsfz_relation5);
                    ll_sfzyltp_relation5.setVisibility(View.VISIBLE);
                    tv_sfz_relation5.setText("重新上传");
                    File file = new File(selectedPhotos5.get(0));
                    OkHttpUtils.post().url("https://www.crowdfund.example/FHADMINM/tools/updateFile.do")
                            .file("file", file, selectedPhotos5.get(0))
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(ProjectVerify3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String code = jsonObject.getString("code");
                                    String message = jsonObject.getString("message");
                                    if (!TextUtils.isEmpty(code)) {
                                        if (code.equals("200")) {
                                            data5 = jsonObject.getString("data");
                                        } else {
                                            Toast.makeText(ProjectVerify3Activity.this, message, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(ProjectVerify3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                }
                break;

            default:
                break;
        }
    }

    /**
     * Submits the yy mode with payee_type "5". The payee form's fields carry hospital data here:
     * et_name is the admission number, et_id_number the department and et_cellphone the bed,
     * matching the labels yy() sets.
     */
    private void commithospital() {

        String encode = gettoken();

        Map<String, String> params = new HashMap<>();

        params.put("token", encode);
        params.put("zhongchou_id", zcID1);
        params.put("payee_type", "5");
        params.put("zyh", et_name.getText().toString().trim());
        params.put("keshi", et_id_number.getText().toString().trim());
        params.put("chuanghao", et_cellphone.getText().toString().trim());
        // et_zyh, the hospital section's first field, is sent as the account name khmc.
        params.put("khmc", et_zyh.getText().toString().trim());
        params.put("bank_name", bank);
        // The card number comes from et_bankcad, while the branch name comes from the hospital
        // section's et_khzh_yy.
        params.put("bank_card_number", et_bankcad.getText().toString().trim());
        params.put("khzh", et_khzh_yy.getText().toString().trim());

        // All five submit methods post to this same endpoint and tell the server which type it is
        // only through payee_type.
        String url = "https://www.crowdfund.example/FHADMINM/api/zhongchou/create_fourth.do";
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ProjectVerify3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    // The raw reply is logged before parsing.
                    Log.e("zhongchoudiyibu4", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            // Only code "200" moves on: it opens ProjectSuccessActivity and
                            // finishes this screen, so Back does not return to the form. Any other
                            // code shows a generic "upload failed" toast and ignores message.
                            if (code.equals("200")) {
                                Intent intent = new Intent(ProjectVerify3Activity.this, ProjectSuccessActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(ProjectVerify3Activity.this, "上传失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ProjectVerify3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Submits the gyjz mode with payee_type "4". et_name and et_id_number hold the organisation
     * name and phone, matching the labels gyjz() sets.
     */
    private void commitbenefit() {

        String encode = gettoken();

        Map<String, String> params = new HashMap<>();

        params.put("token", encode);
        params.put("zhongchou_id", zcID1);
        params.put("payee_type", "4");
        params.put("zzmc", et_name.getText().toString().trim());
        params.put("jgdh", et_id_number.getText().toString().trim());
        params.put("bank_name", bank);
        params.put("bank_card_number", et_bankcad.getText().toString().trim());
        // Tile 1 in this mode holds the organisation certificate, which isbenefit requires to be
        // uploaded.
        params.put("zzjgzzzm", data1);

        String url = "https://www.crowdfund.example/FHADMINM/api/zhongchou/create_fourth.do";
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ProjectVerify3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("zhongchoudiyibu4", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                                Intent intent = new Intent(ProjectVerify3Activity.this, ProjectSuccessActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(ProjectVerify3Activity.this, "上传失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ProjectVerify3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Submits the zxqs mode (FLAGE 3) with payee_type "2". It sends all five tile references:
     * data1 to data4 have been checked by iscouple, while data5 has not.
     */
    private void commitcouple() {

        String encode = gettoken();

        Map<String, String> params = new HashMap<>();

        params.put("token", encode);
        params.put("zhongchou_id", zcID1);
        params.put("payee_type", "2");
        params.put("user_name", et_name.getText().toString().trim());
        params.put("user_idcard", et_id_number.getText().toString().trim());
        params.put("user_phone", et_cellphone.getText().toString().trim());
        params.put("bank_name", bank);
        params.put("bank_card_number", et_bankcad.getText().toString().trim());
        params.put("skrscsfzzp", data1);
        params.put("hzhkbsy", data2);
        params.put("hzhkbgry", data3);
        params.put("skrhkbgry", data4);
        // If tile 5 was never uploaded, data5 is still null when it is put here.
        params.put("qtgxzm", data5);

        String url = "https://www.crowdfund.example/FHADMINM/api/zhongchou/create_fourth.do";
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ProjectVerify3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("zhongchoudiyibu4", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                                Intent intent = new Intent(ProjectVerify3Activity.this, ProjectSuccessActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(ProjectVerify3Activity.this, "上传失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ProjectVerify3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Submits the fq mode (FLAGE 2) with payee_type "3", so the mode flag and payee_type are
     * different numbers for this path and for commitcouple. It sends tiles 1 to 3.
     */
    private void commitdirectline() {

        String encode = gettoken();

        Map<String, String> params = new HashMap<>();

        params.put("token", encode);
        params.put("zhongchou_id", zcID1);
        params.put("payee_type", "3");
        params.put("user_name", et_name.getText().toString().trim());
        params.put("user_idcard", et_id_number.getText().toString().trim());
        params.put("user_phone", et_cellphone.getText().toString().trim());
        params.put("bank_name", bank);
        params.put("bank_card_number", et_bankcad.getText().toString().trim());
        params.put("skrscsfzzp", data1);
        params.put("jhzzp", data2);
        params.put("qtgxzm", data3);

        String url = "https://www.crowdfund.example/FHADMINM/api/zhongchou/create_fourth.do";
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ProjectVerify3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("zhongchoudiyibu4", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                                Intent intent = new Intent(ProjectVerify3Activity.this, ProjectSuccessActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(ProjectVerify3Activity.this, "上传失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ProjectVerify3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Converts the stored token through TokenZM.getToken on each call, so every request is built
     * from the current value of token.
     */
    private String gettoken() {
        String encode = TokenZM.getToken(token);
        return encode;
    }

    /**
     * Submits the hzbr mode with payee_type "1". Only form fields are sent, no photo references,
     * which matches isself checking no data field.
     */
    private void commitself() {
        String encode = gettoken();

        Map<String, String> params = new HashMap<>();

        params.put("token", encode);
        params.put("zhongchou_id", zcID1);
        params.put("payee_type", "1");
        params.put("user_name", et_name.getText().toString().trim());
        params.put("user_idcard", et_id_number.getText().toString().trim());
        params.put("user_phone", et_cellphone.getText().toString().trim());
        params.put("bank_name", bank);
        params.put("bank_card_number", et_bankcad.getText().toString().trim());

        String url = "https://www.crowdfund.example/FHADMINM/api/zhongchou/create_fourth.do";
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ProjectVerify3Activity.this, "获取数据错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    Log.e("zhongchoudiyibu4", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code)) {
                            if (code.equals("200")) {
                                Intent intent = new Intent(ProjectVerify3Activity.this, ProjectSuccessActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(ProjectVerify3Activity.this, "上传失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(ProjectVerify3Activity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Selects mode 1. It highlights the first icon (the "_a" image) and resets the other four,
     * restores the personal labels and hints, shows the bank rows and hides every photo tile and
     * the hospital section. It clears no photo lists and no data fields.
     */
    private void hzbr() {
        iv_self.setBackgroundResource(R.mipmap.hzbr_a);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
        // FLAGE is set here rather than in onClick, so initView and the icon taps stay consistent
        // by going through the same method.
        FLAGE = 1;
        tv_ts.setVisibility(View.VISIBLE);
        ll_yy.setVisibility(View.GONE);
        iv_icon_skr.setBackgroundResource(R.mipmap.re);
        tv_skr.setText("收款人信息");
        ll_cellphone.setVisibility(View.VISIBLE);
        tv_zsxx.setText("真实姓名");
        et_name.setHint(R.string.zsxm);
        et_id_number.setHint(R.string.sfzhh);
        et_cellphone.setHint(R.string.sjh);
        tv_sfzh.setText("身份证号");
        tv_sjhm.setText("手机号码");
        ll_khyh.setVisibility(View.VISIBLE);
        ll_yhkh.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.VISIBLE);
        // With all tiles hidden, mode 1 asks for no photos.
        layout_relation.setVisibility(View.GONE);
        layout_relation2.setVisibility(View.GONE);
        layout_relation3.setVisibility(View.GONE);
        layout_relation4.setVisibility(View.GONE);
        layout_relation5.setVisibility(View.GONE);
        layout_hospital.setVisibility(View.GONE);
    }


    /**
     * Selects mode 2, with tiles 1 to 3 visible. Tiles 2 and 3 get their titles and hints here,
     * while tile 1 keeps whatever labels it already had.
     */
    private void fq() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq_a);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
        FLAGE = 2;
        // Clearing the lists leaves data1 to data3 untouched, so an upload made under another mode
        // still passes the data checks in isdirectline.
        if (selectedPhotos != null) {
            selectedPhotos.clear();
        }
        if (selectedPhotos2 != null) {
            selectedPhotos2.clear();
        }
        if (selectedPhotos3 != null) {
            selectedPhotos3.clear();
        }
        tv_ts.setVisibility(View.VISIBLE);
        ll_yy.setVisibility(View.GONE);
        //收款人信息
        iv_icon_skr.setBackgroundResource(R.mipmap.re);
        tv_skr.setText("收款人信息");
        ll_cellphone.setVisibility(View.VISIBLE);
        tv_zsxx.setText("真实姓名");
        tv_sfzh.setText("身份证号");
        tv_sjhm.setText("手机号码");
        ll_khyh.setVisibility(View.VISIBLE);
        ll_yhkh.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.VISIBLE);
        et_name.setHint(R.string.zsxm);
        et_id_number.setHint(R.string.sfzhh);
        et_cellphone.setHint(R.string.sjh);
        //项目验证
        layout_relation.setVisibility(View.VISIBLE);
        layout_relation2.setVisibility(View.VISIBLE);
        tv_titlr_relation2.setText("与患者的结婚证照");
        tv_message_relation2.setText("结婚证上的所有信息必须清晰可见，必须能看清文字信息");
        layout_relation3.setVisibility(View.VISIBLE);
        tv_titlr_relation3.setText("其他关系证明");
        tv_message_relation3.setText("由于结婚证缺失等不能证明双方关系时的补充");
        layout_relation4.setVisibility(View.GONE);
        layout_relation5.setVisibility(View.GONE);
        layout_hospital.setVisibility(View.GONE);
    }

    /**
     * Selects mode 3 and shows all five tiles with household-register titles. It clears all five
     * photo lists; data1 to data5 keep any earlier upload results.
     */
    private void zxqs() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs_a);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
        FLAGE = 3;
        if (selectedPhotos != null) {
            selectedPhotos.clear();
        }
        if (selectedPhotos2 != null) {
            selectedPhotos2.clear();
        }
        if (selectedPhotos3 != null) {
            selectedPhotos3.clear();
        }
        if (selectedPhotos4 != null) {
            selectedPhotos4.clear();
        }
        if (selectedPhotos5 != null) {
            selectedPhotos5.clear();
        }
        //收款人信息
        tv_ts.setVisibility(View.VISIBLE);
        ll_yy.setVisibility(View.GONE);
        iv_icon_skr.setBackgroundResource(R.mipmap.re);
        tv_skr.setText("收款人信息");
        ll_cellphone.setVisibility(View.VISIBLE);
        tv_zsxx.setText("真实姓名");
        tv_sfzh.setText("身份证号");
        tv_sjhm.setText("手机号码");
        et_name.setHint(R.string.zsxm);
        et_id_number.setHint(R.string.sfzhh);
        et_cellphone.setHint(R.string.sjh);
        ll_khyh.setVisibility(View.VISIBLE);
        ll_yhkh.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.VISIBLE);
        //项目验证
        layout_relation.setVisibility(View.VISIBLE);
        tv_zhaopian.setText("收款人手持身份证照");
        tv_message_relation.setText("身份证上的所有信息必须清晰可见，必须能看清文字信息");
        layout_relation2.setVisibility(View.VISIBLE);
        tv_titlr_relation2.setText("患者的户口本首页");
        tv_message_relation2.setText("户口本上的所有信息必须清晰可见，必须能看清文字信息");
        layout_relation3.setVisibility(View.VISIBLE);
        tv_titlr_relation3.setText("患者的户口本的个人页");
        tv_message_relation3.setText("户口本上的所有信息必须清晰可见，必须能看清文字信息");
        layout_relation4.setVisibility(View.VISIBLE);
        tv_titlr_relation4.setText("收款人户口本首页");
        tv_message_relation4.setText("户口本上的所有信息必须清晰可见，必须能看清文字信息");
        layout_relation5.setVisibility(View.VISIBLE);
        tv_titlr_relation5.setText("其他关系证明");
        tv_message_relation5.setText("由于户口迁出等不能证明双方关系时的补充说明");
        layout_hospital.setVisibility(View.GONE);
    }

    /**
     * Selects mode 4 for an organisation payee. It renames the name and id fields to organisation
     * name and phone, hides the cellphone row and shows only tile 1, relabelled as the
     * organisation certificate.
     */
    private void gyjz() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz_a);
        iv_hospital.setBackgroundResource(R.mipmap.yy);
        FLAGE = 4;
        if (selectedPhotos != null) {
            selectedPhotos.clear();
        }
        //收款人信息
        tv_ts.setVisibility(View.VISIBLE);
        ll_yy.setVisibility(View.GONE);
        iv_icon_skr.setBackgroundResource(R.mipmap.zzjg);
        tv_skr.setText("组织机构信息");
        tv_zsxx.setText("组织名称");
        et_name.setHint(R.string.qxzzjgmc);
        tv_sfzh.setText("机构电话");
        et_id_number.setHint(R.string.qxzzjgdh);
        // Hidden because isbenefit and commitbenefit do not use et_cellphone.
        ll_cellphone.setVisibility(View.GONE);
        ll_khyh.setVisibility(View.VISIBLE);
        ll_yhkh.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.VISIBLE);
        //项目验证
        layout_relation.setVisibility(View.VISIBLE);
        tv_titleicon.setText("组织机构资质证明");
        tv_zhaopian.setText("组织机构资质证明");
        tv_message_relation.setText("组织机构资质证明照片上的所有信息必须清晰可见，必须能看清文字信息");
        layout_relation2.setVisibility(View.GONE);
        layout_relation3.setVisibility(View.GONE);
        layout_relation4.setVisibility(View.GONE);
        layout_relation5.setVisibility(View.GONE);
        layout_hospital.setVisibility(View.GONE);
    }


    /**
     * Selects mode 5. It turns the payee form into admission number, department and bed, hides the
     * payee bank rows and tiles, and shows the hospital section with its own bank, card and branch
     * inputs.
     */
    private void yy() {
        iv_self.setBackgroundResource(R.mipmap.hzbr);
        iv_directline.setBackgroundResource(R.mipmap.fq);
        iv_couple.setBackgroundResource(R.mipmap.zxqs);
        iv_benefit.setBackgroundResource(R.mipmap.gyzz);
        iv_hospital.setBackgroundResource(R.mipmap.yy_a);
        FLAGE = 5;
        tv_ts.setVisibility(View.VISIBLE);
        ll_yy.setVisibility(View.GONE);
        //住院信息
        iv_icon_skr.setBackgroundResource(R.mipmap.re);
        tv_skr.setText("住院信息");
        ll_cellphone.setVisibility(View.VISIBLE);
        tv_zsxx.setText("住院号");
        et_name.setHint(R.string.zyh);
        tv_sfzh.setText("科室");
        et_id_number.setHint(R.string.szks);
        tv_sjhm.setText("床号");
        et_cellphone.setHint(R.string.szch);
        // The payee bank row is hidden; bank selection in this mode goes through the hospital
        // section's row, which sends FLAGE 5.
        ll_khyh.setVisibility(View.GONE);
        ll_yhkh.setVisibility(View.GONE);
        view_line.setVisibility(View.GONE);
        //项目验证
        layout_relation.setVisibility(View.GONE);
        layout_relation2.setVisibility(View.GONE);
        layout_relation3.setVisibility(View.GONE);
        layout_relation4.setVisibility(View.GONE);
        layout_relation5.setVisibility(View.GONE);
        layout_hospital.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the fields for mode 1 in on-screen order and reports only the first empty one. For
     * example, with name and id filled but the phone blank, it toasts "no phone number entered"
     * and returns false. Whitespace-only input counts as empty because of trim.
     */
    private boolean isself() {
        boolean isOk = false;
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入真实姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_id_number.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入身份证号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bank)) {
            Toast.makeText(ProjectVerify3Activity.this, "请选择开户银行", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_bankcad.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入银行卡号", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }
        return isOk;
    }

    /**
     * Mode 2 check: the same five form checks as isself, then tiles 1 to 3 must have upload
     * replies (data1 to data3 not null).
     */
    private boolean isdirectline() {
        boolean isOk = false;

        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入真实姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_id_number.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入身份证号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bank)) {
            Toast.makeText(ProjectVerify3Activity.this, "请选择开户银行", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_bankcad.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入银行卡号", Toast.LENGTH_SHORT).show();
        } else if (data1 == null) {
            Toast.makeText(ProjectVerify3Activity.this, "请上传身份证照片", Toast.LENGTH_SHORT).show();
        } else if (data2 == null) {
            Toast.makeText(ProjectVerify3Activity.this, "请上传结婚照", Toast.LENGTH_SHORT).show();
        } else if (data3 == null) {
            Toast.makeText(ProjectVerify3Activity.this, "请上传关系证明", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }

        return isOk;
    }

    /**
     * Mode 3 check: the form fields, then data1 to data4 in order. data5 is not checked.
     */
    private boolean iscouple() {
        boolean isOk = false;

        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入真实姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_id_number.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入身份证号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入手机号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bank)) {
            Toast.makeText(ProjectVerify3Activity.this, "请选择开户银行", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_bankcad.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入银行卡号", Toast.LENGTH_SHORT).show();
        } else if (data1 == null) {
            Toast.makeText(ProjectVerify3Activity.this, "请上传身份证照片", Toast.LENGTH_SHORT).show();
        } else if (data2 == null) {
            Toast.makeText(ProjectVerify3Activity.this, "请上传户口本首页", Toast.LENGTH_SHORT).show();
        } else if (data3 == null) {
            Toast.makeText(ProjectVerify3Activity.this, "请上传户口本个人页", Toast.LENGTH_SHORT).show();
        } else if (data4 == null) {
            Toast.makeText(ProjectVerify3Activity.this, "请上传收款人户口本个人页", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }
        return isOk;
    }

    /**
     * Mode 4 check: organisation name and phone, the bank, the card number and the tile 1
     * certificate. There is no phone-number check, because that row is hidden in this mode.
     */
    private boolean isbenefit() {
        boolean isOk = false;
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入组织机构名称", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_id_number.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入组织机构电话", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bank)) {
            Toast.makeText(ProjectVerify3Activity.this, "请选择开户银行", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_bankcad.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入银行卡号", Toast.LENGTH_SHORT).show();
        } else if (data1 == null) {
            Toast.makeText(ProjectVerify3Activity.this, "请上传组织机构资质证明", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }
        return isOk;
    }

    /**
     * Mode 5 check: department, bed, the hospital section's first field, the bank, the hospital
     * card field and the branch. It does not check et_name, which commithospital sends as zyh.
     */
    private boolean ishospital() {
        boolean isOk = false;
        if (TextUtils.isEmpty(et_id_number.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入患者所在科室", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_cellphone.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入患者所在床号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_zyh.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入住院号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bank)) {
            Toast.makeText(ProjectVerify3Activity.this, "请选择开户银行", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_bankcad_yy.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入银行卡号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_khzh_yy.getText().toString().trim())) {
            Toast.makeText(ProjectVerify3Activity.this, "没有输入开户支行", Toast.LENGTH_SHORT).show();
        } else {
            isOk = true;
        }
        return isOk;
    }
}
