/*
 * Holds the views of the meaning layout as public final fields, so code that fills the screen
 * reaches each view through a field instead of a lookup. Every field is set exactly once, in the
 * constructor, and no field can be pointed at another view later. The fields' content, such as
 * text, images and visibility, can still be changed through them.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of the meaning layout, built by numbase.
 */
public final class NumberBinding {
    /**
     * The fields are final, so callers may change what a view shows but never which view a field
     * refers to.
     */
    public final RelativeLayout root;
    public final RelativeLayout infoPanel;
    public final ImageView iconImage;
    public final TextView headerText;
    public final LinearLayout ratingPanel;
    public final ImageView colorSwatch;
    public final TextView colorName;
    public final RelativeLayout colorPanel;
    public final RelativeLayout extraLayout;
    public final ImageView dailyIcon;
    public final TextView dailyNumber;
    public final TextView valueText;
    public final TextView categoryText;
    public final LinearLayout contentLayout;
    public final Button numberCard;
    public final ImageView expressionView;
    public final TextView numberText1;
    public final TextView colorNumber;
    public final TextView numberText2;
    public final ImageView attitudeView;
    public final ImageView potentialView;
    public final ImageView shareButton;
    /**
     * btn1 to btn5 are separate fields rather than an array, so code that handles all five has to
     * name each one.
     */
    public final ImageButton btn1;
    public final ImageButton btn2;
    public final ImageButton btn3;
    public final ImageButton btn4;
    public final ImageButton btn5;
    public final TextView panel;
    public final TextView titleText;

    /**
     * Takes one argument per field, in declaration order. Swapping two arguments of the same type,
     * such as any of the many TextViews or ImageViews, would still compile but would bind the
     * wrong views.
     */
    public NumberBinding(RelativeLayout root, RelativeLayout infoPanel, ImageView iconImage, TextView headerText, LinearLayout ratingPanel, ImageView colorSwatch, TextView colorName, RelativeLayout colorPanel, RelativeLayout extraLayout, ImageView dailyIcon, TextView dailyNumber, TextView valueText, TextView categoryText, LinearLayout contentLayout, Button numberCard, ImageView expressionView, TextView numberText1, TextView colorNumber, TextView numberText2, ImageView attitudeView, ImageView potentialView, ImageView shareButton, ImageButton btn1, ImageButton btn2, ImageButton btn3, ImageButton btn4, ImageButton btn5, TextView panel, TextView titleText) {
        this.root = root;
        this.infoPanel = infoPanel;
        this.iconImage = iconImage;
        this.headerText = headerText;
        this.ratingPanel = ratingPanel;
        this.colorSwatch = colorSwatch;
        this.colorName = colorName;
        this.colorPanel = colorPanel;
        this.extraLayout = extraLayout;
        this.dailyIcon = dailyIcon;
        this.dailyNumber = dailyNumber;
        this.valueText = valueText;
        this.categoryText = categoryText;
        this.contentLayout = contentLayout;
        // numberCard is the only plain Button among the fields; the five btn fields are
        // ImageButtons.
        this.numberCard = numberCard;
        this.expressionView = expressionView;
        this.numberText1 = numberText1;
        this.colorNumber = colorNumber;
        this.numberText2 = numberText2;
        this.attitudeView = attitudeView;
        this.potentialView = potentialView;
        this.shareButton = shareButton;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.panel = panel;
        this.titleText = titleText;
    }
}
