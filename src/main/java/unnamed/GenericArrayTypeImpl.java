/*
 * GenericArrayType holding one component type, rendered as that type's string plus []; hashing
 * follows the component type.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
  public final Type componentType;

  public GenericArrayTypeImpl(Type type) {
    this.componentType = type;
  }

  @Override public Type getGenericComponentType() {
    return componentType;
  }

  @Override public boolean equals(Object o) {
    // Accepts any GenericArrayType, so it can equal instances of other implementations through
    // TypeUtils.typesEqual.
    return o instanceof GenericArrayType
        && TypeUtils.typesEqual(this, (GenericArrayType) o);
  }

  @Override public int hashCode() {
    return this.componentType.hashCode();
  }

  @Override public String toString() {
    StringBuilder sb =
        new StringBuilder(TypeUtils.typeToString(componentType));
    return sb.append("[]").toString();
  }
}
