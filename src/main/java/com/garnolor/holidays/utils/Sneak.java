/*
 * Runs a long-press pop-up menu over a list. onSneakItemLongClick fans three icons (detail, share,
 * like) out from the touch point, and itemAnimation then enlarges whichever icon the moving finger
 * comes near. The constructor copies its views, list and activity into static fields, so the
 * instance long-click handler and the static itemAnimation share one set of views, targets,
 * animation codes and highlight flags. Calls must run in that order: itemAnimation does nothing
 * until the fan-out animation ends and sets inSneakMode to true, and nothing in this class sets it
 * back to false. Each highlight pairs an animateTo with a later animateBack that uses the same
 * quadrant code.
 */
package com.garnolor.holidays.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.garnolor.holidays.R;
import com.garnolor.holidays.models.Favourite;
import com.garnolor.holidays.models.FavouriteList;
import com.garnolor.holidays.services.storage.Preferences;

/**
 * One menu's state lives in statics; only the touch-down coordinates and touchLeft belong to an
 * instance, so building a new Sneak replaces the views and list that every static method uses.
 */
public class Sneak {

    /**
     * The three menu icons and the thumb; static, so every Sneak instance and the static methods
     * work on the same views.
     */
    public static ImageView sneakDetail;
    public static ImageView sneakLike;
    public static ImageView sneakShare;
    public static ImageView sneakThumb;
    public static Activity activity;

    /**
     * Top-left target positions of the three icons, written by onSneakItemLongClick; itemAnimation
     * adds half of each icon's width and height to get the centre it tests the finger against.
     */
    public static float detailTransX, detailTransY, shareTransX, shareTransY, likeTransX, likeTransY;
    /**
     * Quadrant codes passed to animateTo: 0–2 for the default layout, then 10–12, 20–22 and 30–32
     * for the other three. The tens digit picks the layout and the units digit picks the icon:
     * detail 0, like 1, share 2.
     */
    public static int detailAnimation, likeAnimation, shareAnimation;
    /**
     * Always set to the same code as the matching forward field, so each icon reverses with the
     * mirrored offsets of its own case.
     */
    public static int detailBackAnimation, likeBackAnimation, shareBackAnimation;

    /**
     * The favourite chosen by the last accepted long-press; the like icon's images depend on
     * whether it is already a favourite.
     */
    public static Favourite sneakAccommodation;
    /**
     * The list whose getFavourites() the long-pressed position indexes into.
     */
    public static FavouriteList accommodationFavouriteList;

    /**
     * Whether each icon is currently enlarged. They take the return value of animateTo (true) or
     * animateBack (false), so each icon moves out only once until it is sent back.
     */
    public static Boolean detailAnimated = false, shareAnimated = false, likeAnimated = false;
    public static int position;
    /**
     * Touch-down coordinates, in the same frame as the setX/setY positions they feed; the thumb
     * and icons start centred on them.
     */
    int mDownX;
    int mDownY;

    public static final String TRANSLATION_X = "translationX";
    public static final String TRANSLATION_Y = "translationY";


    /**
     * Gate for itemAnimation; it turns true only when the fan-out animation ends.
     */
    public static boolean inSneakMode;

    /**
     * 1 when the touch was on the left half of the display, 0 on the right; set during the
     * long-press.
     */
    public int touchLeft = 1;

    /**
     * Writes the views, list and activity through this into static fields, so they outlive the
     * instance and overwrite those of any earlier Sneak; only the touch coordinates stay per
     * instance.
     */
    public Sneak(FavouriteList accommodationFavouriteList, Activity activity, ImageView sneakDetail, ImageView sneakLike, ImageView sneakShare, ImageView sneakThumb, int mDownX, int mDownY) {
        this.sneakDetail = sneakDetail;
        this.sneakLike = sneakLike;
        this.sneakShare = sneakShare;
        this.sneakThumb = sneakThumb;

        this.accommodationFavouriteList = accommodationFavouriteList;
        this.mDownX = mDownX;
        this.mDownY = mDownY;
        this.activity = activity;

    }

