package com.obtavel.onhealth.utils;

import com.google.gson.Gson;

/** Parses the server's JSON replies into the bean classes, whose fields are named as the JSON keys. */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
