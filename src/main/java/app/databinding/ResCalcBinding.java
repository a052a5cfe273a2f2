package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of the compatibility result layout. ResCalc fills the names, dates and the user's
 * typed reduction; UiTask fills the partner's reduction, both sums and the pair's text.
 */
public final class ResCalcBinding {
    public final RelativeLayout root;
    /** Revealed last, with the pair's text and the buttons. */
    public final RelativeLayout rootView;
    public final Button actionButton;
    /** The block with both final numbers. */
    public final LinearLayout numberView;
    /** The pair's compatibility text. */
    public final TextView resultView;
    public final TextView initialView;
    public final TextView nameView;
    public final TextView partnerNameView;
    public final TextView dateView;
    public final TextView typingLabel;
    public final TextView amorDateView;
    public final TextView amorTypingLabel;
    public final TextView firstSumView;
    public final TextView secondSumView;
    public final ImageView shareButton;

    public ResCalcBinding(RelativeLayout root, RelativeLayout rootView, Button actionButton, LinearLayout numberView, TextView resultView, TextView initialView, TextView nameView, TextView partnerNameView, TextView dateView, TextView typingLabel, TextView amorDateView, TextView amorTypingLabel, TextView firstSumView, TextView secondSumView, ImageView shareButton) {
        this.root = root;
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.numberView = numberView;
        this.resultView = resultView;
        this.initialView = initialView;
        this.nameView = nameView;
        this.partnerNameView = partnerNameView;
        this.dateView = dateView;
        this.typingLabel = typingLabel;
        this.amorDateView = amorDateView;
        this.amorTypingLabel = amorTypingLabel;
        this.firstSumView = firstSumView;
        this.secondSumView = secondSumView;
        this.shareButton = shareButton;
    }
}
