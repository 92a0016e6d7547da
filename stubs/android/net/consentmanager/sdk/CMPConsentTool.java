// Stand-in for net.consentmanager.sdk.CMPConsentTool (consent SDK, not served here): a dialog that
// gives or withholds consent; the answer is kept in SharedPreferences and exported as a short
// consent string ("" before any answer).
package net.consentmanager.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public final class CMPConsentTool {
  public static final Companion Companion = new Companion();

  private CMPConsentTool() {
  }

  public static final class Companion {
    private static final String PREFS = "cmp_consent";
    private static final String KEY = "consent_string";

    private Companion() {
    }

    public String exportCmpString(Context context) {
      return prefs(context).getString(KEY, "");
    }

    /** Opens the consent dialog; context must be an Activity. */
    public void openConsentView(Context context) {
      new AlertDialog.Builder(context)
          .setTitle("Datenschutz-Einstellungen")
          .setMessage("Wir und unsere Partner nutzen Cookies und ähnliche Techniken, um Inhalte und"
              + " Werbung anzupassen und Zugriffe auszuwerten. Stimmen Sie dem zu?")
          .setPositiveButton("Zustimmen", (d, w) -> store(context, "cmp1-zugestimmt"))
          .setNegativeButton("Ablehnen", (d, w) -> store(context, "cmp1-abgelehnt"))
          .show();
    }

    private static void store(Context context, String consent) {
      prefs(context).edit().putString(KEY, consent).apply();
    }

    private static SharedPreferences prefs(Context context) {
      return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
  }
}
