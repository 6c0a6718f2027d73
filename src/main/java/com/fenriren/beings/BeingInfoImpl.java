/*
 * Mutable record of one being as the map knows it: its id, mass, energy, speed and cell, each
 * readable and writable with no checks on the values.
 */
package com.fenriren.beings;

public class BeingInfoImpl implements BeingInfo {
  /**
   * Boxed, and left null by the constructor, so it holds an id only after setId is called.
   */
  private Integer id;
  private float mass;
  private float energy;
  private float speed;
  private universum.bi.Location location;

  /**
   * The arguments come as energy, location, mass, speed, not in field order, so callers must match
   * this order.
   */
  public BeingInfoImpl(float energy, universum.bi.Location location, float mass, float speed) {
    this.energy = energy;
    this.location = location;
    this.mass = mass;
    this.speed = speed;
  }

  public float getMass() {
    return mass;
  }

  public void setMass(float mass) {
    this.mass = mass;
  }

  public float getEnergy() {
    return energy;
  }

  public void setEnergy(float energy) {
    this.energy = energy;
  }

  public float getSpeed() {
    return speed;
  }

  public void setSpeed(float speed) {
    this.speed = speed;
  }

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public universum.bi.Location getLocation() {
    return location;
  }

  public void setLocation(universum.bi.Location location) {
    this.location = location;
  }
}
