package io.github.solderen.backend.common.payload.request;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Data;

/**
 * Paging, sorting and field filters of a request on T.
 */
@Data
public class Filter<T> {

    private int page;

    private int size;

    private String sort;

    private String direction;

    private Map<String, String> fields = new LinkedHashMap<>();

}
