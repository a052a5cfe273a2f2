/*
 * Holds direct references to every view of one screen, including its animations, loading spinners,
 * cards, ad template and star backgrounds. Its single constructor copies each of 60 arguments into
 * the public final field of the same name, in declaration order, with no checks or other logic.
 * Unlike InputFormBinding, it keeps the root layout as a field.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.sofakingforever.stars.AnimatedStarsView;

import proposito.angelical.numerologia.BlurView;
import proposito.angelical.numerologia.RotateLoading;

public final class NumerologyScreenBinding {
    /**
     * rootLayout is the first argument and is stored like the rest, so it stays reachable through
     * the binding.
     */
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout mainLayout;
    public final TextView titleText;
    /**
     * One of three LottieAnimationView fields, with successAnimation and celebrationAnimation.
     * They share a type, so passing them in the wrong order still compiles.
     */
    public final LottieAnimationView loadingAnimation;
    public final RelativeLayout adContainer;
    public final Button actionButton;
    public final ScrollView scrollView;
    public final BlurView blurView;
    public final TextView subtitleText;
    public final LottieAnimationView successAnimation;
    public final Button primaryButton;
    public final RelativeLayout buttonLayout;
    public final LinearLayout cardContainer;
    public final RelativeLayout overlayLayout;
    public final LinearLayout footerContainer;
    public final LinearLayout adLayout;
    /**
     * rotateLoading, progressBar and progressLoading are all typed RotateLoading from the app's
     * package; despite its name, progressBar is not an android.widget.ProgressBar.
     */
    public final RotateLoading rotateLoading;
    public final TextView labelText;
    public final TextView footerText;
    public final Button secondaryButton;
    public final TextView footerSubtitle;
    public final RelativeLayout headerLayout;
    public final LinearLayout formLayout;
    public final TextView numberText;
    public final Button rateButton;
    public final Button shareButton;
    public final Button menuButton;
    public final RelativeLayout footerLayout;
    public final LinearLayout resultLayout;
    public final TextView meaningText;
    /**
     * The only TemplateView, from Google's native ads templates library.
     */
    public final TemplateView adTemplate;
    public final TextView descriptionText;
    public final ImageView iconImage;
    public final TextView valueText;
    public final LinearLayout detailsLayout;
    public final LottieAnimationView celebrationAnimation;
    public final ImageView logoImage;
    public final RotateLoading progressBar;
    public final RotateLoading progressLoading;
    /**
     * Six CardView fields, but not contiguous: lifePathTitle and lifePathAdvice sit between
     * cardFour and cardFive, both here and in the constructor, so those two TextViews must be
     * passed in that gap.
     */
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final CardView cardFour;
    public final TextView lifePathTitle;
    public final TextView lifePathAdvice;
    public final CardView cardFive;
    public final CardView cardSix;
    public final LinearLayout statsLayout;
    public final RelativeLayout bottomLayout;
    /**
     * shareIcon is an ImageButton while shareButton above is a Button. Since neither type extends
     * the other, the compiler rejects passing one in the other's place.
     */
    public final ImageButton shareIcon;
    /**
     * One of five adjacent ImageButton fields, from shareIcon through refreshButton, so swapping
     * any two of them compiles without error.
     */
    public final ImageButton saveButton;
    public final ImageButton closeButton;
    public final ImageButton infoButton;
    public final ImageButton refreshButton;
    /**
     * Two AnimatedStarsView fields, starsBackground then starsOverlay; only the order of these two
     * arguments decides which view each name refers to.
     */
    public final AnimatedStarsView starsBackground;
    public final AnimatedStarsView starsOverlay;
    public final LinearLayout lifePathLayout;
    public final TextView caption;
    public final ImageView footerIcon;

    /**
     * Arguments bind by position only. With six Button, three RotateLoading and many TextView
     * parameters, a misordered call compiles and silently assigns views to the wrong fields.
     */
    public NumerologyScreenBinding(RelativeLayout rootLayout, LinearLayout contentLayout, RelativeLayout mainLayout, TextView titleText, LottieAnimationView loadingAnimation, RelativeLayout adContainer, Button actionButton, ScrollView scrollView, BlurView blurView, TextView subtitleText, LottieAnimationView successAnimation, Button primaryButton, RelativeLayout buttonLayout, LinearLayout cardContainer, RelativeLayout overlayLayout, LinearLayout footerContainer, LinearLayout adLayout, RotateLoading rotateLoading, TextView labelText, TextView footerText, Button secondaryButton, TextView footerSubtitle, RelativeLayout headerLayout, LinearLayout formLayout, TextView numberText, Button rateButton, Button shareButton, Button menuButton, RelativeLayout footerLayout, LinearLayout resultLayout, TextView meaningText, TemplateView adTemplate, TextView descriptionText, ImageView iconImage, TextView valueText, LinearLayout detailsLayout, LottieAnimationView celebrationAnimation, ImageView logoImage, RotateLoading progressBar, RotateLoading progressLoading, CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour, TextView lifePathTitle, TextView lifePathAdvice, CardView cardFive, CardView cardSix, LinearLayout statsLayout, RelativeLayout bottomLayout, ImageButton shareIcon, ImageButton saveButton, ImageButton closeButton, ImageButton infoButton, ImageButton refreshButton, AnimatedStarsView starsBackground, AnimatedStarsView starsOverlay, LinearLayout lifePathLayout, TextView caption, ImageView footerIcon) {
        // No null checks: a null argument is stored and only fails when a caller later
        // dereferences that field.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.loadingAnimation = loadingAnimation;
        this.adContainer = adContainer;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.blurView = blurView;
        this.subtitleText = subtitleText;
        this.successAnimation = successAnimation;
        this.primaryButton = primaryButton;
        this.buttonLayout = buttonLayout;
        this.cardContainer = cardContainer;
        this.overlayLayout = overlayLayout;
        this.footerContainer = footerContainer;
        this.adLayout = adLayout;
        this.rotateLoading = rotateLoading;
        this.labelText = labelText;
        this.footerText = footerText;
        this.secondaryButton = secondaryButton;
        this.footerSubtitle = footerSubtitle;
        this.headerLayout = headerLayout;
        this.formLayout = formLayout;
        this.numberText = numberText;
        this.rateButton = rateButton;
        this.shareButton = shareButton;
        this.menuButton = menuButton;
        this.footerLayout = footerLayout;
        this.resultLayout = resultLayout;
        this.meaningText = meaningText;
        this.adTemplate = adTemplate;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.detailsLayout = detailsLayout;
        this.celebrationAnimation = celebrationAnimation;
        this.logoImage = logoImage;
        this.progressBar = progressBar;
        this.progressLoading = progressLoading;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.lifePathTitle = lifePathTitle;
        this.lifePathAdvice = lifePathAdvice;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.statsLayout = statsLayout;
        this.bottomLayout = bottomLayout;
        this.shareIcon = shareIcon;
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.infoButton = infoButton;
        this.refreshButton = refreshButton;
        this.starsBackground = starsBackground;
        this.starsOverlay = starsOverlay;
        this.lifePathLayout = lifePathLayout;
        this.caption = caption;
        // Java requires each of these final fields to be assigned exactly once, so adding a field
        // means adding both a parameter and an assignment here.
        this.footerIcon = footerIcon;
    }

}
