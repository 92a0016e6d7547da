/*
 * A serializable holder that pairs the chosen payment method with the customer person; both fields
 * start null and are set through plain setters.
 */
package com.garnolor.holidays.checkout.webcheckout.model;

import java.io.Serializable;

/**
 * DTO class for transferring booked customer information
 */
public class CustomerData implements Serializable {

  /**
   * Enums are serializable by the language, so this field needs no extra handling.
   */
  private SelectedPayment selectedPayment;
  private CustomerPerson customerPerson;

  public SelectedPayment getSelectedPayment() {
    return selectedPayment;
  }

  public void setSelectedPayment(SelectedPayment selectedPayment) {
    this.selectedPayment = selectedPayment;
  }

  public CustomerPerson getCustomerPerson() {
    return customerPerson;
  }

  public void setCustomerPerson(CustomerPerson customerPerson) {
    this.customerPerson = customerPerson;
  }
}
