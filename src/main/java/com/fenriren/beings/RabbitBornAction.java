/*
 * Requests a birth once energy exceeds 80% of mass, for example above 12 at mass 15. On a fully
 * explored map, a child lighter than 100 gets 1.2 times the mass, so 15 becomes 18.
 */
package com.fenriren.beings;

import universum.bi.BeingInterface;
import universum.bi.BeingParams;
import universum.bi.Event;
import universum.bi.EventKind;

public class RabbitBornAction implements RabbitAction {
  public Event process(Rabbit me, BeingInterface bi) {
    Event e = null;
    if (bi.getEnergy(me) > 0.8f * me.getMass()) {
      BeingParams bp = me.getParams();
      if (me.map.isMapOpened() && bp.M < 100) {
        bp.M *= 1.2f;
      }
      e = new Event(EventKind.ACTION_BORN, bp);
    }
    return e;
  }
}