    /**
     * Swaps in the highlighted image, then over 200 ms scales the icon to 1.4 and nudges it by an
     * offset chosen by the code, always returning true so callers can store it as the enlarged
     * flag. Each target is the view's current getX()/getY() plus the offset, written into
     * translationX/Y. For example, code 30 keeps X and subtracts dpToPx(20) from Y, moving it up;
     * code 1 adds dpToPx(10) to both, moving it right and down.
     */
    public static Boolean animateTo(ImageView view, int animation, int image, Context act) {
        view.setImageResource(image);

        // Fallback targets, a plain 10 pixels right and down, used only when the code matches no
        // case below.
        ObjectAnimator translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + 10);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + 10);
        switch (animation) {
            case 30:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() - DisplayUtil.dpToPx(0.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() - DisplayUtil.dpToPx(20.f, act));
                break;
            case 31:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() - DisplayUtil.dpToPx(20.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() - DisplayUtil.dpToPx(0.f, act));
                break;
            case 32:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() - DisplayUtil.dpToPx(10.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() - DisplayUtil.dpToPx(10.f, act));
                break;
            case 20:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + DisplayUtil.dpToPx(0.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + DisplayUtil.dpToPx(20.f, act));
                break;
            case 21:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() - DisplayUtil.dpToPx(20.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + DisplayUtil.dpToPx(0.f, act));
                break;
            case 22:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() - DisplayUtil.dpToPx(10.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() - DisplayUtil.dpToPx(10.f, act));
                break;
            case 10:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + DisplayUtil.dpToPx(0.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() - DisplayUtil.dpToPx(20.f, act));
                break;
            case 11:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + DisplayUtil.dpToPx(20.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + DisplayUtil.dpToPx(0.f, act));
                break;
            case 12:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + DisplayUtil.dpToPx(10.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() - DisplayUtil.dpToPx(10.f, act));
                break;
            case 1:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + DisplayUtil.dpToPx(10.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + DisplayUtil.dpToPx(10.f, act));
                break;
            case 2:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + DisplayUtil.dpToPx(10.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + DisplayUtil.dpToPx(0.f, act));
                break;
            case 0:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + DisplayUtil.dpToPx(0.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + DisplayUtil.dpToPx(20.f, act));
                break;
        }


        // A single-value animator starts from the current scale, so an icon already at 1.4 would
        // not grow again; animateBack returns it to 1.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.4f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.4f);
        view.clearAnimation();
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(translateX, translateY, scaleX, scaleY);
        animSetXY.setDuration(200);
        animSetXY.start();

        // The callbacks are empty, so the end of the set changes no state; the enlarged flag comes
        // only from the return value.
        animSetXY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return true;
    }

    /**
     * Reverses animateTo for the same code. Every case here moves by the negated offset of its
     * animateTo case (code 30 adds dpToPx(20) to Y; code 1 subtracts dpToPx(10) from both), scales
     * back to 1 and shows the resting image. It always returns false, which clears the caller's
     * flag. Offsets are taken from the current getX()/getY(), so the icon lands on its resting
     * spot only if it starts from where animateTo left it.
     */
    public static Boolean animateBack(ImageView view, int animation, int imege, Context act) {

        // Fallback, 10 pixels up and left, which undoes the animateTo fallback for unknown codes.
        ObjectAnimator translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() - 10);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() - 10);

        switch (animation) {
            case 30:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() - DisplayUtil.dpToPx(0.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + DisplayUtil.dpToPx(20.f, act));
                break;
            case 31:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + DisplayUtil.dpToPx(20.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() - DisplayUtil.dpToPx(0.f, act));
                break;
            case 32:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + DisplayUtil.dpToPx(10.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + DisplayUtil.dpToPx(10.f, act));
                break;
            case 20:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + DisplayUtil.dpToPx(0.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() - DisplayUtil.dpToPx(20.f, act));
                break;
            case 21:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + DisplayUtil.dpToPx(20.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + DisplayUtil.dpToPx(0.f, act));
                break;
            case 22:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + DisplayUtil.dpToPx(10.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + DisplayUtil.dpToPx(10.f, act));
                break;
            case 10:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() + DisplayUtil.dpToPx(0.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + DisplayUtil.dpToPx(20.f, act));
                break;
            case 11:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() - DisplayUtil.dpToPx(20.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + DisplayUtil.dpToPx(0.f, act));
                break;
            case 12:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() - DisplayUtil.dpToPx(10.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() + DisplayUtil.dpToPx(10.f, act));
                break;
            case 1:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() - DisplayUtil.dpToPx(10.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() - DisplayUtil.dpToPx(10.f, act));
                break;
            case 2:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() - DisplayUtil.dpToPx(10.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() - DisplayUtil.dpToPx(0.f, act));
                break;
            case 0:
                translateX = ObjectAnimator.ofFloat(view, TRANSLATION_X, view.getX() - DisplayUtil.dpToPx(0.f, act));
                translateY = ObjectAnimator.ofFloat(view, TRANSLATION_Y, view.getY() - DisplayUtil.dpToPx(20.f, act));
                break;

        }

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.f);
        // imege is the resting image picked by the caller; for the like icon it depends on the
        // favourite state.
        view.setImageResource(imege);

        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(translateX, translateY, scaleX, scaleY);
        animSetXY.setDuration(200);
        animSetXY.start();
        return false;
    }

    public static boolean isInSneakMode() {
        return inSneakMode;
    }

    /**
     * Static, so one flag gates every Sneak; the fan-out end callback sets it to true.
     */
    public static void setInSneakMode(boolean inSneakMode) {
        Sneak.inSneakMode = inSneakMode;
    }

    /**
     * Takes the finger's current coordinates, finds which icon it is near, if any, and makes that
     * the only enlarged icon while sending the others back. Doing nothing until inSneakMode is
     * true also keeps it from reading targets before a long-press has set them.
     */
    public static void itemAnimation(int x, int y) {
        if (isInSneakMode()) {
            // Nearness radius passed to Geometrics.isNear; the same for all three icons.
            int cut = DisplayUtil.dpToPx(80, activity);
            Point touchPoint = new Point(x, y);
            // Centre of each icon at its target: the top-left target plus half the size. For
            // example, detailTransX 300 and an icon 120 pixels wide give a centre X of 360.
            Point detailPoint = new Point((int) detailTransX + sneakDetail.getWidth() / 2, (int) detailTransY + sneakDetail.getHeight() / 2);
            Point sharePoint = new Point((int) shareTransX + sneakShare.getWidth() / 2, (int) shareTransY + sneakShare.getHeight() / 2);
            Point likePoint = new Point((int) likeTransX + sneakLike.getWidth() / 2, (int) likeTransY + sneakLike.getHeight() / 2);
            // Checked in the order detail, share, like, so when the finger is within cut of two
            // centres the earlier one wins.
            if (Geometrics.isNear(touchPoint, detailPoint, cut)) {
                // The flag keeps each move event from restarting the animation while the finger
                // stays near the same icon.
                if (!detailAnimated) {
                    Log.v("detail", "animated");
                    sneakDetail.setImageResource(R.drawable.sneak_detail_select_text);
                    detailAnimated = animateTo(sneakDetail, detailAnimation, R.drawable.sneak_detail_select_text, activity);
                }
                // Any other icon still enlarged is sent back, so after each call at most one icon
                // is highlighted.
                if (shareAnimated) {
                    shareAnimated = animateBack(sneakShare, shareBackAnimation, R.drawable.sneak_share_long, activity);
                }
                if (likeAnimated) {
                    likeAnimated = animateBack(sneakLike, likeBackAnimation, R.drawable.sneak_like_long, activity);
                }

            } else if (Geometrics.isNear(touchPoint, sharePoint, cut)) {
                if (!shareAnimated) {
                    shareAnimated = animateTo(sneakShare, shareAnimation, R.drawable.sneak_share_select_text, activity);
                }
                if (detailAnimated) {
                    detailAnimated = animateBack(sneakDetail, detailBackAnimation, R.drawable.sneak_detail_long, activity);
                }
                if (likeAnimated) {
                    likeAnimated = animateBack(sneakLike, likeBackAnimation, R.drawable.sneak_like_long, activity);
                }

            } else if (Geometrics.isNear(touchPoint, likePoint, cut)) {
                if (!likeAnimated) {
                    // The like icon shows the unselect image when the item is already a favourite,
                    // so the highlighted image matches its current favourite state.
                    if (Preferences.isFavourite(sneakAccommodation, activity)) {
                        likeAnimated = animateTo(sneakLike, likeAnimation, R.drawable.sneak_like_unselect_text, activity);

                    } else {
                        likeAnimated = animateTo(sneakLike, likeAnimation, R.drawable.sneak_like_select_text, activity);

                    }
                }
                if (detailAnimated) {
                    detailAnimated = animateBack(sneakDetail, detailBackAnimation, R.drawable.sneak_detail_long, activity);
                }
                if (shareAnimated) {
                    shareAnimated = animateBack(sneakShare, shareBackAnimation, R.drawable.sneak_share_long, activity);
                }

            } else {
                // Finger near no icon: every enlarged icon returns to rest.
                if (detailAnimated) {
                    detailAnimated = animateBack(sneakDetail, detailBackAnimation, R.drawable.sneak_detail_long, activity);
                }
                if (shareAnimated) {
                    shareAnimated = animateBack(sneakShare, shareBackAnimation, R.drawable.sneak_share_long, activity);
                }
                if (likeAnimated) {
                    // The resting like image again follows the favourite state, matching the image
                    // set when the menu opened.
                    if (Preferences.isFavourite(sneakAccommodation, activity)) {
                        likeAnimated = animateBack(sneakLike, likeAnimation, R.drawable.sneak_like_unselect_long, activity);
                    } else {
                        likeAnimated = animateBack(sneakLike, likeAnimation, R.drawable.sneak_like_long, activity);
                    }
                }

            }
        }
    }

    /**
     * Opens the menu for the list item at pos. When pos is outside the favourites list it returns
     * false and changes no view. Otherwise it stores the item, shows the thumb at the touch point,
     * places the three icons centred on the touch, animates them out to quadrant-dependent targets
     * over 200 ms and returns true.
     */
    public boolean onSneakItemLongClick(AdapterView<?> parent, View view, int pos, long id) {
        int[] i = new int[2];
        view.getLocationOnScreen(i);
        position = pos;
        // A pos at or past the list size, for example 5 in a 5-item list, returns false before any
        // view is changed.
        if (accommodationFavouriteList.getFavourites().size() > pos) {
            sneakAccommodation = accommodationFavouriteList.getFavourites().get(position);
            // Stops the list and its ancestors from intercepting later move events, so the drag is
            // not taken over for scrolling.
            parent.requestDisallowInterceptTouchEvent(true);

            ImageView thumb = sneakThumb;
            // Centres the thumb on the touch: a thumb 120 pixels wide at mDownX 500 gets X 440.
            // getWidth() is 0 before the view has been laid out.
            thumb.setX(mDownX - thumb.getWidth() / 2);
            thumb.setY(mDownY - thumb.getHeight() / 2);
            sneakThumb.setVisibility(View.VISIBLE);


            // The resting like image is chosen from the favourite state before the icon moves.
            if (Preferences.isFavourite(sneakAccommodation, activity)) {
                sneakLike.setImageResource(R.drawable.sneak_like_unselect_long);
            } else {
                sneakLike.setImageResource(R.drawable.sneak_like_long);
            }
            // The like icon may still be at scale 1.4 from a previous session; resetting it here
            // lets it open at normal size.
            sneakLike.clearAnimation();
            sneakLike.setScaleX(1.f);
            sneakLike.setScaleY(1.f);
            sneakLike.setTranslationX(0);
            sneakLike.setTranslationY(0);
            // Display size in pixels, used only to pick the quadrant below.
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            // The default layout (codes 0–2) stays in effect when the touch is in the left half
            // and within the top quarter (mDownY <= height/4), because none of the blocks below
            // matches that case.
            touchLeft = 1;
            detailTransX = mDownX - DisplayUtil.dpToPx(40, activity);
            detailTransY = mDownY + DisplayUtil.dpToPx(130, activity);
            shareTransX = mDownX + DisplayUtil.dpToPx(90, activity);
            shareTransY = mDownY + DisplayUtil.dpToPx(-40, activity);
            likeTransX = mDownX + DisplayUtil.dpToPx(70, activity);
            likeTransY = mDownY + DisplayUtil.dpToPx(80, activity);
            detailAnimation = 0;
            detailBackAnimation = 0;
            likeAnimation = 1;
            likeBackAnimation = 1;
            shareAnimation = 2;
            shareBackAnimation = 2;
            // Left half, below the top quarter. On a 1080x1920 display a touch at (300, 1000)
            // lands here, since 300 < 540 and 1000 > 480; the icons fan up and to the right.
            if (mDownX < width / 2 && mDownY > height / 4) {
                //obenlinks-setup
                touchLeft = 1;
                detailTransX = mDownX - DisplayUtil.dpToPx(20, activity);
                detailTransY = mDownY - DisplayUtil.dpToPx(180, activity);
                shareTransX = mDownX + DisplayUtil.dpToPx(70, activity);
                shareTransY = mDownY - DisplayUtil.dpToPx(140, activity);
                likeTransX = mDownX + DisplayUtil.dpToPx(90, activity);
                likeTransY = mDownY - DisplayUtil.dpToPx(50, activity);
                detailAnimation = 10;
                detailBackAnimation = 10;
                likeAnimation = 11;
                likeBackAnimation = 11;
                shareAnimation = 12;
                shareBackAnimation = 12;
            }
            // This block is not chained to the one above, but the two tests need mDownX on
            // opposite sides of width/2, so at most one of them applies. Right half within the top
            // quarter: (800, 200) on 1080x1920 gives codes 20–22, with the icons fanning to the
            // left.
            if (mDownX >= width / 2 && mDownY <= height / 4) {
                //untenrechts-setup
                touchLeft = 0;
                detailTransX = mDownX - DisplayUtil.dpToPx(80, activity);
                detailTransY = mDownY + DisplayUtil.dpToPx(100, activity);
                shareTransX = mDownX - DisplayUtil.dpToPx(190, activity);
                shareTransY = mDownY + DisplayUtil.dpToPx(70, activity);
                likeTransX = mDownX - DisplayUtil.dpToPx(230, activity);
                likeTransY = mDownY - DisplayUtil.dpToPx(40, activity);
                detailAnimation = 20;
                detailBackAnimation = 20;
                likeAnimation = 21;
                likeBackAnimation = 21;
                shareAnimation = 22;
                shareBackAnimation = 22;

            } else if (mDownX >= width / 2 && mDownY > height / 4) {
                //obenrechts-setup
                touchLeft = 0;
                // Right half below the top quarter, for example (800, 1000): the icons fan up and
                // to the left, codes 30–32.
                detailTransX = mDownX - DisplayUtil.dpToPx(70, activity);
                detailTransY = mDownY - DisplayUtil.dpToPx(170, activity);
                shareTransX = mDownX - DisplayUtil.dpToPx(170, activity);
                shareTransY = mDownY - DisplayUtil.dpToPx(140, activity);
                likeTransX = mDownX - DisplayUtil.dpToPx(200, activity);
                likeTransY = mDownY - DisplayUtil.dpToPx(50, activity);
                detailAnimation = 30;
                detailBackAnimation = 30;
                likeAnimation = 31;
                likeBackAnimation = 31;
                shareAnimation = 32;
                shareBackAnimation = 32;
            }
            // These animators are built before the icons are moved to the touch point.
            // Single-value ObjectAnimators read their start value when the set starts, so each
            // icon travels from the touch point to its target.
            ObjectAnimator transDetailX = ObjectAnimator.ofFloat(sneakDetail, TRANSLATION_X, detailTransX);
            ObjectAnimator transDetailY = ObjectAnimator.ofFloat(sneakDetail, TRANSLATION_Y, detailTransY);

            final ObjectAnimator transLikeX = ObjectAnimator.ofFloat(sneakLike, TRANSLATION_X, likeTransX);
            ObjectAnimator transLikeY = ObjectAnimator.ofFloat(sneakLike, TRANSLATION_Y, likeTransY);

            ObjectAnimator transShareX = ObjectAnimator.ofFloat(sneakShare, TRANSLATION_X, shareTransX);
            ObjectAnimator transShareY = ObjectAnimator.ofFloat(sneakShare, TRANSLATION_Y, shareTransY);
            ImageView d = sneakDetail;
            // Each icon starts centred on the touch point, like the thumb.
            d.setX(mDownX - d.getWidth()/2);
            d.setY(mDownY - d.getHeight()/2);
            sneakDetail.setVisibility(View.VISIBLE);
            ImageView l = sneakLike;
            l.setX(mDownX - l.getWidth()/2);
            l.setY(mDownY - l.getHeight()/2);
            sneakLike.setVisibility(View.VISIBLE);

            ImageView s =sneakShare;
            s.setX(mDownX - s.getWidth()/2);
            s.setY(mDownY - s.getHeight()/2);
            sneakShare.setVisibility(View.VISIBLE);

            AnimatorSet animSetXY = new AnimatorSet();
            animSetXY.playTogether(transDetailX, transDetailY, transLikeX, transLikeY, transShareX, transShareY);
            animSetXY.setDuration(200);
            animSetXY.start();
            animSetXY.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Sneak mode begins only once the icons have arrived, so itemAnimation never
                    // tests against positions still in flight.
                    Sneak.setInSneakMode(true);
                    // Pins each icon to its target with setX/setY, the same top-left values to
                    // which itemAnimation adds half the size.
                    sneakDetail.setX(detailTransX);
                    sneakDetail.setY(detailTransY);
                    sneakShare.setX(shareTransX);
                    sneakShare.setY(shareTransY);
                    sneakLike.setX(likeTransX);
                    sneakLike.setY(likeTransY);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Spins and fades an icon, then hides it: rotation goes to 360 and alpha to 0.1 together over
     * 200 ms.
     */
    public void pressedAnimation(final ImageView imageView) {
        ObjectAnimator rotateAnimation = ObjectAnimator.ofFloat(imageView, "rotation", 360f);
        ObjectAnimator fadeOutAnimation = ObjectAnimator.ofFloat(imageView, "alpha", 0.1f);
        imageView.clearAnimation();
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(rotateAnimation, fadeOutAnimation);
        animSetXY.setDuration(200);
        animSetXY.start();
        animSetXY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restoring alpha 1 and rotation 0 after hiding means a later call spins a full
                // turn again, since a single-value animator from 360 to 360 would not move. It
                // also means the icon is opaque when it is next made visible.
                imageView.setVisibility(View.GONE);
                imageView.setAlpha(1.0f);
                imageView.setRotation(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel gets the same reset, so an interrupted press never leaves the icon faded
                // or half-turned.
                imageView.setVisibility(View.GONE);
                imageView.setAlpha(1.0f);
                imageView.setRotation(0);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
