/*
 * Holds the views of the lucky-stones layout as public final fields, set once in the constructor.
 * These include the RecyclerView that lists the stones, a back button and five star buttons next
 * to a rating panel and its message.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the lucky-stones layout (R.layout.result), built by cuarzo.
 */
public final class ResultBinding {
    public final RelativeLayout root;
    public final TextView titleText;
    public final LinearLayout ratingPanel;
    public final LinearLayout contentLayout;
    public final Button submitRatingButton;
    public final TextView numberText;
    public final RecyclerView recyclerView;
    public final ImageView backButton;
    /**
     * star1 to star5 are separate fields, so code that updates the stars has to name all five.
     */
    public final ImageButton star1;
    public final ImageButton star2;
    public final ImageButton star3;
    public final ImageButton star4;
    public final ImageButton star5;
    public final TextView ratingMessage;

    /**
     * Arguments are assigned in declaration order; swapping two of the same type, such as the five
     * star buttons, would compile but bind the wrong views.
     */
    public ResultBinding(RelativeLayout root, TextView titleText, LinearLayout ratingPanel, LinearLayout contentLayout, Button submitRatingButton, TextView numberText, RecyclerView recyclerView, ImageView backButton, ImageButton star1, ImageButton star2, ImageButton star3, ImageButton star4, ImageButton star5, TextView ratingMessage) {
        this.root = root;
        this.titleText = titleText;
        this.ratingPanel = ratingPanel;
        this.contentLayout = contentLayout;
        this.submitRatingButton = submitRatingButton;
        this.numberText = numberText;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.ratingMessage = ratingMessage;
    }
}
