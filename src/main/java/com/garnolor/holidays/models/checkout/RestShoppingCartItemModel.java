package com.garnolor.holidays.models.checkout;

import java.io.Serializable;

/**
 * Base of the items of the cart (native cart, which the web checkout replaced); no field is read.
 */
public class RestShoppingCartItemModel implements Serializable {
}
