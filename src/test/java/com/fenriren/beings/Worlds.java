package com.fenriren.beings;

import java.util.Arrays;

import universum.bi.Constants;
import universum.bi.Location;
import universum.engine.Game;

/** Arranged worlds of the stand-in host. */
class Worlds {
  /** A world with no food and no growth on any cell. */
  static Game bare() {
    Game game = new Game(7);
    for (int x = 0; x < Constants.getWidth(); x++) {
      // count and growthRate are cleared, but maxCount keeps its random values.
      Arrays.fill(game.count[x], 0);
      Arrays.fill(game.growthRate[x], 0);
    }
    return game;
  }

  /** A rabbit put on a cell as the host puts the first one, with the kind's params. */
  static Rabbit rabbit(Game game, int x, int y, float energy) {
    Rabbit rabbit = new Rabbit();
    game.add(rabbit, rabbit.getParams(), new Location(x, y), energy);
    return rabbit;
  }

  /** Lets the rabbits' map know every cell farther than radius from the given one. */
  static void know(Game game, Location unknown, int radius) {
    for (int x = 0; x < Constants.getWidth(); x++) {
      for (int y = 0; y < Constants.getHeight(); y++) {
        // Cells within radius + 1 of the given one stay unknown. Radius 1 leaves a 5 x 5 block.
        if (new RabbitMoveAction().distance(new Location(x, y), unknown) > radius + 1) {
          // Each known cell gets a new zero-energy rabbit, so game.bodies grows by one per cell.
          Rabbit.map.updateCellInfo(rabbit(game, x, y, 0), game);
        }
      }
    }
  }
}
