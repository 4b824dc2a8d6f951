/*
 * Registers the shared ErrorController behaviour from the common module as controller advice,
 * supplying it a logger and a MessageSource through accessors.
 */
package io.github.solderen.backend.mvc.controller;

import io.github.solderen.backend.common.error.ErrorController;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@ControllerAdvice
@RestControllerAdvice
@Getter
@Setter
public class MvcErrorController implements ErrorController {

	private static final Logger log = LoggerFactory.getLogger(MvcErrorController.class);

	/**
	 * Filled only through the Lombok setter; this class never assigns it itself.
	 */
	private MessageSource messageSource;

	/**
	 * Returns this class's own static logger, so error output is attributed to MvcErrorController.
	 */
	public Logger getLogger() {
		return log;
	}

}
