package model;

/**
 * The payload an event carries to its handlers (app.events); no handler reads a field of it yet.
 */
public class ChickenInfo {
}
