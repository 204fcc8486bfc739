/*
 * Encoder whose encode call throws for any value, exposed as the shared INSTANCE; loading the
 * class also registers one nested type descriptor.
 */
package unnamed;

/**
 * Encoder that rejects every value it is given.
 */
public final class FailingEncoder implements Encoder {

    public static final FailingEncoder INSTANCE = new FailingEncoder();

    static {
        // Registers one descriptor: TypeDescriptor(1) is wrapped six times in withType for
        // FieldMarker, with withIndex layers 2 through 6 between them, once when the class loads.
        TypeRegistry.register(TypeRegistry.withType(FieldMarker.class,
                TypeRegistry.withIndex(TypeRegistry.withType(FieldMarker.class,
                TypeRegistry.withIndex(TypeRegistry.withType(FieldMarker.class,
                TypeRegistry.withIndex(TypeRegistry.withType(FieldMarker.class,
                TypeRegistry.withIndex(TypeRegistry.withType(FieldMarker.class,
                TypeRegistry.withIndex(TypeRegistry.withType(FieldMarker.class, new TypeDescriptor(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object instance, Object dataEncoder) {
        // Throws instead of returning, so encode never completes normally whatever instance and
        // encoder are passed.
        throw EncodingErrors.unsupported(instance);
    }
    
}
