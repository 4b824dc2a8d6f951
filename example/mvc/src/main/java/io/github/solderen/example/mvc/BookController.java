/*
 * Example endpoints for the shared backend: one echoes a bound Filter<Book>, one validates a
 * posted Book, and one throws a status exception. The MVC test checks each response.
 */
package io.github.solderen.example.mvc;

import io.github.solderen.backend.common.payload.request.Filter;
import io.github.solderen.backend.swagger.api.SwaggerIgnored;
import io.swagger.v3.oas.annotations.Parameter;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@RestController
public class BookController {

	public record Book(@NotBlank(message = "{book.title.required}") String title) { }

	@GetMapping("/books")
	@Parameter(name = "page", ref = "page")
	public Filter<Book> find(@SwaggerIgnored final Filter<Book> filter) {
		// Returned unchanged so the test can read what the query binding produced.
		return filter;
	}

	@PostMapping("/books")
	public Book create(@Valid @RequestBody final Book book) {
		return book;
	}

	@GetMapping("/books/locked")
	public Book locked() {
		// ErrorController turns this into a 423 body carrying this reason as its message.
		throw new ResponseStatusException(HttpStatus.LOCKED, "Books are locked");
	}

}
