/*
 * Record of one cell as the map knows it: its location, its food source, and the enemies and
 * friends seen on it.
 */
package com.fenriren.beings;

import java.util.ArrayList;
import java.util.List;

public class CellInfoImpl implements CellInfo {
  /**
   * Both lists start empty and the getters hand out these same lists, so callers fill and clear
   * them in place; nothing can replace them.
   */
  private List<Enemy> enemies = new ArrayList<Enemy>();
  private List<Friend> friends = new ArrayList<Friend>();
  private Source source;
  private universum.bi.Location location;

  public CellInfoImpl(universum.bi.Location location, Source source) {
    this.location = location;
    this.source = source;
  }

  public List<Enemy> getEnemies() {
    return enemies;
  }

  public List<Friend> getFriends() {
    return friends;
  }

  public Source getSource() {
    return source;
  }

  public universum.bi.Location getLocation() {
    return location;
  }

  public void setLocation(universum.bi.Location location) {
    this.location = location;
  }
}
