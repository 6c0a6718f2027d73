/* Stand-in for the Universum engine's utilities, seeded by the stand-in host so that a game repeats. */
package universum.util;

import java.util.Random;

public class Util {
  private static final Random random = new Random();

  /** A random r with 0 <= r < n. */
  public static int rnd(int n) {
    return random.nextInt(n);
  }

  public static void setSeed(long seed) {
    random.setSeed(seed);
  }
}
