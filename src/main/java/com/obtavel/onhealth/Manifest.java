/*
 * Exposes the app's custom JPush message permission name as a string constant.
 */
package com.obtavel.onhealth;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.obtavel.onhealth.permission.JPUSH_MESSAGE";
    }
}
