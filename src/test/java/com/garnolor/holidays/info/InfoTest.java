/*
 * Drives the info page reached from MainActivity's drawer under Robolectric and checks what its
 * buttons start. The first test reads the expected version from the manifest. It then opens the
 * imprint and privacy screens through loadedUrl and reads each web view's last URL. Finally it
 * accepts consent in the dialog and checks that the imprint URL now carries the exported consent
 * string. The second test calls the imprint's WebViewClient directly to check how it routes
 * mailto, tel and bare web links and how it reacts to a load error.
 */
package com.garnolor.holidays.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garnolor.holidays.AppTestBase;
import com.garnolor.holidays.MainActivity;
import com.garnolor.holidays.R;
import com.garnolor.holidays.utils.UrlUtil;

import net.consentmanager.sdk.CMPConsentTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Info from MainActivity's drawer: version, imprint, privacy page and the consent settings. */
public class InfoTest extends AppTestBase {

    @Test
    public void infoShowsVersionOpensImprintAndPrivacyAndCarriesTheGivenConsent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pickFromDrawer(main, "Info");
        // The version text view exists only once the info page is shown, so its presence is the
        // wait condition.
        waitFor("the info page", () -> main.findViewById(R.id.fragment_info_version_text) != null);

        assertEquals("Version " + manifestVersionName(),
                ((TextView) main.findViewById(R.id.fragment_info_version_text)).getText().toString());
        // Before the consent dialog is used, nothing is expected after #cmpimport=.
        assertEquals(UrlUtil.createImprintLink() + "#cmpimport=", loadedUrl(main, R.id.imprint_button, ImprintActivity.class));
        assertEquals(UrlUtil.createPrivacyLink() + "#cmpimport=", loadedUrl(main, R.id.privacy_button, PrivacyActivity.class));

        main.findViewById(R.id.privacy_settings_button).performClick();
        AlertDialog consentDialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button accepts, and the dialog closing is awaited before the consent is
        // exported.
        consentDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the consent", () -> !consentDialog.isShowing());
        String consent = CMPConsentTool.Companion.exportCmpString(main);
        // A non-empty consent makes the next check meaningful; with an empty string it would
        // repeat the earlier imprint check.
        assertFalse(consent.isEmpty());
        assertEquals(UrlUtil.createImprintLink() + "#cmpimport=" + consent,
                loadedUrl(main, R.id.imprint_button, ImprintActivity.class));
    }

    @Test
    public void imprintHandsLinksToTheirAppsAndAlertsOnALoadError() {
        Activity imprint = Robolectric.buildActivity(ImprintActivity.class).setup().get();
        WebView webView = imprint.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // true means the client handles the link itself instead of letting the web view load it;
        // each handled link starts one activity, read in order with getNextStartedActivity.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:info@holidays.example"));
        Intent mail = shadowOf(imprint).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The address arrives without the mailto: prefix, as the first entry of the EXTRA_EMAIL
        // array.
        assertEquals("info@holidays.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:+4930123456"));
        Intent dial = shadowOf(imprint).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+4930123456", dial.getDataString());

        assertTrue(client.shouldOverrideUrlLoading(webView, "www.holidays.example/agb"));
        Intent view = shadowOf(imprint).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.holidays.example/agb", view.getDataString());

        // -2 is WebViewClient.ERROR_HOST_LOOKUP, and the error is expected to show an alert
        // dialog.
        client.onReceivedError(webView, -2, "host not found", UrlUtil.createImprintLink());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Taps the button on the info page, starts the screen it asks for and returns its web view's URL. */
    private static String loadedUrl(MainActivity main, int button, Class<? extends Activity> screen) {
        main.findViewById(button).performClick();
        // Under Robolectric the click only records the start, so the screen is built from the
        // started intent to receive the same extras.
        Activity activity = Robolectric.buildActivity(screen, started(main, screen)).setup().get();
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static String manifestVersionName() throws Exception {
        // The manifest path is relative, so the test must run with the module directory as working
        // directory; the first versionName attribute found is used.
        Matcher m = Pattern.compile("android:versionName=\"([^\"]+)\"")
                .matcher(new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml"))));
        // The assertion fails with a clear message where group() would otherwise throw an
        // IllegalStateException.
        assertTrue(m.find());
        return m.group(1);
    }
}
