package io.github.solderen.backend.validation;

import io.github.solderen.backend.validation.properties.PasswordProperties;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * Makes the password settings a bean for PasswordValidator.
 */
@Configuration
@EnableConfigurationProperties(PasswordProperties.class)
public class ValidatorAutoConfiguration { }
