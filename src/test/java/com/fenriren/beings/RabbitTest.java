/*
 * Checks single rabbit decisions in a world without food or growth: what it takes on birth, what
 * it records around itself, and when it eats, gives birth or moves. All tests share one static
 * Game and the static Rabbit.map, and each puts its rabbit on its own column of row 3.
 */
package com.fenriren.beings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import universum.bi.BeingParams;
import universum.bi.Event;
import universum.bi.EventKind;
import universum.bi.Location;
import universum.engine.Game;
import universum.engine.Rock;

/** Rabbits in a world with no growth anywhere, so that they know no source. */
public class RabbitTest {
  /**
   * Beings pile up here across tests, since Game never removes one.
   */
  private static final Game game = Worlds.bare();

  @Test
  public void bornRabbitTakesItsIdMassAndSpeedAndQueuesItsActions() {
    Rabbit rabbit = new Rabbit();
    // Game.add registers the body before it sends BEING_BORN with these params, so the id, mass 18
    // and speed 2 asserted next are what the rabbit learns from that event, not its own defaults.
    int id = game.add(rabbit, new BeingParams(18, 2), new Location(3, 3), 5);
    assertEquals(Integer.valueOf(id), rabbit.getId());
    assertEquals(18, rabbit.getMass(), 0);
    assertEquals(2, rabbit.getSpeed(), 0);
    assertTrue(rabbit.rabbitActions.stream().anyMatch(RabbitEatAction.class::isInstance));
  }

  @Test
  public void makeTurnRecordsTheCellsAroundWithFriendsAndEnemies() {
    Rabbit rabbit = Worlds.rabbit(game, 10, 3, 13);
    // Rock's owner differs from the rabbit's, so the test expects it as the only enemy near
    // (10,3), with mass 20.
    game.add(new Rock(), new BeingParams(20, 0), new Location(11, 3), 10);
    // Game does not carry out makeTurn's events, so energy stays 13, above the 12 that the birth
    // test shows is not enough.
    rabbit.makeTurn(game);
    Event event = rabbit.makeTurn(game);
    assertEquals(EventKind.ACTION_BORN, event.kind());
    for (int x = 9; x <= 11; x++) {
      for (int y = 2; y <= 4; y++) {
        assertNotNull(Rabbit.map.getCellInfo(new Location(x, y)));
      }
    }
    // The cast reaches the map's table of beings keyed by id.
    BeingInfo me = ((WorldMapImpl) Rabbit.map).getBeings().get(rabbit.getId());
    assertEquals(Arrays.asList(me), Rabbit.map.getFriends(new Location(10, 3)));
    assertEquals(13, me.getEnergy(), 0);
    assertEquals(1, Rabbit.map.getAllEnemies(new Location(10, 3)).size());
    assertEquals(20, Rabbit.map.getEnemies(new Location(11, 3)).get(0).getMass(), 0);
  }

  @Test
  public void eatsWhenItsCellHoldsATenthOfItsMassOrItKnowsNoBetterSource() {
    Rabbit rabbit = Worlds.rabbit(game, 14, 3, 5);
    // 1.5 is a tenth of the rabbit's mass of 15, so the rabbit asks for 15; Game would give it no
    // more than the 1.5 on the cell.
    game.count[14][3] = 1.5f;
    Event event = rabbit.makeTurn(game);
    assertEquals(EventKind.ACTION_EAT, event.kind());
    assertEquals(15f, event.param());
    // At 1.4, below that tenth, the rabbit eats only because it knows no better source, and asks
    // for exactly what the cell holds.
    game.count[14][3] = 1.4f;
    event = rabbit.makeTurn(game);
    assertEquals(EventKind.ACTION_EAT, event.kind());
    assertEquals(1.4f, event.param());
  }

  @Test
  public void givesBirthAboveEightTenthsOfItsMassOfEnergy() {
    // Energy 12 is 0.8 of mass 15 and brings no birth; 12.1 does, with a child of mass 15 and
    // speed 3.
    Rabbit rabbit = Worlds.rabbit(game, 7, 3, 12);
    assertFalse(rabbit.makeTurn(game).kind() == EventKind.ACTION_BORN);
    // The body is found by its id, because ids are positions in bodies.
    game.bodies.get(rabbit.getId()).energy = 12.1f;
    Event event = rabbit.makeTurn(game);
    assertEquals(EventKind.ACTION_BORN, event.kind());
    assertEquals(15, ((BeingParams) event.param()).M, 0);
    assertEquals(3, ((BeingParams) event.param()).S, 0);
  }

  @Test
  public void movesToAReachableCellWhenItKnowsNoSource() {
    // Column 0 is on the edge, where reachable cells wrap round to column 18.
    Rabbit rabbit = Worlds.rabbit(game, 0, 3, 5);
    Event event = rabbit.makeTurn(game);
    assertEquals(EventKind.ACTION_MOVE_TO, event.kind());
    assertTrue(game.getReachableLocations(rabbit).contains(event.param()));
  }

  @Test
  public void commandReportsTheFoodAtTheRabbitsCell() {
    // Reads the cell directly, without a turn.
    Rabbit rabbit = Worlds.rabbit(game, 16, 3, 5);
    game.count[16][3] = 2.5f;
    assertEquals(2.5f, new RabbitCommand(rabbit, game).getPointCount(), 0);
  }
}
