/*
 * A field-level Bean Validation constraint that the reactive PasswordValidator checks.
 */
package io.github.solderen.backend.validation.annotation.reactive;

import io.github.solderen.backend.validation.reactive.validator.PasswordValidator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * On a record component such as Account.password, the FIELD target places the annotation on the
 * component's private field.
 */
@Constraint(validatedBy = PasswordValidator.class)
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PasswordValidation {
    /**
     * The test receives this text when no password is posted.
     */
    String message() default "password is invalid";

    /**
     * groups and payload are members that Bean Validation requires of every constraint.
     */
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
