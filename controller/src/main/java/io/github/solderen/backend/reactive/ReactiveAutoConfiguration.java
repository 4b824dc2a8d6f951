package io.github.solderen.backend.reactive;

import io.github.solderen.backend.common.CommonAutoConfiguration;
import io.github.solderen.backend.reactive.controller.ReactiveErrorController;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Scans only the controllers' package, in reactive web applications.
 */
@Configuration
@AutoConfigureAfter(CommonAutoConfiguration.class)
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.REACTIVE)
@ComponentScan(basePackageClasses = ReactiveErrorController.class)
public class ReactiveAutoConfiguration { }
