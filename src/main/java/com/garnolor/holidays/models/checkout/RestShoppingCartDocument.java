package com.garnolor.holidays.models.checkout;

import java.io.Serializable;

/**
 * A document of a cart service (native cart, which the web checkout replaced); no field is read.
 */
public class RestShoppingCartDocument implements Serializable {
}
