package com.obtavel.onhealth.activity;

/**
 * 驳回修改第二步：患者信息，与发起求助的第二步是同一张表单（HelpFQ2Activity），
 * 以 zhongchou_id 打开。
 */
public class BoHui2Activity extends HelpFQ2Activity {
}
