/* A questionnaire with its questions. */
package com.garderio.beijing.entity;

import java.util.List;

/**
 * Two String fields and a list of StListBean; setStList stores the given list object itself, so
 * edits made elsewhere to that list or its beans are seen here, and getStList returns null until
 * set.
 */
public class WenJuanModel {
    private String wjmc;
    private String wjsm;
    private List<StListBean> stList;

    public String getWjmc() {
        return wjmc;
    }

    public void setWjmc(String wjmc) {
        this.wjmc = wjmc;
    }

    public String getWjsm() {
        return wjsm;
    }

    public void setWjsm(String wjsm) {
        this.wjsm = wjsm;
    }

    public List<StListBean> getStList() {
        return stList;
    }

    public void setStList(List<StListBean> stList) {
        this.stList = stList;
    }

    /**
     * A static nested class, so it can be created without a WenJuanModel instance; each one holds
     * its options in mxList as MxModel objects, stored by reference like the outer list.
     */
    public static class StListBean {
        private String id;
        private String tx;
        private String tg;
        private String sfbd;
        private String zsyxgs;
        private String zdyxgs;
        private String yhda;
        private List<MxModel> mxList;
        private boolean istj;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTx() {
            return tx;
        }

        public void setTx(String tx) {
            this.tx = tx;
        }

        public String getTg() {
            return tg;
        }

        public void setTg(String tg) {
            this.tg = tg;
        }

        public String getSfbd() {
            return sfbd;
        }

        public void setSfbd(String sfbd) {
            this.sfbd = sfbd;
        }

        /**
         * zsyxgs and zdyxgs are kept as text; a caller that treats them as numbers must parse them
         * itself and handle null or non-numeric values.
         */
        public String getZsyxgs() {
            return zsyxgs;
        }

        public void setZsyxgs(String zsyxgs) {
            this.zsyxgs = zsyxgs;
        }

        public String getZdyxgs() {
            return zdyxgs;
        }

        public void setZdyxgs(String zdyxgs) {
            this.zdyxgs = zdyxgs;
        }

        /**
         * yhda here is separate from MxModel's yhda; setting one does not change the other.
         */
        public String getYhda() {
            return yhda;
        }

        public void setYhda(String yhda) {
            this.yhda = yhda;
        }

        public List<MxModel> getMxList() {
            return mxList;
        }

        public void setMxList(List<MxModel> mxList) {
            this.mxList = mxList;
        }

        /**
         * The getter is named isIstj, so bean tools see the property as istj; as a primitive
         * boolean it starts false on each new instance and changes only through setIstj.
         */
        public boolean isIstj() {
            return istj;
        }

        public void setIstj(boolean istj) {
            this.istj = istj;
        }
    }
}
