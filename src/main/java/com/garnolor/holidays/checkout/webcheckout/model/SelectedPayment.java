package com.garnolor.holidays.checkout.webcheckout.model;

/**
 * enum for the various payment methods which are possible to use in the booking process
 */

public enum SelectedPayment {
  /**
   * The constant order defines ordinals. A new constant is safest added at the end.
   */
  CREDIT_CARD, INVOICE, ACCOUNT_NUMBER, EXTERNAL_CC, EXTERNAL_UW, EXTERNAL_NO_PAYMENT
}
