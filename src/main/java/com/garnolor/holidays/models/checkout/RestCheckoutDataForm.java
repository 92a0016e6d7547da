/*
 * Holds the checkout form's participants, contact and address strings, and two payment fields that
 * this class lets callers write but never read back.
 */
package com.garnolor.holidays.models.checkout;

import java.io.Serializable;
import java.util.List;

/**
 * The checkout form as stored in the preferences: participants, contact and address, and the
 * payment data, which is cleared before storing.
 */
public class RestCheckoutDataForm implements Serializable {
    private List<RestPersonalDataForm> participants;
    private String email;
    private String street;
    private String zip;
    private String city;
    private String phone;
    private String company;
    private String countryCode;
    /**
     * Typed as Object and reachable only through the setters below, so whatever a caller sets is
     * carried along as is, and passing null empties it.
     */
    private Object creditCard;
    private Object directDebit;

    public List<RestPersonalDataForm> getParticipants() {
        return participants;
    }

    public String getEmail() {
        return email;
    }

    public String getStreet() {
        return street;
    }

    public String getZip() {
        return zip;
    }

    public String getCity() {
        return city;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompany() {
        return company;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Setting null here is how a caller empties the card data; no getter in this class returns it.
     */
    public void setCreditCard(Object creditCard) {
        this.creditCard = creditCard;
    }

    public void setDirectDebit(Object directDebit) {
        this.directDebit = directDebit;
    }
}
