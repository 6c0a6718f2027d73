/*
 * Runs a seeded 30-turn game of one rabbit and one Rock on random food, with the log discarded.
 */
package com.fenriren.beings;

import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;

import universum.engine.Game;

public class GameTest {
  @Test
  public void shortGameEndsWithMoreRabbitsThanItStartedWith() throws Exception {
    Game game = new Game(7);
    game.add("com.fenriren.beings.Rabbit");
    game.add("universum.engine.Rock");
    for (int i = 0; i < 30; i++) {
      game.turn(new PrintStream(OutputStream.nullOutputStream()));
    }
    // Game never removes a body, so this counts rabbits ever added, births included.
    assertTrue(game.bodies.stream().filter(body -> body.being instanceof Rabbit).count() > 1);
  }
}
