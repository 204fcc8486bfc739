package unnamed;

/** The selected vehicle as the QR and previous-markers screens share it. */
public final class SharedViewModel extends SessionViewModel {
}
