/*
 * Passes a non-null URI to the owner's runner to register a trigger.
 */
package app.actions

import android.net.Uri

class UriAction(
  val owner: ActionHost,
  val uri: Uri,
) {
  suspend fun invoke(): Unit {
    owner.runner.registerTrigger(uri);
  }
}
