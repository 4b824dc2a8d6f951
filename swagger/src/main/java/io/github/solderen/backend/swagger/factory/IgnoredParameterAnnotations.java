package io.github.solderen.backend.swagger.factory;

import java.lang.reflect.Parameter;

/**
 * Combined check deciding whether a parameter is left out.
 */
public interface IgnoredParameterAnnotations {
  /**
   * Apakah annotation dari parameter tersebut diabaikan.
   *
   * @param parameter parameter
   * @return {@code true} jika ini diabaikan.
   */
  boolean isAnnotationToIgnore(Parameter parameter);
}
