/*
 * A movement action that, when there are no known sources, moves to a random reachable location.
 * Otherwise it chooses the source with the best net value, which is expected food minus travel
 * energy, reserves that source and steps toward it. If no source beats 10% of the rabbit's mass
 * and the map is unexplored, it heads for a nearby unknown cell instead. If the map is fully
 * explored, it returns null.
 */
package com.fenriren.beings;

import java.util.List;

import universum.bi.BeingInterface;
import universum.bi.Constants;
import universum.bi.Event;
import universum.bi.EventKind;
import universum.bi.Location;
import universum.util.Util;

public class RabbitMoveAction implements RabbitAction {
  /**
   * Chebyshev distance with wrap-around on both axes; each axis uses the shorter of the direct and
   * wrapped gaps.
   */
  public float distance(Location l1, Location l2) {
    float lx = Math.abs(l1.getX() - l2.getX());
    lx = Math.min(lx, Constants.getWidth() - lx);
    float ly = Math.abs(l1.getY() - l2.getY());
    ly = Math.min(ly, Constants.getHeight() - ly);
    return Math.max(lx, ly);
  }

  public synchronized Event process(Rabbit rabbit, BeingInterface bi) {
    Event event = null;
    Location loc = bi.getPointInfo(rabbit).getLocation();

    List<Source> sources = rabbit.map.getAllSources(loc);
    List<Location> reachableLocations = bi.getReachableLocations(rabbit);

    // No known source with positive growth, so a random reachable location is taken; an empty
    // reachable list would make the index call fail.
    if (sources.size() == 0) {
      event = new Event(EventKind.ACTION_MOVE_TO, reachableLocations.get(Util.rnd(reachableLocations.size())));
    } else {
      Source best = null;
      // Float.MIN_VALUE is the smallest positive float, so only sources with a positive value can
      // become best. Sources arrive sorted nearest first, and the strict comparison keeps the
      // nearer one on ties.
      float foodCount = Float.MIN_VALUE, value;
      for (Source s : sources) {
        if (s.getGrowthRate() > 0) {
          value = getValue(bi, s, rabbit);

          if (value > foodCount) {
            best = s;
            foodCount = value;
          }
        }
      }

      // With mass 15, the best value must exceed 1.5 before the rabbit commits to travelling and
      // reserving that source.
      if (foodCount > 0.1 * rabbit.getMass() && best != null) {
        rabbit.setDestinationSource(best);
        Location stepLoc = getStepLoc(bi, reachableLocations, rabbit, best.getLocation());
        event = new Event(EventKind.ACTION_MOVE_TO, stepLoc);

      } else if(!rabbit.map.isMapOpened()){
        // head for the nearest unexplored cell, skipping some at random
        Location destLoc = null;
        float temp;
        float dist = Float.MAX_VALUE;
        for (int x = 0; x < Constants.getWidth(); x++) {
          for (int y = 0; y < Constants.getHeight(); y++) {
            Location l = new Location(x,y);
            if(rabbit.map.getCellInfo(l)== null)
            {
              temp = distance(l, bi.getPointInfo(rabbit).getLocation());
              // The first unknown cell is always accepted. Each closer one replaces it only when
              // Util.rnd(100) is below 90, which spreads rabbits across different targets.
              if(temp < dist && (destLoc == null || Util.rnd(100) < 90)){
                dist = temp;
                destLoc = l;
              }
            }
            }
          }
        event = new Event(EventKind.ACTION_MOVE_TO, getStepLoc(bi, reachableLocations, rabbit, destLoc));
      }
    }
    return event;
  }

  /**
   * When the rabbit already stands on the target it stays there. Otherwise it takes the reachable
   * location nearest the target, keeping the first one on ties.
   */
  private synchronized Location getStepLoc(BeingInterface bi, List<Location> moves, Rabbit rabbit,
                              Location destLoc){
    float value = Integer.MAX_VALUE;
    if(destLoc.equals(bi.getLocation(rabbit)))
      return destLoc;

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

  private float getValue(BeingInterface bi, Source s, Rabbit rabbit) {
    float dist = distance(bi.getPointInfo(rabbit).getLocation(), s.getLocation());
    // Number of turns rounded up. With distance 7 and speed 3, integer division gives 2 and the
    // remainder 1 adds one more, so 3 turns.
    int step = (int) dist / (int) rabbit.getSpeed();
    if (dist % (int) rabbit.getSpeed() != 0) step++;
    float energyForMove = step * 0.001f * 0.01f * rabbit.getMass();
    // For 3 turns at mass 15 the travel cost is 3 * 0.00001 * 15 = 0.00045. If the remaining
    // energy would fall below 2.25, the source is ruled out with -1.
    if (bi.getEnergy(rabbit) - energyForMove < 0.15f * rabbit.getMass()) return -1;
    return s.expectedFood(bi.getTurnsCount()) - energyForMove;
  }
}
