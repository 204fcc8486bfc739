/*
 * Provides a singleton encoder whose encode always throws the error built by
 * ErrorFactory.unexpected for the given value. Its static block builds field descriptors for
 * ResourceType with tags 1 through 6.
 */
package unnamed;

public final class ThrowingEncoder implements Encoder {
	public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();
	static {
		Class<ResourceType> typeHandler = ResourceType.class;
		FieldDescriptors.build(FieldDescriptors.withType(ResourceType.class,
				FieldDescriptors.withTag(FieldDescriptors.withType(typeHandler,
				FieldDescriptors.withTag(FieldDescriptors.withType(typeHandler, FieldDescriptors.withTag(FieldDescriptors.withType(typeHandler, FieldDescriptors.withTag(FieldDescriptors.withType(typeHandler, FieldDescriptors.withTag(FieldDescriptors.withType(typeHandler, new TagAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
	}

	@Override
	public void encode(Object e, Object data) {
		throw ErrorFactory.unexpected(e);
	}
}
