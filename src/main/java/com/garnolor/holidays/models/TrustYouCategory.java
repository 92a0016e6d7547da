package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.List;

/**
 * A review category with its sentiment ("pos", "neu" or "neg") and its sub-categories.
 */
public class TrustYouCategory implements Serializable {
    private String text;
    private String sentiment;
    /**
     * Categories nest to any depth through this list; code walking it should stop on null as well
     * as on empty.
     */
    private List<TrustYouCategory> subCategories;

    public String getText() {
        return text;
    }

    public String getSentiment() {
        return sentiment;
    }

    public List<TrustYouCategory> getSubCategories() {
        return subCategories;
    }
}
