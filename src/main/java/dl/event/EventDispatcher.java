/*
 * Posts an EventMessage on the default EventBus, for whoever subscribes there.
 */
package dl.event;

import org.greenrobot.eventbus.EventBus;

public class EventDispatcher {
    public static void post(EventMessage message) {
        EventBus.getDefault().post(message);
    }
}
