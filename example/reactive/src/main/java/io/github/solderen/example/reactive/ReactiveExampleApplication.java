/*
 * Starts the reactive example application through Spring Boot.
 */
package io.github.solderen.example.reactive;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ReactiveExampleApplication {

    public static void main(final String[] args) {
        SpringApplication.run(ReactiveExampleApplication.class, args);
    }

}
