package unnamed;

/** A class as the view model lookups name it. */
public final class ClassRef {

    public final Class<?> type;

    public ClassRef(Class<?> type) {
        this.type = type;
    }

    /** Null for local and anonymous classes. */
    public String qualifiedName() {
        return type.getCanonicalName();
    }
}
