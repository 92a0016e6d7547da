/*
 * Hosts the web checkout in a dialog fragment: it locks the screen orientation, posts checkout
 * data to the checkout page in a WebView, and watches navigation for a confirmation URL. When that
 * URL carries a booking number and token, a loader fetches the confirmation data in the background
 * and stores it as CustomerData in preferences. Any other link is opened in an external browser.
 * The confirmationReceived flag, set when the loader finishes, decides whether closing the
 * surrounding popup happens at once or first asks the user.
 */
package com.garnolor.holidays.checkout.webcheckout.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.google.gson.Gson;
import com.garnolor.holidays.R;
import com.garnolor.holidays.checkout.CheckoutUtil;
import com.garnolor.holidays.checkout.webcheckout.model.CustomerData;
import com.garnolor.holidays.expose.PopupDialogFragment;
import com.garnolor.holidays.models.SearchParameters;
import com.garnolor.holidays.services.storage.Preferences;
import com.garnolor.holidays.services.webservice.Communicator;
import com.garnolor.holidays.services.webservice.WsResponse;
import com.garnolor.holidays.utils.UrlUtil;
import com.garnolor.holidays.views.HRSProgressIndicator;

import java.net.MalformedURLException;
import java.util.Map;

import net.consentmanager.sdk.CMPConsentTool;

public class CheckoutDialogFragment extends DialogFragment implements PopupDialogFragment.PopupDialogFragmentListener, LoaderManager.LoaderCallbacks<WsResponse> {

  public static final String TAG = "CheckoutDialogFragment";

  /**
   * Substring whose presence in a navigated URL marks the confirmation page.
   */
  private static final String KEY_CONFIRMATION = "confirm_page";
  /**
   * Query parameter names read from the confirmation URL, also used as Bundle keys to hand the
   * values to the loader.
   */
  private static final String KEY_BOOKING_NUMBER = "bookingNb";
  private static final String KEY_BOOKING_TOKEN = "bookingToken";
  /**
   * Loader id; onCreateLoader and onLoadFinished only do work for this id.
   */
  private static final int LOADER_CONFIRMATION_DATA = 1000;

  private SearchParameters searchParameters;
  private String spId;
  private String sId;

  private WebView checkoutWebView;
  private HRSProgressIndicator progressIndicator;
  /**
   * Set true once the confirmation loader delivers, even when the response is null or empty;
   * onClose reads it to skip the close prompt.
   */
  private boolean confirmationReceived = false;

  /**
   * Stores the search parameters and the two ids in fields, which initWebView later reads to build
   * the POST body.
   */
  public static CheckoutDialogFragment newInstance(SearchParameters searchParameters, String spId, String sId) {
    CheckoutDialogFragment classInstance = new CheckoutDialogFragment();
    classInstance.setSearchParameters(searchParameters);
    classInstance.setSpId(spId);
    classInstance.setsId(sId);
    return classInstance;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates with the activity's inflater and does not attach to the container, because the
    // fragment framework adds the returned view itself.
    LayoutInflater localInflater = getActivity().getLayoutInflater();
    View layout = localInflater.inflate(R.layout.fragment_checkout, container, false);
    checkoutWebView = (WebView) layout.findViewById(R.id.checkout_webview);
    progressIndicator = (HRSProgressIndicator) layout.findViewById(R.id.webview_progressIndicator);
    return layout;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // The orientation lock is set before initWebView starts the POST, and onDestroyView releases
    // it.
    setFixedOrientation();
    initWebView();
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Lets the host activity rotate freely again once the dialog's view is gone.
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  /**
   * Prevent the DialogFragment from automatically adapting to the device orientation
   */
  private void setFixedOrientation() {
    WindowManager windowManager = getActivity().getWindowManager();
    Display getOrient = windowManager.getDefaultDisplay();
    int orientation;
    int rotation = getOrient.getRotation();
    Point size = new Point();
    getOrient.getSize(size);
    // Rotation alone does not tell portrait from landscape, so the current width and height
    // decide; a square size counts as portrait. Example: rotation 0 with size 1080x1920 gives
    // PORTRAIT, while rotation 0 with 1920x1080 gives LANDSCAPE.
    if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
      if (size.x <= size.y) {
        orientation = rotation == Surface.ROTATION_0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
      } else {
        orientation = rotation == Surface.ROTATION_180 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
      }
    } else {
      // For 90 or 270 degrees the mapping flips: rotation 90 with 1080x1920 gives
      // REVERSE_PORTRAIT, while rotation 90 with 1920x1080 gives LANDSCAPE and rotation 270 with
      // it gives REVERSE_LANDSCAPE.
      if (size.x <= size.y) {
        orientation = rotation == Surface.ROTATION_90 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
      } else {
        orientation = rotation == Surface.ROTATION_270 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
      }
    }
    getActivity().setRequestedOrientation(orientation);
  }

