package dl.launch;

import com.notificationchecker.ui.componet.notification.NotificationUiInfo;

/** What a launch asks for: the action naming a screen, and the notification it came from. */
public class Payload<T> {
    private String action;
    private NotificationUiInfo notificationInfo;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public NotificationUiInfo getNotificationInfo() {
        return notificationInfo;
    }

    public void setNotificationInfo(NotificationUiInfo notificationInfo) {
        this.notificationInfo = notificationInfo;
    }
}
