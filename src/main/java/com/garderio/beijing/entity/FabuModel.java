/* A post of the find list. */
package com.garderio.beijing.entity;

/**
 * Five String fields with plain get/set pairs and the implicit no-argument constructor; nothing is
 * validated, so an unset field reads null.
 */
public class FabuModel {
    private String id;
    private String userName;
    private String tx;
    private String nr;
    private String fbsj;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTx() {
        return tx;
    }

    public void setTx(String tx) {
        this.tx = tx;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    /**
     * fbsj is kept as the raw text it was given; no parsing or formatting happens here, so any
     * display format is the caller's to apply.
     */
    public String getFbsj() {
        return fbsj;
    }

    public void setFbsj(String fbsj) {
        this.fbsj = fbsj;
    }
}
