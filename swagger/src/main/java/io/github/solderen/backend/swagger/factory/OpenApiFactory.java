package io.github.solderen.backend.swagger.factory;

import io.github.solderen.backend.swagger.helper.SwaggerInfoHelper;
import io.github.solderen.backend.swagger.properties.SwaggerProperties;
import io.swagger.v3.oas.models.Components;
import io.swagger.v3.oas.models.OpenAPI;

import lombok.Setter;
import org.springframework.beans.factory.FactoryBean;

/**
 * Factory untuk {@link OpenAPI}.
 */
public class OpenApiFactory implements FactoryBean<OpenAPI> {
  @Setter
  private SwaggerProperties properties;
  
  @Setter
  private Components components;
  
  @Override
  public OpenAPI getObject() {
    SwaggerInfoHelper infoHelper = new SwaggerInfoHelper(this.properties);
    OpenAPI openAPI = new OpenAPI();
    // The "Services" title sets this document apart from the "Actuator Managements" group, which
    // uses the same helper.
    openAPI.setInfo(infoHelper.info("Services"));
    openAPI.setComponents(components);
    return openAPI;
  }
  
  @Override
  public Class<?> getObjectType() {
    // Reports OpenAPI so Spring can match this bean by type before it creates the object.
    return OpenAPI.class;
  }
}
