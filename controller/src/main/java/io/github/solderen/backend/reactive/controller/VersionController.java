/*
 * Serves GET /version as plain text, answering with the string that the inherited versionMaven
 * method returns.
 */
package io.github.solderen.backend.reactive.controller;

import io.github.solderen.backend.common.version.Versioning;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import reactor.core.publisher.Mono;

@RestController
@RequestMapping(path = "/version", produces = MediaType.TEXT_PLAIN_VALUE)
public class VersionController extends Versioning {

    @GetMapping
    public Mono<String> version() {
        // fromCallable defers the call until subscription; a thrown exception becomes an error
        // signal, and a null result yields an empty Mono.
        return Mono.fromCallable(super::versionMaven);
    }

}
