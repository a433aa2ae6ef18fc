/* A comment on a course. */
package com.garderio.beijing.activity;

/**
 * Holds one course comment as four strings, each with a getter and a setter. Nothing is checked or
 * converted, so every field stays null until its setter runs and then reads back exactly what was
 * stored.
 */
public class XueYuanConnectModel {
    private String userName;
    private String tx;
    private String content;
    private String lrsj;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLrsj() {
        return lrsj;
    }

    public void setLrsj(String lrsj) {
        this.lrsj = lrsj;
    }
}
