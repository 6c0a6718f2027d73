/* Stand-in for the Universum engine's API: what Being.reinit is handed; the stand-in host has nothing to hand on. */
package universum.bi;

public class UserGameInfo {
}
