package io.github.solderen.example.reactive;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import reactor.core.publisher.Mono;

@RestController
public class AccountController {

    public record Account(@NotBlank String name) { }

    @PostMapping("/accounts")
    public Mono<Account> create(@Valid @RequestBody final Account account) {
        return Mono.just(account);
    }

    @GetMapping("/accounts/locked")
    public Mono<Account> locked() {
        return Mono.error(new ResponseStatusException(HttpStatus.LOCKED, "Accounts are locked"));
    }

}
