/*
 * Groups three lists, trustAccTypes and trustYouCategories (both of TrustYouCategory) and
 * trustGoodToKnow (of TrustYouGoodToKnow), in one Serializable object with plain accessors.
 */
package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrustYouList implements Serializable {
    /**
     * These empty-list initializers run first and are then overwritten by the constructor, so a
     * null argument leaves the field null.
     */
    private List<TrustYouCategory> trustAccTypes = new ArrayList<>();
    private List<TrustYouCategory> trustYouCategories = new ArrayList<>();
    private List<TrustYouGoodToKnow> trustGoodToKnow = new ArrayList<>();

    /**
     * The only constructor; it stores the three given references without copying them.
     */
    public TrustYouList(List<TrustYouCategory> trustAccTypes, List<TrustYouCategory> trustYouCategories, List<TrustYouGoodToKnow> trustGoodToKnow) {
        this.trustAccTypes = trustAccTypes;
        this.trustYouCategories = trustYouCategories;
        this.trustGoodToKnow = trustGoodToKnow;
    }

    public List<TrustYouCategory> getTrustAccTypes() {
        return trustAccTypes;
    }

    public void setTrustAccTypes(List<TrustYouCategory> trustAccTypes) {
        this.trustAccTypes = trustAccTypes;
    }

    public List<TrustYouCategory> getTrustYouCategories() {
        return trustYouCategories;
    }

    public void setTrustYouCategories(List<TrustYouCategory> trustYouCategories) {
        this.trustYouCategories = trustYouCategories;
    }

    public List<TrustYouGoodToKnow> getTrustGoodToKnow() {
        return trustGoodToKnow;
    }

    public void setTrustGoodToKnow(List<TrustYouGoodToKnow> trustGoodToKnow) {
        this.trustGoodToKnow = trustGoodToKnow;
    }
}
