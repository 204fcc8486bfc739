package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection access to record classes.
 */
public abstract class ReflectionAccessor
{
  /**
   * Whether the class is a record.
   */
  public abstract boolean isRecord( Class raw );

  /**
   * Returns the canonical constructor of a record.
   */
  public abstract Constructor findConstructor( Class raw );

  /**
   * Returns an accessor method for a given field.
   */
  public abstract Method findAccessorMethod( Class raw, Field field );

  /**
   * Returns the names of the record's components.
   */
  public abstract String[] getRecordComponentNames( Class cls );
}
