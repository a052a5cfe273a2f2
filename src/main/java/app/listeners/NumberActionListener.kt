/*
 * Handles clicks on a numbase fragment by kind. Kind 0 resolves a share-text key and calls
 * shareApp, and kinds 1 to 5 pass that same number to selectButton. Any other kind submits the
 * rating. Submitting hides the rating panel, content and number card, shows a fixed message, and
 * stores 5.0 under the mrated preference whatever score was chosen. The high-score path also sets
 * shareRequested.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import proposito.angelical.numerologia.MainActivity
import proposito.angelical.numerologia.MenuFragment
import proposito.angelical.numerologia.numbase

public class NumberActionListener(
  val owner: numbase,
  val kind: Int,
) : View.OnClickListener {
  public override fun onClick(v: View?): Unit {
    when (kind) {
      0 -> {
        val hostActivity = owner.activity as MainActivity;
        val prefix = MenuFragment.selectedNumber.toString();
        // The key is "appsh" followed by shareTextIndex, so an index of 3 gives "appsh3".
        var path = owner.resolveString("appsh" + MenuFragment.shareTextIndex);
        hostActivity.shareApp();
      }
      1 -> owner.selectButton(1);
      2 -> owner.selectButton(2);
      3 -> owner.selectButton(3);
      4 -> owner.selectButton(4);
      5 -> owner.selectButton(5);
      else -> {
        // Ratings of 4 or more also open the store page
        if (owner.selectedIndex >= 4) {
          owner.binding!!.ratingPanel.visibility = 8;
          owner.binding!!.contentLayout.visibility = 8;
          owner.binding!!.numberCard.visibility = 8;
          owner.binding!!.panel.text = owner.getString(2131886373);
          val hostActivity = owner.activity as MainActivity;
          hostActivity.shareRequested = true;
          // The market scheme plus this app's own package name targets its store listing, and
          // startActivity throws ActivityNotFoundException if nothing handles the URI.
          val uri = Uri.parse("market://details?id=" + owner.requireContext().packageName);
          val intent = Intent(Intent.ACTION_VIEW, uri);
          owner.startActivity(intent);
          val rateActivity = owner.activity as MainActivity;
          rateActivity.setPref(5.0f, "mrated");
        } else {
          owner.binding!!.ratingPanel.visibility = 8;
          owner.binding!!.contentLayout.visibility = 8;
          owner.binding!!.numberCard.visibility = 8;
          owner.binding!!.panel.text = owner.getString(2131886373);
          val hostActivity = owner.activity as MainActivity;
          hostActivity.setPref(5.0f, "mrated");
        }
      }
    }
  }
}
