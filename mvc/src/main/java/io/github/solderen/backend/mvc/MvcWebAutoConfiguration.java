/*
 * Servlet-only MVC setup, active only in a servlet web application with WebMvcConfigurer on the
 * classpath, that plugs message translation, validation and a custom argument resolver into Spring
 * MVC. Validation messages come from the same bundle the messageSource bean reads. Controller
 * parameters of the Filter type are built from the request using the injected paging settings.
 */
package io.github.solderen.backend.mvc;

import io.github.solderen.backend.common.properties.PagingProperties;
import io.github.solderen.backend.mvc.filter.FilterRequestArgumentResolver;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.validation.Validator;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
@ConditionalOnClass(WebMvcConfigurer.class)
@RequiredArgsConstructor
@AutoConfigureAfter(MvcAutoConfiguration.class)
public class MvcWebAutoConfiguration implements WebMvcConfigurer {

	private final PagingProperties properties;

	@Bean
	public MessageSource messageSource() {
		final var messageSource = new ReloadableResourceBundleMessageSource();
		// Resolves classpath files such as i18n/messages.properties and their locale variants,
		// read as UTF-8.
		messageSource.setBasename("classpath:i18n/messages");
		messageSource.setDefaultEncoding("UTF-8");
		return messageSource;
	}

	@Override
	public Validator getValidator() {
		final var bean = new LocalValidatorFactoryBean();
		// In a full @Configuration class this call goes through the bean proxy, so the validator
		// shares the registered MessageSource rather than building a second one.
		bean.setValidationMessageSource(messageSource());
		return bean;
	}

	@Override
	public void addArgumentResolvers(final List<HandlerMethodArgumentResolver> resolvers) {
		// The resolver is appended after those already listed and receives the paging properties
		// injected through the constructor.
		resolvers.add(new FilterRequestArgumentResolver(properties));
	}

}
