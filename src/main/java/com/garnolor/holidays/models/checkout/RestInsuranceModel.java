package com.garnolor.holidays.models.checkout;

import java.io.Serializable;

/**
 * The insurance included in the cart (native cart, which the web checkout replaced); no field is read.
 */
public class RestInsuranceModel implements Serializable {
}
