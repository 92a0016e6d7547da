package com.garnolor.holidays.models.checkout;

import java.io.Serializable;

/**
 * A condition of a cart service (native cart, which the web checkout replaced); no field is read.
 */
public class RestShoppingCartConditionModel implements Serializable {
}
