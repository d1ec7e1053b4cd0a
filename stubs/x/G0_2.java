// Stand-in for androidx.compose.foundation.text.ValidatingOffsetMappingKt under its minified name; its checks are private (reached through the synthetic accessors, which javac does not see).
package x;

import androidx.compose.foundation.text.ValidatingOffsetMappingKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class G0_2 {
    private static final MethodHandle TO_TRANSFORMED = accessor("access$validateOriginalToTransformed");
    private static final MethodHandle TO_ORIGINAL = accessor("access$validateTransformedToOriginal");

    /** validateOriginalToTransformed(mapped, transformedLength, offset) */
    public static void b(int mapped, int transformedLength, int offset) { call(TO_TRANSFORMED, mapped, transformedLength, offset); }

    /** validateTransformedToOriginal(mapped, originalLength, offset) */
    public static void c(int mapped, int originalLength, int offset) { call(TO_ORIGINAL, mapped, originalLength, offset); }

    private static MethodHandle accessor(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(ValidatingOffsetMappingKt.class, name, MethodType.methodType(void.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The checks are reached through a method handle: runtime exceptions and errors pass through
     * unchanged, while any other throwable is wrapped in IllegalStateException.
     */
    private static void call(MethodHandle check, int mapped, int length, int offset) {
        try {
            check.invokeExact(mapped, length, offset);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
