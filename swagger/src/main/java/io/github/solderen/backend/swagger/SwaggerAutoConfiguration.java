/*
 * Wires the OpenAPI documentation. Every Parameter bean becomes a shared component keyed by name.
 * The openApi and actuator factories receive the properties and the Components bean, the actuator
 * one also the management path pattern. Handler parameters matched by any SwaggerIgnoredParameter
 * bean are removed from every operation.
 */
package io.github.solderen.backend.swagger;

import io.github.solderen.backend.swagger.api.SwaggerIgnored;
import io.github.solderen.backend.swagger.api.SwaggerIgnoredParameter;
import io.github.solderen.backend.swagger.factory.ActuatorFactoryBean;
import io.github.solderen.backend.swagger.factory.ComponentsFactoryBean;
import io.github.solderen.backend.swagger.factory.IgnoredParameterAnnotationFactoryBean;
import io.github.solderen.backend.swagger.factory.IgnoredParameterAnnotations;
import io.github.solderen.backend.swagger.factory.OpenApiFactory;
import io.github.solderen.backend.swagger.properties.SwaggerProperties;
import io.swagger.v3.oas.models.Components;
import io.swagger.v3.oas.models.parameters.Parameter;

import java.util.List;
import java.util.stream.Collectors;

import org.springdoc.core.customizers.GlobalOperationCustomizer;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties(SwaggerProperties.class)
public class SwaggerAutoConfiguration {
  @Bean
  public ComponentsFactoryBean components(ObjectProvider<Parameter> parameters) {
    ComponentsFactoryBean factory = new ComponentsFactoryBean();
    // orderedStream follows bean ordering, and toMap throws IllegalStateException when two
    // parameters share a name.
    factory.setParameters(parameters.orderedStream().collect(Collectors.toMap(Parameter::getName, p -> p)));
    return factory;
  }
  
  @Bean
  public OpenApiFactory openApi(SwaggerProperties properties, Components components) {
    OpenApiFactory factory = new OpenApiFactory();
    factory.setProperties(properties);
    factory.setComponents(components);
    return factory;
  }
  
  @Bean
  public ActuatorFactoryBean actuator(SwaggerProperties properties, Components components,
                                      @Value("${management.endpoints.web.base-path:/actuator}/**") String path) {
    ActuatorFactoryBean factory = new ActuatorFactoryBean();
    factory.setProperties(properties);
    factory.setComponents(components);
    factory.setPath(path);
    return factory;
  }
  
  @Bean
  public SwaggerIgnoredParameter swaggerIgnored() {
    // Marks as ignored any parameter annotated with SwaggerIgnored.
    return parameter -> parameter.isAnnotationPresent(SwaggerIgnored.class);
  }
  
  @Bean
  public IgnoredParameterAnnotationFactoryBean ignoredParameterAnnotations(List<SwaggerIgnoredParameter> parameters) {
    IgnoredParameterAnnotationFactoryBean factory = new IgnoredParameterAnnotationFactoryBean();
    factory.setParameters(parameters);
    return factory;
  }
  
  /**
   * Leaves ignored parameters out of every document.
   */
  @Bean
  public GlobalOperationCustomizer ignoredParameterRemover(IgnoredParameterAnnotations ignored) {
    return (operation, handlerMethod) -> {
      for (java.lang.reflect.Parameter parameter : handlerMethod.getMethod().getParameters()) {
        // An operation without parameters has a null list, hence the check.
        if (operation.getParameters() != null && ignored.isAnnotationToIgnore(parameter)) {
          // Reflection gives declared names only when the class keeps them, otherwise arg0, arg1
          // and the like, which match nothing.
          operation.getParameters().removeIf(p -> parameter.getName().equals(p.getName()));
        }
      }
      return operation;
    };
  }
}
