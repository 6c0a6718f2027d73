/*
 * Friendly being record; all state and accessors come from BeingInfoImpl.
 */
package com.fenriren.beings;

public class FriendImpl extends BeingInfoImpl implements Friend {
  public FriendImpl(float energy, universum.bi.Location location, float mass, float speed) {
    super(energy, location, mass, speed);
  }
}
