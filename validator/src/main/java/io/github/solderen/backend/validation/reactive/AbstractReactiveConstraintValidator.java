/*
 * Lets a subclass write a Bean Validation check as a Mono; isValid waits for its outcome.
 * initialize stores the annotation so that validate receives it with every value.
 */
package io.github.solderen.backend.validation.reactive;

import java.lang.annotation.Annotation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import reactor.core.publisher.Mono;

/**
 * Answers isValid from a Mono through a future: Reactor refuses block() on non-blocking threads.
 */
public abstract class AbstractReactiveConstraintValidator<A extends Annotation, T> implements ConstraintValidator<A, T> {
    private A constraintAnnotation;

    @Override
    public void initialize(A constraintAnnotation) {
        this.constraintAnnotation = constraintAnnotation;
    }

    @Override
    public boolean isValid(T value, ConstraintValidatorContext context) {
        // An empty Mono yields null and counts as invalid; an error in the Mono makes join throw a
        // CompletionException.
        return Boolean.TRUE.equals(validate(value, constraintAnnotation, context).toFuture().join());
    }

    /**
     * Subclasses return true for a valid value and may use the context to replace the default
     * message.
     */
    public abstract Mono<Boolean> validate(T value, A constraintAnnotation, ConstraintValidatorContext context);
}
