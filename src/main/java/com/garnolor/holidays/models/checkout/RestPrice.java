package com.garnolor.holidays.models.checkout;

import java.io.Serializable;

/**
 * A total price of the cart (native cart, which the web checkout replaced); no field is read.
 */
public class RestPrice implements Serializable {
}
