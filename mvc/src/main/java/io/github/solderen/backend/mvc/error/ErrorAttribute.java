/*
 * Reshapes the attributes Spring Boot builds for the /error path into the body of
 * ErrorController.respond, so errors that never reach an exception handler, such as a 404, share
 * the same shape.
 */
package io.github.solderen.backend.mvc.error;

import io.github.solderen.backend.common.error.ErrorController;

import java.util.Map;

import org.springframework.boot.web.error.ErrorAttributeOptions;
import org.springframework.boot.web.servlet.error.DefaultErrorAttributes;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.WebRequest;

/**
 * Renders /error in the body shape of ErrorController.
 */
@Component
public class ErrorAttribute extends DefaultErrorAttributes {

	@Override
	public Map<String, Object> getErrorAttributes(final WebRequest webRequest, final ErrorAttributeOptions options) {
		final var attributes = super.getErrorAttributes(webRequest, options);
		// Only the status and message are kept; HttpStatus.valueOf throws IllegalArgumentException
		// for a code the enum lacks.
		return ErrorController.respond(HttpStatus.valueOf((Integer) attributes.get("status")), (String) attributes.get("message")).getBody();
	}

}
