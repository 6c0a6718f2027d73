/*
 * Snapshot of one food source taken on the turn in steps, plus a running reservation total from
 * rabbits heading there. expectedFood projects the amount at a later turn from these values.
 */
package com.fenriren.beings;

public class SourceImpl implements Source {
  private Integer steps;
  private float growthRate;
  private float maxCount;
  private float count;
  /**
   * Sum of per-turn reservations added and removed by Rabbit.setDestinationSource; only its setter
   * is synchronized.
   */
  private float waitingToEat;
  private universum.bi.Location location;

  public SourceImpl(float count, float growthRate, float maxCount, Integer steps) {
    this.count = count;
    this.growthRate = growthRate;
    this.maxCount = maxCount;
    this.steps = steps;
    this.waitingToEat = 0;
  }

  public float getCount() {
    return count;
  }

  public void setCount(float count) {
    this.count = count;
  }

  public float getMaxCount() {
    return maxCount;
  }

  public void setMaxCount(float maxCount) {
    this.maxCount = maxCount;
  }

  public Integer getSteps() {
    return steps;
  }

  public void setSteps(Integer steps) {
    this.steps = steps;
  }

  public float getWaitingToEat() {
    return waitingToEat;
  }

  public synchronized void setWaitingToEat(float waitingToEat) {
    this.waitingToEat = waitingToEat;
  }

  public float getGrowthRate() {
    return growthRate;
  }

  public void setGrowthRate(float growthRate) {
    this.growthRate = growthRate;
  }

  /**
   * Projects the amount from the last observation, capped at maxCount. Only that upper bound is
   * applied, so heavy reservations can make the result negative. For example, count 2, growth 0.5,
   * reservation 1.53 and 2 elapsed turns give 2 + 1 - 3.06 = -0.06. A turn before the observation
   * gives 0.
   */
  public float expectedFood(Integer turn) {
    float res;
    if (turn < steps) return 0;
    if (turn == steps) return count;
      res = count + growthRate * (turn - steps) -
      waitingToEat * (turn - steps);
    if (res > maxCount) res = maxCount;
    return res;
  }

  public universum.bi.Location getLocation() {
    return location;
  }

  public void setLocation(universum.bi.Location location) {
    this.location = location;
  }
}
