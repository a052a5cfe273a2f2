/*
 * Runnable that carries one of two UI jobs, chosen by kind and fixed by whichever constructor is
 * used. With kind 0 it walks the billing connector's listeners. For each listener whose activity's
 * premiumProductId equals the purchase sku, it marks the activity premium, stores the preference
 * and reshapes the screen; listeners with another product id are skipped. With kind 1 it takes two
 * fragment operations, checks both fragments for null and calls getEnterTransitionCallback on the
 * one that enabled selects. The fields are typed Object so both jobs can share them, and run casts
 * them back per kind.
 */
package app.billing;

import android.view.View;
import androidx.collection.ArrayMap;

import app.util.NullChecks;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentOperation;
import androidx.fragment.app.TransitionFragment;

import app.databinding.NumerologyScreenBinding;
import app.listeners.ActivityStatePair;
import app.listeners.MultiClickListener;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import proposito.angelical.numerologia.MainActivity;

public final class PremiumUiUpdate implements Runnable {
    /**
     * 0 means a purchase update built by the billing constructor; any other value means the
     * fragment-transition job, and the first constructor sets 1.
     */
    public final int kind;
    /**
     * Holds the BillingConnector for kind 0 and the incoming FragmentOperation otherwise.
     */
    public final Object first;
    /**
     * Holds the PurchaseInfo for kind 0 and the outgoing FragmentOperation otherwise.
     */
    public final Object second;
    /**
     * For kind 0 this picks the quick or the animated premium path. Otherwise it picks outFragment
     * when true and inFragment when false.
     */
    public final boolean enabled;

    /**
     * Builds the fragment-transition job: kind 1, with the incoming operation in first and the
     * outgoing one in second.
     */
    public PremiumUiUpdate(FragmentOperation inOperation, FragmentOperation outOperation, boolean enabled, ArrayMap<String, View> transitionInfo) {
        this.kind = 1;
        this.first = inOperation;
        this.second = outOperation;
        this.enabled = enabled;
    }

