package io.github.solderen.backend.common.properties;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Page size when a request names none, and the largest it may ask for.
 */
@Data
@ConfigurationProperties("backend.paging")
public class PagingProperties {

    private int defaultSize = 20;

    private int maxSize = 100;

}
