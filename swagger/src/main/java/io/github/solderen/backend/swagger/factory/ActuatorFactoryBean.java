/*
 * Builds a springdoc API group named "Actuator Managements" that covers only the paths matching
 * the configured path pattern. The setters must fill all three fields before getObject runs,
 * because each field is read there.
 */
package io.github.solderen.backend.swagger.factory;

import io.github.solderen.backend.swagger.helper.SwaggerInfoHelper;
import io.github.solderen.backend.swagger.properties.SwaggerProperties;
import io.swagger.v3.oas.models.Components;

import lombok.Setter;
import org.springdoc.core.GroupedOpenApi;
import org.springframework.beans.factory.FactoryBean;

public class ActuatorFactoryBean implements FactoryBean<GroupedOpenApi> {
  @Setter
  private SwaggerProperties properties;
  
  @Setter
  private Components components;
  
  @Setter
  private String path;
  
  @Override
  public GroupedOpenApi getObject() {
    SwaggerInfoHelper helper = new SwaggerInfoHelper(this.properties);
    return GroupedOpenApi.builder()
            .group("Actuator Managements")
            .addOpenApiCustomiser(c -> {
              c.setInfo(helper.info("Actuator Managements"));
              c.setComponents(this.components);
            })
            .pathsToMatch(this.path)
            .build();
  }
  
  @Override
  public Class<?> getObjectType() {
    return GroupedOpenApi.class;
  }
}
