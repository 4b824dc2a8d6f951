/*
 * Checks a password string against rules built from the injected password properties using the
 * passay library, emitting true or false in a Mono. A null value fails outright, while a failing
 * password reports each rule message as its own constraint violation.
 */
package io.github.solderen.backend.validation.reactive.validator;

import io.github.solderen.backend.validation.annotation.reactive.PasswordValidation;
import io.github.solderen.backend.validation.helper.PasswordHelper;
import io.github.solderen.backend.validation.properties.PasswordProperties;
import io.github.solderen.backend.validation.reactive.AbstractReactiveConstraintValidator;

import java.util.List;

import javax.validation.ConstraintValidatorContext;

import org.passay.RuleResult;

import reactor.core.publisher.Mono;

public class PasswordValidator extends AbstractReactiveConstraintValidator<PasswordValidation, String> {
    private final PasswordProperties properties;

    public PasswordValidator(PasswordProperties properties) {
        this.properties = properties;
    }

    @Override
    public Mono<Boolean> validate(String value, PasswordValidation constraintAnnotation,
            ConstraintValidatorContext context) {
        // Null fails without adding any message, so only the annotation's default message is
        // reported.
        if (value == null) {
            return Mono.fromCallable(() -> false);
        }

        // The passay validator is rebuilt from the properties on every call.
        org.passay.PasswordValidator validator = PasswordHelper.getPasswordValidator(properties);
        RuleResult result = PasswordHelper.getRuleResult(validator, value);

        if (result.isValid()) {
            return Mono.fromCallable(() -> true);
        }

        List<String> messages = PasswordHelper.getMessages(validator, result);
        // Each message becomes a separate violation and the default message is disabled; with an
        // empty message list the default message still applies.
        messages.forEach(v -> context.buildConstraintViolationWithTemplate(v).addConstraintViolation()
                .disableDefaultConstraintViolation());

        return Mono.fromCallable(() -> false);
    }
}
