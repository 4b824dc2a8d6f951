/*
 * Starts the MVC example on a random port and checks, over real HTTP, the version endpoint, Filter
 * binding, the shared error body and the OpenAPI documents.
 */
package io.github.solderen.example.mvc;

import static org.assertj.core.api.Assertions.assertThat;

import com.jayway.jsonpath.JsonPath;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MvcExampleApplicationTest {

	@Autowired
	private TestRestTemplate rest;

	/**
	 * Registered only in this test context, so that an unexpected exception has a route, /fail.
	 */
	@TestConfiguration
	@RestController
	static class FailingController {
		@GetMapping("/fail")
		String fail() {
			throw new IllegalStateException("boom");
		}
	}

	@Test
	void versionIsThePomVersion() {
		final var response = rest.getForEntity("/version", String.class);
		assertThat(response.getHeaders().getContentType()).hasToString("text/plain;charset=UTF-8");
		assertThat(response.getBody()).isEqualTo("1.0.0");
	}

	@Test
	void filterCutsSizeDropsUnknownFieldsAndFallsBack() {
		// size 500 is cut to the configured maximum, 50 in this run, "title,desc" splits into sort
		// and direction, and colour is dropped because Book has no such field.
		assertThat(rest.getForObject("/books?page=2&size=500&sort=title,desc&title=Dune&colour=red", Map.class))
			.isEqualTo(Map.of("page", 2, "size", 50, "sort", "title", "direction", "desc", "fields", Map.of("title", "Dune")));
		// Non-numeric page and size fall back to 0 and the default size, 20.
		assertThat(rest.getForObject("/books?page=x&size=y", Map.class)).containsEntry("page", 0).containsEntry("size", 20);
	}

	@Test
	void errorsShareOneBody() {
		// A blank title fails validation and comes back as a single field error.
		assertThat(rest.postForObject("/books", Map.of("title", ""), Map.class))
			.containsEntry("errors", List.of(Map.of("field", "title", "message", "A book needs a title")));
		assertThat(rest.getForObject("/books/locked", Map.class))
			.isEqualTo(Map.of("status", 423, "error", "Locked", "message", "Books are locked"));
		assertThat(rest.getForObject("/fail", Map.class)).containsEntry("status", 500).containsEntry("message", "Unexpected error");
		// An unknown path is answered through /error, which ErrorAttribute reshapes into the same
		// three keys.
		assertThat(rest.getForObject("/nothing-here", Map.class))
			.isEqualTo(Map.of("status", 404, "error", "Not Found", "message", "No message available"));
	}

	@Test
	void apiDocsShowServicesAndActuatorWithoutIgnoredParameters() {
		final var docs = JsonPath.parse(rest.getForObject("/v3/api-docs", String.class));
		assertThat(docs.read("$.info", Map.class)).isEqualTo(Map.of("title", "Services", "description", "Example MVC service", "version", "v1"));
		assertThat(docs.read("$.components.parameters", Map.class)).containsOnlyKeys("page");
		// Only the referenced page parameter survives; the ignored filter parameter is removed.
		assertThat(docs.read("$.paths['/books'].get.parameters[*].name", List.class)).containsExactly("page");
		// The actuator group document must hold only paths under /actuator.
		final var actuator = JsonPath.parse(rest.getForObject("/v3/api-docs/Actuator Managements", String.class));
		assertThat(actuator.read("$.info.title", String.class)).isEqualTo("Actuator Managements");
		assertThat(actuator.read("$.paths", Map.class).keySet()).isNotEmpty().allMatch(path -> path.toString().startsWith("/actuator"));
	}

}
