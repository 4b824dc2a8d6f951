/*
 * Keeps, per thread, the type argument T of a handler parameter declared as Filter<T>, so that
 * later checks on the same thread can ask whether T declares a field. setGenericPackageName must
 * run first; until then, or when T cannot be resolved, hasField answers false.
 */
package io.github.solderen.backend.common.filter;

import io.github.solderen.backend.common.payload.request.Filter;

import org.springframework.core.MethodParameter;
import org.springframework.core.ResolvableType;
import org.springframework.util.ReflectionUtils;

/**
 * Holds, for the current thread, the Filter parameter's generic type.
 */
public final class FilterHelper {

    /**
     * A ThreadLocal, so parallel requests each see only their own type; nothing here removes the
     * value.
     */
    private static final ThreadLocal<Class<?>> GENERIC_TYPE = new ThreadLocal<>();

    public static void setGenericPackageName(MethodParameter parameter) {
        // as(Filter.class) walks the parameter type up to Filter and resolveGeneric(0) yields T:
        // Filter<Book> gives Book, and a raw Filter gives null.
        GENERIC_TYPE.set(ResolvableType.forMethodParameter(parameter).as(Filter.class).resolveGeneric(0));
    }

    public static boolean hasField(String name) {
        final var type = GENERIC_TYPE.get();
        // findField also searches superclasses, so inherited fields count; for Book, "title" is
        // true and "colour" is false.
        return type != null && ReflectionUtils.findField(type, name) != null;
    }

}
