package app.markup;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** Writes tiny ONNX models (and other protobuf messages) by hand for tests. */
final class OnnxModels {
    /** A protobuf message under construction. */
    static final class Pb {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Pb varint(int field, long v) { key(field, 0); raw(v); return this; }
        Pb fixed32(int field, float v) { key(field, 5); out.writeBytes(le(new float[]{v})); return this; }
        Pb bytes(int field, byte[] b) { key(field, 2); raw(b.length); out.writeBytes(b); return this; }
        Pb str(int field, String s) { return bytes(field, s.getBytes(StandardCharsets.UTF_8)); }
        Pb msg(int field, Pb m) { return bytes(field, m.out.toByteArray()); }
        byte[] toBytes() { return out.toByteArray(); }

        private void key(int field, int wire) { raw(field << 3 | wire); }
        private void raw(long v) {
            for (; (v & ~0x7FL) != 0; v >>>= 7) out.write((int) (v & 0x7F) | 0x80);
            out.write((int) v);
        }
    }

    static byte[] le(float[] v) {
        ByteBuffer b = ByteBuffer.allocate(v.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (float f : v) b.putFloat(f);
        return b.array();
    }

    static Pb node(String op, String[] in, String... out) {
        Pb n = new Pb();
        for (String s : in) n.str(1, s);
        for (String s : out) n.str(2, s);
        return n.str(4, op);
    }

    /** Float initializer (TensorProto: dims 1, data_type 2, name 8, raw_data 9). */
    static Pb floats(String name, float[] v, long... dims) {
        Pb t = new Pb();
        for (long d : dims) t.varint(1, d);
        return t.varint(2, 1).str(8, name).bytes(9, le(v));
    }

    /** Graph input or output of rank-free tensor type (1 float, 7 int64). */
    static Pb value(String name, int elemType) {
        return new Pb().str(1, name).msg(2, new Pb().msg(1, new Pb().varint(1, elemType)));
    }

    /** ModelProto (ir_version 8, opset 13) around a graph with nodes, initializers, inputs, outputs. */
    static byte[] model(Pb[] nodes, Pb[] inits, Pb[] inputs, Pb... outputs) {
        Pb g = new Pb().str(2, "g");
        for (Pb n : nodes) g.msg(1, n);
        for (Pb t : inits) g.msg(5, t);
        for (Pb i : inputs) g.msg(11, i);
        for (Pb o : outputs) g.msg(12, o);
        return new Pb().varint(1, 8).msg(7, g).msg(8, new Pb().varint(2, 13)).toBytes();
    }
}
