/*
 * Holds one shopping cart service entry on top of RestShoppingCartItemModel. Its fields cover
 * image strings, a base price and currency, spName, spCity and country, a booking type and
 * confirmation hour, structured and text conditions, an extra payment text, partial payments and
 * documents. Sub-elements sit in four separate lists of quantity, fixed, choice and mandatory
 * kinds. Every value is a stored field behind a getter and setter, and nothing is derived.
 */
package com.garnolor.holidays.models.checkout;

import java.util.ArrayList;
import java.util.List;

public class RestShoppingCartServiceModel extends RestShoppingCartItemModel {
    private String imageUrl;
    private String imageServiceUrl;
    private List<String> conditionsAsText;
    private double basePrice;
    /**
     * Defaults to "EUR"; basePrice defaults to 0.0.
     */
    private String currency  = "EUR";

    /**
     * The four sub-element kinds are kept in separate typed lists, so fixed and choice elements
     * each keep their own choosen flag.
     */
    private List<RestQuantityOptionalSubElement> quantityOptionalSubElements;
    private List<RestFixedOptionalSubElement> fixedOptionalSubElements;
    private List<RestChoiceOptionalSubElement> choiceOptionalSubElements;
    private List<RestMandatorySubElement> mandatorySubElements;
    private String spName;
    private String spCity;
    private String country;
    private List<RestShoppingCartDocument> documents;
    /**
     * Stays 0 until setBookingRequestConfirmationHour is called.
     */
    private int bookingRequestConfirmationHour;
    /**
     * Null until setBookingType is called; the constructor does not pick a default such as
     * undefined.
     */
    private AccommodationBookingType bookingType;

    /**
     * conditions holds structured entries while conditionsAsText holds plain strings; the two are
     * set independently and nothing keeps them in step.
     */
    private List<RestShoppingCartConditionModel> conditions;
    private String extraPaymentInfoText;
    private List<RestShoppingCartPartialPaymentModel> partialPayment;

    /**
     * Creates all eight list fields as empty lists, so each list getter returns a non-null empty
     * list on a fresh object. The strings, bookingType and numbers keep Java defaults, apart from
     * currency.
     */
    public RestShoppingCartServiceModel(){
        conditionsAsText = new ArrayList<>();
        quantityOptionalSubElements = new ArrayList<>();
        fixedOptionalSubElements = new ArrayList<>();
        choiceOptionalSubElements = new ArrayList<>();
        mandatorySubElements = new ArrayList<>();
        documents = new ArrayList<>();
        conditions = new ArrayList<>();
        partialPayment = new ArrayList<>();
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public String getSpCity() {
        return spCity;
    }

    public void setSpCity(String spCity) {
        this.spCity = spCity;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageServiceUrl() {
        return imageServiceUrl;
    }

    public void setImageServiceUrl(String imageServiceUrl) {
        this.imageServiceUrl = imageServiceUrl;
    }

    public List<RestShoppingCartConditionModel> getConditions() {
        return conditions;
    }

    public void setConditions(List<RestShoppingCartConditionModel> conditions) {
        this.conditions = conditions;
    }

    public String getExtraPaymentInfoText() {
        return extraPaymentInfoText;
    }

    public void setExtraPaymentInfoText(String extraPaymentInfoText) {
        this.extraPaymentInfoText = extraPaymentInfoText;
    }

    public List<String> getConditionsAsText() {
        return conditionsAsText;
    }

    public void setConditionsAsText(List<String> conditionsAsText) {
        this.conditionsAsText = conditionsAsText;
    }

    public List<RestShoppingCartPartialPaymentModel> getPartialPayment() {
        return partialPayment;
    }

    /**
     * Stores the given list as is; passing null replaces the empty default with null.
     */
    public void setPartialPayment(List<RestShoppingCartPartialPaymentModel> partialPayment) {
        this.partialPayment = partialPayment;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<RestFixedOptionalSubElement> getFixedOptionalSubElements() {
        return fixedOptionalSubElements;
    }

    public void setFixedOptionalSubElements(List<RestFixedOptionalSubElement> fixedOptionalSubElements) {
        this.fixedOptionalSubElements = fixedOptionalSubElements;
    }

    public List<RestQuantityOptionalSubElement> getQuantityOptionalSubElements() {
        return quantityOptionalSubElements;
    }

    public void setQuantityOptionalSubElements(List<RestQuantityOptionalSubElement> quantityOptionalSubElements) {
        this.quantityOptionalSubElements = quantityOptionalSubElements;
    }

    public List<RestChoiceOptionalSubElement> getChoiceOptionalSubElements() {
        return choiceOptionalSubElements;
    }

    public void setChoiceOptionalSubElements(List<RestChoiceOptionalSubElement> choiceOptionalSubElements) {
        this.choiceOptionalSubElements = choiceOptionalSubElements;
    }

    public List<RestMandatorySubElement> getMandatorySubElements() {
        return mandatorySubElements;
    }

    public void setMandatorySubElements(List<RestMandatorySubElement> mandatorySubElements) {
        this.mandatorySubElements = mandatorySubElements;
    }

    public List<RestShoppingCartDocument> getDocuments() {
        return documents;
    }

    public void setDocuments(List<RestShoppingCartDocument> documents) {
        this.documents = documents;
    }

    public int getBookingRequestConfirmationHour() {
        return bookingRequestConfirmationHour;
    }

    public void setBookingRequestConfirmationHour(int bookingRequestConfirmationHour) {
        this.bookingRequestConfirmationHour = bookingRequestConfirmationHour;
    }

    public AccommodationBookingType getBookingType() {
        return bookingType;
    }

    public void setBookingType(AccommodationBookingType bookingType) {
        this.bookingType = bookingType;
    }
}
