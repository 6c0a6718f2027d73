/* Stand-in for the Universum engine's API: what the host calls on a being. */
package universum.bi;

public interface Being {
  BeingParams getParams();

  String getName();

  String getOwnerName();

  Event makeTurn(BeingInterface bi);

  void processEvent(BeingInterface bi, Event event);

  void reinit(UserGameInfo info);
}
