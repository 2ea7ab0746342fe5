package model;

/**
 * A schedule the H5 page asks to put in the system calendar; times in epoch milliseconds.
 */
public class CalendarEvent {
    public final String title;
    public final long startTime;
    public final long endTime;

    public CalendarEvent(String title, long startTime, long endTime) {
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
