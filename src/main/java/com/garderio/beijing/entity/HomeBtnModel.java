/* A group of home shortcuts with its resources. */
package com.garderio.beijing.entity;

import java.util.List;

/**
 * Holds two String fields and a list of ZyListBean; the list given to setZyList is stored itself,
 * not copied, so changes made through either reference show in both, and getZyList returns null
 * until set.
 */
public class HomeBtnModel {
    private String lxmc;
    private String kjtp;
    private List<ZyListBean> zyList;

    public String getLxmc() {
        return lxmc;
    }

    public void setLxmc(String lxmc) {
        this.lxmc = lxmc;
    }

    public String getKjtp() {
        return kjtp;
    }

    public void setKjtp(String kjtp) {
        this.kjtp = kjtp;
    }

    public List<ZyListBean> getZyList() {
        return zyList;
    }

    public void setZyList(List<ZyListBean> zyList) {
        this.zyList = zyList;
    }

    /**
     * Distinct from HomeZtModel.ZyListBean, which shares its simple name but has zyid and zytp and
     * no select flag; imports must name the right outer class.
     */
    public static class ZyListBean {
        private String zymc;
        private String zylx;
        private String zylj;
        private boolean select;

        public String getZymc() {
            return zymc;
        }

        public void setZymc(String zymc) {
            this.zymc = zymc;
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

        /**
         * select is a primitive boolean, so it starts false on every new bean and changes only
         * through setSelect.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
