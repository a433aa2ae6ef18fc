/* A chapter of a course; select is local UI state. */
package com.garderio.beijing.entity;

/**
 * Five String fields and a select flag; length, sfsk and gkjd are kept as text, so code reading
 * them must handle null and do its own parsing.
 */
public class KechengListModel {
    private String chapterName;
    private String playId;
    private String length;
    private String sfsk;
    private String gkjd;
    private boolean select;

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getPlayId() {
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getSfsk() {
        return sfsk;
    }

    public void setSfsk(String sfsk) {
        this.sfsk = sfsk;
    }

    public String getGkjd() {
        return gkjd;
    }

    public void setGkjd(String gkjd) {
        this.gkjd = gkjd;
    }

    /**
     * select starts false on each new instance and changes only through setSelect; nothing here
     * clears it on other instances, so keeping one chosen at a time is up to the caller.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
