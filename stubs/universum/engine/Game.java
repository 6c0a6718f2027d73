/*
 * Stand-in for the Universum engine, the host that loads beings: a plain torus world of
 * Constants.getWidth() x getHeight() cells with food, whose rules are its own and short.
 * Usage: Game <turns> <seed> <being class>...
 */
package universum.engine;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import universum.bi.Being;
import universum.bi.BeingInterface;
import universum.bi.BeingParams;
import universum.bi.Constants;
import universum.bi.Event;
import universum.bi.EventKind;
import universum.bi.Location;
import universum.bi.PointInfo;
import universum.util.Util;

public class Game implements BeingInterface {
  /** Each cell's food, its growth a turn and its most, indexed [x][y]. */
  public final float[][] count, growthRate, maxCount;
  /** The beings in the order they came, so that a being's id is its index. */
  public final List<Body> bodies = new ArrayList<Body>();
  private final Map<Being, Body> byBeing = new IdentityHashMap<Being, Body>();
  private final Random random;
  private final int width = Constants.getWidth(), height = Constants.getHeight();
  private int turns;

  public static class Body {
    public final int id;
    public final Being being;
    public final float mass, speed;
    public Location location;
    public float energy;

    Body(int id, Being being, BeingParams params, Location location, float energy) {
      this.id = id;
      this.being = being;
      this.mass = params.M;
      this.speed = params.S;
      this.location = location;
      this.energy = energy;
    }
  }

  public Game(long seed) {
    random = new Random(seed);
    Util.setSeed(seed);
    count = new float[width][height];
    growthRate = new float[width][height];
    maxCount = new float[width][height];
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        count[x][y] = random.nextFloat() * 5;
        growthRate[x][y] = random.nextFloat() / 2;
        maxCount[x][y] = count[x][y] + random.nextFloat() * 10;
      }
    }
  }

  /** Loads a being by its class name and puts it on a random cell with half its mass of energy. */
  public void add(String className) throws ReflectiveOperationException {
    Being being = (Being) Class.forName(className).getDeclaredConstructor().newInstance();
    BeingParams params = being.getParams();
    add(being, params, new Location(random.nextInt(width), random.nextInt(height)), params.M / 2);
  }

  /** Puts a being on a cell and tells it that it was born. */
  public int add(Being being, BeingParams params, Location location, float energy) {
    Body body = new Body(bodies.size(), being, params, location, energy);
    bodies.add(body);
    byBeing.put(being, body);
    being.processEvent(this, new Event(EventKind.BEING_BORN, params));
    return body.id;
  }

  /** Asks each being for its action and carries it out, then the food grows. */
  public void turn(PrintStream out) throws ReflectiveOperationException {
    turns++;
    for (Body body : new ArrayList<Body>(bodies)) {
      String action = act(body, body.being.makeTurn(this));
      out.printf("turn %d  #%d %s at %s  energy %.2f  %s%n", turns, body.id,
                 body.being.getOwnerName(), body.location, body.energy, action);
    }
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        count[x][y] = Math.min(count[x][y] + growthRate[x][y], maxCount[x][y]);
      }
    }
  }

  private String act(Body body, Event event) throws ReflectiveOperationException {
    if (event == null) {
      return "waits";
    }
    Location here = body.location;
    switch (event.kind()) {
      case ACTION_EAT:
        float eaten = Math.min((Float) event.param(), count[here.getX()][here.getY()]);
        count[here.getX()][here.getY()] -= eaten;
        body.energy += eaten;
        return String.format("eats %.2f of %.2f asked", eaten, (Float) event.param());
      case ACTION_MOVE_TO:
        if (!getReachableLocations(body.being).contains(event.param())) {
          return "waits: cannot move to " + event.param();
        }
        body.location = (Location) event.param();
        body.energy -= 0.01f * body.mass;
        return "moves to " + body.location;
      case ACTION_BORN:
        BeingParams params = (BeingParams) event.param();
        body.energy /= 2;
        int child = add(body.being.getClass().getDeclaredConstructor().newInstance(), params, here,
                        body.energy);
        return String.format("gives birth to #%d, mass %.2f, speed %.2f", child, params.M, params.S);
      default:
        return "waits";
    }
  }

  private int distance(Location a, Location b) {
    int dx = Math.abs(a.getX() - b.getX()), dy = Math.abs(a.getY() - b.getY());
    return Math.max(Math.min(dx, width - dx), Math.min(dy, height - dy));
  }

  public int getId(Being me) {
    return byBeing.get(me).id;
  }

  public float getEnergy(Being me) {
    return byBeing.get(me).energy;
  }

  public Location getLocation(Being me) {
    return byBeing.get(me).location;
  }

  public PointInfo getPointInfo(Being me) {
    return new Cell(getLocation(me));
  }

  public List<PointInfo> getNeighbourInfo(Being me) {
    Location here = getLocation(me);
    List<PointInfo> result = new ArrayList<PointInfo>();
    for (int dx = -1; dx <= 1; dx++) {
      for (int dy = -1; dy <= 1; dy++) {
        if (dx != 0 || dy != 0) {
          result.add(new Cell(new Location(Math.floorMod(here.getX() + dx, width),
                                           Math.floorMod(here.getY() + dy, height))));
        }
      }
    }
    return result;
  }

  public List<Location> getReachableLocations(Being me) {
    Body body = byBeing.get(me);
    List<Location> result = new ArrayList<Location>();
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        Location location = new Location(x, y);
        if (distance(body.location, location) <= body.speed) {
          result.add(location);
        }
      }
    }
    return result;
  }

  public int getTurnsCount() {
    return turns;
  }

  public String getOwner(Being me, int id) {
    return bodies.get(id).being.getOwnerName();
  }

  public float getMass(Being me, int id) {
    return bodies.get(id).mass;
  }

  private class Cell implements PointInfo {
    private final Location location;

    Cell(Location location) {
      this.location = location;
    }

    public Location getLocation() {
      return location;
    }

    public float getCount(Being me) {
      return count[location.getX()][location.getY()];
    }

    public float getGrowthRate(Being me) {
      return growthRate[location.getX()][location.getY()];
    }

    public float getMaxCount(Being me) {
      return maxCount[location.getX()][location.getY()];
    }

    public Integer[] getEntities(Being me, String owner) {
      List<Integer> ids = new ArrayList<Integer>();
      for (Body body : bodies) {
        if (body.location.equals(location)
            && (owner == null || owner.equals(body.being.getOwnerName()))) {
          ids.add(body.id);
        }
      }
      return ids.toArray(new Integer[0]);
    }
  }

  public static void main(String[] args) throws ReflectiveOperationException {
    Game game = new Game(Long.parseLong(args[1]));
    for (int i = 2; i < args.length; i++) {
      game.add(args[i]);
    }
    for (int i = Integer.parseInt(args[0]); i > 0; i--) {
      game.turn(System.out);
    }
    Map<String, float[]> owners = new TreeMap<String, float[]>();
    for (Body body : game.bodies) {
      float[] sum = owners.computeIfAbsent(body.being.getOwnerName(), owner -> new float[2]);
      sum[0]++;
      sum[1] += body.energy;
    }
    owners.forEach((owner, sum) -> System.out.printf("%s: %d beings, total energy %.2f%n", owner,
                                                     (int) sum[0], sum[1]));
  }
}
