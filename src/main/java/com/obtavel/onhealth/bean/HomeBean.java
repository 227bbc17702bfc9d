/*
 * Holds a code string, a message string and a DataBean with six separate lists, GROUP1 through
 * GROUP6. GROUP1Bean to GROUP4Bean share one field layout but are distinct classes. GROUP5Bean
 * nests a KeshiAllPathBean and a three-level CityAllPathBean, and GROUP6Bean nests its own
 * KeshiAllPathBeanX. Every method only stores or returns a field, so no call order is needed and
 * nothing is checked: unset object fields read as null and unset int fields as 0. Only GROUP5Bean
 * and the types it nests implement Serializable.
 */
package com.obtavel.onhealth.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @des 首页接口实体类
 */
public class HomeBean {
    /**
     * Kept as a String; nothing parses, trims or checks it when it is set.
     */
    private String code;
    /**
     * Null until setData runs, and the getter returns that same DataBean reference. A caller
     * reading getData().getGROUP1() must first check that getData() is not null, or it throws
     * NullPointerException.
     */
    private DataBean data;
    /**
     * Stored exactly as given, null included.
     */
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Accepts null, after which getCode returns null.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Each of the six lists is independent and may be null or empty; nothing keeps their sizes
     * related. Example: if only setGROUP5 was called, getGROUP5 returns that list and the other
     * five getters return null.
     */
    public static class DataBean {
        /**
         * GROUP1 through GROUP4 hold different element classes with identical fields. A
         * List<GROUP1Bean> cannot be passed where a List<GROUP2Bean> is expected, even though the
         * items look the same.
         */
        private List<GROUP1Bean> GROUP1;
        private List<GROUP2Bean> GROUP2;
        private List<GROUP3Bean> GROUP3;
        private List<GROUP4Bean> GROUP4;
        private List<GROUP5Bean> GROUP5;
        private List<GROUP6Bean> GROUP6;

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes what this DataBean holds; every list getter below behaves the same way.
         */
        public List<GROUP1Bean> getGROUP1() {
            return GROUP1;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list show through getGROUP1.
         */
        public void setGROUP1(List<GROUP1Bean> GROUP1) {
            this.GROUP1 = GROUP1;
        }

        public List<GROUP2Bean> getGROUP2() {
            return GROUP2;
        }

        public void setGROUP2(List<GROUP2Bean> GROUP2) {
            this.GROUP2 = GROUP2;
        }

        public List<GROUP3Bean> getGROUP3() {
            return GROUP3;
        }

        public void setGROUP3(List<GROUP3Bean> GROUP3) {
            this.GROUP3 = GROUP3;
        }

        public List<GROUP4Bean> getGROUP4() {
            return GROUP4;
        }

        public void setGROUP4(List<GROUP4Bean> GROUP4) {
            this.GROUP4 = GROUP4;
        }

        public List<GROUP5Bean> getGROUP5() {
            return GROUP5;
        }

        public void setGROUP5(List<GROUP5Bean> GROUP5) {
            this.GROUP5 = GROUP5;
        }

        public List<GROUP6Bean> getGROUP6() {
            return GROUP6;
        }

        public void setGROUP6(List<GROUP6Bean> GROUP6) {
            this.GROUP6 = GROUP6;
        }

        /**
         * Unlike GROUP5Bean, this type does not implement Serializable, so Java serialization of a
         * GROUP6Bean throws NotSerializableException. It holds a KeshiAllPathBeanX, a separate
         * class from GROUP5Bean's KeshiAllPathBean.
         */
        public static class GROUP6Bean {
            private String DAOCAO_BIAOTI;
            private String DAOCAO_JIEZHITIME;
            /**
             * The accessors follow this exact BAOCAO_ spelling (getBAOCAO_NUMBER), not the DAOCAO_
             * prefix of its neighbours, so a rename must change the field, getter and setter
             * together. As an int it reads 0 when never set, which looks the same as a real 0.
             */
            private int BAOCAO_NUMBER;
            private String DAOCAO_ADDRESS;
            private String DAOCAO_ID;
            private String DAOCAO_KESHI;
            private String DAOCAO_KESHIID;
            /**
             * DAOCAO_DELETE and DAOCAO_STATU are plain ints with no range check, and this class
             * gives no meaning to any value. An unset one reads 0.
             */
            private int DAOCAO_DELETE;
            private String DAOCAO_PHOTO;
            /**
             * The only lower-camel field in this class; nothing here sorts by it.
             */
            private int orderBy;
            private int DAOCAO_STATU;
            /**
             * The field starts with an uppercase letter, while its accessors are getKeshiAllPath
             * and setKeshiAllPath. Under JavaBeans naming the property is therefore keshiAllPath,
             * so anything that matches by property name sees the lowercase form. Null until set.
             */
            private KeshiAllPathBeanX KeshiAllPath;
            private String DAOCAO_TIME;

            /**
             * Accessors appear in a different order from the fields; order has no effect, since
             * each getter just returns its own field.
             */
            public String getDAOCAO_PHOTO() {
                return DAOCAO_PHOTO;
            }

            public void setDAOCAO_PHOTO(String DAOCAO_PHOTO) {
                this.DAOCAO_PHOTO = DAOCAO_PHOTO;
            }

            public int getBAOCAO_NUMBER() {
                return BAOCAO_NUMBER;
            }

            public void setBAOCAO_NUMBER(int BAOCAO_NUMBER) {
                this.BAOCAO_NUMBER = BAOCAO_NUMBER;
            }

            public int getDAOCAO_STATU() {
                return DAOCAO_STATU;
            }

            public void setDAOCAO_STATU(int DAOCAO_STATU) {
                this.DAOCAO_STATU = DAOCAO_STATU;
            }

            public String getDAOCAO_ADDRESS() {
                return DAOCAO_ADDRESS;
            }

            public void setDAOCAO_ADDRESS(String DAOCAO_ADDRESS) {
                this.DAOCAO_ADDRESS = DAOCAO_ADDRESS;
            }

            public String getDAOCAO_KESHIID() {
                return DAOCAO_KESHIID;
            }

            public void setDAOCAO_KESHIID(String DAOCAO_KESHIID) {
                this.DAOCAO_KESHIID = DAOCAO_KESHIID;
            }

            public KeshiAllPathBeanX getKeshiAllPath() {
                return KeshiAllPath;
            }

            public void setKeshiAllPath(KeshiAllPathBeanX KeshiAllPath) {
                this.KeshiAllPath = KeshiAllPath;
            }

            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

            public String getDAOCAO_JIEZHITIME() {
                return DAOCAO_JIEZHITIME;
            }

            public void setDAOCAO_JIEZHITIME(String DAOCAO_JIEZHITIME) {
                this.DAOCAO_JIEZHITIME = DAOCAO_JIEZHITIME;
            }

            public String getDAOCAO_BIAOTI() {
                return DAOCAO_BIAOTI;
            }

            public void setDAOCAO_BIAOTI(String DAOCAO_BIAOTI) {
                this.DAOCAO_BIAOTI = DAOCAO_BIAOTI;
            }

            public String getDAOCAO_ID() {
                return DAOCAO_ID;
            }

            public void setDAOCAO_ID(String DAOCAO_ID) {
                this.DAOCAO_ID = DAOCAO_ID;
            }

            public String getDAOCAO_KESHI() {
                return DAOCAO_KESHI;
            }

            public void setDAOCAO_KESHI(String DAOCAO_KESHI) {
                this.DAOCAO_KESHI = DAOCAO_KESHI;
            }

            public int getDAOCAO_DELETE() {
                return DAOCAO_DELETE;
            }

            public void setDAOCAO_DELETE(int DAOCAO_DELETE) {
                this.DAOCAO_DELETE = DAOCAO_DELETE;
            }

            public String getDAOCAO_TIME() {
                return DAOCAO_TIME;
            }

            public void setDAOCAO_TIME(String DAOCAO_TIME) {
                this.DAOCAO_TIME = DAOCAO_TIME;
            }

            /**
             * Wraps only a twoKeShi entry. Unlike KeshiAllPathBean under GROUP5Bean it has no
             * OneKeShi field, and neither class converts to the other.
             */
            public static class KeshiAllPathBeanX {
                private TwoKeShiBeanX twoKeShi;

                public TwoKeShiBeanX getTwoKeShi() {
                    return twoKeShi;
                }

                public void setTwoKeShi(TwoKeShiBeanX twoKeShi) {
                    this.twoKeShi = twoKeShi;
                }

                /**
                 * Has the same four String fields as TwoKeShiBean under GROUP5Bean, but it is a
                 * different class and is not Serializable. Instances of one cannot be assigned to
                 * the other.
                 */
                public static class TwoKeShiBeanX {
                    private String CREATE_TIME;
                    private String KESHI_NAME;
                    private String KESHI_ID;
                    /**
                     * All four fields, ids included, are Strings, so two ids must be compared with
                     * equals rather than ==. Nothing here links PARENT_ID to another entry.
                     */
                    private String PARENT_ID;

                    public String getKESHI_ID() {
                        return KESHI_ID;
                    }

                    public void setKESHI_ID(String KESHI_ID) {
                        this.KESHI_ID = KESHI_ID;
                    }

                    public String getKESHI_NAME() {
                        return KESHI_NAME;
                    }

                    public void setKESHI_NAME(String KESHI_NAME) {
                        this.KESHI_NAME = KESHI_NAME;
                    }

                    public String getCREATE_TIME() {
                        return CREATE_TIME;
                    }

                    public void setCREATE_TIME(String CREATE_TIME) {
                        this.CREATE_TIME = CREATE_TIME;
                    }

                    public String getPARENT_ID() {
                        return PARENT_ID;
                    }

                    public void setPARENT_ID(String PARENT_ID) {
                        this.PARENT_ID = PARENT_ID;
                    }
                }
            }
        }

        /**
         * Implements Serializable, and so do KeshiAllPathBean, CityAllPathBean and their nested
         * classes; String and int fields serialize natively, so a whole GROUP5Bean can go through
         * ObjectOutputStream. No serialVersionUID is declared, so the runtime derives one from the
         * class shape. Adding or removing a field can then make earlier serialized bytes fail to
         * read back with InvalidClassException.
         */
        public static class GROUP5Bean implements Serializable {
            private String YIZHEN_BIAOTI;
            private String YIZHEN_JIANJIE;
            /**
             * Null until set; when present it carries the OneKeShi and twoKeShi levels, either of
             * which may itself be null.
             */
            private KeshiAllPathBean KeshiAllPath;
            private String YIZHEN_JIBING;
            /**
             * YIZHEN_NUMBER, YIZHEN_STATU and YIZHEN_DELETE are ints that read 0 until set; no
             * range or meaning is enforced here.
             */
            private int YIZHEN_NUMBER;
            /**
             * Stored as a String, while YIZHEN_CITYID below is an int, so the two ids are compared
             * differently: this one with equals, that one with ==.
             */
            private String YIZHEN_KESHIID;
            private int YIZHEN_STATU;
            private String YIZHEN_ID;
            private int YIZHEN_DELETE;
            private String YIZHEN_KESHINAME;
            private String YIZHEN_TIME;
            private String YIZHEN_JIEZHITIME;
            /**
             * Null until set; carries the OneCity, TwoCity and threeCity levels, each of which may
             * be null on its own.
             */
            private CityAllPathBean CityAllPath;
            private String YIZHEN_CITY;
            /**
             * An unset value reads 0, the same as an explicit 0.
             */
            private int YIZHEN_CITYID;
            private String YIZHEN_PHOTO;
            private String YIZHEN_YIYUAN;

            public String getYIZHEN_TIME() {
                return YIZHEN_TIME;
            }

            public void setYIZHEN_TIME(String YIZHEN_TIME) {
                this.YIZHEN_TIME = YIZHEN_TIME;
            }

            public String getYIZHEN_KESHIID() {
                return YIZHEN_KESHIID;
            }

            public void setYIZHEN_KESHIID(String YIZHEN_KESHIID) {
                this.YIZHEN_KESHIID = YIZHEN_KESHIID;
            }

            public String getYIZHEN_BIAOTI() {
                return YIZHEN_BIAOTI;
            }

            public void setYIZHEN_BIAOTI(String YIZHEN_BIAOTI) {
                this.YIZHEN_BIAOTI = YIZHEN_BIAOTI;
            }

            public String getYIZHEN_JIANJIE() {
                return YIZHEN_JIANJIE;
            }

            public void setYIZHEN_JIANJIE(String YIZHEN_JIANJIE) {
                this.YIZHEN_JIANJIE = YIZHEN_JIANJIE;
            }

            /**
             * Returns the nested object itself, so setting fields on the result changes this
             * GROUP5Bean.
             */
            public KeshiAllPathBean getKeshiAllPath() {
                return KeshiAllPath;
            }

            public void setKeshiAllPath(KeshiAllPathBean KeshiAllPath) {
                this.KeshiAllPath = KeshiAllPath;
            }

            public int getYIZHEN_NUMBER() {
                return YIZHEN_NUMBER;
            }

            public void setYIZHEN_NUMBER(int YIZHEN_NUMBER) {
                this.YIZHEN_NUMBER = YIZHEN_NUMBER;
            }

            public String getYIZHEN_ID() {
                return YIZHEN_ID;
            }

            public void setYIZHEN_ID(String YIZHEN_ID) {
                this.YIZHEN_ID = YIZHEN_ID;
            }

            public int getYIZHEN_DELETE() {
                return YIZHEN_DELETE;
            }

            public void setYIZHEN_DELETE(int YIZHEN_DELETE) {
                this.YIZHEN_DELETE = YIZHEN_DELETE;
            }

            public String getYIZHEN_KESHINAME() {
                return YIZHEN_KESHINAME;
            }

            public void setYIZHEN_KESHINAME(String YIZHEN_KESHINAME) {
                this.YIZHEN_KESHINAME = YIZHEN_KESHINAME;
            }

            public String getYIZHEN_JIEZHITIME() {
                return YIZHEN_JIEZHITIME;
            }

            public void setYIZHEN_JIEZHITIME(String YIZHEN_JIEZHITIME) {
                this.YIZHEN_JIEZHITIME = YIZHEN_JIEZHITIME;
            }

            public CityAllPathBean getCityAllPath() {
                return CityAllPath;
            }

            public void setCityAllPath(CityAllPathBean CityAllPath) {
                this.CityAllPath = CityAllPath;
            }

            public String getYIZHEN_CITY() {
                return YIZHEN_CITY;
            }

            public void setYIZHEN_CITY(String YIZHEN_CITY) {
                this.YIZHEN_CITY = YIZHEN_CITY;
            }

            public String getYIZHEN_JIBING() {
                return YIZHEN_JIBING;
            }

            public void setYIZHEN_JIBING(String YIZHEN_JIBING) {
                this.YIZHEN_JIBING = YIZHEN_JIBING;
            }

            public int getYIZHEN_CITYID() {
                return YIZHEN_CITYID;
            }

            public void setYIZHEN_CITYID(int YIZHEN_CITYID) {
                this.YIZHEN_CITYID = YIZHEN_CITYID;
            }

            public String getYIZHEN_PHOTO() {
                return YIZHEN_PHOTO;
            }

            public void setYIZHEN_PHOTO(String YIZHEN_PHOTO) {
                this.YIZHEN_PHOTO = YIZHEN_PHOTO;
            }

            public String getYIZHEN_YIYUAN() {
                return YIZHEN_YIYUAN;
            }

            public void setYIZHEN_YIYUAN(String YIZHEN_YIYUAN) {
                this.YIZHEN_YIYUAN = YIZHEN_YIYUAN;
            }

            public int getYIZHEN_STATU() {
                return YIZHEN_STATU;
            }

            public void setYIZHEN_STATU(int YIZHEN_STATU) {
                this.YIZHEN_STATU = YIZHEN_STATU;
            }

            /**
             * Holds two separately nullable levels. The field names differ in case (OneKeShi and
             * twoKeShi), but both accessors are spelled getOneKeShi and getTwoKeShi.
             */
            public static class KeshiAllPathBean implements Serializable {
                private OneKeShiBean OneKeShi;
                private TwoKeShiBean twoKeShi;

                public OneKeShiBean getOneKeShi() {
                    return OneKeShi;
                }

                public void setOneKeShi(OneKeShiBean OneKeShi) {
                    this.OneKeShi = OneKeShi;
                }

                public TwoKeShiBean getTwoKeShi() {
                    return twoKeShi;
                }

                public void setTwoKeShi(TwoKeShiBean twoKeShi) {
                    this.twoKeShi = twoKeShi;
                }

                /**
                 * TwoKeShiBean and OneKeShiBean below declare the same four String fields and
                 * accessors, yet they are distinct types, so a OneKeShiBean cannot be stored in
                 * the twoKeShi slot.
                 */
                public static class TwoKeShiBean implements Serializable {
                    private String CREATE_TIME;
                    private String KESHI_NAME;
                    private String KESHI_ID;
                    private String PARENT_ID;

                    public String getKESHI_ID() {
                        return KESHI_ID;
                    }

                    public void setKESHI_ID(String KESHI_ID) {
                        this.KESHI_ID = KESHI_ID;
                    }

                    public String getKESHI_NAME() {
                        return KESHI_NAME;
                    }

                    public void setKESHI_NAME(String KESHI_NAME) {
                        this.KESHI_NAME = KESHI_NAME;
                    }

                    public String getCREATE_TIME() {
                        return CREATE_TIME;
                    }

                    public void setCREATE_TIME(String CREATE_TIME) {
                        this.CREATE_TIME = CREATE_TIME;
                    }

                    public String getPARENT_ID() {
                        return PARENT_ID;
                    }

                    public void setPARENT_ID(String PARENT_ID) {
                        this.PARENT_ID = PARENT_ID;
                    }
                }

                /**
                 * Must stay Serializable because KeshiAllPathBean holds it in a non-transient
                 * field. Without the marker, serializing any GROUP5Bean whose OneKeShi is set
                 * throws NotSerializableException; a null OneKeShi would not trigger it.
                 */
                public static class OneKeShiBean implements Serializable {
                    private String CREATE_TIME;
                    private String KESHI_NAME;
                    private String KESHI_ID;
                    private String PARENT_ID;

                    public String getKESHI_ID() {
                        return KESHI_ID;
                    }

                    public void setKESHI_ID(String KESHI_ID) {
                        this.KESHI_ID = KESHI_ID;
                    }

                    public String getKESHI_NAME() {
                        return KESHI_NAME;
                    }

                    public void setKESHI_NAME(String KESHI_NAME) {
                        this.KESHI_NAME = KESHI_NAME;
                    }

                    public String getCREATE_TIME() {
                        return CREATE_TIME;
                    }

                    public void setCREATE_TIME(String CREATE_TIME) {
                        this.CREATE_TIME = CREATE_TIME;
                    }

                    public String getPARENT_ID() {
                        return PARENT_ID;
                    }

                    public void setPARENT_ID(String PARENT_ID) {
                        this.PARENT_ID = PARENT_ID;
                    }
                }
            }

            /**
             * Holds three nullable levels. All three level classes share city_level, city_code,
             * city_name_zh, id and parent_id, but only OneCityBean has city_name_en and only
             * TwoCityBean has CITY_ID.
             */
            public static class CityAllPathBean implements Serializable {
                private OneCityBean OneCity;
                private TwoCityBean TwoCity;
                /**
                 * A lowercase field name, with accessors getThreeCity and setThreeCity. Under
                 * JavaBeans naming the three levels come out as oneCity, twoCity and threeCity,
                 * whatever the case of the fields.
                 */
                private ThreeCityBean threeCity;

                public OneCityBean getOneCity() {
                    return OneCity;
                }

                public void setOneCity(OneCityBean OneCity) {
                    this.OneCity = OneCity;
                }

                public ThreeCityBean getThreeCity() {
                    return threeCity;
                }

                public void setThreeCity(ThreeCityBean threeCity) {
                    this.threeCity = threeCity;
                }

                public TwoCityBean getTwoCity() {
                    return TwoCity;
                }

                public void setTwoCity(TwoCityBean TwoCity) {
                    this.TwoCity = TwoCity;
                }

                /**
                 * Carries two ids, CITY_ID as a String and id as an int; they are stored
                 * independently and nothing keeps them in agreement.
                 */
                public static class TwoCityBean implements Serializable {
                    private String CITY_ID;
                    private int city_level;
                    private String city_code;
                    private String city_name_zh;
                    /**
                     * id and parent_id are ints, so an unset value reads 0. For example, a
                     * TwoCityBean that is built and never filled returns 0 from both getId and
                     * getParent_id.
                     */
                    private int id;
                    private int parent_id;

                    public int getCity_level() {
                        return city_level;
                    }

                    public void setCity_level(int city_level) {
                        this.city_level = city_level;
                    }

                    public String getCITY_ID() {
                        return CITY_ID;
                    }

                    public void setCITY_ID(String CITY_ID) {
                        this.CITY_ID = CITY_ID;
                    }

                    public int getParent_id() {
                        return parent_id;
                    }

                    public void setParent_id(int parent_id) {
                        this.parent_id = parent_id;
                    }

                    public String getCity_code() {
                        return city_code;
                    }

                    public void setCity_code(String city_code) {
                        this.city_code = city_code;
                    }

                    /**
                     * Reads the int id, not CITY_ID; getCITY_ID returns the String one.
                     */
                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getCity_name_zh() {
                        return city_name_zh;
                    }

                    public void setCity_name_zh(String city_name_zh) {
                        this.city_name_zh = city_name_zh;
                    }
                }

                /**
                 * Has no CITY_ID and no city_name_en, so code written against TwoCityBean or
                 * OneCityBean cannot call those getters on this level.
                 */
                public static class ThreeCityBean implements Serializable {
                    private int city_level;
                    private String city_code;
                    private String city_name_zh;
                    private int id;
                    private int parent_id;

                    public int getCity_level() {
                        return city_level;
                    }

                    public void setCity_level(int city_level) {
                        this.city_level = city_level;
                    }

                    public int getParent_id() {
                        return parent_id;
                    }

                    public void setParent_id(int parent_id) {
                        this.parent_id = parent_id;
                    }

                    public String getCity_code() {
                        return city_code;
                    }

                    public void setCity_code(String city_code) {
                        this.city_code = city_code;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getCity_name_zh() {
                        return city_name_zh;
                    }

                    public void setCity_name_zh(String city_name_zh) {
                        this.city_name_zh = city_name_zh;
                    }
                }

                /**
                 * The only level with city_name_en. Like the other levels it has to stay
                 * Serializable, so that a CityAllPathBean with this level set can be serialized.
                 */
                public static class OneCityBean implements Serializable {
                    private String city_code;
                    private int city_level;
                    private String city_name_en;
                    private String city_name_zh;
                    private int id;
                    private int parent_id;

                    public int getCity_level() {
                        return city_level;
                    }

                    public void setCity_level(int city_level) {
                        this.city_level = city_level;
                    }

                    public int getParent_id() {
                        return parent_id;
                    }

                    public void setParent_id(int parent_id) {
                        this.parent_id = parent_id;
                    }

                    public String getCity_code() {
                        return city_code;
                    }

                    public void setCity_code(String city_code) {
                        this.city_code = city_code;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getCity_name_en() {
                        return city_name_en;
                    }

                    public void setCity_name_en(String city_name_en) {
                        this.city_name_en = city_name_en;
                    }

                    public String getCity_name_zh() {
                        return city_name_zh;
                    }

                    public void setCity_name_zh(String city_name_zh) {
                        this.city_name_zh = city_name_zh;
                    }
                }
            }
        }

        /**
         * GROUP4Bean, GROUP3Bean, GROUP2Bean and GROUP1Bean declare the same nine fields and
         * accessors, and none of them implements Serializable. A change to one layout does not
         * carry over to the others, so the four must be edited together to stay alike.
         */
        public static class GROUP4Bean {
            private String M_NAME_PINYIN;
            /**
             * Any int is stored as given, negatives included. This class does not sort lists by
             * M_ORDER, so list order comes from whoever filled the list.
             */
            private int M_ORDER;
            private String M_GROUP_TYPE;
            private String HOMEMODULE_ID;
            private String M_NAME;
            private String CREATE_TIME;
            private String M_USER_TYPE;
            private String M_PHOTO;
            /**
             * A plain int with no meaning defined here; an unset value reads 0. Nothing in this
             * class filters entries out of the GROUP lists by it.
             */
            private int IS_HIDE;

            public int getIS_HIDE() {
                return IS_HIDE;
            }

            public void setIS_HIDE(int IS_HIDE) {
                this.IS_HIDE = IS_HIDE;
            }

            public String getM_PHOTO() {
                return M_PHOTO;
            }

            /**
             * The parameter is m_PHOTO and the assignment has no this., yet it still writes the
             * field: Java names are case-sensitive, so the parameter does not shadow M_PHOTO.
             * Renaming the parameter to M_PHOTO would turn this into a self-assignment that leaves
             * the field unchanged.
             */
            public void setM_PHOTO(String m_PHOTO) {
                M_PHOTO = m_PHOTO;
            }

            public String getM_NAME_PINYIN() {
                return M_NAME_PINYIN;
            }

            public void setM_NAME_PINYIN(String M_NAME_PINYIN) {
                this.M_NAME_PINYIN = M_NAME_PINYIN;
            }

            public int getM_ORDER() {
                return M_ORDER;
            }

            public void setM_ORDER(int M_ORDER) {
                this.M_ORDER = M_ORDER;
            }

            public String getM_GROUP_TYPE() {
                return M_GROUP_TYPE;
            }

            public void setM_GROUP_TYPE(String M_GROUP_TYPE) {
                this.M_GROUP_TYPE = M_GROUP_TYPE;
            }

            public String getHOMEMODULE_ID() {
                return HOMEMODULE_ID;
            }

            public void setHOMEMODULE_ID(String HOMEMODULE_ID) {
                this.HOMEMODULE_ID = HOMEMODULE_ID;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getM_USER_TYPE() {
                return M_USER_TYPE;
            }

            public void setM_USER_TYPE(String M_USER_TYPE) {
                this.M_USER_TYPE = M_USER_TYPE;
            }
        }

        /**
         * Same layout as GROUP4Bean but a distinct class, so a GROUP3Bean item cannot go into the
         * GROUP4 list.
         */
        public static class GROUP3Bean {
            private String M_NAME_PINYIN;
            private int M_ORDER;
            private String M_GROUP_TYPE;
            private String HOMEMODULE_ID;
            private String M_NAME;
            private String CREATE_TIME;
            private String M_USER_TYPE;
            private String M_PHOTO;
            private int IS_HIDE;

            public int getIS_HIDE() {
                return IS_HIDE;
            }

            public void setIS_HIDE(int IS_HIDE) {
                this.IS_HIDE = IS_HIDE;
            }

            public String getM_PHOTO() {
                return M_PHOTO;
            }

            /**
             * Works only because m_PHOTO differs from M_PHOTO in case, which lets the bare
             * assignment reach the field.
             */
            public void setM_PHOTO(String m_PHOTO) {
                M_PHOTO = m_PHOTO;
            }

            public String getM_NAME_PINYIN() {
                return M_NAME_PINYIN;
            }

            public void setM_NAME_PINYIN(String M_NAME_PINYIN) {
                this.M_NAME_PINYIN = M_NAME_PINYIN;
            }

            public int getM_ORDER() {
                return M_ORDER;
            }

            public void setM_ORDER(int M_ORDER) {
                this.M_ORDER = M_ORDER;
            }

            public String getM_GROUP_TYPE() {
                return M_GROUP_TYPE;
            }

            public void setM_GROUP_TYPE(String M_GROUP_TYPE) {
                this.M_GROUP_TYPE = M_GROUP_TYPE;
            }

            public String getHOMEMODULE_ID() {
                return HOMEMODULE_ID;
            }

            public void setHOMEMODULE_ID(String HOMEMODULE_ID) {
                this.HOMEMODULE_ID = HOMEMODULE_ID;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getM_USER_TYPE() {
                return M_USER_TYPE;
            }

            public void setM_USER_TYPE(String M_USER_TYPE) {
                this.M_USER_TYPE = M_USER_TYPE;
            }
        }

        /**
         * Same layout as GROUP3Bean and GROUP4Bean, and still its own type for the GROUP2 list.
         */
        public static class GROUP2Bean {
            private String M_NAME_PINYIN;
            private int M_ORDER;
            private String M_GROUP_TYPE;
            private String HOMEMODULE_ID;
            private String M_NAME;
            private String CREATE_TIME;
            private String M_USER_TYPE;
            private String M_PHOTO;
            private int IS_HIDE;

            public int getIS_HIDE() {
                return IS_HIDE;
            }

            public void setIS_HIDE(int IS_HIDE) {
                this.IS_HIDE = IS_HIDE;
            }

            public String getM_PHOTO() {
                return M_PHOTO;
            }

            /**
             * Relies on the same case difference between m_PHOTO and M_PHOTO as the other M_PHOTO
             * setters.
             */
            public void setM_PHOTO(String m_PHOTO) {
                M_PHOTO = m_PHOTO;
            }

            public String getM_NAME_PINYIN() {
                return M_NAME_PINYIN;
            }

            public void setM_NAME_PINYIN(String M_NAME_PINYIN) {
                this.M_NAME_PINYIN = M_NAME_PINYIN;
            }

            public int getM_ORDER() {
                return M_ORDER;
            }

            public void setM_ORDER(int M_ORDER) {
                this.M_ORDER = M_ORDER;
            }

            public String getM_GROUP_TYPE() {
                return M_GROUP_TYPE;
            }

            public void setM_GROUP_TYPE(String M_GROUP_TYPE) {
                this.M_GROUP_TYPE = M_GROUP_TYPE;
            }

            public String getHOMEMODULE_ID() {
                return HOMEMODULE_ID;
            }

            public void setHOMEMODULE_ID(String HOMEMODULE_ID) {
                this.HOMEMODULE_ID = HOMEMODULE_ID;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getM_USER_TYPE() {
                return M_USER_TYPE;
            }

            public void setM_USER_TYPE(String M_USER_TYPE) {
                this.M_USER_TYPE = M_USER_TYPE;
            }
        }

        /**
         * Last of the four identical layouts; the element type of the GROUP1 list.
         */
        public static class GROUP1Bean {
            private String M_NAME_PINYIN;
            private int M_ORDER;
            private String M_GROUP_TYPE;
            private String HOMEMODULE_ID;
            private String M_NAME;
            private String CREATE_TIME;
            private String M_USER_TYPE;
            private String M_PHOTO;
            private int IS_HIDE;

            public int getIS_HIDE() {
                return IS_HIDE;
            }

            public void setIS_HIDE(int IS_HIDE) {
                this.IS_HIDE = IS_HIDE;
            }

            public String getM_PHOTO() {
                return M_PHOTO;
            }

            /**
             * The bare assignment writes the field for the same case-sensitivity reason as in
             * GROUP4Bean.
             */
            public void setM_PHOTO(String m_PHOTO) {
                M_PHOTO = m_PHOTO;
            }

            public String getM_NAME_PINYIN() {
                return M_NAME_PINYIN;
            }

            public void setM_NAME_PINYIN(String M_NAME_PINYIN) {
                this.M_NAME_PINYIN = M_NAME_PINYIN;
            }

            /**
             * Returns the stored int, or 0 if the setter was never called.
             */
            public int getM_ORDER() {
                return M_ORDER;
            }

            public void setM_ORDER(int M_ORDER) {
                this.M_ORDER = M_ORDER;
            }

            public String getM_GROUP_TYPE() {
                return M_GROUP_TYPE;
            }

            public void setM_GROUP_TYPE(String M_GROUP_TYPE) {
                this.M_GROUP_TYPE = M_GROUP_TYPE;
            }

            public String getHOMEMODULE_ID() {
                return HOMEMODULE_ID;
            }

            public void setHOMEMODULE_ID(String HOMEMODULE_ID) {
                this.HOMEMODULE_ID = HOMEMODULE_ID;
            }

            public String getM_NAME() {
                return M_NAME;
            }

            public void setM_NAME(String M_NAME) {
                this.M_NAME = M_NAME;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public String getM_USER_TYPE() {
                return M_USER_TYPE;
            }

            /**
             * As with every setter in this file, it stores the reference with no null check, so
             * setM_USER_TYPE(null) clears the value.
             */
            public void setM_USER_TYPE(String M_USER_TYPE) {
                this.M_USER_TYPE = M_USER_TYPE;
            }
        }
    }
}
