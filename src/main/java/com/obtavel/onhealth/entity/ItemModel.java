/*
 * Serializable holder for one option's text and its selected flag.
 */
package com.obtavel.onhealth.entity;

import java.io.Serializable;

/**
 * 单个选项的model
 */
public class ItemModel implements Serializable {
    public String content;
    public boolean isSelect;
}
