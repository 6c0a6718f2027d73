/*
 * Eats when the current point holds at least 10% of the rabbit's mass, asking for the full mass.
 * Otherwise, if more than 0.011 is present, it eats the leftover only when no known source is
 * expected to offer enough.
 */
package com.fenriren.beings;

import universum.bi.BeingInterface;
import universum.bi.Event;
import universum.bi.EventKind;

public class RabbitEatAction implements RabbitAction {
  public Event process(Rabbit rabbit, BeingInterface bi) {
    Event event = null;
    if (bi.getPointInfo(rabbit).getCount(rabbit) >= 0.1f * rabbit.getMass()) {
      event = new Event(EventKind.ACTION_EAT, rabbit.getMass());
    }
    if (event == null && bi.getPointInfo(rabbit).getCount(rabbit) > 0.011f) {
      event = evaluateSources(rabbit, bi);
    }
    return event;
  }

  private Event evaluateSources(Rabbit rabbit, BeingInterface bi) {
    for (Source s : rabbit.map.getAllSources(bi.getLocation(rabbit))) {
      // With mass 15 the threshold is 1.5: if any known source is expected to reach 1.5 by now,
      // the rabbit skips the small meal here and returns null so that later actions can run.
      if (s.expectedFood(bi.getTurnsCount()) >= 0.1f * rabbit.getMass()) {
        return null;
      }
    }
    return new Event(EventKind.ACTION_EAT, bi.getPointInfo(rabbit).getCount(rabbit));
  }
}
