/* Stand-in opponent for the stand-in Universum host: a being of another owner that never acts. */
package universum.engine;

import universum.bi.Being;
import universum.bi.BeingInterface;
import universum.bi.BeingParams;
import universum.bi.Event;
import universum.bi.UserGameInfo;

public class Rock implements Being {
  public BeingParams getParams() {
    return new BeingParams(20, 0);
  }

  public String getName() {
    return "Rock";
  }

  public String getOwnerName() {
    return "Quarry";
  }

  public Event makeTurn(BeingInterface bi) {
    return null;
  }

  public void processEvent(BeingInterface bi, Event event) {
  }

  public void reinit(UserGameInfo info) {
  }
}
