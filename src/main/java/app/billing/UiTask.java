/*
 * Runnable that bundles eight small jobs, picked by kind and fed by two untyped fields that each
 * case casts to the types it needs. Kind 0 publishes a price from the first product to every
 * listening activity, and kind 1 hands a loaded typeface to a font callback. Kind 2 finishes a
 * scheduled job, and kind 3 runs a task for a serial executor and then schedules the next one.
 * Kind 4 refreshes the main layout once, and kind 5 stores or rejects a remote apps response.
 * Kinds 6 and 7 run two timed steps of the result animation, with kind 6 posting a kind-7 task for
 * later.
 */
package app.billing;

import androidx.core.content.res.ResourcesCompat;
import app.network.RequestThread;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref;

import app.util.NullChecks;
import app.util.SerialExecutor;

import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.databinding.NumerologyScreenBinding;
import app.databinding.ResCalcBinding;
import app.listeners.ActivityStatePair;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import proposito.angelical.numerologia.MainActivity;
import proposito.angelical.numerologia.MenuFragment;
import proposito.angelical.numerologia.ResCalc;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind selects the branch in run. first and second must have the types that branch casts to,
     * or run throws ClassCastException.
     */
    public UiTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // index is only used by the kind 0 listener loop.
        int index = 0;
        Object second = this.second;
        Object target2 = this.first;
        switch (kind) {
            case 0:
                BillingConnector billingConnector = (BillingConnector) target2;
                Map map = (Map) second;
                ArrayList listeners = (ArrayList) billingConnector.listeners;
                int size = listeners.size();
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ActivityStatePair activityStatePair = (ActivityStatePair) listener;
                    activityStatePair.getClass();
                    // The first product is looked up again for each listener. An empty map yields
                    // null, and that listener is left unchanged.
                    ProductDetails productDetails = (ProductDetails) CollectionsKt.firstOrNull(map.values());
                    if (productDetails != null) {
                        MainActivity mainActivity = activityStatePair.activity;
                        PricingPhase pricingPhase = null;
                        List list = productDetails.offers;
                        String price = null;
                        if (list != null) {
                            // The price comes from the first pricing phase of the first offer. A
                            // null offer list, no offer or no phase leaves price null, which
                            // becomes "" before it is stored. For example, one offer whose first
                            // phase has price "1.99 USD" sets pendingMessage to "1.99 USD".
                            Offer offer = (Offer) CollectionsKt.firstOrNull(list);
                            if (offer != null) {
                                pricingPhase = (PricingPhase) CollectionsKt.firstOrNull(offer.pricingPhases);
                            }
                        }
                        if (pricingPhase != null) {
                            price = pricingPhase.price;
                        }
                        if (price == null) {
                            price = "";
                        }
                        mainActivity.pendingMessage = price;
                    }
                }
                // After every price is set, pendingPurchases is read; with an empty list the task
                // ends here.
                Iterator it = ((ArrayList) billingConnector.pendingPurchases).iterator();
                if (it.hasNext()) {
                    it.next().getClass();
                    throw new ClassCastException();
                }
                return;
            // Forwards the typeface to the callback on whichever thread runs this task.
            case 1:
                ((ResourcesCompat.FontCallback) target2).onFontRetrieved((Typeface) second);
                return;
            case 2:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target2;
                JobParameters jobParameters = (JobParameters) second;
                // Passing false tells the scheduler that the job is done and needs no reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 3:
                SerialExecutor executor = (SerialExecutor) target2;
                Runnable runnable = (Runnable) second;
                // getClass() only dereferences the executor, so a null executor throws before the
                // runnable starts.
                executor.getClass();
                // executor.scheduleNext() runs in finally, so it is called even when the runnable
                // throws. The exception still propagates to the caller.
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 4:
                Ref.BooleanRef activityFlags = (Ref.BooleanRef) target2;
                MainActivity mainActivity2 = (MainActivity) second;
                // activityFlags.element makes this run at most once per flag object. The first call sets
                // it and refreshes the layout, and later calls return at once.
                if (!activityFlags.element) {
                    activityFlags.element = true;
                    MainActivity.refreshLayout(mainActivity2);
                    NumerologyScreenBinding numerologyScreenBinding = mainActivity2.binding;
                    if (numerologyScreenBinding != null) {
                        // The binding must already exist; meaningText is hidden (8 is View.GONE)
                        // right after refreshLayout.
                        numerologyScreenBinding.meaningText.setVisibility(8);
                        return;
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 5:
                RequestThread source = (RequestThread) target2;
                MenuFragment menuFragment = (MenuFragment) second;
                String str = source.response;
                // remoteAppsJson is set to str only after parseApps returns. Any exception along
                // the way, including from NullChecks.checkNotNull(str), sets it to "error" instead.
                try {
                    NullChecks.checkNotNull(str);
                    menuFragment.parseApps(str);
                    MenuFragment.remoteAppsJson = str;
                    return;
                } catch (Exception e) {
                    MenuFragment.remoteAppsJson = "error";
                    return;
                }
            case 6:
                ResCalc resCalc = (ResCalc) target2;
                Ref.ObjectRef shareData = (Ref.ObjectRef) second;
                // The typed text comes from shareData.element and is read again below to size the
                // delay, so it must be non-null.
                String str2 = (String) shareData.element;
                ResCalcBinding resCalcBinding = resCalc.binding;
                NullChecks.checkNotNull(resCalcBinding);
                resCalc.startTyping(resCalcBinding.amorTypingLabel, str2);
                ResCalcBinding resCalcBinding2 = resCalc.binding;
                NullChecks.checkNotNull(resCalcBinding2);
                resCalcBinding2.firstSumView.setText(String.valueOf(resCalc.firstSum));
                // The loaded animation keeps its end state through setFillAfter. It is passed to
                // the kind-7 task, which replays it on secondSumView and numberView.
                Animation loadAnimation = AnimationUtils.loadAnimation(resCalc.requireContext(), 2130771998);
                loadAnimation.setFillAfter(true);
                ResCalcBinding resCalcBinding3 = resCalc.binding;
                NullChecks.checkNotNull(resCalcBinding3);
                resCalcBinding3.firstSumView.startAnimation(loadAnimation);
                ResCalcBinding resCalcBinding4 = resCalc.binding;
                NullChecks.checkNotNull(resCalcBinding4);
                resCalcBinding4.firstSumView.setVisibility(0);
                // The delay in milliseconds is (text length + 4) times typingDelay. For example, a
                // 10-character text with a typingDelay of 50 posts the next step after 700 ms.
                resCalc.cleanupHandler.postDelayed(new UiTask(resCalc, loadAnimation, 7), (((String) shareData.element).length() + 4) * resCalc.typingDelay);
                return;
            default:
                ResCalc resCalc2 = (ResCalc) target2;
                Animation animation = (Animation) second;
                ResCalcBinding resCalcBinding5 = resCalc2.binding;
                NullChecks.checkNotNull(resCalcBinding5);
                // Kind 7 reuses the animation from kind 6 for secondSumView and numberView, and
                // loads a separate one only for rootView.
                resCalcBinding5.secondSumView.setText(String.valueOf(resCalc2.secondSum));
                Animation loadAnimation2 = AnimationUtils.loadAnimation(resCalc2.requireContext(), 2130772000);
                animation.setFillAfter(true);
                ResCalcBinding resCalcBinding6 = resCalc2.binding;
                NullChecks.checkNotNull(resCalcBinding6);
                resCalcBinding6.secondSumView.startAnimation(animation);
                ResCalcBinding resCalcBinding7 = resCalc2.binding;
                NullChecks.checkNotNull(resCalcBinding7);
                resCalcBinding7.secondSumView.setVisibility(0);
                // The result string is first tried under the name date<first>n<second>. If
                // getIdentifier returns 0, meaning no such string, it is tried as
                // date<second>n<first>. For example, firstSum 3 and secondSum 7 look up date3n7
                // first and fall back to date7n3.
                if (resCalc2.requireContext().getResources().getIdentifier("date" + resCalc2.firstSum + "n" + resCalc2.secondSum, "string", resCalc2.requireContext().getPackageName()) != 0) {
                    ResCalcBinding resCalcBinding8 = resCalc2.binding;
                    NullChecks.checkNotNull(resCalcBinding8);
                    resCalcBinding8.resultView.setText(resCalc2.getStringByName("date" + resCalc2.firstSum + "n" + resCalc2.secondSum));
                } else {
                    ResCalcBinding resCalcBinding9 = resCalc2.binding;
                    NullChecks.checkNotNull(resCalcBinding9);
                    resCalcBinding9.resultView.setText(resCalc2.getStringByName("date" + resCalc2.secondSum + "n" + resCalc2.firstSum));
                }
                ResCalcBinding resCalcBinding10 = resCalc2.binding;
                NullChecks.checkNotNull(resCalcBinding10);
                resCalcBinding10.numberView.startAnimation(animation);
                ResCalcBinding resCalcBinding11 = resCalc2.binding;
                NullChecks.checkNotNull(resCalcBinding11);
                resCalcBinding11.numberView.setVisibility(0);
                ResCalcBinding resCalcBinding12 = resCalc2.binding;
                NullChecks.checkNotNull(resCalcBinding12);
                // rootView plays the newly loaded animation and is then made visible (0 is
                // View.VISIBLE).
                resCalcBinding12.rootView.startAnimation(loadAnimation2);
                ResCalcBinding resCalcBinding13 = resCalc2.binding;
                NullChecks.checkNotNull(resCalcBinding13);
                resCalcBinding13.rootView.setVisibility(0);
                return;
        }
    }
}
