/*
 * Wraps a map of named, reusable parameter definitions into an OpenAPI Components object that the
 * document factories attach.
 */
package io.github.solderen.backend.swagger.factory;

import io.swagger.v3.oas.models.Components;
import io.swagger.v3.oas.models.parameters.Parameter;

import java.util.Map;

import lombok.Setter;
import org.springframework.beans.factory.FactoryBean;

public class ComponentsFactoryBean implements FactoryBean<Components> {
  @Setter
  private Map<String, Parameter> parameters;
  
  @Override
  public Components getObject() {
    Components components = new Components();
    // Only the parameters section is filled. Schemas, responses and the other sections stay at
    // their defaults.
    components.setParameters(this.parameters);
    return components;
  }
  
  @Override
  public Class<?> getObjectType() {
    return Components.class;
  }
}
