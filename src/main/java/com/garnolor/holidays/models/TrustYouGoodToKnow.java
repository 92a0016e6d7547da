package com.garnolor.holidays.models;

import java.io.Serializable;

/**
 * A "good to know" review note with its sentiment ("pos", "neu" or "neg").
 */
public class TrustYouGoodToKnow implements Serializable {
    private String text;
    /**
     * Holds one of the three values named above as plain text, not as an enum.
     */
    private String sentiment;

    public String getText() {
        return text;
    }

    public String getSentiment() {
        return sentiment;
    }
}
