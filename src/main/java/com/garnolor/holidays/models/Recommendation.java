/*
 * Holds one recommendation as a plain serializable bean: id, date parts, reviewer details,
 * comment, reasons, party details and a score. Every value except the score is stored as a String,
 * and each setter replaces its field without any check, so formats are whatever the producer
 * supplies.
 */
package com.garnolor.holidays.models;

import java.io.Serializable;

/**
 * @file Recommendation.java
 */
public class Recommendation implements Serializable {

    /**
     * recId is only a string field, and nothing here enforces that it is unique.
     */
    private String recId;
    /**
     * The date is kept in three separate strings, recDate, recMonth and recYear, which are set
     * independently and never checked against each other.
     */
    private String recDate;
    private String recMonth;
    private String recYear;
    private String recUserName;
    private String recUserAge;
    private String recCity;
    private String recComment;
    private String recGuesttype;
    private String recReason;
    private String recReasonwhy;
    private String recReasonwhycheck;
    private String recRecommendation;
    /**
     * numadult, numchildren and agechildren are strings like every other field here, so code that
     * needs numbers from them must parse them and handle null or unparsable text.
     */
    private String numadult;
    private String numchildren;
    private String agechildren;
    /**
     * recScore is a boxed Integer that stays null until it is set; unboxing it to int while it is
     * null throws a NullPointerException.
     */
    private Integer recScore;

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getRecDate() {
        return recDate;
    }

    public void setRecDate(String recDate) {
        this.recDate = recDate;
    }

    public String getRecMonth() {
        return recMonth;
    }

    public void setRecMonth(String recMonth) {
        this.recMonth = recMonth;
    }

    public String getRecYear() {
        return recYear;
    }

    public void setRecYear(String recYear) {
        this.recYear = recYear;
    }

    public String getRecUserName() {
        return recUserName;
    }

    public void setRecUserName(String recUserName) {
        this.recUserName = recUserName;
    }

    public String getRecUserAge() {
        return recUserAge;
    }

    public void setRecUserAge(String recUserAge) {
        this.recUserAge = recUserAge;
    }

    public String getRecCity() {
        return recCity;
    }

    public void setRecCity(String recCity) {
        this.recCity = recCity;
    }

    public String getRecComment() {
        return recComment;
    }

    public void setRecComment(String recComment) {
        this.recComment = recComment;
    }

    public String getRecGuesttype() {
        return recGuesttype;
    }

    public void setRecGuesttype(String recGuesttype) {
        this.recGuesttype = recGuesttype;
    }

    public String getRecReason() {
        return recReason;
    }

    public void setRecReason(String recReason) {
        this.recReason = recReason;
    }

    public String getRecReasonwhy() {
        return recReasonwhy;
    }

    public void setRecReasonwhy(String recReasonwhy) {
        this.recReasonwhy = recReasonwhy;
    }

    public String getRecReasonwhycheck() {
        return recReasonwhycheck;
    }

    public void setRecReasonwhycheck(String recReasonwhycheck) {
        this.recReasonwhycheck = recReasonwhycheck;
    }

    public String getRecRecommendation() {
        return recRecommendation;
    }

    public void setRecRecommendation(String recRecommendation) {
        this.recRecommendation = recRecommendation;
    }

    public String getNumadult() {
        return numadult;
    }

    public void setNumadult(String numadult) {
        this.numadult = numadult;
    }

    public String getNumchildren() {
        return numchildren;
    }

    public void setNumchildren(String numchildren) {
        this.numchildren = numchildren;
    }

    public String getAgechildren() {
        return agechildren;
    }

    public void setAgechildren(String agechildren) {
        this.agechildren = agechildren;
    }

    /**
     * Returns the boxed value, which may be null; compare it with equals rather than ==, because
     * == on Integer objects compares references once values fall outside the small cached range.
     */
    public Integer getRecScore() {
        return recScore;
    }

    public void setRecScore(Integer recScore) {
        this.recScore = recScore;
    }
}
