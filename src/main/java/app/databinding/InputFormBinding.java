/*
 * Holds direct references to the views of one input form screen, so callers reach each widget
 * through a named field instead of looking it up. All state lives in public final fields that the
 * single constructor sets once, copying each argument into the field of the same name. Nothing
 * here inflates, attaches or configures views, so every view must already exist and be passed in
 * one call.
 */
package app.databinding;

import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sofakingforever.stars.AnimatedStarsView;

import proposito.angelical.numerologia.BlurView;

public final class InputFormBinding {

    /**
     * Each field is final, so its reference cannot be swapped after construction, though the view
     * it points to can still be changed. The declaration order here matches the constructor's
     * parameter order.
     */
    public final ImageView calendarIcon;
    public final TextView dateLabel;
    public final ImageView shareIcon;
    public final TextView caption;
    public final ImageView helpIcon;
    public final ImageView pauseIcon;
    /**
     * Typed with the BlurView class from the proposito.angelical.numerologia package; it is the
     * only field not drawn from the platform or a library.
     */
    public final BlurView blurOverlay;
    public final EditText inputField;
    public final ImageView logoFooterIcon;
    public final ImageView thumbnailImage;
    public final ImageView backIcon;
    public final ImageView closeIcon;
    public final ImageView micIcon;
    public final TextView hintText;
    /**
     * The only DatePicker field, so it is the single reference through which a chosen date can be
     * read.
     */
    public final DatePicker datePicker;
    public final ImageView checkIcon;
    public final TextView resultText;
    public final TextView headerTitle;
    /**
     * First of seven LinearLayout fields: formLayout, buttonsLayout, extraLayout, listFooter,
     * bottomLayout, middleLayout and topLayout. Because they share a type, the compiler cannot
     * catch two of them passed in each other's place.
     */
    public final LinearLayout formLayout;
    public final ImageView previewImage;
    /**
     * One of two RelativeLayout fields, with emptyLayout; neither refers to the constructor's
     * rootView argument unless a caller passes the same object twice.
     */
    public final RelativeLayout containerLayout;
    public final TextView valueText;
    public final TextView pauseText;
    public final ImageView searchIcon;
    public final ImageView notificationIcon;
    public final TextView footerTitle;
    public final ImageView clearIcon;
    public final TextView footerSubtitle;
    public final ImageView arrowIcon;
    public final LinearLayout buttonsLayout;
    public final ImageView starIcon;
    public final RelativeLayout emptyLayout;
    /**
     * The only RecyclerView field; the constructor just stores the reference, so any adapter or
     * layout manager must be set on it by other code.
     */
    public final RecyclerView recyclerView;
    public final ImageView logoImage;
    public final TextView messageText;
    public final TextView statusText;
    public final TextView errorText;
    /**
     * submitButton is the only Button field; the many icons are typed ImageView, not ImageButton.
     */
    public final Button submitButton;
    public final ImageView cameraIcon;
    public final TextView tagText;
    public final TextView priceText;
    public final LinearLayout extraLayout;
    public final ImageView badgeImage;
    public final TextView priceHint;
    public final ImageView favoriteIcon;
    public final ImageView playIcon;
    public final ImageView avatarImage;
    public final ImageView heartIcon;
    public final TextView countText;
    public final ProgressBar progressBar;
    public final ImageView deleteIcon;
    public final TextView emailText;
    public final ImageView editIcon;
    public final ImageView volumeIcon;
    /**
     * animatedStars is the one field typed with the stars library's AnimatedStarsView.
     */
    public final AnimatedStarsView animatedStars;
    public final LinearLayout listFooter;
    public final LinearLayout bottomLayout;
    public final LinearLayout middleLayout;
    public final ImageView bookmarkIcon;
    public final TextView ratingText;
    public final TextView nameText;
    public final LinearLayout topLayout;

