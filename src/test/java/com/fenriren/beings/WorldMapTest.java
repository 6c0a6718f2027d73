/*
 * Checks how an opened map orders and forecasts sources and steers rabbits toward them. The static
 * block sets up three sources, then lets the map record every cell except (0,0). Game and
 * Rabbit.map are shared by every test here.
 */
package com.fenriren.beings;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import universum.bi.BeingParams;
import universum.bi.Event;
import universum.bi.EventKind;
import universum.bi.Location;
import universum.engine.Game;

/** Rabbits on an opened map whose only sources are at (1,3), (9,3) and (12,3). */
public class WorldMapTest {
  private static final Game game = Worlds.bare();

  static {
    // These cells are set before know lets the map record them.
    game.growthRate[1][3] = 0.5f;
    game.growthRate[12][3] = 0.5f;
    game.growthRate[9][3] = 1;
    game.count[9][3] = 10;
    Worlds.know(game, new Location(0, 0), -1);
  }

  @Test
  public void sourcesComeNearestFirstOnTheTorus() {
    List<Location> locations = new ArrayList<Location>();
    // On the 19-wide torus, (17,3) is 3 from (1,3) across the edge, 5 from (12,3) and 8 from
    // (9,3), which gives the expected order.
    for (Source source : Rabbit.map.getAllSources(new Location(17, 3))) {
      locations.add(source.getLocation());
    }
    assertEquals(Arrays.asList(new Location(1, 3), new Location(12, 3), new Location(9, 3)),
                 locations);
  }

  @Test
  public void expectedFoodForecastsGrowthCappedAtItsMax() {
    // The asserted values follow 2 plus 0.5 a turn from turn 10, capped at 4: turn 9 gives 0, turn
    // 12 gives 3, and turn 20 would give 7 but is capped. With 0.25 waiting, turn 12 gives 2.5.
    Source source = new SourceImpl(2, 0.5f, 4, 10);
    assertEquals(0, source.expectedFood(9), 0);
    assertEquals(2, source.expectedFood(10), 0);
    assertEquals(3, source.expectedFood(12), 0);
    assertEquals(4, source.expectedFood(20), 0);
    source.setWaitingToEat(0.25f);
    assertEquals(2.5f, source.expectedFood(12), 0);
  }

  @Test
  public void childIsHeavierOnceTheMapIsOpened() {
    // With only (0,0) unknown, the child's expected mass rises from the 15 seen in RabbitTest to
    // 18.
    Event event = Worlds.rabbit(game, 15, 0, 13).makeTurn(game);
    assertEquals(EventKind.ACTION_BORN, event.kind());
    assertEquals(18, ((BeingParams) event.param()).M, 0.001);
  }

  @Test
  public void leavesLittleFoodForTheBestKnownSourceAndBooksIt() {
    Rabbit rabbit = Worlds.rabbit(game, 5, 3, 5);
    // The cell's 1 is under a tenth of mass 15 and (9,3) is the richest known source, so the
    // rabbit is expected to head toward it and reach column 8, and to book a share of that source.
    game.count[5][3] = 1;
    Event event = rabbit.makeTurn(game);
    assertEquals(EventKind.ACTION_MOVE_TO, event.kind());
    assertEquals(8, ((Location) event.param()).getX());
    assertEquals(0.1f * 15 + 0.03f,
                 Rabbit.map.getCellInfo(new Location(9, 3)).getSource().getWaitingToEat(), 0.0001);
  }
}
