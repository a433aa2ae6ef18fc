/* A checked study card: its rules, tags and candidate courses. */
package com.garderio.beijing.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable and so do both nested beans; this matters because serializing a YzModel
 * also writes its lists and their elements, and a non-serializable element or list object would
 * make that throw NotSerializableException.
 */
public class YzModel implements Serializable {
    private String kmid;
    private String kmmc;
    private String kmtp;
    /**
     * bqList holds plain Strings, unlike gzList and kcList which hold nested beans; all three are
     * stored by reference, not copied, and are null until set.
     */
    private List<String> bqList;
    private List<GzListBean> gzList;
    private List<KcListBean> kcList;

    public String getKmid() {
        return kmid;
    }

    public void setKmid(String kmid) {
        this.kmid = kmid;
    }

    public String getKmmc() {
        return kmmc;
    }

    public void setKmmc(String kmmc) {
        this.kmmc = kmmc;
    }

    public String getKmtp() {
        return kmtp;
    }

    public void setKmtp(String kmtp) {
        this.kmtp = kmtp;
    }

    public List<String> getBqList() {
        return bqList;
    }

    public void setBqList(List<String> bqList) {
        this.bqList = bqList;
    }

    public List<GzListBean> getGzList() {
        return gzList;
    }

    public void setGzList(List<GzListBean> gzList) {
        this.gzList = gzList;
    }

    public List<KcListBean> getKcList() {
        return kcList;
    }

    public void setKcList(List<KcListBean> kcList) {
        this.kcList = kcList;
    }

    /**
     * Static nested and Serializable in its own right, so it can be created, passed or serialized
     * apart from any YzModel.
     */
    public static class GzListBean implements Serializable {
        private String bqlb;
        private String kcbqid;
        /**
         * wcxs and wcxf are kept as text; callers that need numbers parse them and must handle
         * null.
         */
        private String wcxs;
        private String wcxf;

        public String getBqlb() {
            return bqlb;
        }

        public void setBqlb(String bqlb) {
            this.bqlb = bqlb;
        }

        /**
         * kcbqid is also a constructor argument of SelectCardModel; the field here is only a
         * String, and nothing in either class links the two objects.
         */
        public String getKcbqid() {
            return kcbqid;
        }

        public void setKcbqid(String kcbqid) {
            this.kcbqid = kcbqid;
        }

        public String getWcxs() {
            return wcxs;
        }

        public void setWcxs(String wcxs) {
            this.wcxs = wcxs;
        }

        public String getWcxf() {
            return wcxf;
        }

        public void setWcxf(String wcxf) {
            this.wcxf = wcxf;
        }
    }

    /**
     * Like GzListBean it is static and Serializable; kcxs and kcxf are Strings, so any total
     * across the list has to be parsed and summed by the caller.
     */
    public static class KcListBean implements Serializable {
        private String id;
        private String kcmc;
        private String kcbqmc;
        private String kcxs;
        private String kcxf;
        /**
         * select is a primitive boolean that starts false; as an ordinary non-transient field it
         * is written when the model is serialized, so a deserialized copy keeps each course's
         * chosen state.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKcmc() {
            return kcmc;
        }

        public void setKcmc(String kcmc) {
            this.kcmc = kcmc;
        }

        public String getKcbqmc() {
            return kcbqmc;
        }

        public void setKcbqmc(String kcbqmc) {
            this.kcbqmc = kcbqmc;
        }

        public String getKcxs() {
            return kcxs;
        }

        public void setKcxs(String kcxs) {
            this.kcxs = kcxs;
        }

        public String getKcxf() {
            return kcxf;
        }

        public void setKcxf(String kcxf) {
            this.kcxf = kcxf;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
