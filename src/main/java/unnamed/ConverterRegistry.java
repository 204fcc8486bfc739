/*
 * Singleton encoder whose class initializer registers ResourceType descriptors; encode always
 * throws an error built from the value it was given.
 */
package unnamed;

public final class ConverterRegistry implements Encoder
{
  public static final ConverterRegistry INSTANCE = new ConverterRegistry();

  static
  {
    // Read inside out: six bind calls and five withTag calls wrap the innermost descriptor before
    // complete runs once.
    TypeRegistry.complete( TypeRegistry.bind( ResourceType.class, TypeRegistry.withTag( TypeRegistry.bind( ResourceType.class, TypeRegistry.withTag( TypeRegistry.bind( ResourceType.class, TypeRegistry.withTag( TypeRegistry.bind( ResourceType.class, TypeRegistry.withTag( TypeRegistry.bind( ResourceType.class, TypeRegistry.withTag( TypeRegistry.bind( ResourceType.class, new TypeDescriptor( 1 ) ), 2 ) ), 3 ) ), 4 ) ), 5 ) ), 6 ) ) );
  }

            @Override
    public final void encode(Object target, Object dest)
  {
    throw Errors.forValue(target);
  }
}
