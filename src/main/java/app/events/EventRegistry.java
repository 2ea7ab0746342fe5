/*
 * Registry contract: add or remove EventHandler listeners and broadcast an event to them.
 */
package app.events;

import model.ChickenInfo;

public interface EventRegistry {
    void addListener(EventHandler listener);

    void removeListener(EventHandler listener);

    void notifyEvent(int eventType, ChickenInfo data);
}
