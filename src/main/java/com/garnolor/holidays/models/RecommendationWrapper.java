/*
 * Bundles review data for display: the recommendation list and its facets, per-aspect double
 * ratings, named scores, a second rating block with its own id, score, summary, categories and
 * good-to-know entries, and counts and averages, some of them for a destination. It is a
 * serializable bean with no logic: setters store values as given and getters return them
 * unchanged, live lists included.
 */
package com.garnolor.holidays.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @file RecommendationWrapper.java
 */
public class RecommendationWrapper implements Serializable {
    /**
     * reclist and recfacet start null, unlike the four lists below, so callers must check them
     * before iterating.
     */
    private List<Recommendation> reclist;
    private List<RecomFacet> recfacet;
    /**
     * These four lists start empty, so a new wrapper can be iterated without null checks; calling
     * a setter with null undoes that.
     */
    private List<RecommendationScore> scores = new ArrayList<>();
    /**
     * Java serialization of the wrapper only succeeds if every element in these lists is
     * serializable too; otherwise writing throws NotSerializableException.
     */
    private List<TrustYouCategory> trustYouCategories = new ArrayList<>();
    private List<TrustYouGoodToKnow> trustGoodToKnow = new ArrayList<>();
    /**
     * trustAccTypes has the same element type as trustYouCategories but is a separate list.
     */
    private List<TrustYouCategory> trustAccTypes = new ArrayList<>();
    /**
     * These three strings start null and are set independently of trustYouScore, so nothing ties
     * the description text to the numeric score.
     */
    private String trustYouScoreDescription;
    private String trustYouId;
    private String trustYouSummary;
    private String spName;
    /**
     * recCount and destCount are boxed Longs that stay null until set, so unboxing them to long
     * before that throws a NullPointerException.
     */
    private Long recCount;
    private Long destCount;
    /**
     * The aspect ratings from overall to breakfast are primitive doubles that default to 0.0, so
     * an aspect that was never set reads the same as a real zero rating.
     */
    private double overall;
    private double value;
    private double location;
    private double room;
    private double comfort;
    private double facilities;
    private double gentleness;
    private double cleanliness;
    private double food;
    private double service;
    private double breakfast;
    private double trustYouScore;
    /**
     * scoreAverage and destscoreAverage are stored values; nothing in this class computes them
     * from the ratings or from the list.
     */
    private double scoreAverage;
    private double destscoreAverage;
    private String destName;
    /**
     * As a primitive int, a missing reviews count reads as 0 rather than null, unlike recCount.
     */
    private int trustYouReviewsCount;

    public List<Recommendation> getReclist() {
        return reclist;
    }

    public void setReclist(List<Recommendation> reclist) {
        this.reclist = reclist;
    }

    public List<RecomFacet> getRecfacet() {
        return recfacet;
    }

    public void setRecfacet(List<RecomFacet> recfacet) {
        this.recfacet = recfacet;
    }


    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public Long getRecCount() {
        return recCount;
    }

    public void setRecCount(Long recCount) {
        this.recCount = recCount;
    }


    public Long getDestCount() {
        return destCount;
    }

    public void setDestCount(Long destCount) {
        this.destCount = destCount;
    }

    public double getOverall() {
        return overall;
    }

    public void setOverall(double overall) {
        this.overall = overall;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getLocation() {
        return location;
    }

    public void setLocation(double location) {
        this.location = location;
    }

    public double getRoom() {
        return room;
    }

    public void setRoom(double room) {
        this.room = room;
    }

    public double getComfort() {
        return comfort;
    }

    public void setComfort(double comfort) {
        this.comfort = comfort;
    }

    public double getFacilities() {
        return facilities;
    }

    public void setFacilities(double facilities) {
        this.facilities = facilities;
    }

    public double getGentleness() {
        return gentleness;
    }

    public void setGentleness(double gentleness) {
        this.gentleness = gentleness;
    }

    public double getCleanliness() {
        return cleanliness;
    }

    public void setCleanliness(double cleanliness) {
        this.cleanliness = cleanliness;
    }

    public double getFood() {
        return food;
    }

    public void setFood(double food) {
        this.food = food;
    }

    public double getService() {
        return service;
    }

    public void setService(double service) {
        this.service = service;
    }

    public double getBreakfast() {
        return breakfast;
    }

    public void setBreakfast(double breakfast) {
        this.breakfast = breakfast;
    }

    public double getScoreAverage() {
        return scoreAverage;
    }

    public void setScoreAverage(double scoreAverage) {
        this.scoreAverage = scoreAverage;
    }

    public double getDestscoreAverage() {
        return destscoreAverage;
    }

    public void setDestscoreAverage(double destscoreAverage) {
        this.destscoreAverage = destscoreAverage;
    }

    public String getDestName() {
        return destName;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    /**
     * Returns the stored list itself, so adding to it changes this wrapper; the other list getters
     * behave the same way.
     */
    public List<RecommendationScore> getScores() {
        return scores;
    }

    /**
     * Accepts null, which replaces the initial empty list, and getScores then returns null.
     */
    public void setScores(List<RecommendationScore> scores) {
        this.scores = scores;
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

    public String getTrustYouScoreDescription() {
        return trustYouScoreDescription;
    }

    public void setTrustYouScoreDescription(String trustYouScoreDescription) {
        this.trustYouScoreDescription = trustYouScoreDescription;
    }


    public String getTrustYouId() {
        return trustYouId;
    }

    public void setTrustYouId(String trustYouId) {
        this.trustYouId = trustYouId;
    }

    public double getTrustYouScore() {
        return trustYouScore;
    }

    public void setTrustYouScore(double trustYouScore) {
        this.trustYouScore = trustYouScore;
    }

    public String getTrustYouSummary() {
        return trustYouSummary;
    }

    public void setTrustYouSummary(String trustYouSummary) {
        this.trustYouSummary = trustYouSummary;
    }
    public List<TrustYouCategory> getTrustAccTypes() {
        return trustAccTypes;
    }

    public void setTrustAccTypes(List<TrustYouCategory> trustAccTypes) {
        this.trustAccTypes = trustAccTypes;
    }

    public int getTrustYouReviewsCount() {
        return trustYouReviewsCount;
    }

    public void setTrustYouReviewsCount(int trustYouReviewsCount) {
        this.trustYouReviewsCount = trustYouReviewsCount;
    }
}
