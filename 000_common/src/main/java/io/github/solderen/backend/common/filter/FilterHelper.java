package io.github.solderen.backend.common.filter;

import io.github.solderen.backend.common.payload.request.Filter;

import org.springframework.core.MethodParameter;
import org.springframework.core.ResolvableType;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;

/**
 * Holds, for the current thread, the class name of the Filter parameter's generic type.
 */
public final class FilterHelper {

    private static final ThreadLocal<String> GENERIC_PACKAGE_NAME = new ThreadLocal<>();

    private FilterHelper() { }

    public static void setGenericPackageName(final MethodParameter parameter) {
        final var type = ResolvableType.forMethodParameter(parameter).as(Filter.class).resolveGeneric(0);
        GENERIC_PACKAGE_NAME.set(type == null ? null : type.getName());
    }

    /**
     * Whether the held generic type has a field of this name.
     */
    public static boolean hasField(final String name) {
        final var type = GENERIC_PACKAGE_NAME.get();
        return type != null && ReflectionUtils.findField(ClassUtils.resolveClassName(type, null), name) != null;
    }

}
