/*
 * The logged-in user as the login service returns it; saved whole through Storage. QQZT and WXZT
 * are "Y" while a QQ or WeChat account is bound to the user.
 */
package com.garderio.beijing.entity;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private String id;
    private String userName;
    private String sjhm;
    private String bmmc;
    private String token;
    private String QQZT;
    private String WXZT;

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

    public String getSjhm() {
        return sjhm;
    }

    public void setSjhm(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getBmmc() {
        return bmmc;
    }

    public void setBmmc(String bmmc) {
        this.bmmc = bmmc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getQQZT() {
        return QQZT;
    }

    public void setQQZT(String QQZT) {
        this.QQZT = QQZT;
    }

    public String getWXZT() {
        return WXZT;
    }

    public void setWXZT(String WXZT) {
        this.WXZT = WXZT;
    }
}
