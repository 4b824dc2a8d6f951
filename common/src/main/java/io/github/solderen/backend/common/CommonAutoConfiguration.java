package io.github.solderen.backend.common;

import io.github.solderen.backend.common.properties.PagingProperties;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * Binds the shared properties.
 */
@Configuration
@EnableConfigurationProperties(PagingProperties.class)
public class CommonAutoConfiguration { }
