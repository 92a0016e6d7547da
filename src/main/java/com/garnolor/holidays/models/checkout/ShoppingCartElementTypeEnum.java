/*
 * Lists nine shopping cart element types, named in lowercase exactly as name() returns them.
 */
package com.garnolor.holidays.models.checkout;

import java.io.Serializable;

public enum ShoppingCartElementTypeEnum implements Serializable {
    epTicket, erv, ritTicket, bookingFee, service, reduction, supplement, optional_sub_elem, mandatory_sub_elem
}
