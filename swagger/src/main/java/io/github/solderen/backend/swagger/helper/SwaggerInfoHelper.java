/*
 * Builds a document's Info from the given title plus the shared description and version.
 */
package io.github.solderen.backend.swagger.helper;

import io.github.solderen.backend.swagger.properties.SwaggerProperties;
import io.swagger.v3.oas.models.info.Info;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class SwaggerInfoHelper {
  private final SwaggerProperties properties;
  
  public Info info(String title) {
    return new Info().title(title).description(properties.getDescription()).version(properties.getVersion());
  }
}
