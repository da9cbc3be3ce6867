/*
 * Static helpers that reveal a view with an animation and make it visible. Most of them load a
 * view animation from an anim resource, start it on the given view, and then set the view to
 * VISIBLE. The two slide helpers can also delay the start. showAlphaAnimation builds a fade in
 * code instead of loading a resource. animateSplash moves the view with a property animator. No
 * state is kept between calls, so the helpers can be called in any order.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ixnovik.iservices.R;

public class AnimationUtils {

    public static void applyAnimForLogin(Context context, EditText edtUsername, EditText edtPassword, Button btnLogin) {
    }

    public static void slideFromLeftAnimation(Context ctx, LinearLayout layout, long offSet){
        android.view.animation.Animation slide = android.view.animation.AnimationUtils.loadAnimation(ctx, R.anim.left_to_right);
        // offSet is in milliseconds. Callers can stagger several layouts by passing growing
        // offsets, for example 0, 200 and 400, so they slide in one after another.
        slide.setStartOffset(offSet);
        layout.startAnimation(slide);
        // Visibility is set after startAnimation. Because the animation is applied as the view is
        // drawn, the view appears already under the animation's transform rather than briefly at
        // its final place.
        layout.setVisibility(View.VISIBLE);
    }
    public static void slideFromRightAnimation(Context ctx, LinearLayout layout, long offSet){
        android.view.animation.Animation slide = android.view.animation.AnimationUtils.loadAnimation(ctx, R.anim.right_to_left);
        slide.setStartOffset(offSet);
        layout.startAnimation(slide);
        layout.setVisibility(View.VISIBLE);
    }
    public static void showAlphaAnimation(ScrollView tableTemplate){
        // The view's opacity goes from fully transparent (0.0) to fully opaque (1.0) over a fixed
        // 2000 ms.
        AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
        animation1.setDuration(2000);
        tableTemplate.startAnimation(animation1);
        tableTemplate.setVisibility(View.VISIBLE);
    }

    public static void showFallDownAnimation(Context ctx, ScrollView drawer){
        android.view.animation.Animation animation1 = android.view.animation.AnimationUtils.loadAnimation(ctx, R.anim.overshoot_falldown);
        drawer.startAnimation(animation1);
        drawer.setVisibility(View.VISIBLE);
    }

    public static void showScaleFromCenterAnimation(Context ctx, LinearLayout tableTemplate){
        android.view.animation.Animation animation1 = android.view.animation.AnimationUtils.loadAnimation(ctx, R.anim.scale_anim_from_center);
        tableTemplate.startAnimation(animation1);
        tableTemplate.setVisibility(View.VISIBLE);
    }

    public static void showFastScaleFromCenterAnimation(Context ctx, LinearLayout mainView){
        android.view.animation.Animation animation1 = android.view.animation.AnimationUtils.loadAnimation(ctx, R.anim.scale_fast_from_center);
        mainView.startAnimation(animation1);
        mainView.setVisibility(View.VISIBLE);
    }


    public static void showFromBottomToTop(Context ctx, ScrollView drawer){
        android.view.animation.Animation animation1 = android.view.animation.AnimationUtils.loadAnimation(ctx, R.anim.popup_show);
        drawer.startAnimation(animation1);
        drawer.setVisibility(View.VISIBLE);
    }

    /**
     * This overload takes a LinearLayout instead of a ScrollView and uses the same popup_show
     * resource.
     */
    public static void showFromBottomToTop(Context ctx, LinearLayout drawer){
        android.view.animation.Animation animation1 = android.view.animation.AnimationUtils.loadAnimation(ctx, R.anim.popup_show);
        drawer.startAnimation(animation1);
        drawer.setVisibility(View.VISIBLE);
    }


    public static void animateSplash(Button splash, int milliSeconds){
        splash.setVisibility(View.VISIBLE);
        // The button starts 700 pixels to the right of its layout position and ends back at offset
        // 0. With AccelerateInterpolator it starts slowly and moves fastest just before stopping,
        // over milliSeconds ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(splash, "translationX", 700, 0);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(milliSeconds);
        animator.start();
    }
}
