package io.github.solderen.example.mvc;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class MvcExampleApplication {

	public static void main(final String[] args) {
		SpringApplication.run(MvcExampleApplication.class, args);
	}

}