    /**
     * enabled picks the branch in run. true updates premium state without animation. false also
     * plays the success animation and swaps the visible views.
     */
    public PremiumUiUpdate(BillingConnector billingConnector, PurchaseInfo purchaseInfo, boolean enabled) {
        this.kind = 0;
        this.first = billingConnector;
        this.second = purchaseInfo;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The fields are copied to locals once, and each branch casts them back to the types its
        // constructor stored.
        int kind = this.kind;
        boolean enabled = this.enabled;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            case 0:
                BillingConnector billingConnector = (BillingConnector) obj2;
                // The purchased sku is read once and compared with each activity's
                // premiumProductId. It must be non-null, because it is the receiver of equals
                // below.
                String str = ((PurchaseInfo) obj).sku;
                ArrayList listeners = (ArrayList) billingConnector.listeners;
                // size is read once before the loop, so listeners added while the loop runs are
                // not visited.
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ActivityStatePair next = (ActivityStatePair) listener;
                    if (enabled) {
                        // getClass() here only dereferences the pair, so a null entry in the list
                        // throws NullPointerException.
                        next.getClass();
                        MainActivity mainActivity = next.activity;
                        // Only listeners whose activity sells this sku react; all others fall
                        // through to continue.
                        if (str.equals(mainActivity.premiumProductId)) {
                            // The quick path sets the in-memory premium flag and hides
                            // buttonLayout (8 is View.GONE), with no animation.
                            mainActivity.isPremium = true;
                            NumerologyScreenBinding numerologyScreenBinding = mainActivity.binding;
                            // Every binding access needs MainActivity.binding to be set. A null
                            // binding reaches NullChecks.throwUninitialized with "binding" and then throws
                            // NullPointerException through throw null.
                            if (numerologyScreenBinding == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            numerologyScreenBinding.buttonLayout.setVisibility(8);
                            // handleDeepLink runs only while the pair's state.element is false.
                            // scheduleStartup and the stored preference follow either way.
                            if (!next.state.element) {
                                mainActivity.handleDeepLink();
                            }
                            mainActivity.scheduleStartup();
                            // Persists premium as the float 1.0 under the key "isPremium", the
                            // same call the animated path makes.
                            mainActivity.setPref(1.0f, "isPremium");
                        } else {
                            continue;
                        }
                    } else {
                        next.getClass();
                        MainActivity mainActivity2 = next.activity;
                        if (str.equals(mainActivity2.premiumProductId)) {
                            NumerologyScreenBinding numerologyScreenBinding2 = mainActivity2.binding;
                            if (numerologyScreenBinding2 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            // The animated path starts the success Lottie animation from a
                            // resource before it changes any state.
                            LottieAnimationView lottieAnimationView = numerologyScreenBinding2.successAnimation;
                            lottieAnimationView.setAnimation(2131820546);
                            lottieAnimationView.playAnimation();
                            // State is set after the animation starts; the in-memory flag and the
                            // stored preference match the quick path.
                            mainActivity2.isPremium = true;
                            mainActivity2.setPref(1.0f, "isPremium");
                            // Two view animations, each fixed at 400 ms. The first plays on
                            // footerContainer as it appears, and the second plays on scrollView as
                            // it is hidden.
                            Animation loadAnimation = AnimationUtils.loadAnimation(mainActivity2.getApplicationContext(), 2130772024);
                            loadAnimation.setDuration(400L);
                            Animation loadAnimation2 = AnimationUtils.loadAnimation(mainActivity2.getApplicationContext(), 2130772026);
                            loadAnimation2.setDuration(400L);
                            NumerologyScreenBinding numerologyScreenBinding3 = mainActivity2.binding;
                            if (numerologyScreenBinding3 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            // footerContainer is made visible (0 is View.VISIBLE) before its
                            // animation starts, so the animation can be seen.
                            numerologyScreenBinding3.footerContainer.setVisibility(0);
                            NumerologyScreenBinding numerologyScreenBinding4 = mainActivity2.binding;
                            if (numerologyScreenBinding4 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            numerologyScreenBinding4.footerContainer.startAnimation(loadAnimation);
                            NumerologyScreenBinding numerologyScreenBinding5 = mainActivity2.binding;
                            if (numerologyScreenBinding5 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            // scrollView plays the second animation and is then set to GONE in the
                            // same pass.
                            numerologyScreenBinding5.scrollView.startAnimation(loadAnimation2);
                            NumerologyScreenBinding numerologyScreenBinding6 = mainActivity2.binding;
                            if (numerologyScreenBinding6 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            numerologyScreenBinding6.scrollView.setVisibility(8);
                            NumerologyScreenBinding numerologyScreenBinding7 = mainActivity2.binding;
                            if (numerologyScreenBinding7 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            // The logo is hidden next, and scheduleStartup runs before the share
                            // button is rewired.
                            numerologyScreenBinding7.logoImage.setVisibility(8);
                            mainActivity2.scheduleStartup();
                            NumerologyScreenBinding numerologyScreenBinding8 = mainActivity2.binding;
                            if (numerologyScreenBinding8 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            // The share button gets a MultiClickListener that holds the activity,
                            // the scrollView animation and the extra argument 1.
                            numerologyScreenBinding8.shareButton.setOnClickListener(new MultiClickListener(mainActivity2, loadAnimation2, 1));
                            NumerologyScreenBinding numerologyScreenBinding9 = mainActivity2.binding;
                            if (numerologyScreenBinding9 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            numerologyScreenBinding9.footerLayout.setVisibility(8);
                            NumerologyScreenBinding numerologyScreenBinding10 = mainActivity2.binding;
                            if (numerologyScreenBinding10 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            // Here handleDeepLink runs only while adContainer is visible. This is
                            // a different condition from the quick path, which checks the pair's
                            // state instead.
                            if (numerologyScreenBinding10.adContainer.getVisibility() == 0) {
                                mainActivity2.handleDeepLink();
                            }
                            NumerologyScreenBinding numerologyScreenBinding11 = mainActivity2.binding;
                            if (numerologyScreenBinding11 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            // buttonLayout ends hidden on both paths.
                            numerologyScreenBinding11.buttonLayout.setVisibility(8);
                        } else {
                            continue;
                        }
                    }
                }
                // Kind 0 returns once every listener has been visited.
                return;
            default:
                FragmentOperation inOperation = (FragmentOperation) obj2;
                FragmentOperation outOperation = (FragmentOperation) obj;
                TransitionFragment inFragment = inOperation.fragment;
                TransitionFragment outFragment = outOperation.fragment;
                // Both fragments pass through NullChecks.checkNotNullParameter with their names before either is used.
                NullChecks.checkNotNullParameter(inFragment, "inFragment");
                NullChecks.checkNotNullParameter(outFragment, "outFragment");
                // true calls the outgoing fragment's getEnterTransitionCallback, and false calls
                // the incoming one's.
                if (enabled) {
                    outFragment.getEnterTransitionCallback();
                    return;
                } else {
                    inFragment.getEnterTransitionCallback();
                    return;
                }
        }
    }
}
