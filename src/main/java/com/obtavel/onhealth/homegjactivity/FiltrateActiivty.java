/*
 * Lets the user pick tags in six groups and returns the picks to the calling screen as one
 * formatted string. onCreate binds the six TagFlowLayout views in initView and then gives each one
 * an adapter and a select listener in setData. Each select listener turns the chosen positions
 * into a comma-joined list of labels and stores it in that group's summary field. The confirm
 * button passes those fields through buildFilterResult and sends the string back as the "xznr"
 * extra. The header back button and the hardware back key finish with the same result code but no
 * extra.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtavel.onhealth.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

/**
 * Description:筛选
 */

public class FiltrateActiivty extends FragmentActivity {
    /**
     * The six tag groups, bound in initView; setData dereferences all of them, so initView must
     * run first.
     */
    TagFlowLayout mFlowLayout1;
    TagFlowLayout mFlowLayout2;
    TagFlowLayout mFlowLayout3;
    TagFlowLayout mFlowLayout4;
    TagFlowLayout mFlowLayout5;
    TagFlowLayout mFlowLayout6;

    /**
     * Each sele field holds the toString of its group's last selected position set, e.g. "[0, 2]",
     * and is only logged; it stays null until that group fires a selection.
     */
    private String sele;
    private String sele2;
    private String sele3;
    private String sele4;
    private String sele5;
    private String sele6;

    /**
     * Tag positions index straight into these label arrays: the adapter shows element i at
     * position i, and the listener maps position i back to the same element, so the arrays must
     * not be reordered between the two.
     */
    private String[] mVals = new String[]
            {"一级", "二级", "三级"};

    private String[] mVals2 = new String[]
            {"初级", "中级", "高级"};

    /**
     * 5分2分
     */
    private String[] mVals3 = new String[]
            {"5分", "2分", "其他"};

    private String[] mVals4 = new String[]
            {"I类", "II类"};

    private String[] mVals5 = new String[]
            {"国家级", "省市级", "区县级"};


    private String[] mVals6 = new String[]
            {"护理学", "心血管病", "普通外科", "血液病科", "肿瘤医学", "药学", "妇产科学", "呼吸病学", "骨科外学", "肾脏病学",
                    "急诊与危重症", "中医与中西医", "儿科学", "胃肠病学", "区心胸外科", "麻醉学", "皮肤性病学", "老年医学", "影像医学", "内分泌学",
                    "泌尿外科学", "整形与移植", "临床营养学", "全科与健康", "医学检验", "神经内科", "神经外科学", "烧伤外科学", "眼科学", "教育与管理",
                    "输血医学", "精神卫生学", "颅脑外科学", "内科学其他", "耳鼻喉学", "基础医学", "公卫预防", "传染病学", "显微外科学", "外科学其他",
                    "口腔医学"};

    /**
     * 学科类别
     */
    private String departmentSummary = "";

    /**
     * 项目级别
     */
    private String levelSummary = "";

    /**
     * 项目类型
     */
    private String categorySummary = "";

    /**
     * 学习分数
     */
    private String scoreSummary = "";


    /**
     * gradeSummary is built from mFlowLayout1 and titleSummary from mFlowLayout2; the documented
     * summaries come from groups six, five, four and three in that order.
     */
    private String gradeSummary = "";
    private String titleSummary = "";


