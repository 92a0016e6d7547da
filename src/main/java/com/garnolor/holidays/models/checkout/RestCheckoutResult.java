/*
 * Extends RestResult with two string fields, bookingCode and pinCode, each behind a plain getter
 * and setter.
 */
package com.garnolor.holidays.models.checkout;

public class RestCheckoutResult extends RestResult {
    private String bookingCode;
    private String pinCode;

    public String getBookingCode() {
        return bookingCode;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
