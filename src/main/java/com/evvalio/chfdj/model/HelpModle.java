package com.evvalio.chfdj.model;

import java.util.List;

/**
 * One help entry. isShow is a local expand flag, not part of the payload; its accessors are
 * isShow()/setShow().
 */
public class HelpModle {

    private String title;
    private String content;
    private String video_link;
    private String link;
    private List<String> links;
    private boolean isShow;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getLink() {
        return link;
    }

    public List<String> getLinks() {
        return links;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
