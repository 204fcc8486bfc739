package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** A notification's parts, built into a Notification by AndroidX's NotificationCompat. */
public final class NotificationBuilder {

    /** Holds the small icon ({@code notification.icon}). */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority = Notification.PRIORITY_DEFAULT;
    public String category;
    public int foregroundBehavior;
    private final Context context;
    private final String channelId;
    private int flags;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts a text to the length a notification shows. */
    public static CharSequence text(CharSequence text) {
        return text == null || text.length() <= 5120 ? text : text.subSequence(0, 5120);
    }

    public static CharSequence limitLength(CharSequence text) {
        return text(text);
    }

    /** Sets Notification flags (FLAG_ONGOING_EVENT, FLAG_AUTO_CANCEL, ...). */
    public void setFlags(int flag) {
        flags |= flag;
    }

    public void setFlag(int flag) {
        setFlags(flag);
    }

    public Notification build() {
        Notification built = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority)
                .setCategory(category)
                .setForegroundServiceBehavior(foregroundBehavior)
                .build();
        built.flags |= flags;
        return built;
    }
}
