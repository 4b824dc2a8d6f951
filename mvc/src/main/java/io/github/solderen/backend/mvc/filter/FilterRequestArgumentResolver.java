/*
 * Lets Spring MVC controller methods take a Filter parameter built from the incoming request.
 * Spring calls supportsParameter first and, on a match, resolveArgument. resolveArgument passes
 * the method parameter to FilterHelper, then hands request parsing to FilterMapper together with
 * this class's logger and the paging settings.
 */
package io.github.solderen.backend.mvc.filter;

import io.github.solderen.backend.common.filter.FilterHelper;
import io.github.solderen.backend.common.payload.request.Filter;
import io.github.solderen.backend.common.properties.PagingProperties;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

@RequiredArgsConstructor
public class FilterRequestArgumentResolver implements HandlerMethodArgumentResolver {

	private static final Logger log = LoggerFactory.getLogger(FilterRequestArgumentResolver.class);

	private final PagingProperties properties;

	@Override
	public boolean supportsParameter(final MethodParameter methodParameter) {
		// Matches Filter and any subclass or implementation, so a parameter typed as a Filter
		// subtype also reaches resolveArgument.
		return Filter.class.isAssignableFrom(methodParameter.getParameterType());
	}

	@Override
	public Object resolveArgument(
		MethodParameter methodParameter,
		ModelAndViewContainer modelAndViewContainer,
		NativeWebRequest nativeWebRequest,
		WebDataBinderFactory webDataBinderFactory
	) {
		// Only FilterHelper receives the method parameter; the mapper below sees just the logger,
		// request and paging properties.
		FilterHelper.setGenericPackageName(methodParameter);
		return FilterMapper.fromServerHttpRequest(log, nativeWebRequest, properties);
	}

}
