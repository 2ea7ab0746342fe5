/*
 * Callback that receives an integer event type together with its ChickenInfo payload.
 */
package app.events;

import model.ChickenInfo;

public interface EventHandler {
    void dispatchEvent(int eventType, ChickenInfo data);
}
