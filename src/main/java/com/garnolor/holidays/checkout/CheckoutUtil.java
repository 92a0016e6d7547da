package com.garnolor.holidays.checkout;

import android.app.Activity;
import android.text.TextUtils;

import com.garnolor.holidays.checkout.webcheckout.view.CheckoutDialogFragment;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.utils.Environment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Builds the web checkout: the dialog, the address of the checkout page on the cart host and the
 * booking request that is posted to it.
 */
public class CheckoutUtil {

  public static CheckoutDialogFragment makeCheckoutDialog(Activity activity, SearchParameters searchParameters, String spId, String sId) {
    return CheckoutDialogFragment.newInstance(searchParameters, spId, sId);
  }

  /**
   * The checkout page of the checkout white label, e.g.
   * {cart host}/checkout?checkoutWL=<checkout white label>&<URI extra params>
   */
  public static String generateCheckoutURL() {
    Environment environment = Environment.getInstance();
    // The white label and the extra params go in as they are, without URL encoding. The '&' is
    // appended even when the extra params are empty.
    return environment.getCartHost() + "/checkout?checkoutWL=" + environment.getCheckoutWL() + "&" + environment.getUriExtraParams();
  }

  /**
   * The booking request as a form body (application/x-www-form-urlencoded, UTF-8): the stay, the
   * offer, the people and the sales channel.
   */
  public static byte[] generateCheckoutPOSTData(SearchParameters searchParameters, String spId, String sId, Activity activity) {
    StringBuilder body = new StringBuilder();
    appendParam(body, "spId", spId);
    appendParam(body, "sId", sId);
    appendParam(body, "fromDate", searchParameters.getFromDate());
    appendParam(body, "toDate", searchParameters.getToDate());
    // Always sent, even when the count is 0.
    appendParam(body, "adults", String.valueOf(searchParameters.getAdults()));
    if (searchParameters.getChildren() != null && !searchParameters.getChildren().isEmpty()) {
      // Sent only for a non-empty list. Ages [4, 9] become childrenAges=4%2C9, because the comma
      // is encoded too.
      appendParam(body, "childrenAges", TextUtils.join(",", searchParameters.getChildren()));
    }
    appendParam(body, "saleChannel", Environment.getSalesChannel(activity));
    return body.toString().getBytes(StandardCharsets.UTF_8);
  }

  /**
   * A null value drops the parameter entirely, while an empty string still gives "name=". The '&'
   * goes only between parameters.
   */
  private static void appendParam(StringBuilder body, String name, String value) {
    if (value == null) {
      return;
    }
    if (body.length() > 0) {
      body.append('&');
    }
    try {
      // Form encoding: spaces become '+' and reserved characters become %XX.
      body.append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
    } catch (UnsupportedEncodingException e) {
      // Every Java platform must support UTF-8, so this is not reached in practice.
      throw new IllegalStateException(e);
    }
  }
}
