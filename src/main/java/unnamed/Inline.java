package unnamed;

/**
 * The JVM members of Kotlin's inline classes (Result, ULong, UInt) that decompiled Java calls by
 * name: Kotlin gives them names with a dash ("constructor-impl"), which Java source cannot call.
 */
public final class Inline {
    private Inline() {
    }

    public static final class Result {
        private Result() {
        }

        /** A Result is its value, or a kotlin.Result.Failure holding the exception. */
        public static Object constructor_impl(Object value) {
            return value;
        }

        public static boolean isFailure_impl(Object result) {
            return result instanceof kotlin.Result.Failure;
        }

        public static boolean isSuccess_impl(Object result) {
            return !(result instanceof kotlin.Result.Failure);
        }

        public static Throwable exceptionOrNull_impl(Object result) {
            return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        }
    }

    public static final class ULong {
        private ULong() {
        }

        public static long constructor_impl(long value) {
            return value;
        }

        public static boolean equals_impl0(long a, long b) {
            return a == b;
        }

        public static int hashCode_impl(long value) {
            return Long.hashCode(value);
        }
    }

    public static final class UInt {
        private UInt() {
        }

        public static int constructor_impl(int value) {
            return value;
        }

        /** The int a boxed kotlin.UInt holds (its decimal text read back as unsigned). */
        public static int unbox_impl(kotlin.UInt value) {
            return Integer.parseUnsignedInt(value.toString());
        }
    }
}
