/* Stand-in for the Universum engine's API: the kinds of event. */
package universum.bi;

public enum EventKind {
  /** to a new being; param: its BeingParams */
  BEING_BORN,
  /** give birth; param: the child's BeingParams */
  ACTION_BORN,
  /** param: the Float amount to eat from the being's cell */
  ACTION_EAT,
  /** param: the Location to move to */
  ACTION_MOVE_TO
}
