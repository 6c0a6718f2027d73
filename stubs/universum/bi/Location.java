/* Stand-in for the Universum engine's API: a cell's coordinates. */
package universum.bi;

public final class Location {
  private final int x;
  private final int y;

  public Location(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public int getX() {
    return x;
  }

  public int getY() {
    return y;
  }

  public boolean equals(Object o) {
    return o instanceof Location && ((Location) o).x == x && ((Location) o).y == y;
  }

  public int hashCode() {
    return 31 * x + y;
  }

  public String toString() {
    return "(" + x + "," + y + ")";
  }
}
