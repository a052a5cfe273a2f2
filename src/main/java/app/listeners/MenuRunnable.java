/*
 * Menu screen runnable with three behaviours, chosen by constructor. The (MenuFragment, boolean)
 * form, mode 0, runs a BlurTask for blurOverlay on the UI thread. It then posts a mode 1 copy with
 * the same visible flag to blurOverlay. Mode 1 shows or hides starIcon and fades blurOverlay in.
 * The (BillingConnector, PurchaseInfo, boolean) form, mode 2, iterates the connector's listener
 * list instead. The two MenuFragment constructors differ only in argument order, which selects the
 * mode.
 */
package app.listeners;

import app.util.NullChecks;

import android.app.Activity;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Iterator;

import app.billing.BillingConnector;
import app.billing.PurchaseInfo;
import app.databinding.InputFormBinding;
import proposito.angelical.numerologia.BlurView;
import proposito.angelical.numerologia.MenuFragment;
import proposito.angelical.numerologia.R;

public final class MenuRunnable implements Runnable {
    public final int mode;
    /**
     * A MenuFragment in modes 0 and 1 and a BillingConnector in mode 2; run casts it according to
     * mode.
     */
    public final Object target;
    /**
     * In mode 1, true shows starIcon with a click handler and false removes it from the layout;
     * mode 0 only passes the value on.
     */
    public final boolean visible;

    public MenuRunnable(MenuFragment menuFragment, boolean z) {
        this.mode = 0;
        this.target = menuFragment;
        this.visible = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                MenuFragment menuFragment = (MenuFragment) this.target;
                InputFormBinding inputFormBinding = menuFragment.binding;
                NullChecks.checkNotNull(inputFormBinding);
                BlurView blurOverlay = inputFormBinding.blurOverlay;
                Activity activityRequireActivity = menuFragment.requireActivity();
                NullChecks.checkNotNullExpressionValue(activityRequireActivity, "requireActivity(...)");
                InputFormBinding inputFormBinding2 = menuFragment.binding;
                NullChecks.checkNotNull(inputFormBinding2);
                // BlurTask gets blurOverlay as both of its view arguments, with the fragment's
                // baseOffset third and baseRatio fifth.
                activityRequireActivity.runOnUiThread(new BlurTask(blurOverlay, inputFormBinding2.blurOverlay, menuFragment.baseOffset, activityRequireActivity, menuFragment.baseRatio));
                InputFormBinding inputFormBinding3 = menuFragment.binding;
                NullChecks.checkNotNull(inputFormBinding3);
                // Posting to blurOverlay runs mode 1 from the view's queue after this runnable
                // returns, rather than inline.
                inputFormBinding3.blurOverlay.post(new MenuRunnable(this.visible, menuFragment));
                break;
            case 1:
                MenuFragment menuFragment2 = (MenuFragment) this.target;
                if (this.visible) {
                    InputFormBinding inputFormBinding4 = menuFragment2.binding;
                    NullChecks.checkNotNull(inputFormBinding4);
                    inputFormBinding4.starIcon.setVisibility(0);
                    InputFormBinding inputFormBinding5 = menuFragment2.binding;
                    NullChecks.checkNotNull(inputFormBinding5);
                    // MenuClickListener mode 8 handles taps on starIcon.
                    inputFormBinding5.starIcon.setOnClickListener(new MenuClickListener(menuFragment2, 8));
                } else {
                    InputFormBinding inputFormBinding6 = menuFragment2.binding;
                    NullChecks.checkNotNull(inputFormBinding6);
                    // 8 is View.GONE.
                    inputFormBinding6.starIcon.setVisibility(8);
                }
                InputFormBinding inputFormBinding7 = menuFragment2.binding;
                NullChecks.checkNotNull(inputFormBinding7);
                inputFormBinding7.blurOverlay.setVisibility(0);
                InputFormBinding inputFormBinding8 = menuFragment2.binding;
                NullChecks.checkNotNull(inputFormBinding8);
                inputFormBinding8.blurOverlay.setVisibility(0);
                InputFormBinding inputFormBinding9 = menuFragment2.binding;
                NullChecks.checkNotNull(inputFormBinding9);
                // The fade-in starts only after blurOverlay has been made visible, so it plays on
                // screen.
                inputFormBinding9.blurOverlay.startAnimation(AnimationUtils.loadAnimation(menuFragment2.requireContext(), R.anim.non_significant_anim));
                break;
            default:
                Iterator it = ((ArrayList) ((BillingConnector) this.target).listeners).iterator();
                if (it.hasNext()) {
                    if (it.next() != null) {
                        throw new ClassCastException();
                    }
                    if (this.visible) {
                        throw null;
                    }
                    throw null;
                }
                break;
        }
    }

    public MenuRunnable(BillingConnector billingConnector, PurchaseInfo purchaseInfo, boolean z) {
        this.mode = 2;
        this.target = billingConnector;
        this.visible = z;
    }

    public MenuRunnable(boolean z, MenuFragment menuFragment) {
        this.mode = 1;
        this.visible = z;
        this.target = menuFragment;
    }
}
