package unnamed;

import java.time.Duration;

public final class Durations {

    private Durations() {
    }

    public static Duration fromSeconds(long seconds) {
        return Duration.ofSeconds(seconds);
    }
}
