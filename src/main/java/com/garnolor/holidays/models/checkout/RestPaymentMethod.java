/*
 * Lists three payment methods; the inline numbers match each constant's ordinal.
 */
package com.garnolor.holidays.models.checkout;

import java.io.Serializable;

public enum RestPaymentMethod implements Serializable {
    PAYMENT_NO,//0
    PAYMENT_CC,//1
    PAYMENT_BANK_ACCOUNT//2
}
