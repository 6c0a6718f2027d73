/* Stand-in for the Universum engine's API: a being's mass and speed. */
package universum.bi;

public class BeingParams {
  public float M;
  public float S;

  public BeingParams(float mass, float speed) {
    M = mass;
    S = speed;
  }
}
