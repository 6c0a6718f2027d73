/* Stand-in for the Universum engine's API: one cell of the world, as a being sees it. */
package universum.bi;

public interface PointInfo {
  Location getLocation();

  float getCount(Being me);

  float getGrowthRate(Being me);

  float getMaxCount(Being me);

  /** The ids of the beings on this cell of the given owner, or of all when owner is null. */
  Integer[] getEntities(Being me, String owner);
}
