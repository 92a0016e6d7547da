package com.garnolor.holidays.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.garnolor.holidays.list.SearchWrapperFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Screen sizes, dp/px conversion, fading, image loading with fade-in and bitmap helpers for the
 * blurred overlays.
 */
public class DisplayUtil {

    private static final int FADE_IN_MS = 500;
    private static final int SMALL_FADE_IN_MS = 250;
    private static final String TAG_SEARCH_WRAPPER = "searchWrapperFragment";

    public static int dpToPx(float dp, Context context) {
        // Example: 16 dp at density 1.5 is 24 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(int px, Context context) {
        // Float division, then rounded: 25 px at density 1.5 is 16.67, so 17 dp.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * Screen width and height in pixels for the current orientation.
     */
    public static Point getScreenDimensions(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height swap when the device turns.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * One of the Configuration.ORIENTATION_* values.
     */
    public static int getScreenOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /**
     * True from xhdpi (density 2) on.
     */
    public static boolean isRetina(Context context) {
        return context.getResources().getDisplayMetrics().density >= 2f;
    }

    /**
     * Sets the alpha to from and animates it to to. A new call cancels a running fade of the view.
     */
    public static void setAlphaForView(View view, float from, float to, int durationMs) {
        // The alpha jumps to from at once, before the animation starts.
        view.setAlpha(from);
        view.animate().alpha(to).setDuration(durationMs).start();
    }

    public static void displayImageWithFadeIn(ImageLoader imageLoader, ImageView imageView, String url) {
        imageLoader.displayImage(url, imageView, createOptions(FADE_IN_MS));
    }

    /**
     * The gradient, when given, is shown once the image has loaded.
     */
    public static void displayImageWithFadeIn(ImageLoader imageLoader, ImageView imageView, String url, final ImageView gradient) {
        if (gradient == null) {
            displayImageWithFadeIn(imageLoader, imageView, url);
            return;
        }
        // Hidden until the load completes; it stays hidden when loading fails or is cancelled.
        gradient.setVisibility(View.INVISIBLE);
        imageLoader.displayImage(url, imageView, createOptions(FADE_IN_MS), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                gradient.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The progress view is shown while the image loads and hidden when loading ends.
     */
    public static void displayImageWithFadeIn(ImageLoader imageLoader, ImageView imageView, final View progress, String url) {
        // progress must not be null. Every way the load can end hides it again.
        imageLoader.displayImage(url, imageView, createOptions(FADE_IN_MS), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                progress.setVisibility(View.GONE);
            }
        });
    }

    public static void displayImageWithSmallFadeIn(ImageLoader imageLoader, ImageView imageView, String url) {
        imageLoader.displayImage(url, imageView, createOptions(SMALL_FADE_IN_MS));
    }

    private static DisplayImageOptions createOptions(int fadeInMs) {
        // resetViewBeforeLoading clears a reused ImageView, so it does not show its previous
        // picture while the new one loads.
        return new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new FadeInBitmapDisplayer(fadeInMs))
                .build();
    }

    /**
     * Draws the view scaled down by downSampling with the tint drawn over it. The given bitmap is
     * reused when it has the right size.
     */
    public static Bitmap drawViewToBitmap(Bitmap dest, View view, int downSampling, Drawable tint) {
        int width = view.getWidth();
        int height = view.getHeight();
        // downSampling must be 1 or more, since 0 divides by zero. Example: a 1080 x 1920 view at
        // 8 gives 135 x 240. Math.max gives a view with no size yet a 1 x 1 bitmap, since
        // createBitmap rejects zero sizes.
        int bitmapWidth = Math.max(1, width / downSampling);
        int bitmapHeight = Math.max(1, height / downSampling);
        if (dest == null || dest.getWidth() != bitmapWidth || dest.getHeight() != bitmapHeight) {
            dest = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(dest);
        // Clears what a reused bitmap held, so it does not show through transparent parts of the
        // view.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        // The view and the tint then draw in the view's own pixel size and land scaled down.
        canvas.scale(1f / downSampling, 1f / downSampling);
        view.draw(canvas);
        if (tint != null) {
            // Bounds are in view pixels, since the canvas is already scaled.
            tint.setBounds(0, 0, width, height);
            tint.draw(canvas);
        }
        return dest;
    }

    /**
     * Returns a blurred copy (two box blur passes per axis with the given radius).
     */
    public static Bitmap fastblur(Bitmap source, int radius) {
        // The source stays unchanged. Two int arrays of width x height are allocated on top of the
        // copy.
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        int[] temp = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < 2; i++) {
            // First rows (height lines of width pixels, step 1), then columns (width lines of
            // height pixels, step width). After each round the result is back in pixels.
            boxBlur(pixels, temp, height, width, radius, width, 1);
            boxBlur(temp, pixels, width, height, radius, 1, width);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with radius neighbours on both sides along each line, edges repeated.
     */
    private static void boxBlur(int[] in, int[] out, int lines, int length, int radius, int lineStep, int step) {
        // Example: radius 3 averages 7 pixels; radius 0 copies. in and out must be different
        // arrays, because the window reads in after out has been written.
        int divisor = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = -radius; k <= radius; k++) {
                // Indices before the start clamp to the first pixel, so at first the edge counts
                // radius + 1 times.
                int p = in[base + Math.min(Math.max(k, 0), length - 1) * step];
                // The unsigned shift keeps an alpha above 127 from turning negative. Each channel
                // sum stays at most 255 x divisor.
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[base + i * step] = ((a / divisor) << 24) | ((r / divisor) << 16) | ((g / divisor) << 8) | (b / divisor);
                // Slides the window one step: drops the pixel at i - radius and adds the one at i
                // + radius + 1, both clamped to the line.
                int pOut = in[base + Math.max(i - radius, 0) * step];
                int pIn = in[base + Math.min(i + radius + 1, length - 1) * step];
                a += (pIn >>> 24) - (pOut >>> 24);
                r += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    /**
     * Cuts crop pixels off the left of the bitmap and scales the rest to the given width, keeping
     * its aspect; the picture is top aligned and cut at the given height.
     */
    public static Bitmap getCroppedBitmap(Bitmap bitmap, int crop, int width, int height) {
        // Math.max because createBitmap rejects zero sizes.
        Bitmap result = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        // crop must be smaller than the bitmap width, or the scale divides by zero or turns
        // negative. Example: a bitmap 1000 px wide, crop 200 and width 400 give scale 0.5, so a
        // 600 px high bitmap draws 300 px high. Height 250 cuts off the bottom 50; height 350
        // leaves 50 transparent.
        float scale = (float) width / (bitmap.getWidth() - crop);
        Rect source = new Rect(crop, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF target = new RectF(0, 0, width, bitmap.getHeight() * scale);
        // Filtering smooths the scaled pixels.
        new Canvas(result).drawBitmap(bitmap, source, target, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * The search wrapper that SearchResultsActivity holds, or null.
     */
    public static SearchWrapperFragment getParentSearchWrapper(FragmentActivity activity) {
        // Null when no fragment has this tag. The tag must equal the one used when the fragment is
        // added.
        return (SearchWrapperFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_SEARCH_WRAPPER);
    }
}
