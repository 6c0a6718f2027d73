package com.fenriren.beings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import universum.bi.Being;
import universum.bi.BeingInterface;
import universum.bi.Constants;
import universum.bi.Location;
import universum.bi.PointInfo;

/**
 * Keeps what the team has observed: a HashMap from Location to CellInfo and a table of every being
 * seen, keyed by id. updateCellInfo is the only writer here. It refreshes the caller's own cell
 * and each neighbour cell, then copies the caller's energy and speed into the caller's being
 * record. The multi-cell queries scan every known cell and sort the result by wrapped Chebyshev
 * distance from the given location, nearest first. The writers and scanners are synchronized on
 * this instance, since all rabbits share one instance through Rabbit.map.
 */
public class WorldMapImpl implements WorldMap {
  /**
   * Lookups depend on Location's equals and hashCode, because new Location objects built from
   * coordinates are used as keys.
   */
  private HashMap<Location, CellInfo> map = new HashMap<Location, CellInfo>();
  public Hashtable<Integer, BeingInfo> beings = new Hashtable<Integer, BeingInfo>();

  public synchronized List<Source> getAllSources(Location loc) {
    List<Source> result = new ArrayList<Source>();
    for (CellInfo info : map.values()) {
      if (info.getSource() != null && info.getSource().getGrowthRate() > 0) {
        result.add(info.getSource());
      }
    }
    // Nearest first: RabbitMoveAction relies on this order so that ties between equal values go to
    // the closer source.
    Collections.sort(result, new LocationComparator(loc));
    return result;
  }


  public float distance(Location l1, Location l2) {
    float lx = Math.abs(l1.getX() - l2.getX());
    lx = Math.min(lx, Constants.getWidth() - lx);
    float ly = Math.abs(l1.getY() - l2.getY());
    ly = Math.min(ly, Constants.getHeight() - ly);
    return Math.max(lx, ly);
  }

  public CellInfo getCellInfo(Location loc) {
    return map.get(loc);
  }

  /**
   * The cell must already be known, since an unknown location yields null from the map before
   * getFriends is called; the same holds for getEnemies.
   */
  public List<Friend> getFriends(Location loc) {
    return map.get(loc).getFriends();
  }

  public synchronized List<Friend> getAllFriends(Location loc) {
    List<Friend> result = new ArrayList<Friend>();
    for (CellInfo info : map.values()) {
      if (info.getSource() != null) {
        result.addAll(info.getFriends());
      }
    }
    Collections.sort(result, new LocationComparator(loc));
    return result;
  }

  public List<Enemy> getEnemies(Location loc) {
    return map.get(loc).getEnemies();
  }

  public synchronized List<Enemy> getAllEnemies(Location loc) {
    List<Enemy> result = new ArrayList<Enemy>();
    for (CellInfo info : map.values()) {
      if (info.getSource() != null) {
        result.addAll(info.getEnemies());
      }
    }
    Collections.sort(result, new LocationComparator(loc));
    return result;
  }

  /**
   * Counts known cells that have a source and compares the count with width times height; with a
   * 10 by 10 grid, exactly 100 such cells are needed.
   */
  public synchronized boolean isMapOpened() {
    int n = 0;
    for (CellInfo info : map.values()) {
      if (info.getSource() != null) n++;
    }
    return n == Constants.getWidth() * Constants.getHeight();
  }


  /**
   * Inner class so it can use the enclosing distance; it orders by distance from myLoc, and equal
   * distances compare as 0.
   */
  public class LocationComparator implements Comparator<Locationable> {
    private Location myLoc;

    public LocationComparator(Location loc) {
      this.myLoc = loc;
    }

    public int compare(Locationable o1, Locationable o2) {
      int res = 0;
      if (distance(myLoc, o1.getLocation()) >
          distance(myLoc, o2.getLocation())) res = 1;
      else if (distance(myLoc, o1.getLocation()) <
               distance(myLoc, o2.getLocation())) res = -1;
      else res = 0;
      return res;
    }
  }

  public synchronized void updateCellInfo(Being me, BeingInterface bi) {
    updateCellData(me, bi, bi.getPointInfo(me));
    for (PointInfo info : bi.getNeighbourInfo(me)) {
      updateCellData(me, bi, info);
    }
    // Assumes the caller's own id is already in the beings table, which happens once it has
    // appeared among a refreshed cell's entities; otherwise the returned entry is null.
    BeingInfo ent = getBeings().get(bi.getId(me));
    ent.setEnergy(bi.getEnergy(me));
    ent.setSpeed(me.getParams().S);

  }

  private synchronized void updateCellData(Being me, BeingInterface bi, PointInfo info) {
    CellInfo cellInfo = map.get(info.getLocation());
    // A first sighting records count, growth rate, maximum and the current turn. Later sightings
    // update only the count and turn, so growth rate and maximum keep their first observed values.
    if (cellInfo == null) {
      cellInfo = new CellInfoImpl(info.getLocation(), new SourceImpl(info.getCount(me),
                                                                     info.getGrowthRate(me),
                                                                     info.getMaxCount(me),
                                                                     bi.getTurnsCount()));
      cellInfo.getSource().setLocation(info.getLocation());
      map.put(info.getLocation(), cellInfo);
    } else {
      cellInfo.getSource().setCount(info.getCount(me));
      cellInfo.getSource().setSteps(bi.getTurnsCount());
    }
    // Each refresh rebuilds this cell's friend and enemy lists, so a being that leaves disappears
    // from this cell once it is refreshed.
    cellInfo.getFriends().clear();
    cellInfo.getEnemies().clear();
    Integer[] ents = info.getEntities(me, null);
    for (int i = 0; i < ents.length; i++) {
      BeingInfo beingInfo = getBeings().get(ents[i]);
      if (beingInfo == null) {
        // Classification happens once, when the id is first seen: the same owner as the caller
        // makes a friend, and any other owner makes an enemy. Energy and speed are unknown here
        // and are stored as -1.
        if (bi.getOwner(me, bi.getId(me)).equals(bi.getOwner(me, ents[i]))) {
          beingInfo = new FriendImpl(-1, info.getLocation(), bi.getMass(me, ents[i]), -1);
        }
        else {
          beingInfo = new EnemyImpl(-1, info.getLocation(), bi.getMass(me, ents[i]), -1,
                                    bi.getTurnsCount());
        }
        getBeings().put(ents[i], beingInfo);
      }
      else {
        // A known being gets its latest location and mass, and an enemy also gets the turn on
        // which it was seen.
        beingInfo.setLocation(info.getLocation());
        beingInfo.setMass(bi.getMass(me, ents[i]));
        if (beingInfo instanceof Enemy) {
          ((Enemy) beingInfo).setSteps(bi.getTurnsCount());
        }
      }

      // Ownership is compared again to pick the list, and the cast relies on the earlier
      // classification matching this one.
      if (bi.getOwner(me, bi.getId(me)).equals(bi.getOwner(me, ents[i]))) {
        map.get(info.getLocation()).getFriends().add((Friend) beingInfo);
      }
      else {
        map.get(info.getLocation()).getEnemies().add((Enemy) beingInfo);
      }

    }
  }

  public Hashtable<Integer, BeingInfo> getBeings() {
    return beings;
  }

  public void setBeings(Hashtable<Integer, BeingInfo> beings) {
    this.beings = beings;
  }
}
