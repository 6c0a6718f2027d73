/*
 * A game being whose turn is a chain of actions tried in order, with every Rabbit sharing one
 * static world map. On birth it picks an action chain, and each turn refreshes the map from what
 * the game reports before and after running that chain. The first action that returns an event
 * decides the turn. The rabbit also reserves part of a food source's expected growth while heading
 * for it, so that other rabbits' estimates of that source drop.
 */
package com.fenriren.beings;

import java.util.ArrayList;
import java.util.List;

import universum.bi.Being;
import universum.bi.BeingInterface;
import universum.bi.BeingParams;
import universum.bi.Event;
import universum.bi.UserGameInfo;
import universum.util.Util;

public class Rabbit implements Being {
  private static final float kind_speed = 3;
  private static final float kind_mass = 15;
  /**
   * Static, so every rabbit reads and writes the same cells, sources and being records, and
   * isMapOpened reflects the whole team's exploration.
   */
  public static final WorldMap map = new WorldMapImpl();
  public List<RabbitAction> rabbitActions = new ArrayList<RabbitAction>();
  private float mass, speed;
  private Integer id;
  private Source destinationSource = null;


  /**
   * Refreshing the map before the actions gives them current cell data. The second refresh records
   * the state after the actions have been tried, before the event is returned.
   */
  public synchronized Event makeTurn(BeingInterface bi) {
    Event event = null;
    map.updateCellInfo(this, bi);
    for (RabbitAction action : rabbitActions) {
      event = action.process(this, bi);
      if (event != null) {
        break;
      }
    }
    map.updateCellInfo(this, bi);
    return event;
  }


  /**
   * Informs the being about events and changes of its status.
   *
   * @param bi
   * @param event
   */
  public synchronized void processEvent(BeingInterface bi, Event event) {
    switch (event.kind()) {
      case BEING_BORN:
        init(bi, bi.getId(this), (BeingParams) event.param());
        // A random draw of Util.rnd(100) below 80, or a fully explored map, gives the
        // breed-eat-move chain. Otherwise the rabbit eats and explores until RabbitExploreAction
        // swaps in the regular chain.
        if (Util.rnd(100) < 80 || map.isMapOpened()) {
          rabbitActions.add(new RabbitBornAction());
          rabbitActions.add(new RabbitEatAction());
          rabbitActions.add(new RabbitMoveAction());
        } else {
          rabbitActions.add(new RabbitEatAction());
          rabbitActions.add(new RabbitExploreAction());
        }
        break;
      default:
      }

  }

  public String getName() {
    return "Rabbit";
  }

  /**
   * Returns the kind's being parameters and queues the default actions.
   *
   * @return
   */
  public BeingParams getParams() {
    // Each call also appends the three default actions to rabbitActions and returns a new
    // BeingParams, so callers may change the returned mass without touching kind_mass.
    rabbitActions.add(new RabbitBornAction());
    rabbitActions.add(new RabbitEatAction());
    rabbitActions.add(new RabbitMoveAction());
    return new BeingParams(kind_mass, kind_speed);
  }

  /**
   * Returns the owner's name
   *
   * @return
   */
  public String getOwnerName() {
    return "Warren";
  }

  public void reinit(UserGameInfo rai) {
  }

  private void init(BeingInterface bi, Integer id, BeingParams bp) {
    this.id = id;
    this.mass = bp.M;
    this.speed = bp.S;
  }

  public float getMass() {
    return mass;
  }

  public float getSpeed() {
    return speed;
  }

  public Integer getId() {
    return id;
  }

  public Source getDestinationSource() {
    return destinationSource;
  }

  /**
   * Moves this rabbit's reservation from the previous source to the new one. For mass 15 the
   * reservation is 15 * 0.1 + 0.03 = 1.53, which SourceImpl.expectedFood subtracts once per
   * elapsed turn. Passing the same source again removes and re-adds the same amount, and the
   * argument must not be null because it is dereferenced unconditionally.
   */
  public void setDestinationSource(Source destinationSource) {
    if(getDestinationSource() != null) {
    this.destinationSource.setWaitingToEat(this.destinationSource.getWaitingToEat() - (getMass() * 0.1f + 0.03f));
  }
    this.destinationSource = destinationSource;
    destinationSource.setWaitingToEat(destinationSource.getWaitingToEat() + getMass() * 0.1f + 0.03f);
  }
}
