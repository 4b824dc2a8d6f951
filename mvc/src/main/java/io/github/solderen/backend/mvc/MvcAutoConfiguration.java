/*
 * Spring configuration that loads mvc.properties from the classpath, is ordered after the common
 * auto-configuration, and registers this module's controllers and error attribute components by
 * package scanning.
 */
package io.github.solderen.backend.mvc;

import io.github.solderen.backend.common.CommonAutoConfiguration;
import io.github.solderen.backend.mvc.controller.MvcErrorController;
import io.github.solderen.backend.mvc.controller.VersionController;
import io.github.solderen.backend.mvc.error.ErrorAttribute;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource("classpath:mvc.properties")
@AutoConfigureAfter(CommonAutoConfiguration.class)
@ComponentScan(basePackageClasses = {
	MvcErrorController.class,
	VersionController.class,
	ErrorAttribute.class
})
public class MvcAutoConfiguration { }
