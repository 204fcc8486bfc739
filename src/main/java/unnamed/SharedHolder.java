package unnamed;

/** Holds a screen's views (kind 5: the code screen's root, button, field and QR button). */
public final class SharedHolder {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public SharedHolder(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }
}
