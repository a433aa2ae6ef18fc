/* A home topic with its resources. */
package com.garderio.beijing.entity;

import java.util.List;

/**
 * Pairs one String field with a list of its own nested ZyListBean; setZyList keeps the caller's
 * list object rather than a copy, and getZyList hands that same object back, null if never set.
 */
public class HomeZtModel {
    private String ztmc;
    private List<ZyListBean> zyList;

    public String getZtmc() {
        return ztmc;
    }

    public void setZtmc(String ztmc) {
        this.ztmc = ztmc;
    }

    public List<ZyListBean> getZyList() {
        return zyList;
    }

    public void setZyList(List<ZyListBean> zyList) {
        this.zyList = zyList;
    }

    /**
     * Differs from HomeBtnModel.ZyListBean of the same simple name: this one adds zyid and zytp
     * and carries no select flag, so the two are not interchangeable.
     */
    public static class ZyListBean {
        private String zyid;
        private String zymc;
        private String zytp;
        private String zylx;
        private String zylj;

        /**
         * All five fields are Strings with no default; getZyid and the others return null for
         * anything not yet set.
         */
        public String getZyid() {
            return zyid;
        }

        public void setZyid(String zyid) {
            this.zyid = zyid;
        }

        public String getZymc() {
            return zymc;
        }

        public void setZymc(String zymc) {
            this.zymc = zymc;
        }

        public String getZytp() {
            return zytp;
        }

        public void setZytp(String zytp) {
            this.zytp = zytp;
        }

        public String getZylx() {
            return zylx;
        }

        public void setZylx(String zylx) {
            this.zylx = zylx;
        }

        public String getZylj() {
            return zylj;
        }

        public void setZylj(String zylj) {
            this.zylj = zylj;
        }
    }
}
