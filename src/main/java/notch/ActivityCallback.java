package notch;

/**
 * Handed along with the activity to the cut-out handlers.
 */
public interface ActivityCallback {
}
