/*
 * Static helpers for the holiday screens: they pick recommendation badge drawables by name, order
 * service offers by price, and compute pager widths and scroll-driven alphas. They also fill a
 * rating layout and build toolbar icons and toolbar background fades. getBackgroundGradientForView
 * keeps its state in a caller-owned GradientObject and in the activity's actionBarIsDark flag,
 * which it reads and writes through setActionBarBoolean and getActionBarBoolean, so repeated calls
 * with a growing position build on earlier results.
 */
package com.garnolor.holidays.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.ServiceDetail;
import com.garnolor.holidays.views.HRSHActivity;
import com.garnolor.holidays.views.IconTextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ViewUtil {

    public static final String TAG = "ViewUtil";

    /**
     * Builds a drawable name such as "rec_big_4" and resolves it with getIdentifier, which yields
     * 0 when no such drawable exists.
     */
    public static int getRecomImageResourceByScore(Context context, int score, boolean big) {
        String prefix;
        if (big) {
            prefix = "rec_big_";
        } else {
            prefix = "rec_small_";
        }
        // score / 20 is integer division, done before the 0.5 is added; for score 87 it gives 4,
        // floor(4.5) is 4, and the name becomes "rec_small_4" or "rec_big_4".
        int end = (int) Math.floor(score / 20 + 0.5);
        return context.getResources().getIdentifier(prefix + end, "drawable", context.getPackageName());
    }

    /**
     * Unlike the score variant, average is used as the suffix directly, so it must already be one
     * of the drawable suffixes; unknown names resolve to 0.
     */
    public static int getRecomImageResourceByAverage(Context context, int average, boolean big) {
        if (big) {
            return context.getResources().getIdentifier("rec_big_" + average, "drawable", context.getPackageName());
        } else {
            return context.getResources().getIdentifier("rec_small_" + average, "drawable", context.getPackageName());
        }
    }

    /**
     * Reorders the given list in place, so it must be modifiable: priced entries in ascending
     * price order, then the zero-price entries in their original relative order.
     */
    public static void sortServices(List<ServiceDetail> serviceDetails) {
        List<ServiceDetail> removeList = new ArrayList<ServiceDetail>();

        for (int i = 0; i < serviceDetails.size(); i++) {
            ServiceDetail serviceDetail = serviceDetails.get(i);
            if (serviceDetail.getVacancyPrice() == 0) {
                removeList.add(serviceDetail);
            }
        }

        // removeAll uses equals, so any entry equal to a zero-price one is also removed. Each
        // removed entry is appended back once, from removeList, after the sort below.
        serviceDetails.removeAll(removeList);

        // Collections.sort is stable, so entries with equal prices keep their input order.
        Collections.sort(serviceDetails, new Comparator<ServiceDetail>() {
            @Override
            public int compare(ServiceDetail lhs, ServiceDetail rhs) {
                return Double.compare(lhs.getVacancyPrice(), rhs.getVacancyPrice());
            }
        });
        serviceDetails.addAll(removeList);
    }

    /**
     * Example: width 300 gives a page width of 438 plus a 2 dp margin in pixels, and the sum is
     * divided by the image count; zero or negative counts return the fixed 0.4f instead.
     */
    public static float getViewPagerPageWidth(Context context, int width, int images) {
        double pageWidth = width * 1.46;
        double pageMargin = DisplayUtil.dpToPx(2, context);
        if (images > 0) {
            return (float) ((pageWidth + pageMargin) / images);
        } else {
            return .4f;
        }
    }

    /**
     * Maps a scroll offset to an alpha by comparing it with the screen height h: 1 while scrollY +
     * 100 < h, 0.4 once scrollY > h, and a linear ramp in between.
     */
    public static float getAlphaForView(int scrollY, Context context) {
        Point dimension = DisplayUtil.getScreenDimensions(context);
        int splitHeight = 100;
        float valid = 1f;
        float invalid = 0.4f;
        // Ramp slope of 0.006 per pixel, so the 100-pixel band covers the 0.6 difference between
        // the two alphas.
        float diff = 0.6f * 1.0f / splitHeight;
        if (scrollY > dimension.y) {
            return invalid;
        } else if (scrollY + splitHeight < dimension.y) {
            return valid;
        } else {
            // With h = 1920 and scrollY = 1870 this gives 50 * 0.006 + 0.4 = 0.7; at scrollY =
            // 1820 it reaches 1.0.
            return (dimension.y - scrollY) * diff + invalid;
        }
    }

    /**
     * Updates the alphas in gradientObject from its position (compared with the screen height h),
     * builds a black vertical gradient from them and returns the same object.
     */
    public static GradientObject getBackgroundGradientForView(GradientObject gradientObject, Activity activity) {
        int startAlpha = 0;
        // Centre alpha is round(140 * 0.3) = 42.
        int centerAlpha = Math.round(140 * 0.30f);
        int endAlpha = 140;

        Point dimension = DisplayUtil.getScreenDimensions(activity);

        // Position 0 resets all alphas and marks the action bar as not dark.
        if (gradientObject.position == 0) {
            gradientObject.startAlpha = startAlpha;
            gradientObject.centerAlpha = centerAlpha;
            gradientObject.endAlpha = endAlpha;
            setActionBarBoolean(activity, false);
        } else {
            // Beyond 1.3 screen heights the alphas are left as the earlier calls set them.
            if (gradientObject.position < dimension.y * 1.3) {
                // Example with h = 2000: position 400 gives round(0.2 * 300) = 60, so centre
                // becomes 102 and start round(42) = 42; position 1400 gives 210, the centre sum
                // 252 exceeds 140 and stays as it was, and start 147 is not below 140.
                int centerAlphaNew = Math.round((gradientObject.position * 1.0f / dimension.y) * 300);
                int diCenter = centerAlphaNew + centerAlpha;
                if (diCenter <= endAlpha) {
                    gradientObject.centerAlpha = diCenter;
                }

                double calcStartA = (centerAlphaNew * 0.7);
                boolean widerAlpha = Math.round(calcStartA) < endAlpha;
                if ((int) Math.round(calcStartA) < endAlpha) {
                    gradientObject.startAlpha = (int) Math.round(calcStartA);
                } else if (!getActionBarBoolean(activity)) {
                    setActionBarBoolean(activity, true);
                    gradientObject.startAlpha = endAlpha;
                }
            }
        }

        int startColor = Color.argb(gradientObject.startAlpha, 0, 0, 0);
        int centerColor = Color.argb(gradientObject.centerAlpha, 0, 0, 0);
        int endColor = Color.argb(gradientObject.endAlpha, 0, 0, 0);

        // Only the start and end colours are used: start at the bottom, end at the top.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{startColor, endColor});
        gradient.setCornerRadius(0.f);
        gradientObject.gradientDrawable = gradient;
        return gradientObject;
    }

    /**
     * Does nothing for activities that are not HRSHActivity.
     */
    public static void setActionBarBoolean(Activity activity, boolean b) {
        if (activity instanceof HRSHActivity) {
            ((HRSHActivity)activity).actionBarIsDark = b;
        }
    }

    /**
     * Non-HRSHActivity activities always read as not dark.
     */
    public static boolean getActionBarBoolean(Activity activity) {
        if (activity instanceof HRSHActivity) {
            return ((HRSHActivity)activity).actionBarIsDark;
        } else {
            return false;
        }
    }

    /**
     * Sets the star glyph and the number text for a rating; rating must round to 0..10, or the
     * index into the eleven glyphs falls outside the array.
     */
    public static void makeInnerPartOfRating(float rating, Context context, int textColor, int textKey, IconTextView star, TextView textView) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.GERMAN);
        // German symbols give a decimal comma, and exactly one fraction digit is shown: 7.6
        // becomes "7,6" and 7 becomes "7,0".
        DecimalFormat df = new DecimalFormat("#.#", symbols);
        df.setMinimumFractionDigits(1);
        df.setMaximumFractionDigits(1);

        Resources res = context.getResources();
        String[] stars = {	res.getString(R.string.icon_rate_0),
                res.getString(R.string.icon_rate_10),
                res.getString(R.string.icon_rate_20),
                res.getString(R.string.icon_rate_30),
                res.getString(R.string.icon_rate_40),
                res.getString(R.string.icon_rate_50),
                res.getString(R.string.icon_rate_60),
                res.getString(R.string.icon_rate_70),
                res.getString(R.string.icon_rate_80),
                res.getString(R.string.icon_rate_90),
                res.getString(R.string.icon_rate_100),
        };
        // Example: 7.6 rounds to 8 and selects icon_rate_80.
        star.setText(stars[Math.round(rating)]);
        // Exactly 10 is shown as "10" rather than "10,0".
        if (rating != 10f) {
            textView.setText(df.format(rating));
        } else {
            textView.setText("10");
        }

        // Zero means keep the current style; since colour 0 is also the "keep" value, fully
        // transparent black cannot be applied.
        if (textKey != 0) {
            textView.setTextAppearance(context, textKey);
        }
        if (textColor != 0) {
            textView.setTextColor(textColor);
            star.setTextColor(textColor);
        }
    }

    /**
     * Fills and shows the given rating layout, which must contain all four rating views;
     * descTextKey and color also style the number through makeInnerPartOfRating.
     */
    public static RelativeLayout showRating(float rating, int recommends, RelativeLayout ratingLayout,
                                            boolean whiteSubText, Context context, int color, int descTextKey, int recosTextKey) {

        IconTextView star = (IconTextView)ratingLayout.findViewById(R.id.view_expose_rating_icon);
        TextView textView = (TextView)ratingLayout.findViewById(R.id.view_expose_rating_number);
        makeInnerPartOfRating(rating, context, color, descTextKey, star, textView);

        TextView recommendationsTextView = (TextView)ratingLayout.findViewById(R.id.view_expose_rating_count);

        // Only exactly one uses the singular string; 0 and all other counts use the plural with
        // the number filled in.
        if (recommends == 1) {
            recommendationsTextView.setText(context.getString(R.string.one_recommondation));
        } else {
            recommendationsTextView.setText(context.getString(R.string.many_recommondations, String.valueOf(recommends)));
        }

        ratingLayout.setVisibility(View.VISIBLE);

        TextView ratingTextView = (TextView)ratingLayout.findViewById(R.id.view_expose_rating_word);
        ratingTextView.setText(TextUtil.getRatingTextForNote(context, rating));

        if (descTextKey != 0) {
            ratingTextView.setTextAppearance(context, descTextKey);
        }
        if (recosTextKey != 0) {
            recommendationsTextView.setTextAppearance(context, recosTextKey);
        }

        if (color != 0) {
            ratingTextView.setTextColor(color);
            recommendationsTextView.setTextColor(color);
        }

        return ratingLayout;
    }

    /**
     * Padding is 30 pixels on each side and the text size is 28 scaled pixels.
     */
    public static IconTextView generateActionBarIcon(String iconText, Context context) {
        IconTextView icon = new IconTextView(context);
        icon.setTypeface(TypeFaceProvider.getTypeFace(context, "scaleglobally-roman"));
        icon.setText(iconText);
        icon.setBackground(context.getResources().getDrawable(R.drawable.bg_actionbar_icon));

        icon.setTextColor(context.getResources().getColor(R.color.white));
        icon.setHeight(R.dimen.match_parent);
        icon.setGravity(Gravity.CENTER);
        icon.setPadding(30, 0, 30, 0);
        icon.setTextSize(28);
        return icon;
    }

    /**
     * Black lies over the vignette, and the 1000 ms reverse transition moves between them;
     * cross-fade is off, so the vignette layer stays drawn under the black one.
     */
    public static void animateActionBarBackgroundToBlack(Activity activity) {
        Drawable[] layers = new Drawable[2];
        layers[0] = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.vignette_linear_for_toolbar, null);
        layers[1] = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_black_for_actionbar, null);
        TransitionDrawable transitionDrawable = new TransitionDrawable(layers);

        RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.toolbar_background);
        // Activities without a toolbar_background view are left unchanged.
        if (layout != null) {
            layout.setBackground(transitionDrawable);
            transitionDrawable.reverseTransition(1000);
        }
    }

    /**
     * Cross-fade is on, so the black layer fades out while the vignette fades in over 1000 ms.
     */
    public static void animateActionBarBackgroundToTransparent(Activity activity) {
        Drawable[] layers = new Drawable[2];
        layers[0] = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_black_for_actionbar, null);
        layers[1] = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.vignette_linear_for_toolbar, null);
        TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
        transitionDrawable.setCrossFadeEnabled(true);

        RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.toolbar_background);
        if (layout != null) {
            layout.setBackground(transitionDrawable);
            transitionDrawable.startTransition(1000);
        }
    }

    /**
     * Mutable state passed back and forth with getBackgroundGradientForView; the field defaults
     * differ from the 0/42/140 set on a position-0 call.
     */
    public static class GradientObject {
        public int startAlpha = 0;
        public int centerAlpha = 55;
        public int endAlpha = 188;
        public Drawable gradientDrawable;
        /**
         * Scroll offset in pixels, compared with the screen height.
         */
        public int position;
        public boolean downScroll;
    }
}
