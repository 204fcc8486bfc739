package unnamed;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class DateFormats {

    /** Hour and minute of an instant in the device's time zone, e.g. 07:45. */
    public static final DateTimeFormatter HOUR_FORMATTER =
            DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault());

    private DateFormats() {
    }
}
