/*
 * Passes an optional URI and its input event to the runner's registerSource.
 */
package app.actions

import android.net.Uri
import android.view.InputEvent

class InputEventAction(
  val owner: ActionHost,
  val uri: Uri?,
  val event: InputEvent,
) {
  suspend fun invoke(): Unit {
    owner.runner.registerSource(uri, event);
  }
}
