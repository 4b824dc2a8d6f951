/*
 * Turns any exception a handler throws into one JSON body with the keys status, error and message.
 * handle tests three cases in order: a binding failure gets 400 plus a list of field errors, a
 * ResponseStatusException keeps its own status and reason, and anything else is logged and
 * answered with a fixed 500. Implementers supply the logger and the message source, and respond is
 * static so other code can build the same body.
 */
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
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.server.ResponseStatusException;

/**
 * Error handling of both stacks; Spring hands in the MessageSource.
 */
public interface ErrorController extends MessageSourceAware {

    Logger getLogger();

    MessageSource getMessageSource();

    @ExceptionHandler(Exception.class)
    default ResponseEntity<Map<String, Object>> handle(Exception exception) {
        // MethodArgumentNotValidException (MVC) and WebExchangeBindException (WebFlux)
        if (exception instanceof BindingResult result) {
            // respond hands back a mutable LinkedHashMap body, so the errors key can be added
            // after it is built.
            final var response = respond(HttpStatus.BAD_REQUEST, "Validation failed");
            // Each field error becomes a field/message pair; its message code, such as
            // {book.title.required}, is resolved for the current request's locale, so the MVC test
            // sees "A book needs a title".
            response.getBody().put("errors", result.getFieldErrors().stream()
                .map(error -> Map.of("field", error.getField(),
                    "message", getMessageSource().getMessage(error, LocaleContextHolder.getLocale())))
                .collect(Collectors.toList()));
            return response;
        }
        // This check must come after the BindingResult one, because WebExchangeBindException is
        // also a ResponseStatusException and would otherwise lose its field errors.
        if (exception instanceof ResponseStatusException status) {
            // The reason can be null, and it is then stored as a null message.
            return respond(status.getStatus(), status.getReason());
        }
        // Only unexpected exceptions are logged; the client never sees their text, so "boom" from
        // the test controller comes back as "Unexpected error".
        getLogger().error("Unexpected error", exception);
        return respond(HttpStatus.INTERNAL_SERVER_ERROR, "Unexpected error");
    }

    /**
     * The error body of both stacks.
     */
    static ResponseEntity<Map<String, Object>> respond(HttpStatus status, String message) {
        // LinkedHashMap keeps the keys in the order status, error, message when serialized.
        final Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status.value());
        // The reason phrase comes from the enum, for example 423 gives "Locked".
        body.put("error", status.getReasonPhrase());
        body.put("message", message);
        return ResponseEntity.status(status).body(body);
    }

}
