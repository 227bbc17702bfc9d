package com.obtavel.onhealth.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/** Token transcoding: the stored token (or a text) URL-encoded for sending; photo lists split. */
public class TokenZM {

    /** {@code token} URL-encoded as UTF-8; "" for null. */
    public static String getToken(String token) {
        if (token == null) {
            return "";
        }
        try {
            return URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return token;
        }
    }

    /** The comma-separated photo URLs of {@code photos}, or null when there are none. */
    public static String[] fun(String photos) {
        if (TextUtils.isEmpty(photos)) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (String s : photos.split(",")) {
            if (!s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        return list.isEmpty() ? null : list.toArray(new String[0]);
    }
}
