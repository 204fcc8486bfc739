package unnamed;

import retrofit2.Converter;

/**
 * Stands first among the converter factories, where Retrofit puts its built-in converters
 * (ResponseBody, Void); Retrofit adds those itself, so this converts nothing of its own.
 */
public final class StandardConverterFactory extends Converter.Factory {

    public StandardConverterFactory(int unused) {
    }
}
