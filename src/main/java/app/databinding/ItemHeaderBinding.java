/*
 * Holds references to a header item's seven labels, an icon, a divider and a container, filled by
 * one of two constructors that take the views in different types and orders.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemHeaderBinding {
    public final TextView labelFive;
    public final ImageView iconView;
    public final TextView labelSeven;
    /**
     * Typed as View so it can hold the TextView from the first constructor or the ImageView from
     * the second.
     */
    public final View dividerView;
    public final TextView labelThree;
    public final TextView labelSix;
    /**
     * Typed as ViewGroup so it can hold either the FrameLayout or the LinearLayout argument; the
     * RelativeLayout first argument is never stored.
     */
    public final ViewGroup container;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelFour;

    public ItemHeaderBinding(RelativeLayout rootLayout, FrameLayout rootLayoutFrame, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, ImageView iconView, TextView labelFive, TextView labelSix, TextView labelSeven, TextView dividerView) {
        this.container = rootLayoutFrame;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.iconView = iconView;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.dividerView = dividerView;
    }

    /**
     * Java picks this overload when the second argument is a LinearLayout. Here iconView comes
     * after all seven labels, while the other constructor takes it between labelFour and
     * labelFive, so callers must follow the order of the overload they use.
     */
    public ItemHeaderBinding(RelativeLayout rootLayout, LinearLayout detailsLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, ImageView iconView, ImageView dividerView) {
        this.container = detailsLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.iconView = iconView;
        this.dividerView = dividerView;
    }

}
