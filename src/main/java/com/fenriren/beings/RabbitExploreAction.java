/*
 * An exploration action that scans the whole grid for cells missing from the shared map, picks one
 * at random and steps toward it. When no unknown cells are left, it replaces the rabbit's action
 * chain with the regular breed, eat and move actions. It still moves that turn, to the reachable
 * location closest to where the rabbit stands.
 */
package com.fenriren.beings;

import java.util.ArrayList;
import java.util.List;

import universum.bi.BeingInterface;
import universum.bi.Constants;
import universum.bi.Event;
import universum.bi.EventKind;
import universum.bi.Location;
import universum.util.Util;

public class RabbitExploreAction implements RabbitAction {

  public synchronized Event process(Rabbit me, BeingInterface bi) {
    Location destLoc = null;
    List<Location> moves = bi.getReachableLocations(me);
    List<Location> unknownCells = new ArrayList<Location>();
    for (int i = 0; i < Constants.getWidth(); i++) {
      for (int j = 0; j < Constants.getHeight(); j++) {
        Location loc = new Location(i, j);
        if (me.map.getCellInfo(loc) == null) unknownCells.add(loc);
      }
    }
    // whole map explored: switch to the regular behaviour
    if(unknownCells.size() == 0){
      me.rabbitActions.clear();
      me.rabbitActions.add(new RabbitBornAction());
      me.rabbitActions.add(new RabbitEatAction());
      me.rabbitActions.add(new RabbitMoveAction());
      return new Event(EventKind.ACTION_MOVE_TO, getStepLoc(bi, moves, me, bi.getLocation(me)));
    }
    // A random unknown cell is chosen only when at least two remain. With exactly one left, the
    // target is the rabbit's own location.
    if (unknownCells.size() - 1 > 0) {
      destLoc = unknownCells.get(Util.rnd(unknownCells.size() - 1));
    } else {
      destLoc = bi.getLocation(me);
    }
    return new Event(EventKind.ACTION_MOVE_TO, getStepLoc(bi,moves, me, destLoc));
  }
  /**
   * Picks the reachable location with the smallest wrapped distance to the target. Ties keep the
   * earlier location in moves, and an empty list gives null.
   */
  private Location getStepLoc(BeingInterface bi, List<Location> moves, Rabbit rabbit,
                              Location destLoc){
    float value = Integer.MAX_VALUE;
    Location destinationLocation = null;
    for(Location loc : moves){
      float l = distance(destLoc,loc);
      if(l < value){
        value = l;
        destinationLocation = loc;
      }
    }
    return destinationLocation;
  }
  /**
   * Chebyshev distance on a wrapping grid. With width 100, x values 2 and 97 differ by 95, and the
   * wrapped gap is min(95, 5) = 5.
   */
  public float distance(Location l1, Location l2) {
    float lx = Math.abs(l1.getX() - l2.getX());
    lx = Math.min(lx, Constants.getWidth() - lx);
    float ly = Math.abs(l1.getY() - l2.getY());
    ly = Math.min(ly, Constants.getHeight() - ly);
    return Math.max(lx, ly);
  }
}