    // The root view is accepted but not kept.
    public InputFormBinding(RelativeLayout rootView, ImageView calendarIcon, TextView dateLabel, ImageView shareIcon, TextView caption, ImageView helpIcon, ImageView pauseIcon, BlurView blurOverlay, EditText inputField, ImageView logoFooterIcon, ImageView thumbnailImage, ImageView backIcon, ImageView closeIcon, ImageView micIcon, TextView hintText, DatePicker datePicker, ImageView checkIcon, TextView resultText, TextView headerTitle, LinearLayout formLayout, ImageView previewImage, RelativeLayout containerLayout, TextView valueText, TextView pauseText, ImageView searchIcon, ImageView notificationIcon, TextView footerTitle, ImageView clearIcon, TextView footerSubtitle, ImageView arrowIcon, LinearLayout buttonsLayout, ImageView starIcon, RelativeLayout emptyLayout, RecyclerView recyclerView, ImageView logoImage, TextView messageText, TextView statusText, TextView errorText, Button submitButton, ImageView cameraIcon, TextView tagText, TextView priceText, LinearLayout extraLayout, ImageView badgeImage, TextView priceHint, ImageView favoriteIcon, ImageView playIcon, ImageView avatarImage, ImageView heartIcon, TextView countText, ProgressBar progressBar, ImageView deleteIcon, TextView emailText, ImageView editIcon, ImageView volumeIcon, AnimatedStarsView animatedStars, LinearLayout listFooter, LinearLayout bottomLayout, LinearLayout middleLayout, ImageView bookmarkIcon, TextView ratingText, TextView nameText, LinearLayout topLayout) {
        // Plain assignments with no checks, so a null argument is stored as is and only fails when
        // code later dereferences that field. Arguments bind purely by position, so swapping
        // neighbours of one type, such as backIcon, closeIcon and micIcon, compiles but wires each
        // field to the wrong view.
        this.calendarIcon = calendarIcon;
        this.dateLabel = dateLabel;
        this.shareIcon = shareIcon;
        this.caption = caption;
        this.helpIcon = helpIcon;
        this.pauseIcon = pauseIcon;
        this.blurOverlay = blurOverlay;
        this.inputField = inputField;
        this.logoFooterIcon = logoFooterIcon;
        this.thumbnailImage = thumbnailImage;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.micIcon = micIcon;
        this.hintText = hintText;
        this.datePicker = datePicker;
        this.checkIcon = checkIcon;
        this.resultText = resultText;
        this.headerTitle = headerTitle;
        this.formLayout = formLayout;
        this.previewImage = previewImage;
        this.containerLayout = containerLayout;
        this.valueText = valueText;
        this.pauseText = pauseText;
        this.searchIcon = searchIcon;
        this.notificationIcon = notificationIcon;
        this.footerTitle = footerTitle;
        this.clearIcon = clearIcon;
        this.footerSubtitle = footerSubtitle;
        this.arrowIcon = arrowIcon;
        this.buttonsLayout = buttonsLayout;
        this.starIcon = starIcon;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.logoImage = logoImage;
        this.messageText = messageText;
        this.statusText = statusText;
        this.errorText = errorText;
        this.submitButton = submitButton;
        this.cameraIcon = cameraIcon;
        this.tagText = tagText;
        this.priceText = priceText;
        this.extraLayout = extraLayout;
        this.badgeImage = badgeImage;
        this.priceHint = priceHint;
        this.favoriteIcon = favoriteIcon;
        this.playIcon = playIcon;
        this.avatarImage = avatarImage;
        this.heartIcon = heartIcon;
        this.countText = countText;
        this.progressBar = progressBar;
        this.deleteIcon = deleteIcon;
        this.emailText = emailText;
        this.editIcon = editIcon;
        this.volumeIcon = volumeIcon;
        this.animatedStars = animatedStars;
        this.listFooter = listFooter;
        this.bottomLayout = bottomLayout;
        this.middleLayout = middleLayout;
        this.bookmarkIcon = bookmarkIcon;
        this.ratingText = ratingText;
        this.nameText = nameText;
        // Java requires each of the 62 final fields to be assigned exactly once here, so adding a
        // field means adding both a parameter and an assignment.
        this.topLayout = topLayout;
    }

}
