/*
 * Holds shopping cart data: an id, a PCI credit-card flag, allowed card strings, available
 * optional element types, an included insurance with its price and currency, payment methods,
 * service entries, a guest-info flag and total prices. Every member is a plain field behind a
 * getter and setter, and no method derives one value from another. Most lists start empty so they
 * can be iterated before any setter runs. paymentMethods and includedInsurance stay null until
 * set.
 */
package com.garnolor.holidays.models.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestShoppingCartModel implements Serializable {
    private String shoppingCartId;
    private boolean pciCreditCardPaymentRequired;
    private List<String> allowedCreditCards;
    private List<ShoppingCartElementTypeEnum> restAvailableOptionalProducts;
    private RestInsuranceModel includedInsurance;
    private List<RestPaymentMethod> paymentMethods;
    private List<RestShoppingCartServiceModel> services;
    private double insurancePrice;
    /**
     * Defaults to "EUR" until setInsuranceCurrency replaces it.
     */
    private String insuranceCurrency = "EUR";
    private boolean allGuestInfoNecessary = false;

    /**
     * Starts as an empty list through its initializer rather than in the constructor; the effect
     * is the same.
     */
    private List<RestPrice> totalPrices = new ArrayList<>();

    /**
     * Creates empty services, allowedCreditCards and restAvailableOptionalProducts lists.
     * paymentMethods gets no list, so getPaymentMethods returns null until setPaymentMethods is
     * called.
     */
    public RestShoppingCartModel() {
        services = new ArrayList<>();
        allowedCreditCards = new ArrayList<>();
        restAvailableOptionalProducts = new ArrayList<>();
    }

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(String shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public boolean isPciCreditCardPaymentRequired() {
        return pciCreditCardPaymentRequired;
    }

    public void setPciCreditCardPaymentRequired(boolean pciCreditCardPaymentRequired) {
        this.pciCreditCardPaymentRequired = pciCreditCardPaymentRequired;
    }

    public List<String> getAllowedCreditCards() {
        return allowedCreditCards;
    }

    /**
     * Like every list setter here, stores the given reference rather than a copy, so passing null
     * makes the matching getter return null.
     */
    public void setAllowedCreditCards(List<String> allowedCreditCards) {
        this.allowedCreditCards = allowedCreditCards;
    }

    public List<ShoppingCartElementTypeEnum> getRestAvailableOptionalProducts() {
        return restAvailableOptionalProducts;
    }

    public void setRestAvailableOptionalProducts(List<ShoppingCartElementTypeEnum> restAvailableOptionalProducts) {
        this.restAvailableOptionalProducts = restAvailableOptionalProducts;
    }

    public RestInsuranceModel getIncludedInsurance() {
        return includedInsurance;
    }

    public void setIncludedInsurance(RestInsuranceModel includedInsurance) {
        this.includedInsurance = includedInsurance;
    }

    public List<RestPaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<RestPaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<RestShoppingCartServiceModel> getServices() {
        return services;
    }

    public void setServices(List<RestShoppingCartServiceModel> services) {
        this.services = services;
    }

    public double getInsurancePrice() {
        return insurancePrice;
    }

    public void setInsurancePrice(double insurancePrice) {
        this.insurancePrice = insurancePrice;
    }

    public String getInsuranceCurrency() {
        return insuranceCurrency;
    }

    public void setInsuranceCurrency(String insuranceCurrency) {
        this.insuranceCurrency = insuranceCurrency;
    }

    public boolean isAllGuestInfoNecessary() {
        return allGuestInfoNecessary;
    }

    public void setAllGuestInfoNecessary(boolean allGuestInfoNecessary) {
        this.allGuestInfoNecessary = allGuestInfoNecessary;
    }

    public List<RestPrice> getTotalPrices() {
        return totalPrices;
    }

    public void setTotalPrices(List<RestPrice> totalPrices) {
        this.totalPrices = totalPrices;
    }
}
