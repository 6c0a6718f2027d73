/*
 * Anything with a settable map location, so it can be sorted by distance.
 */
package com.fenriren.beings;

public interface Locationable {
  public universum.bi.Location getLocation();

  public void setLocation(universum.bi.Location location);
}
