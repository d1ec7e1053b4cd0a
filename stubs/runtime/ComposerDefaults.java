// Stand-in for androidx.compose.runtime.Composer.Companion under an invented name: EMPTY is the real Composer.Empty.
package runtime;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ComposerDefaults {
    public static final EmptyValue EMPTY;

    static {
        // Composer.Empty is a plain object; a method handle passes it on as the interface type
        // unchecked, as the JVM verifier does for interfaces, so rememberedValue() == EMPTY holds.
        try {
            EMPTY = (EmptyValue) MethodHandles.explicitCastArguments(MethodHandles.constant(Object.class, androidx.compose.runtime.Composer.Companion.getEmpty()), MethodType.methodType(EmptyValue.class)).invokeExact();
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
