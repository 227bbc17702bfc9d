/*
 * Holds one list of ZHENGZHUANGBIAOXIANKESHIBean entries, each carrying the three String fields
 * img, zhengzhuang and keshi, with plain getters and setters and no validation. The list is stored
 * and returned by reference, and it stays null until it is set.
 */
package com.obtavel.onhealth.bean.kb;

import java.util.List;

public class ZZKSList {
    private List<ZHENGZHUANGBIAOXIANKESHIBean> ZHENGZHUANG_BIAOXIAN_KESHI;

    /**
     * Returns the stored list itself, not a copy; it is null if setZHENGZHUANG_BIAOXIAN_KESHI was
     * never called.
     */
    public List<ZHENGZHUANGBIAOXIANKESHIBean> getZHENGZHUANG_BIAOXIAN_KESHI() {
        return ZHENGZHUANG_BIAOXIAN_KESHI;
    }

    public void setZHENGZHUANG_BIAOXIAN_KESHI(List<ZHENGZHUANGBIAOXIANKESHIBean> ZHENGZHUANG_BIAOXIAN_KESHI) {
        this.ZHENGZHUANG_BIAOXIAN_KESHI = ZHENGZHUANG_BIAOXIAN_KESHI;
    }

    /**
     * Static nested class, so it can be built without a ZZKSList instance; each of its fields is
     * null until its setter runs.
     */
    public static class ZHENGZHUANGBIAOXIANKESHIBean {

        private String img;
        private String zhengzhuang;
        private String keshi;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getZhengzhuang() {
            return zhengzhuang;
        }

        public void setZhengzhuang(String zhengzhuang) {
            this.zhengzhuang = zhengzhuang;
        }

        public String getKeshi() {
            return keshi;
        }

        public void setKeshi(String keshi) {
            this.keshi = keshi;
        }
    }
}
