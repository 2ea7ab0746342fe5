package event;

/**
 * EventBus 上传递的事件：事件名（action / key / type 为同一个值）和附带的数据
 */
public class EventMessage {
    public final String action;
    public final String key;
    public final String type;
    public final Object payload;

    public EventMessage(String action, Object payload) {
        this.action = action;
        this.key = action;
        this.type = action;
        this.payload = payload;
    }
}
