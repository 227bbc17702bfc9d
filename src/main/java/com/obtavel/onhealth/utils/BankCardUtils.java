package com.obtavel.onhealth.utils;

import android.text.TextUtils;

/** Bank card numbers: the Luhn check, the tail shown in lists, and the issuing bank. */
public class BankCardUtils {

    /** A 16-19 digit card number passing the Luhn check. */
    public static boolean isBankCard(String cardId) {
        if (TextUtils.isEmpty(cardId) || !cardId.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        boolean dbl = false;
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int d = cardId.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    /** The card shown by its last four digits, e.g. "**** **** **** 1234". */
    public static String formatCard(String cardNo) {
        if (cardNo == null || cardNo.length() < 4) {
            return cardNo;
        }
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    private static final String[][] BINS = {
            {"622202", "中国工商银行·借记卡"}, {"622208", "中国工商银行·借记卡"}, {"621226", "中国工商银行·借记卡"},
            {"622848", "中国农业银行·借记卡"}, {"622845", "中国农业银行·借记卡"}, {"622700", "中国建设银行·借记卡"},
            {"621700", "中国建设银行·借记卡"}, {"436742", "中国建设银行·借记卡"}, {"621661", "中国银行·借记卡"},
            {"621785", "中国银行·借记卡"}, {"622588", "招商银行·借记卡"}, {"622575", "招商银行·借记卡"},
            {"621098", "中国邮政储蓄银行·借记卡"}, {"622188", "中国邮政储蓄银行·借记卡"}, {"622262", "交通银行·借记卡"},
    };

    /** The issuing bank and card type by the card's first digits, as "bank·type", or "" when it is not known. */
    public static String getDetailNameOfBank(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        for (String[] bin : BINS) {
            if (cardNo.startsWith(bin[0])) {
                return bin[1];
            }
        }
        return "";
    }
}
