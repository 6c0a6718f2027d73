/* Stand-in for the Universum engine's API: the host's side, as a being asks it. */
package universum.bi;

import java.util.List;

public interface BeingInterface {
  int getId(Being me);

  float getEnergy(Being me);

  Location getLocation(Being me);

  PointInfo getPointInfo(Being me);

  /** The 8 cells around the being. */
  List<PointInfo> getNeighbourInfo(Being me);

  /** The cells the being can move to this turn, its own among them. */
  List<Location> getReachableLocations(Being me);

  int getTurnsCount();

  String getOwner(Being me, int id);

  float getMass(Being me, int id);
}
