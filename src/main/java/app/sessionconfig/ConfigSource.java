/*
 * Config provider contract: a continuation-taking fetch, plus flag, double and Duration getters.
 */
package app.sessionconfig;

public interface ConfigSource {
    Object fetchConfig(kotlin.coroutines.Continuation continuation);

    Boolean getFlag();

    Double getDoubleValue();

    kotlin.time.Duration getSource();
}
