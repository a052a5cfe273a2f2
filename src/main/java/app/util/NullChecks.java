package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks that compiled Kotlin performs, under readable names; each hands on to Kotlin's
 * own Intrinsics so the exceptions and messages are Kotlin's.
 */
public final class NullChecks {
    private NullChecks() {}

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