  private void initWebView() {

    String cmpString = CMPConsentTool.Companion.exportCmpString(getContext());
    // The consent string goes after '#', a URL fragment that is not sent to the server but stays
    // readable by scripts on the loaded page.
    String url = CheckoutUtil.generateCheckoutURL() + "#cmpimport=" + cmpString;
    // Built from the fields set by newInstance, so they must be set before this runs.
    byte[] postData = CheckoutUtil.generateCheckoutPOSTData(searchParameters, spId, sId, getActivity());

    checkoutWebView.getSettings().setJavaScriptEnabled(true);
    checkoutWebView.postUrl(url, postData);
    checkoutWebView.setWebViewClient(
            new WebViewClient() {

              // The default request-based overload calls the string overload below with the
              // request URL, so the confirmation check still runs.
              @Override
              public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
              }

              @Override
              public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the confirmation page while the booking
                // data is fetched. Every other URL goes to an external browser, and true stops the
                // WebView from loading it.
                if (url.contains(KEY_CONFIRMATION)) {
                  handleConfirmationURL(url);
                  return false;
                } else {
                  openLinkInBrowser(url);
                  return true;
                }
              }

              @Override
              public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
              }

              @Override
              public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress indicator is shown at each page start and hidden again in
                // onPageFinished.
                progressIndicator.setVisibility(View.VISIBLE);
                progressIndicator.startLayoutAnimation();
              }

              @Override
              public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressIndicator.startLayoutAnimation();
                progressIndicator.setVisibility(View.GONE);
              }
            }
    );
  }

  /**
   * If either query value is missing or empty, nothing is requested, and a parse failure is only
   * logged; the page still loads in both cases. Example: a URL ending in
   * ?bookingNb=123&bookingToken=abc starts the request with 123 and abc.
   */
  private void handleConfirmationURL(String url) {
    try {
      Map<String, String> paramMap = UrlUtil.getQueryMap(url);
      String bookingNumber = paramMap.get(KEY_BOOKING_NUMBER);
      String bookingToken = paramMap.get(KEY_BOOKING_TOKEN);

      if (!TextUtils.isEmpty(bookingNumber) && !TextUtils.isEmpty(bookingToken)) {
        startConfirmationDataRequest(bookingNumber, bookingToken);
      }
    } catch (MalformedURLException e) {
      Log.e("Confirmation", "URL cannot be parsed");
    }
  }

  private void openLinkInBrowser(String url) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    startActivity(intent);
  }

  private void startConfirmationDataRequest(String bookingNumber, String bookingToken) {
    // initLoader reuses an existing loader with the same id, so destroying it first makes sure a
    // fresh loader is built with the new bundle.
    getActivity().getSupportLoaderManager().destroyLoader(LOADER_CONFIRMATION_DATA);
    Bundle bundle = new Bundle();
    bundle.putString(KEY_BOOKING_NUMBER, bookingNumber);
    bundle.putString(KEY_BOOKING_TOKEN, bookingToken);
    getActivity().getSupportLoaderManager().initLoader(LOADER_CONFIRMATION_DATA, bundle, this);
  }

  private void setSearchParameters(SearchParameters searchParameters) {
    this.searchParameters = searchParameters;
  }

  private void setsId(String sId) {
    this.sId = sId;
  }

  private void setSpId(String spId) {
    this.spId = spId;
  }

  /**
   * Builds an anonymous AsyncTaskLoader whose background work sends a GET to the confirmation data
   * URL; for any other id it yields null.
   */
  @Override
  public Loader<WsResponse> onCreateLoader(int loaderId, final Bundle args) {
    AsyncTaskLoader<WsResponse> loader = new AsyncTaskLoader<WsResponse>(getActivity()) {

      @Override
      public WsResponse loadInBackground() {
        WsResponse wsResponse = null;
        if (loaderId == LOADER_CONFIRMATION_DATA) {
          String bookingNumber = args.getString(KEY_BOOKING_NUMBER);
          String bookingToken = args.getString(KEY_BOOKING_TOKEN);

          String url = UrlUtil.createConfirmationDataURL(bookingNumber, bookingToken);
          Communicator communicator = new Communicator();
          wsResponse = communicator.executeHttpGetToObject(url);
        }

        return wsResponse;
      }
    };
    // AsyncTaskLoader does not load on its own when started, so forceLoad is what makes
    // loadInBackground run.
    loader.forceLoad();

    return loader;
  }

  @Override
  public void onLoadFinished(Loader<WsResponse> loader, WsResponse wsResponse) {
    if (loader.getId() == LOADER_CONFIRMATION_DATA) {
      // The flag is set before the null check, so a failed or empty response still lets the popup
      // close without asking.
      confirmationReceived = true;
      if (wsResponse != null && wsResponse.getData() != null) {
        // The response data is parsed as JSON into CustomerData with Gson and then stored; a null
        // response or null data leaves the stored data unchanged.
        CustomerData customerData = new Gson().fromJson(wsResponse.getData(), CustomerData.class);
        Preferences.storeCustomerData(getActivity(), customerData);
      }
    }
  }

  @Override
  public void onLoaderReset(Loader<WsResponse> loader) {
  }

  @Override
  public void onClose(PopupDialogFragment popupDialogFragment) {

    // Once confirmation data has arrived the popup closes at once; before that the user must
    // confirm leaving the checkout.
    if (confirmationReceived) {
      popupDialogFragment.dismiss();
    } else {
      showCloseConfirmationDialog(popupDialogFragment);
    }
  }

  private void showCloseConfirmationDialog(final PopupDialogFragment popupDialogFragment) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    // The prompt cannot be cancelled, so back or outside taps do not dismiss it. Yes closes the
    // popup; no closes only this prompt and keeps the checkout open.
    builder.setMessage(getString(R.string.webcheckout_close_confirmation))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                popupDialogFragment.dismiss();
              }
            })
            .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
              }
            });
    AlertDialog alert = builder.create();
    alert.show();
  }


}
