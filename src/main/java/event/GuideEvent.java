package event;

/**
 * Event-bus message: an event name and its data. Readers take the name as type, name or action,
 * so it is kept under all three.
 */
public class GuideEvent {
    public final String type;
    public final String name;
    public final String action;
    public final Object data;

    public GuideEvent(String type, Object data) {
        this.type = type;
        this.name = type;
        this.action = type;
        this.data = data;
    }
}
