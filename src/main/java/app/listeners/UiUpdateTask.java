/*
 * Runnable for the main screen whose mode picks one of four jobs. Mode 0 hands a BlurTask for
 * blurView to the UI thread and posts a mode 2 instance on blurView, so the result screen setup
 * follows the blur request. Mode 1 only re-enables lifePathLayout. Mode 2 starts the looping
 * animations, wires secondaryButton and records the "buypan" preference. On the first pass, while
 * blurView is not yet visible, it also swaps the footer for the animated result view in a premium
 * or non-premium variant. Any other mode reveals primaryButton once, guarded by adsEnabled, which
 * InterstitialLoadCallback also sets.
 */
package app.listeners;

import app.util.NullChecks;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.NumerologyScreenBinding;
import proposito.angelical.numerologia.BlurView;
import proposito.angelical.numerologia.MainActivity;
import proposito.angelical.numerologia.R;

public final class UiUpdateTask implements Runnable {
    /**
     * 0, 1 and 2 each have their own branch; every other value runs the default primaryButton
     * reveal.
     */
    public final int mode;
    public final MainActivity activity;

    public UiUpdateTask(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                NumerologyScreenBinding numerologyScreenBinding = mainActivity.binding;
                if (numerologyScreenBinding == null) {
                    // throwUninitialized reports the missing binding. If it returns, the throw
                    // null after it still ends the branch with a NullPointerException, so no step
                    // below touches a null binding. The same pattern guards every binding read in
                    // this method.
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                BlurView blurView = numerologyScreenBinding.blurView;
                float f = mainActivity.highScale;
                float f2 = mainActivity.lowScale;
                // blurView is passed as both view arguments, with highScale third and lowScale
                // fifth; MenuRunnable uses the same order with the fragment's baseOffset and
                // baseRatio.
                mainActivity.runOnUiThread(new BlurTask(blurView, blurView, f, mainActivity, f2));
                NumerologyScreenBinding numerologyScreenBinding2 = mainActivity.binding;
                if (numerologyScreenBinding2 != null) {
                    // Posting to blurView runs the mode 2 setup from the view's queue after this
                    // runnable returns, not inline.
                    numerologyScreenBinding2.blurView.post(new UiUpdateTask(mainActivity, 2));
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            case 1:
                NumerologyScreenBinding numerologyScreenBinding3 = this.activity.binding;
                if (numerologyScreenBinding3 != null) {
                    // Mode 1 changes only the enabled state of this one layout.
                    numerologyScreenBinding3.lifePathLayout.setEnabled(true);
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            case 2:
                MainActivity mainActivity2 = this.activity;
                NumerologyScreenBinding numerologyScreenBinding4 = mainActivity2.binding;
                if (numerologyScreenBinding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = numerologyScreenBinding4.loadingAnimation;
                // Each animation view is given its raw resource, an endless repeat count and an
                // immediate start, in that order.
                lottieAnimationView.setAnimation(R.raw.loading_animation);
                // -1 is the infinite repeat count, so the animation loops without end.
                lottieAnimationView.setRepeatCount(-1);
                lottieAnimationView.playAnimation();
                NumerologyScreenBinding numerologyScreenBinding5 = mainActivity2.binding;
                if (numerologyScreenBinding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView2 = numerologyScreenBinding5.celebrationAnimation;
                lottieAnimationView2.setAnimation(R.raw.celebration);
                lottieAnimationView2.setRepeatCount(-1);
                lottieAnimationView2.playAnimation();
                NumerologyScreenBinding numerologyScreenBinding6 = mainActivity2.binding;
                if (numerologyScreenBinding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The listener and the preference below are set on every mode 2 run, before the
                // visibility check.
                numerologyScreenBinding6.secondaryButton.setOnClickListener(new MainClickListener(mainActivity2, 11));
                // Stores 1.0 under "buypan", whichever branch follows.
                mainActivity2.setPref(1.0f, "buypan");
                NumerologyScreenBinding numerologyScreenBinding7 = mainActivity2.binding;
                if (numerologyScreenBinding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // 0 is View.VISIBLE. The whole reveal runs only while blurView is not yet visible,
                // and it makes blurView visible itself. A second mode 2 run therefore skips this
                // block and does not replay the animations.
                if (numerologyScreenBinding7.blurView.getVisibility() != 0) {
                    NumerologyScreenBinding numerologyScreenBinding8 = mainActivity2.binding;
                    if (numerologyScreenBinding8 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Any running footer animation is cleared before the footer is set to GONE
                    // (8).
                    numerologyScreenBinding8.footerContainer.clearAnimation();
                    NumerologyScreenBinding numerologyScreenBinding9 = mainActivity2.binding;
                    if (numerologyScreenBinding9 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    numerologyScreenBinding9.footerContainer.setVisibility(8);
                    NumerologyScreenBinding numerologyScreenBinding10 = mainActivity2.binding;
                    if (numerologyScreenBinding10 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    numerologyScreenBinding10.scrollView.setVisibility(0);
                    NumerologyScreenBinding numerologyScreenBinding11 = mainActivity2.binding;
                    if (numerologyScreenBinding11 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    numerologyScreenBinding11.logoImage.setVisibility(0);
                    // The fade used for blurView is set to 300 ms and the scrollView entry to 400
                    // ms, overriding the durations from the animation resources.
                    Animation loadAnimation = AnimationUtils.loadAnimation(mainActivity2, R.anim.non_significant_anim);
                    loadAnimation.setDuration(300L);
                    Animation loadAnimation2 = AnimationUtils.loadAnimation(mainActivity2, R.anim.sub_anim_in_);
                    loadAnimation2.setDuration(400L);
                    NumerologyScreenBinding numerologyScreenBinding12 = mainActivity2.binding;
                    if (numerologyScreenBinding12 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    numerologyScreenBinding12.scrollView.startAnimation(loadAnimation2);
                    NumerologyScreenBinding numerologyScreenBinding13 = mainActivity2.binding;
                    if (numerologyScreenBinding13 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    numerologyScreenBinding13.blurView.startAnimation(loadAnimation);
                    NumerologyScreenBinding numerologyScreenBinding14 = mainActivity2.binding;
                    if (numerologyScreenBinding14 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    numerologyScreenBinding14.blurView.setVisibility(0);
                    Animation loadAnimation3 = AnimationUtils.loadAnimation(mainActivity2, R.anim.non_significant_anim);
                    // With a 600 ms start offset, the logo fade begins after both the 300 ms blur
                    // fade and the 400 ms scrollView entry have ended.
                    loadAnimation3.setStartOffset(600L);
                    NumerologyScreenBinding numerologyScreenBinding15 = mainActivity2.binding;
                    if (numerologyScreenBinding15 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    numerologyScreenBinding15.logoImage.startAnimation(loadAnimation3);
                    // Premium users get ic_star, a hidden secondaryButton, hidden titleText and
                    // subtitleText, and the come_again footer text.
                    if (mainActivity2.isPremium) {
                        NumerologyScreenBinding numerologyScreenBinding16 = mainActivity2.binding;
                        if (numerologyScreenBinding16 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        numerologyScreenBinding16.iconImage.setImageResource(R.drawable.ic_star);
                        NumerologyScreenBinding numerologyScreenBinding17 = mainActivity2.binding;
                        if (numerologyScreenBinding17 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        numerologyScreenBinding17.secondaryButton.setVisibility(8);
                        NumerologyScreenBinding numerologyScreenBinding18 = mainActivity2.binding;
                        if (numerologyScreenBinding18 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        numerologyScreenBinding18.footerText.setText(mainActivity2.getString(R.string.come_again));
                        NumerologyScreenBinding numerologyScreenBinding19 = mainActivity2.binding;
                        if (numerologyScreenBinding19 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        numerologyScreenBinding19.titleText.setVisibility(8);
                        NumerologyScreenBinding numerologyScreenBinding20 = mainActivity2.binding;
                        if (numerologyScreenBinding20 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        numerologyScreenBinding20.subtitleText.setVisibility(8);
                        NumerologyScreenBinding numerologyScreenBinding21 = mainActivity2.binding;
                        if (numerologyScreenBinding21 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // numberText gets the thanks string followed by a new line and a contact
                        // line.
                        numerologyScreenBinding21.numberText.setText(mainActivity2.getString(R.string.thanks) + "\n contact@numerology.example");
                    } else {
                        // The non-premium path makes secondaryButton visible again and restyles it
                        // with the buy text and the button_style background, next to ic_star_2 and
                        // the sad text.
                        NumerologyScreenBinding numerologyScreenBinding22 = mainActivity2.binding;
                        if (numerologyScreenBinding22 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        numerologyScreenBinding22.secondaryButton.setVisibility(0);
                        NumerologyScreenBinding numerologyScreenBinding23 = mainActivity2.binding;
                        if (numerologyScreenBinding23 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        numerologyScreenBinding23.iconImage.setImageResource(R.drawable.ic_star_2);
                        NumerologyScreenBinding numerologyScreenBinding24 = mainActivity2.binding;
                        if (numerologyScreenBinding24 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        numerologyScreenBinding24.secondaryButton.setText(mainActivity2.getString(R.string.buy));
                        NumerologyScreenBinding numerologyScreenBinding25 = mainActivity2.binding;
                        if (numerologyScreenBinding25 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        numerologyScreenBinding25.secondaryButton.setBackgroundResource(R.drawable.button_style);
                        NumerologyScreenBinding numerologyScreenBinding26 = mainActivity2.binding;
                        if (numerologyScreenBinding26 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        numerologyScreenBinding26.numberText.setText(mainActivity2.getString(R.string.sad));
                    }
                    NumerologyScreenBinding numerologyScreenBinding27 = mainActivity2.binding;
                    if (numerologyScreenBinding27 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // addAnimToBtn and the mode 12 click listener are attached to logoImage in
                    // both variants, and only on this first pass.
                    mainActivity2.addAnimToBtn(numerologyScreenBinding27.logoImage);
                    NumerologyScreenBinding numerologyScreenBinding28 = mainActivity2.binding;
                    if (numerologyScreenBinding28 != null) {
                        numerologyScreenBinding28.logoImage.setOnClickListener(new MainClickListener(mainActivity2, 12));
                        return;
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                // Returns at once when adsEnabled is already true, which
                // InterstitialLoadCallback's default mode may have set, so the reveal below runs
                // only while adsEnabled is false.
                if (mainActivity3.adsEnabled) {
                    return;
                }
                mainActivity3.adsEnabled = true;
                NumerologyScreenBinding numerologyScreenBinding29 = mainActivity3.binding;
                if (numerologyScreenBinding29 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                numerologyScreenBinding29.primaryButton.setVisibility(0);
                NumerologyScreenBinding numerologyScreenBinding30 = mainActivity3.binding;
                if (numerologyScreenBinding30 != null) {
                    // 4 is View.INVISIBLE: rotateLoading is hidden but keeps its layout space,
                    // unlike the GONE used in InterstitialLoadCallback.
                    numerologyScreenBinding30.rotateLoading.setVisibility(4);
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
        }
    }
}
