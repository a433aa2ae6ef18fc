/* A slide of a banner: its image and the page it opens. */
package com.garderio.beijing.entity;

public class BannerModel {
    private String url;
    private String hyperlink;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHyperlink() {
        return hyperlink;
    }

    public void setHyperlink(String hyperlink) {
        this.hyperlink = hyperlink;
    }
}
