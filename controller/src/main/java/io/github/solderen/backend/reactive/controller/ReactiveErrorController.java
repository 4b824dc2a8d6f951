/*
 * Provides, as controller advice that Spring applies across controllers, a class-specific logger
 * and a settable MessageSource to the ErrorController interface it implements, which reads both
 * through the getters.
 */
package io.github.solderen.backend.reactive.controller;

import io.github.solderen.backend.common.error.ErrorController;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@ControllerAdvice
@RestControllerAdvice
public class ReactiveErrorController implements ErrorController {

    /**
     * Static, so every instance shares this one logger.
     */
    private static final Logger log = LoggerFactory.getLogger(ReactiveErrorController.class);

    /**
     * Stays null until setMessageSource is called; the getter returns whatever was last set.
     */
    private MessageSource messageSource;

    @Override
    public Logger getLogger() {
        return log;
    }

    @Override
    public void setMessageSource(final MessageSource messageSource) {
        this.messageSource = messageSource;
    }

    @Override
    public MessageSource getMessageSource() {
        return messageSource;
    }

}
