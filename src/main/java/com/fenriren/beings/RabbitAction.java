/*
 * A behaviour step: returns the event to perform, or null to defer.
 */
package com.fenriren.beings;

import universum.bi.BeingInterface;
import universum.bi.Event;

public interface RabbitAction {
  public Event process(Rabbit rabbit, BeingInterface bi);
}
