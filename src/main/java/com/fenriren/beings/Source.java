package com.fenriren.beings;

/**
 * A food point as last observed. Steps holds the turn of that observation, and waitingToEat the
 * reserved per-turn demand.
 */
public interface Source extends Locationable {
  /**
   * Point params has been succesfully got from this point on this turn
   *
   * @return
   */
  public Integer getSteps();

  public void setSteps(Integer step);

  public float getCount();

  public float getGrowthRate();

  public float getMaxCount();

  public void setCount(float count);

  public void setGrowthRate(float growthRate);

  public void setMaxCount(float maxCount);

  public float expectedFood(Integer turn);

  public float getWaitingToEat();

  public void setWaitingToEat(float waitingToEat);
}
