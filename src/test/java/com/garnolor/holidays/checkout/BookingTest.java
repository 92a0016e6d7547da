package com.garnolor.holidays.checkout;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;

import com.garnolor.holidays.AppTestBase;
import com.garnolor.holidays.R;
import com.garnolor.holidays.checkout.webcheckout.view.CheckoutDialogFragment;
import com.garnolor.holidays.expose.services.phone.ExposePhoneServiceActivity;
import com.garnolor.holidays.models.AccommodationDetail;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.utils.JsonParser;
import com.garnolor.holidays.utils.UrlUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Booking from the phone offer detail: the book button opens the web checkout, the test does the
 * web view's part against the replacement server's checkout page, and the confirmation data of
 * the booking ends up stored.
 */
@Config(shadows = BookingTest.PostingWebView.class)
public class BookingTest extends AppTestBase {

  /**
   * Appended to the checkout form as the customer would fill it. The email is URL-encoded, with
   * "%40" standing for "@", and the stored confirmation is expected to hold it decoded.
   */
  private static final String CUSTOMER = "&firstName=Anna&lastName=Muster&email=anna.muster%40example.de";

  /** Keeps what the app asks its WebView to post (Robolectric's web view loads nothing). */
  @Implements(WebView.class)
  public static class PostingWebView extends ShadowWebView {
    /**
     * Both stay null until the app calls postUrl.
     */
    String postedUrl;
    byte[] postedData;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
      postedUrl = url;
      postedData = postData;
    }
  }

  @Test
  public void bookButtonBooksTheStayAndStoresTheConfirmation() throws Exception {
    SearchParameters stay = stay(200, 3);
    ExposePhoneServiceActivity activity = startServiceActivity("1104", stay);

    activity.findViewById(R.id.fragment_expose_service_detail_book_button).performClick();
    // Runs the work posted by the click, so the checkout fragment exists before it is looked up by
    // tag.
    shadowOf(Looper.getMainLooper()).idle();
    CheckoutDialogFragment checkout = (CheckoutDialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(CheckoutDialogFragment.TAG);
    WebView webView = checkout.getView().findViewById(R.id.checkout_webview);
    // Gives this class's shadow, because @Config registers it for WebView.
    PostingWebView web = Shadow.extract(webView);
    String form = new String(web.postedData, UTF_8);
    for (String field : new String[] {"spId=1104", "sId=1104-1", "fromDate=" + stay.getFromDate(), "toDate=" + stay.getToDate(), "adults=2"}) {
      // Padding both sides with "&" makes each field match whole, so "adults=2" does not pass on
      // "adults=20".
      assertTrue(form + " lacks " + field, ("&" + form + "&").contains("&" + field + "&"));
    }

    // The page shows the stay with a customer form; the customer's post books and goes on to the confirmation.
    assertEquals(200, post(web.postedUrl, form).getResponseCode());
    HttpURLConnection booked = post(web.postedUrl, form + CUSTOMER);
    // A redirect, seen only because post does not follow it.
    assertEquals(302, booked.getResponseCode());
    String confirmUrl = booked.getHeaderField("Location");
    // Hands the confirmation URL to the app's WebViewClient as a loading web view would. false
    // means the web view loads it itself.
    assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(webView, confirmUrl));

    SharedPreferences data = activity.getSharedPreferences(Preferences.DATA, 0);
    // Polled, since the store need not have happened when the call returned.
    waitFor("the stored confirmation", () -> data.getString(Preferences.CONFIRMATION_DATA, null) != null);
    String stored = data.getString(Preferences.CONFIRMATION_DATA, null);
    assertTrue(stored, stored.contains("\"lastName\":\"Muster\"") && stored.contains("\"email\":\"anna.muster@example.de\""));
  }

  @Test
  public void stayOnTakenNightsLeadsBackToTheDatesAndIsRefusedByThePage() throws Exception {
    // 1102 is booked from the server's start day +7 to +13.
    SearchParameters stay = stay(8, 2);
    ExposePhoneServiceActivity activity = startServiceActivity("1102", stay);

    activity.findViewById(R.id.fragment_expose_service_detail_book_button).performClick();
    // Here the book button opens no checkout; it sets a result that leads back to the date picker.
    assertNotNull(shadowOf(activity).getResultIntent().getSerializableExtra("SERVICE_DETAIL_POPUP_DATEPICKER_FOR_SID"));
    // With no checkout opened there is no posted form to capture, so the form is built with
    // CheckoutUtil directly.
    String form = new String(CheckoutUtil.generateCheckoutPOSTData(stay, "1102", "1102-1", activity), UTF_8);
    // 409 Conflict: the page refuses the taken nights even when the customer posts.
    assertEquals(409, post(CheckoutUtil.generateCheckoutURL(), form + CUSTOMER).getResponseCode());
  }

  /** 2 adults, from today + days for the given nights, dates as the date picker sets them. */
  private static SearchParameters stay(int days, int nights) {
    SearchParameters stay = new SearchParameters();
    stay.setGeoSearch(false);
    stay.setFromDate(day(days));
    stay.setToDate(day(days + nights));
    return stay;
  }

  /** The offer screen as the detail page starts it: with the detail of the dated stay. */
  private static ExposePhoneServiceActivity startServiceActivity(String spId, SearchParameters stay) throws Exception {
    AccommodationDetail detail = JsonParser.parseAccommodationDetail(
        new Communicator().executeHttpGet(UrlUtil.createAccommodationDetailsURL(spId, stay)));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExposePhoneServiceActivity.class)
        .putExtra("accommodationDetail", (Serializable) detail)
        .putExtra("searchParameters", stay);
    return Robolectric.buildActivity(ExposePhoneServiceActivity.class, intent).setup().get();
  }

  /** What the web view does with a form: posts it and does not follow the answer. */
  private static HttpURLConnection post(String url, String form) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    // Not following redirects keeps the 302 and its Location header for the caller.
    connection.setInstanceFollowRedirects(false);
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    // Writing a body with doOutput set makes HttpURLConnection send a POST.
    try (OutputStream out = connection.getOutputStream()) {
      out.write(form.getBytes(UTF_8));
    }
    return connection;
  }
}
