package io.github.solderen.backend.swagger.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * What the documents' info shows beside the title.
 */
@Data
@ConfigurationProperties("backend.swagger")
public class SwaggerProperties {
  private String description;
  
  private String version;
}
