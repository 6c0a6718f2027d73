package com.fenriren.beings;

/**
 * Tracked state of a being in the shared registry. Energy and speed stay -1 for other beings until
 * known.
 */
public interface BeingInfo extends Locationable {
  /**
   * Current mass of the being
   *
   * @return mass
   */
  public float getMass();

  /**
   * Current amount of energy
   *
   * @return energy
   */
  public float getEnergy();

  /**
   * Current speed of the being
   *
   * @return speed
   */
  public float getSpeed();

  public void setMass(float mass);

  public void setEnergy(float energy);

  public void setSpeed(float speed);

  public Integer getId();

  public void setId(Integer id);
}
