package com.fenriren.beings;

/**
 * A being whose owner differs from the observing rabbit's owner.
 */
public interface Enemy extends BeingInfo {
  /**
   * Point params has been succesfully got from this enemy on this steps
   *
   * @return
   */
  public Integer getSteps();

  public void setSteps(Integer steps);
}
