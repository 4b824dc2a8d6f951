/*
 * Starts the reactive example on a random port and uses WebTestClient to check the version
 * endpoint, the error body for an invalid account and the password rules.
 */
package io.github.solderen.example.reactive;

import static org.assertj.core.api.Assertions.assertThat;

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

    private WebTestClient.ResponseSpec post(Map<String, String> account) {
        // Sends the map as the JSON request body.
        return client.post().uri("/accounts").bodyValue(account).exchange();
    }

    @Test
    void versionIsThePomVersion() {
        client.get().uri("/version").exchange().expectStatus().isOk()
            .expectHeader().contentTypeCompatibleWith(MediaType.TEXT_PLAIN)
            .expectBody(String.class).isEqualTo("1.0.0");
    }

    @Test
    void invalidBodyNamesTheField() {
        // Without a password the annotation's default message is reported under the field name.
        post(Map.of()).expectStatus().isBadRequest().expectBody()
            .jsonPath("$.errors[0].field").isEqualTo("password")
            .jsonPath("$.errors[0].message").isEqualTo("password is invalid");
    }

    @Test
    void passwordsFollowTheRules() {
        // "Str0ng!Passw" is 12 characters long and has an upper case letter, lower case letters, a
        // digit and a special character, so it meets the default rules.
        post(Map.of("password", "Str0ng!Passw")).expectStatus().isOk();
        // "Abcdefghij" lacks only a digit and a special character, giving one message per failed
        // rule in no fixed order.
        post(Map.of("password", "Abcdefghij")).expectStatus().isBadRequest().expectBody()
            .jsonPath("$.errors[*].message").value(messages -> assertThat(messages).asList().containsExactlyInAnyOrder(
                "Password must contain 1 or more digit characters.", "Password must contain 1 or more special characters."));
    }

}
