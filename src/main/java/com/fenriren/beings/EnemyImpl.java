/*
 * Enemy record that adds, on top of the shared being data, the game turn on which this enemy was
 * last observed.
 */
package com.fenriren.beings;

public class EnemyImpl extends BeingInfoImpl implements Enemy {
  private Integer steps;

  public EnemyImpl(float energy, universum.bi.Location location, float mass, float speed,
                   Integer steps) {
    super(energy, location, mass, speed);
    this.steps = steps;
  }

  public Integer getSteps() {
    return steps;
  }

  public void setSteps(Integer steps) {
    this.steps = steps;
  }
}
