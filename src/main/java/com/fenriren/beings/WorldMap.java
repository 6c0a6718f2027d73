/*
 * Shared knowledge of the world: known cells with their sources and the beings seen in them.
 * Whole-map queries return lists ordered by distance from a given location, and updateCellInfo
 * feeds in what a being currently observes.
 */
package com.fenriren.beings;

import java.util.List;

import universum.bi.Being;
import universum.bi.BeingInterface;

public interface WorldMap {
  public List<Source> getAllSources(universum.bi.Location loc);

  public CellInfo getCellInfo(universum.bi.Location loc);

  public void updateCellInfo(Being me, BeingInterface bi);

  public List<Friend> getFriends(universum.bi.Location loc);

  public List<Friend> getAllFriends(universum.bi.Location loc);

  public List<Enemy> getEnemies(universum.bi.Location loc);

  public List<Enemy> getAllEnemies(universum.bi.Location loc);

  public boolean isMapOpened();
}
