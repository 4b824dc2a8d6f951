/*
 * Starts the MVC example and declares one integer query parameter named page, which the swagger
 * configuration collects into the document components, keyed by name.
 */
package io.github.solderen.example.mvc;

import io.swagger.v3.oas.models.media.IntegerSchema;
import io.swagger.v3.oas.models.parameters.Parameter;
import io.swagger.v3.oas.models.parameters.QueryParameter;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
public class MvcExampleApplication {

	public static void main(final String[] args) {
		SpringApplication.run(MvcExampleApplication.class, args);
	}

	@Bean
	public Parameter page() {
		// The name must stay "page": it is the component key and the ref used in BookController.
		return new QueryParameter().name("page").schema(new IntegerSchema());
	}

}
