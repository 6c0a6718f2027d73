/*
 * Holds a rabbit together with its BeingInterface and reads the count that the interface reports
 * for the rabbit's current point.
 */
package com.fenriren.beings;

import universum.bi.BeingInterface;

public class RabbitCommand implements IRabbitCommand {
  private Rabbit me;
  private BeingInterface bi;

  public RabbitCommand(Rabbit me, BeingInterface bi) {
    this.me = me;
    this.bi = bi;
  }

  public Rabbit getMe() {
    return me;
  }

  public BeingInterface getBi() {
    return bi;
  }

  public float getPointCount() {
    return bi.getPointInfo(me).getCount(me);
  }
}
