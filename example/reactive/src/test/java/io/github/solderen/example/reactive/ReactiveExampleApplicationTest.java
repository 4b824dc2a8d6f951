package io.github.solderen.example.reactive;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.reactive.server.WebTestClient;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ReactiveExampleApplicationTest {

    @Autowired
    private WebTestClient client;

    @Test
    void versionIsThePomVersion() {
        client.get().uri("/version").exchange().expectStatus().isOk()
            .expectHeader().contentTypeCompatibleWith(MediaType.TEXT_PLAIN)
            .expectBody(String.class).isEqualTo("1.0.0");
    }

    @Test
    void errorsShareOneBody() {
        client.post().uri("/accounts").bodyValue(Map.of("name", "")).exchange().expectStatus().isBadRequest()
            .expectBody().jsonPath("$.errors[0].field").isEqualTo("name")
            .jsonPath("$.errors[0].message").isEqualTo("must not be blank");
        client.get().uri("/accounts/locked").exchange().expectStatus().isEqualTo(423)
            .expectBody().jsonPath("$.message").isEqualTo("Accounts are locked");
    }

}
