/* Stand-in for the Universum engine's API: an action of a being, or news for it. */
package universum.bi;

public class Event {
  private final EventKind kind;
  private final Object param;

  public Event(EventKind kind, Object param) {
    this.kind = kind;
    this.param = param;
  }

  public EventKind kind() {
    return kind;
  }

  public Object param() {
    return param;
  }
}
