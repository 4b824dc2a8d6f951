/*
 * A reactive example: create validates the posted password against the configured password rules
 * through PasswordValidation, and locked signals a 423 error inside the returned Mono.
 */
package io.github.solderen.example.reactive;

import io.github.solderen.backend.validation.annotation.reactive.PasswordValidation;

import javax.validation.Valid;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import reactor.core.publisher.Mono;

@RestController
public class AccountController {

    public record Account(@PasswordValidation String password) { }

    @PostMapping("/accounts")
    public Mono<Account> create(@Valid @RequestBody Account account) {
        return Mono.just(account);
    }

    @GetMapping("/accounts/locked")
    public Mono<Account> locked() {
        // The error travels inside the Mono instead of being thrown, and still becomes the shared
        // error body.
        return Mono.error(new ResponseStatusException(HttpStatus.LOCKED, "Accounts are locked"));
    }

}
