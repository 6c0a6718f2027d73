/*
 * Pairs a rabbit with its game interface and exposes a point count.
 */
package com.fenriren.beings;

import universum.bi.BeingInterface;

public interface IRabbitCommand {
  public BeingInterface getBi();

  Rabbit getMe();

  public float getPointCount();
}
