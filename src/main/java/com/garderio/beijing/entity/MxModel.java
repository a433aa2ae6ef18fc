/* An option of a questionnaire question; select is local UI state. */
package com.garderio.beijing.entity;

/**
 * Eight String fields and a select flag; this class is the element type of
 * WenJuanModel.StListBean's mxList, so each question's options are instances of it.
 */
public class MxModel {
    private String xx;
    private String nr;
    private String bz;
    private String tp;
    private String tx;
    private String sfktnr;
    private String xxmc;
    private String yhda;
    private boolean select;

    public String getXx() {
        return xx;
    }

    public void setXx(String xx) {
        this.xx = xx;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public String getTx() {
        return tx;
    }

    public void setTx(String tx) {
        this.tx = tx;
    }

    public String getSfktnr() {
        return sfktnr;
    }

    public void setSfktnr(String sfktnr) {
        this.sfktnr = sfktnr;
    }

    public String getXxmc() {
        return xxmc;
    }

    public void setXxmc(String xxmc) {
        this.xxmc = xxmc;
    }

    /**
     * yhda also exists on StListBean; the two fields are independent, and nothing here copies one
     * into the other.
     */
    public String getYhda() {
        return yhda;
    }

    public void setYhda(String yhda) {
        this.yhda = yhda;
    }

    /**
     * select is a primitive boolean that starts false; setting it on one option leaves the others
     * of the same list untouched, so any rule on how many options may be selected is kept by the
     * caller.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
