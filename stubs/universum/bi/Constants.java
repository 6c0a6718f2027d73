/* Stand-in for the Universum engine's API: the size of the world, a torus. */
package universum.bi;

public class Constants {
  public static int getWidth() {
    return 19;
  }

  public static int getHeight() {
    return 7;
  }
}
