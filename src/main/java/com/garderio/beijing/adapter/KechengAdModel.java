/*
 * Data holder for one KechengAdModel entry, with a get/set pair for each field plus a select flag.
 * JpkAdAdapter reads getGgmc for the label, getGllj and getLjlx for navigation, and
 * isSelect/setSelect for the highlight; the other fields are only stored here. px is the only
 * numeric field and defaults to 0.
 */
package com.garderio.beijing.adapter;

public class KechengAdModel {

    private String id;
    private int px;
    private String bz;
    private String pctp;
    private String yddtp;
    private String lrsj;
    private String ggmc;
    private String sfsc;
    /**
     * Link value: JpkAdAdapter removes known path prefixes from it to get an id, and opens it
     * unchanged for unrecognised types.
     */
    private String gllj;
    /**
     * Type code that JpkAdAdapter.toInfoPage compares against "01" to "04" to choose a
     * destination.
     */
    private String ljlx;
    private String sfqy;
    /**
     * Defaults to false, so a new instance is unselected until setSelect(true) is called.
     */
    private boolean select ;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPx() {
        return px;
    }

    public void setPx(int px) {
        this.px = px;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getPctp() {
        return pctp;
    }

    public void setPctp(String pctp) {
        this.pctp = pctp;
    }

    public String getLrsj() {
        return lrsj;
    }

    public void setLrsj(String lrsj) {
        this.lrsj = lrsj;
    }

    public String getGgmc() {
        return ggmc;
    }

    public void setGgmc(String ggmc) {
        this.ggmc = ggmc;
    }

    public String getSfsc() {
        return sfsc;
    }

    public void setSfsc(String sfsc) {
        this.sfsc = sfsc;
    }

    public String getGllj() {
        return gllj;
    }

    public void setGllj(String gllj) {
        this.gllj = gllj;
    }

    public String getLjlx() {
        return ljlx;
    }

    public void setLjlx(String ljlx) {
        this.ljlx = ljlx;
    }

    public String getSfqy() {
        return sfqy;
    }

    public void setSfqy(String sfqy) {
        this.sfqy = sfqy;
    }

    public String getYddtp() {
        return yddtp;
    }

    public void setYddtp(String yddtp) {
        this.yddtp = yddtp;
    }
}
