/*
 * Serializable holder for five string fields of a server reply: business and return codes and
 * messages, plus a json string. The getters and setters do no parsing or checks, so every field
 * stays null until it is set. Java serialization lets an instance travel wherever a Serializable
 * is accepted.
 */
package com.garderio.beijing.http;

import java.io.Serializable;

public class ServerData implements Serializable {
    private String BizMsg;
    private String RtnCode;
    private String RtnMsg;
    private String BizCode;
    private String json;

    public String getRtnMsg() {
        return RtnMsg;
    }

    public void setRtnMsg(String rtnMsg) {
        RtnMsg = rtnMsg;
    }

    public String getBizMsg() {
        return BizMsg;
    }

    public void setBizMsg(String bizMsg) {
        BizMsg = bizMsg;
    }

    public String getBizCode() {
        return BizCode;
    }

    public void setBizCode(String bizCode) {
        BizCode = bizCode;
    }

    public String getRtnCode() {
        return RtnCode;
    }

    public void setRtnCode(String rtnCode) {
        RtnCode = rtnCode;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
