/*
 * Singleton encoder: its static block builds ex1 annotation descriptors through lf1, and its
 * encode method always throws.
 */
package unnamed;

public final class EncoderHolder implements qt0 {

  public static final EncoderHolder INSTANCE = new EncoderHolder();

  static {
    Class<ex1> annotationType = ex1.class;
    lf1.p(lf1.i(ex1.class, lf1.l(lf1.i(annotationType, new mw1(1)), 2)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // Nothing is ever encoded here; the thrown exception comes from de.g applied to the value.
    throw de.g(value);
  }
}
