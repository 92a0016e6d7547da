package com.garnolor.holidays.models.checkout;

import java.io.Serializable;

/**
 * An optional extra booked by quantity (native cart, which the web checkout replaced); no field is read.
 */
public class RestQuantityOptionalSubElement implements Serializable {
}