    /**
     * All three exit paths use this one code, so the caller can only tell confirm from cancel by
     * whether the "xznr" extra is present.
     */
    public int resultCode = 6000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views, and initView must finish before
        // setData uses the fields it fills.
        setContentView(R.layout.activity_filtrate);
        initView();
        setData();
    }


    private void initView() {
        View v = findViewById(R.id.head);
        RelativeLayout rl_back = (RelativeLayout) v.findViewById(R.id.rl_back);
        RelativeLayout rl_wd = (RelativeLayout) v.findViewById(R.id.rl_wd);
        TextView tv_baoqian = (TextView) v.findViewById(R.id.tv_baoqian);
        // The header's right-hand slot is shown and relabelled so that it serves as the confirm
        // button.
        rl_wd.setVisibility(View.VISIBLE);
        tv_baoqian.setText("确定");
        rl_wd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // buildFilterResult rewrites the summary fields in place by wrapping them with
                // their prefixes, so it runs once, right before finish; a second call would wrap
                // the already wrapped values again.
                String xznr = buildFilterResult();

                // Untouched groups show here as "null" because their sele field was never set.
                Log.e("选择内容", "1" + sele + "2" + sele2 + "3" + sele3 + "4" + sele4 + "5" + sele5 + "6" + sele6);
                Log.e("选择内容", xznr);

                Intent mIntent = new Intent();
                mIntent.putExtra("xznr",xznr);
                // The result is set before finish so that it is delivered with this activity's
                // close.
                setResult(resultCode, mIntent);
                finish();
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel sends an empty Intent, so no filter string reaches the caller.
                Intent mIntent = new Intent();
                setResult(resultCode, mIntent);
                finish();
            }
        });
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText("筛选类别");

        // These lookups go through the activity, not the header view v, since the flow layouts sit
        // in the main layout.
        mFlowLayout1 = (TagFlowLayout) findViewById(R.id.id_flowlayout1);
        mFlowLayout2 = (TagFlowLayout) findViewById(R.id.id_flowlayout2);
        mFlowLayout3 = (TagFlowLayout) findViewById(R.id.id_flowlayout3);
        mFlowLayout4 = (TagFlowLayout) findViewById(R.id.id_flowlayout4);
        mFlowLayout5 = (TagFlowLayout) findViewById(R.id.id_flowlayout5);
        mFlowLayout6 = (TagFlowLayout) findViewById(R.id.id_flowlayout6);

    }

    protected void setData() {
        // Passing the flow layout as the parent with attachToRoot false gives the inflated
        // TextView the parent's layout params, and the TagFlowLayout adds the view itself.
        mFlowLayout1.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FiltrateActiivty.this).inflate(R.layout.tv,
                        mFlowLayout1, false);
                tv.setText(s);
                return tv;
            }
        });
        // Rebuilds gradeSummary from scratch on every change. An empty set leaves it "", so the
        // group is left out of the result. For positions 0 then 2 it becomes "一级,三级". Labels
        // follow the set's iteration order.
        mFlowLayout1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                sele = selectPosSet.toString();
                Integer[] positions = selectPosSet.toArray(new Integer[0]);
                gradeSummary = "";
                // A single pick gives just the label with no comma; the loop below would give the
                // same string.
                if(selectPosSet.size() == 1) {
                    gradeSummary = mVals[positions[0]];
                } else if(selectPosSet.size() > 1) {
                    // A comma follows every element except the last, so for n picks there are n-1
                    // commas.
                    for(int i = 0; i < selectPosSet.size(); i ++) {
                        if(i < (selectPosSet.size() - 1)) {
                            gradeSummary = gradeSummary + mVals[positions[i]] + ",";
                        } else if(i == (selectPosSet.size() - 1)) {
                            gradeSummary = gradeSummary + mVals[positions[i]];
                        }
                    }
                }
            }
        });
        mFlowLayout2.setAdapter(new TagAdapter<String>(mVals2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FiltrateActiivty.this).inflate(R.layout.tv,
                        mFlowLayout2, false);
                tv.setText(s);
                return tv;
            }
        });
        mFlowLayout2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Same rebuild as the first group, writing titleSummary from mVals2.
                sele2 = selectPosSet.toString();
                Log.e("gfdhfhd", sele2);
                Integer[] positions = selectPosSet.toArray(new Integer[0]);
                titleSummary = "";
                if(selectPosSet.size() == 1) {
                    titleSummary = mVals2[positions[0]];
                } else if(selectPosSet.size() > 1) {
                    for(int i = 0; i < selectPosSet.size(); i ++) {
                        if(i < (selectPosSet.size() -1)) {
                            titleSummary = titleSummary + mVals2[positions[i]] + ",";
                        } else if(i == (selectPosSet.size() -1)) {
                            titleSummary = titleSummary + mVals2[positions[i]];
                        }
                    }
                 }
            }
        });
        mFlowLayout3.setAdapter(new TagAdapter<String>(mVals3) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FiltrateActiivty.this).inflate(R.layout.tv,
                        mFlowLayout3, false);
                tv.setText(s);
                return tv;
            }
        });
        // Same rebuild, writing scoreSummary from mVals3; choosing 5分 and 2分 gives "5分,2分".
        mFlowLayout3.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                sele3 = selectPosSet.toString();
                Log.e("gfdhfhd", sele3);
                Integer[] positions = selectPosSet.toArray(new Integer[0]);
                scoreSummary = "";
                if(selectPosSet.size() == 1) {
                    scoreSummary = mVals3[positions[0]];
                } else if(selectPosSet.size() > 1) {
                    for(int i = 0; i < selectPosSet.size(); i ++) {
                        if(i < (selectPosSet.size() -1)) {
                            scoreSummary = scoreSummary + mVals3[positions[i]] + ",";
                        } else if(i == (selectPosSet.size() -1)) {
                            scoreSummary = scoreSummary + mVals3[positions[i]];
                        }
                    }
                }
            }
        });
        mFlowLayout4.setAdapter(new TagAdapter<String>(mVals4) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FiltrateActiivty.this).inflate(R.layout.tv,
                        mFlowLayout4, false);
                tv.setText(s);
                return tv;
            }
        });
        // Same rebuild, writing categorySummary from mVals4.
        mFlowLayout4.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                sele4 = selectPosSet.toString();
                Log.e("gfdhfhd", sele4);
                Integer[] positions = selectPosSet.toArray(new Integer[0]);
                categorySummary = "";
                if(selectPosSet.size() == 1) {
                    categorySummary = mVals4[positions[0]];
                } else if(selectPosSet.size() > 1) {
                    for(int i = 0; i < selectPosSet.size(); i ++) {
                        if(i < (selectPosSet.size() -1)) {
                            categorySummary = categorySummary + mVals4[positions[i]] + ",";
                        } else if(i == (selectPosSet.size() -1)) {
                            categorySummary = categorySummary + mVals4[positions[i]];
                        }
                    }
                }
            }
        });
        mFlowLayout5.setAdapter(new TagAdapter<String>(mVals5) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(FiltrateActiivty.this).inflate(R.layout.tv,
                        mFlowLayout5, false);
                tv.setText(s);
                return tv;
            }
        });
        // Same rebuild, writing levelSummary from mVals5.
        mFlowLayout5.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                sele5 = selectPosSet.toString();
                Log.e("gfdhfhd", sele5);
                Integer[] positions = selectPosSet.toArray(new Integer[0]);
                levelSummary = "";
                if(selectPosSet.size() == 1) {
                    levelSummary = mVals5[positions[0]];
                } else if(selectPosSet.size() > 1) {
                    for(int i = 0; i < selectPosSet.size(); i ++) {
                        if(i < (selectPosSet.size() -1)) {
                            levelSummary = levelSummary + mVals5[positions[i]] + ",";
                        } else if(i == (selectPosSet.size() -1)) {
                            levelSummary = levelSummary + mVals5[positions[i]];
                        }
                    }
                }
            }
        });
        mFlowLayout6.setAdapter(new TagAdapter<String>(mVals6) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The department group inflates sxkb_tv instead of tv, so its tags use their own
                // item layout.
                TextView tv = (TextView) LayoutInflater.from(FiltrateActiivty.this).inflate(R.layout.sxkb_tv,
                        mFlowLayout6, false);
                tv.setText(s);
                return tv;
            }
        });
        // Returns true for every click and does nothing else; the department summary is kept only
        // by the select listener below.
        mFlowLayout6.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        // Same rebuild, writing departmentSummary from the mVals6 labels.
        mFlowLayout6.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                sele6 = selectPosSet.toString();
                Log.e("gfdhfhd", sele6);
                Integer[] positions = selectPosSet.toArray(new Integer[0]);
                departmentSummary = "";
                if(selectPosSet.size() == 1) {
                  departmentSummary = mVals6[positions[0]];
                } else if(selectPosSet.size() > 1) {
                    for(int i = 0; i < selectPosSet.size(); i ++) {
                      if(i < (selectPosSet.size() -1)) {
                          departmentSummary = departmentSummary + mVals6[positions[i]] + ",";
                          } else if(i == (selectPosSet.size() -1)) {
                          departmentSummary = departmentSummary + mVals6[positions[i]];
                      }
                    }
                }
            }
        });
    }

    /**
     * 构造筛选结果
     */
    private String buildFilterResult() {


        // Each non-empty group becomes key:[labels] followed by "+", and empty groups add nothing.
        // With grade {0} and score {0,1} the result is "syjg:[一级]+xxxf:[5分,2分]+".
        if(!TextUtils.isEmpty(gradeSummary)) {
            gradeSummary = "syjg:" + "[" + gradeSummary + "]+";
        }
        if(!TextUtils.isEmpty(titleSummary)) {
            titleSummary = "syzc:" + "[" + titleSummary + "]+";
        }
        if(!TextUtils.isEmpty(scoreSummary)) {
            scoreSummary = "xxxf:" + "[" + scoreSummary + "]+";
        }
        if(!TextUtils.isEmpty(categorySummary)) {
            categorySummary = "xmlx:" + "[" + categorySummary + "]+";
        }
        if(!TextUtils.isEmpty(levelSummary)) {
            levelSummary = "xmjb:" + "[" + levelSummary + "]+";
        }
        if(!TextUtils.isEmpty(departmentSummary)) {
            // Only the department part has no trailing "+", so the string ends in "+" whenever the
            // department group is empty and another group is not.
            departmentSummary = "xklb:" + "[" + departmentSummary + "]";
        }

        // The parts are joined in a fixed order, grade, title, score, category, level, department,
        // whatever order the user picked them in. With nothing selected the result is "".
        return gradeSummary + titleSummary + scoreSummary + categorySummary + levelSummary + departmentSummary;
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This path ends the same way as the header back button, with no extra in the result.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
            setResult(resultCode, mIntent);
            finish();
        }
        // False is returned for every key, and the superclass handler is never called, so the back
        // key's only effect here is the explicit finish above.
        return false;
    }
}
