/*
 * Declares an empty class with no fields or methods.
 */
package com.garnolor.holidays.models.checkout;

public class RestShoppingCartTerms {
}
