package io.github.solderen.backend.common.error;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.springframework.context.MessageSource;
import org.springframework.context.MessageSourceAware;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.server.ResponseStatusException;

/**
 * Exception handlers shared by the MVC and WebFlux error controllers; Spring hands in the MessageSource.
 */
public interface ErrorController extends MessageSourceAware {

    Logger getLogger();

    MessageSource getMessageSource();

    @ExceptionHandler(BindException.class)
    default ResponseEntity<Map<String, Object>> handleBind(final BindException exception) {
        return invalid(exception);
    }

    @ExceptionHandler(ResponseStatusException.class)
    default ResponseEntity<Map<String, Object>> handleStatus(final ResponseStatusException exception) {
        // WebFlux raises WebExchangeBindException, a ResponseStatusException that is also a BindingResult.
        if (exception instanceof BindingResult) {
            return invalid((BindingResult) exception);
        }
        return ResponseEntity.status(exception.getStatus()).body(body(exception.getStatus(), exception.getReason()));
    }

    @ExceptionHandler(Exception.class)
    default ResponseEntity<Map<String, Object>> handleOther(final Exception exception) {
        getLogger().error("Unexpected error", exception);
        return ResponseEntity.internalServerError().body(body(HttpStatus.INTERNAL_SERVER_ERROR, "Unexpected error"));
    }

    private ResponseEntity<Map<String, Object>> invalid(final BindingResult result) {
        final var locale = LocaleContextHolder.getLocale();
        final var body = body(HttpStatus.BAD_REQUEST, "Validation failed");
        body.put("errors", result.getFieldErrors().stream()
            .map(error -> Map.of("field", error.getField(), "message", getMessageSource().getMessage(error, locale)))
            .collect(Collectors.toList()));
        return ResponseEntity.badRequest().body(body);
    }

    /**
     * The error body both stacks answer with.
     */
    static Map<String, Object> body(final HttpStatus status, final String message) {
        final Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status.value());
        body.put("error", status.getReasonPhrase());
        body.put("message", message);
        return body;
    }

}
