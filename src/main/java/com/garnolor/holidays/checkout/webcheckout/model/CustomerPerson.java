/*
 * Serializable holder for the booking customer's name, salutation code, email, postal address,
 * phone, company and country code. The class has setters only and no getters or validation. Its
 * values can therefore leave the object only through Java serialization of its fields, and any
 * field never set stays null.
 */
package com.garnolor.holidays.checkout.webcheckout.model;

import java.io.Serializable;

/**
 * The booking customer as sent with the confirmation data.
 */
public class CustomerPerson implements Serializable {

  /**
   * Every field is an unchecked String, stored exactly as its setter receives it.
   */
  private String firstName;
  private String lastName;
  private String salutationCode;
  private String email;
  private String street;
  private String zip;
  private String city;
  private String phone;
  private String company;
  private String countryCode;

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setSalutationCode(String salutationCode) {
    this.salutationCode = salutationCode;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setCompany(String company) {
    this.company = company;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }
}
