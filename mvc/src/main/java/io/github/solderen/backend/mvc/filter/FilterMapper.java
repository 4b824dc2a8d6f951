/*
 * Reads page, size, sort and the remaining query parameters into a new Filter, falling back on bad
 * numbers instead of failing the request. Any other parameter is kept only when FilterHelper finds
 * a field of that name, so the generic type must already be set on this thread.
 */
package io.github.solderen.backend.mvc.filter;

import io.github.solderen.backend.common.filter.FilterHelper;
import io.github.solderen.backend.common.payload.request.Filter;
import io.github.solderen.backend.common.properties.PagingProperties;

import org.slf4j.Logger;
import org.springframework.web.context.request.NativeWebRequest;

/**
 * Builds a Filter from the query of a request.
 */
final class FilterMapper {

	static Filter<?> fromServerHttpRequest(final Logger log, final NativeWebRequest request, final PagingProperties properties) {
		final var filter = new Filter<>();
		filter.setPage(number(log, request.getParameter("page"), 0));
		// Only an upper cap applies: with a maximum of 100, size=500 becomes 100, and a missing
		// size gives the default.
		filter.setSize(Math.min(number(log, request.getParameter("size"), properties.getDefaultSize()), properties.getMaxSize()));
		final var sort = request.getParameter("sort");
		if (sort != null) {
			// "title,desc" gives sort title and direction desc, "title" alone gives asc, and any
			// further parts are ignored.
			final var parts = sort.split(",");
			filter.setSort(parts[0]);
			filter.setDirection(parts.length > 1 ? parts[1] : "asc");
		}
		request.getParameterMap().forEach((name, values) -> {
			// matches needs the whole name to match, so a parameter such as pageSize is still
			// checked against the fields.
			if (name.matches("page|size|sort")) {
				return;
			}
			if (FilterHelper.hasField(name)) {
				// Only the first value is kept, so title=a&title=b stores "a".
				filter.getFields().put(name, values[0]);
			} else {
				log.warn("Dropped filter {}: no such field", name);
			}
		});
		return filter;
	}

	private static int number(final Logger log, final String value, final int fallback) {
		try {
			// A missing value gives the fallback quietly, while "x" throws NumberFormatException
			// and gives the fallback with a warning.
			return value == null ? fallback : Integer.parseInt(value);
		} catch (final NumberFormatException e) {
			log.warn("{} is not a number, using {}", value, fallback);
			return fallback;
		}
	}

}
