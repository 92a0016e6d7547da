package com.garnolor.holidays.models;

import java.io.Serializable;

/**
 * One search criterion of an inspiration tile: a filter key and its value.
 */
public class SearchKeyAndValue implements Serializable {
    /**
     * Both fields start as null, and this class sets neither of them.
     */
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
