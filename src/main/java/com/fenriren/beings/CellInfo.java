/*
 * A known map cell: its food source, the beings seen there, and its location.
 */
package com.fenriren.beings;

import java.util.List;

public interface CellInfo {
  public List<Enemy> getEnemies();

  public List<Friend> getFriends();

  public Source getSource();

  public universum.bi.Location getLocation();

  public void setLocation(universum.bi.Location location);
}
