/*
 * Converts Boolean values for the ag0 reader and cg0 writer, and writes a null value as the text
 * null.
 */
package unnamed;

public class BooleanTypeAdapter extends gj1 {

    @Override
    public final Object b(ag0 reader) {
        // When Z() reports 9, V() consumes that token and the result is null. Otherwise X() reads
        // a boolean.
        if (reader.Z() == 9) {
            reader.V();
            return null;
        }
        return Boolean.valueOf(reader.X());
    }

    @Override
    public final void c(cg0 writer, Object value) {
        Boolean bool = (Boolean) value;
        writer.U(bool == null ? "null" : bool.toString());
    }
}
