/*
 * An event that carries just an integer code through the event bus.
 */
package dl.event;

public class EventMessage {
    private final int code;

    public EventMessage(int code) {
        this.code = code;
    }
}
