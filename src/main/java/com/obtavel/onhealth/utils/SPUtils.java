package com.obtavel.onhealth.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The user's session and small settings, kept in one SharedPreferences file. Login puts TOKEN,
 * USER_ID, USER_TYPE, USER_VERIFY and LOGIN_FIRST; logout puts them back to "" / false.
 */
public class SPUtils {
    public static final String FILE_NAME = "onhealth_data";

    /** Stores {@code object} under {@code key}, by its type (String, Integer, Boolean, Float, Long). */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Set) {
            @SuppressWarnings("unchecked") Set<String> set = (Set<String>) object;
            editor.putStringSet(key, set);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /** Reads {@code key} as the type of {@code defaultObject}, or returns {@code defaultObject}. */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.contains(key) ? sp.getAll().get(key) : defaultObject;
    }
}
