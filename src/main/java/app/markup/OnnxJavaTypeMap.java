/*
 * Builds a lookup from each OnnxJavaType ordinal to a case number: INT64 gives 1, INT32 gives 2
 * and the rest 0. A constant absent at runtime is skipped.
 */
package app.markup;

import ai.onnxruntime.OnnxJavaType;

public abstract class OnnxJavaTypeMap {
    public static final int[] $SwitchMap$ai$onnxruntime$OnnxJavaType;

    static {
        int[] map = new int[OnnxJavaType.values().length];
        try {
            map[OnnxJavaType.INT64.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[OnnxJavaType.INT32.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$onnxruntime$OnnxJavaType = map;
    }
}
