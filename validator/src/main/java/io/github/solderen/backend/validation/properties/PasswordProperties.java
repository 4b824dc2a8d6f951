package io.github.solderen.backend.validation.properties;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Password rules: length and the least count of each kind of character.
 */
@Data
@ConfigurationProperties("backend.password")
public class PasswordProperties {
    private int minLength = 8;
    private int maxLength = 64;
    private int upperCase = 1;
    private int lowerCase = 1;
    private int digit = 1;
    private int special = 1;
}
