/*
 * Builds an IgnoredParameterAnnotations that asks each configured SwaggerIgnoredParameter, in list
 * order, whether a reflected method parameter should be left out of the generated docs.
 */
package io.github.solderen.backend.swagger.factory;

import io.github.solderen.backend.swagger.api.SwaggerIgnoredParameter;

import java.lang.reflect.Parameter;
import java.util.List;

import lombok.Setter;
import org.springframework.beans.factory.FactoryBean;

public class IgnoredParameterAnnotationFactoryBean implements FactoryBean<IgnoredParameterAnnotations> {
  @Setter
  private List<SwaggerIgnoredParameter> parameters;
  
  @Override
  public IgnoredParameterAnnotations getObject() {
    return new SwaggerIgnoredParameterAnnotations(this.parameters);
  }
  
  @Override
  public Class<?> getObjectType() {
    return IgnoredParameterAnnotations.class;
  }
  
  /**
   * Implementation dari {@link IgnoredParameterAnnotations}.
   */
  public static class SwaggerIgnoredParameterAnnotations implements IgnoredParameterAnnotations {
    private final List<SwaggerIgnoredParameter> ignoredParameters;
    
    @Override
    public boolean isAnnotationToIgnore(Parameter parameter) {
      // Returns true as soon as one rule matches, so later rules are not consulted. An empty list
      // gives false for every parameter.
      for (SwaggerIgnoredParameter swaggerIgnoredParameter : ignoredParameters) {
        if (swaggerIgnoredParameter.isIgnored(parameter)) {
          return true;
        }
      }
      return false;
    }
    
    /**
     * The list is stored as given, so its order sets the evaluation order. A null list would make
     * isAnnotationToIgnore throw NullPointerException.
     */
    public SwaggerIgnoredParameterAnnotations(final List<SwaggerIgnoredParameter> ignoredParameters) {
      this.ignoredParameters = ignoredParameters;
    }
  }
}
