/*
 * Returns whatever the owner's runner reports from getMeasurementApiStatus.
 */
package app.actions

class PlainAction(val owner: ActionHost) {
  suspend fun invoke(): Any? {
    return owner.runner.getMeasurementApiStatus();
  }
}
