/* A news article. */
package com.garderio.beijing.entity;

/**
 * Four String fields with get/set pairs; lrsj, like the other three, is returned exactly as it was
 * set, with no parsing, and reads null until then.
 */
public class NewsModel {
    private String id;
    private String title;
    private String newsImg;
    private String lrsj;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNewsImg() {
        return newsImg;
    }

    public void setNewsImg(String newsImg) {
        this.newsImg = newsImg;
    }

    public String getLrsj() {
        return lrsj;
    }

    public void setLrsj(String lrsj) {
        this.lrsj = lrsj;
    }
}
