package converter;

/**
 * The DAO's type converters. The adapters convert ActionType inline (toString / valueOf), so it
 * holds no state.
 */
public final class ConverterHolder {
}
