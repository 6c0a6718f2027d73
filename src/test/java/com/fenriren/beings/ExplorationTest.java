/*
 * Takes one world through three stages of map knowledge around (10,3). With the nearer cells
 * unknown, a rabbit that may only eat or explore moves toward them. With fewer unknown, a default
 * rabbit keeps choosing (9,2). With the map opened, the exploring rabbit's actions are rebuilt
 * without exploring. Rabbit.map is static, so each know call adds to what the earlier ones
 * recorded.
 */
package com.fenriren.beings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import universum.bi.Event;
import universum.bi.EventKind;
import universum.bi.Location;
import universum.engine.Game;

/** Rabbits heading for the cells around (10,3) while the map does not know them. */
public class ExplorationTest {
  @Test
  public void rabbitsStepTowardUnknownCellsAndTurnRegularOnceAllAreKnown() {
    Game game = Worlds.bare();
    game.growthRate[0][0] = 0.01f; // one source, too poor to travel for
    Worlds.know(game, new Location(10, 3), 1);
    Rabbit explorer = Worlds.rabbit(game, 6, 3, 5);
    // Only eating and exploring remain, so the move asserted next comes from these two actions.
    explorer.rabbitActions.clear();
    explorer.rabbitActions.add(new RabbitEatAction());
    explorer.rabbitActions.add(new RabbitExploreAction());
    Event event = explorer.makeTurn(game);
    assertEquals(EventKind.ACTION_MOVE_TO, event.kind());
    assertEquals(9, ((Location) event.param()).getX());

    Worlds.know(game, new Location(10, 3), 0);
    Rabbit rabbit = Worlds.rabbit(game, 6, 3, 5);
    // Game.turn is never called, so the body stays at (6,3) and every call decides from the same
    // state; repeating it checks that the choice does not vary.
    for (int i = 0; i < 50; i++) {
      assertEquals(new Location(9, 2), rabbit.makeTurn(game).param());
    }

    // With radius -1, know records every cell whose distance from (10,3) is above 0.
    Worlds.know(game, new Location(10, 3), -1);
    explorer.makeTurn(game);
    assertTrue(explorer.rabbitActions.get(0) instanceof RabbitBornAction);
    assertTrue(explorer.rabbitActions.get(1) instanceof RabbitEatAction);
    assertTrue(explorer.rabbitActions.get(2) instanceof RabbitMoveAction);
    assertFalse(explorer.rabbitActions.stream().anyMatch(RabbitExploreAction.class::isInstance));
  }
}
