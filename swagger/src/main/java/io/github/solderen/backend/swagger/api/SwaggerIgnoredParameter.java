package io.github.solderen.backend.swagger.api;

import java.lang.reflect.Parameter;

/**
 * Each implementation decides alone whether one reflected parameter is skipped.
 */
public interface SwaggerIgnoredParameter {
  /**
   * Apakah nilai tersebut perlu diabaikan.
   *
   * @param parameter parameter
   * @return {@code true} jika di abaikan.
   */
  boolean isIgnored(Parameter parameter);
}
