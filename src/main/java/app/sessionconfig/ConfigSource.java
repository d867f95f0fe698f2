package app.sessionconfig;

/**
 * Getters return boxed types, so callers must allow for null values.
 */
public interface ConfigSource {
    Object fetchConfig(re.d_2 continuation);

    Boolean getFlag();

    Double getDoubleValue();

    gf.a_2 getSource();
}
