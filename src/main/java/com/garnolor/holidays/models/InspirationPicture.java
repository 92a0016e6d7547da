package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.List;

/**
 * One tile of the inspiration feed: its picture (an absolute URL), texts and the search it opens.
 */
public class InspirationPicture implements Serializable {
    private String title;
    private String subTitle;
    private String url;
    private List<SearchKeyAndValue> searchKeyList;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The field starts as null and has no setter here, so callers should allow for a null list.
     */
    public List<SearchKeyAndValue> getSearchKeyList() {
        return searchKeyList;
    }
}
