package com.obtavel.onhealth.bean.wd;

/**
 * One child row of a grouped list.
 */
public class ChildEntity {
}
