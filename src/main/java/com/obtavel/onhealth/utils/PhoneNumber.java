package com.obtavel.onhealth.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/** Checks of phone numbers, ID card numbers and numbers typed by the user. */
public class PhoneNumber {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern MOBILE_LOOSE = Pattern.compile("^1\\d{10}$");
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");
    private static final Pattern ID15 = Pattern.compile("^[1-9]\\d{7}(0\\d|1[0-2])([0-2]\\d|3[01])\\d{3}$");
    private static final Pattern ID18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0\\d|1[0-2])([0-2]\\d|3[01])\\d{3}[0-9Xx]$");

    /** A mainland mobile number: 11 digits starting 13-19. */
    public static boolean checkPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    /** A mobile number: 11 digits starting with 1. */
    public static boolean checkPhoneNumber1(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE_LOOSE.matcher(phone).matches();
    }

    /** A 15- or 18-digit resident ID card number (the 18-digit one with its check digit). */
    public static boolean isIDCard(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        if (ID15.matcher(id).matches()) {
            return true;
        }
        if (!ID18.matcher(id).matches()) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] check = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return Character.toUpperCase(id.charAt(17)) == check[sum % 11];
    }

    /** Whether {@code str} is a whole number of digits only, such as "12" (callers cut "12.50" to "12" themselves). */
    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && NUMERIC.matcher(str).matches();
    }
}
