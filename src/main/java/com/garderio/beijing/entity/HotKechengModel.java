/* A recommended course of the home screen. */
package com.garderio.beijing.entity;

/**
 * Four String fields, each with a get/set pair; total is text like the rest, so any arithmetic on
 * it needs parsing by the caller and a null check first.
 */
public class HotKechengModel {
    private String courseId;
    private String chapterName;
    private String coverImg;
    private String total;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
