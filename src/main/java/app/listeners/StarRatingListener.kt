/*
 * Runs the same rating flow for a cuarzo fragment. Kind 0 calls shareApp directly, kinds 1 to 5
 * pass that number to selectNumber, and any other kind submits. Submitting hides the rating panel,
 * content and submit button, shows a fixed message, and saves 5.0 under mrated regardless of the
 * selected score.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import proposito.angelical.numerologia.MainActivity
import proposito.angelical.numerologia.cuarzo

public class StarRatingListener(
  val owner: cuarzo,
  val kind: Int,
) : View.OnClickListener {
  public override fun onClick(v: View?): Unit {
    when (kind) {
      0 -> {
        val hostActivity = owner.activity as MainActivity;
        hostActivity.shareApp();
      }
      1 -> owner.selectNumber(1);
      2 -> owner.selectNumber(2);
      3 -> owner.selectNumber(3);
      4 -> owner.selectNumber(4);
      5 -> owner.selectNumber(5);
      else -> {
        // Ratings of 4 or more also open the store page
        if (owner.selectedIndex >= 4) {
          owner.binding!!.ratingPanel.visibility = 8;
          owner.binding!!.contentLayout.visibility = 8;
          owner.binding!!.submitRatingButton.visibility = 8;
          owner.binding!!.ratingMessage.text = owner.getString(2131886373);
          val hostActivity = owner.activity as MainActivity;
          // Only this branch sets shareRequested, so a lower score leaves the flag untouched.
          hostActivity.shareRequested = true;
          val uri = Uri.parse("market://details?id=" + owner.requireContext().packageName);
          val intent = Intent(Intent.ACTION_VIEW, uri);
          owner.startActivity(intent);
          val rateActivity = owner.activity as MainActivity;
          rateActivity.setPref(5.0f, "mrated");
        } else {
          owner.binding!!.ratingPanel.visibility = 8;
          owner.binding!!.contentLayout.visibility = 8;
          owner.binding!!.submitRatingButton.visibility = 8;
          owner.binding!!.ratingMessage.text = owner.getString(2131886373);
          val hostActivity = owner.activity as MainActivity;
          // Lower scores still record 5.0 under mrated, the same value the store branch writes.
          hostActivity.setPref(5.0f, "mrated");
        }
      }
    }
  }
}
