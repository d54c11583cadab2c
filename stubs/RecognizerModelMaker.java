/*
 * MAKER of the small UNTRAINED placeholder handwriting model, since no trained model can be had on
 * this machine. It writes encoder.onnx and step.onnx (ONNX IR 8, opset 17, through a minimal
 * protobuf writer) and vocab.json, in the shapes MathReader reads, and packs them into
 * math-reader-placeholder-<first 8 hex of its SHA-256>.zip (stored entries, fixed times, so every
 * run gives the same bytes). What the model does, with no training and no per-input answers:
 *  - the encoder measures the ink: the canvas width over its height (about the number of symbols);
 *  - the decoder rounds that to n, keeps the largest odd length <= n (at most 17) and writes that
 *    many tokens of 1 + 2 + 3 + ..., then the end token. A canvas three times as wide as tall
 *    (ink about four times, with InkRenderer's margin) reads "1+2".
 *
 * Run:  java stubs/RecognizerModelMaker.java [--dir stubs/library-standin/example-owner/example-library/releases/download/recognizer-1]
 * It prints the catalog's "recognizer" entry for the zip it wrote.
 */

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.HexFormat;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class RecognizerModelMaker {
    static final int FLOAT = 1, INT64 = 7;
    static final String[] VOCAB = {"<pad>", "<s>", "</s>", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "+"};

    /** A protobuf message: tags, varints and length-delimited fields only (plus fixed32 floats). */
    static class P {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        void raw(long v) { while ((v & ~0x7FL) != 0) { out.write((int) (v & 0x7F) | 0x80); v >>>= 7; } out.write((int) v); }
        P i(int field, long v) { raw(field << 3); raw(v); return this; }
        P b(int field, byte[] v) { raw(field << 3 | 2); raw(v.length); out.writeBytes(v); return this; }
        P s(int field, String v) { return b(field, v.getBytes(StandardCharsets.UTF_8)); }
        P m(int field, P v) { return b(field, v.out.toByteArray()); }
    }

    static P node(String op, String[] in, String out, P... attrs) {
        P n = new P();
        for (String x : in) n.s(1, x);
        n.s(2, out).s(3, out).s(4, op);
        for (P a : attrs) n.m(5, a);
        return n;
    }

    static P intAttr(String name, long v) { return new P().s(1, name).i(3, v).i(20, 2); }

    static P tensor(String name, int type, long[] dims, byte[] raw) {
        P t = new P();
        for (long d : dims) t.i(1, d);
        return t.i(2, type).s(8, name).b(9, raw);
    }

    static P floats(String name, long[] dims, float... v) {
        ByteBuffer b = ByteBuffer.allocate(4 * v.length).order(ByteOrder.LITTLE_ENDIAN);
        for (float x : v) b.putFloat(x);
        return tensor(name, FLOAT, dims, b.array());
    }

    static P longs(String name, long[] dims, long... v) {
        ByteBuffer b = ByteBuffer.allocate(8 * v.length).order(ByteOrder.LITTLE_ENDIAN);
        for (long x : v) b.putLong(x);
        return tensor(name, INT64, dims, b.array());
    }

    /** A typed value; each dim is a number or a name (dynamic); null dims = no shape given. */
    static P value(String name, int type, Object... dims) {
        P shape = new P();
        if (dims != null) for (Object d : dims) shape.m(1, d instanceof String ? new P().s(2, (String) d) : new P().i(1, ((Number) d).longValue()));
        P tensorType = new P().i(1, type);
        if (dims != null) tensorType.m(2, shape);
        return new P().s(1, name).m(2, new P().m(1, tensorType));
    }

    static byte[] model(String name, P[] nodes, P[] inits, P[] inputs, P[] outputs) {
        P g = new P().s(2, name);
        for (P n : nodes) g.m(1, n);
        for (P t : inits) g.m(5, t);
        for (P v : inputs) g.m(11, v);
        for (P v : outputs) g.m(12, v);
        return new P().i(1, 8).s(2, "RecognizerModelMaker").m(7, g).m(8, new P().s(1, "").i(2, 17)).out.toByteArray();
    }

    static final long[] SCALAR = {};

    public static void main(String[] args) throws Exception {
        Path dir = Path.of(args.length > 1 && args[0].equals("--dir") ? args[1]
            : "stubs/library-standin/example-owner/example-library/releases/download/recognizer-1");
        byte[] encoder = model("encoder", new P[] {
            node("Shape", new String[] {"pixels"}, "shape"),
            node("Cast", new String[] {"shape"}, "size", intAttr("to", FLOAT)),
            node("Gather", new String[] {"size", "w_at"}, "w"),
            node("Gather", new String[] {"size", "h_at"}, "h"),
            node("Div", new String[] {"w", "h"}, "cross"),
        }, new P[] {longs("w_at", new long[] {1}, 3), longs("h_at", new long[] {1}, 2)},
            new P[] {value("pixels", FLOAT, 1, 1, "height", "width")},
            new P[] {value("cross", FLOAT, 1)});

        long[] pattern = new long[17]; // 1 + 2 + 3 + ... + 9 as token ids
        for (int t = 0; t < 17; t++) pattern[t] = t % 2 == 1 ? 13 : 4 + t / 2;
        long[] ids = new long[VOCAB.length];
        for (int k = 0; k < ids.length; k++) ids[k] = k;
        byte[] step = model("step", new P[] {
            // Length: n = round(width / height), then 2 * floor((n + 1) / 2) - 1 within [1, 17].
            node("Round", new String[] {"cross"}, "n"),
            node("Add", new String[] {"n", "one"}, "n1"),
            node("Mul", new String[] {"n1", "half"}, "n2"),
            node("Floor", new String[] {"n2"}, "m"),
            node("Mul", new String[] {"m", "two"}, "m2"),
            node("Sub", new String[] {"m2", "one"}, "len0"),
            node("Clip", new String[] {"len0", "one", "last"}, "len"),
            // The token at this position, or the end token past the length.
            node("Cast", new String[] {"position"}, "t", intAttr("to", FLOAT)),
            node("Less", new String[] {"t", "len"}, "inside"),
            node("Min", new String[] {"t", "top"}, "tc"),
            node("Cast", new String[] {"tc"}, "at", intAttr("to", INT64)),
            node("Gather", new String[] {"pattern", "at"}, "token"),
            node("Where", new String[] {"inside", "token", "eos"}, "chosen"),
            node("Equal", new String[] {"ids", "chosen"}, "hot"),
            node("Cast", new String[] {"hot"}, "hotf", intAttr("to", FLOAT)),
            node("Mul", new String[] {"hotf", "ten"}, "score"),
            node("LogSoftmax", new String[] {"score"}, "row", intAttr("axis", -1)),
            // The same row for every beam; the cache grows by one zero position.
            node("Cast", new String[] {"tokens"}, "tokf", intAttr("to", FLOAT)),
            node("Mul", new String[] {"tokf", "zero"}, "zeros"),
            node("Add", new String[] {"zeros", "row"}, "logp"),
            node("Reshape", new String[] {"zeros", "cache_shape"}, "half_kv"),
            node("Concat", new String[] {"half_kv", "half_kv"}, "fresh", intAttr("axis", 1)),
            node("Concat", new String[] {"past", "fresh"}, "next", intAttr("axis", 4)),
        }, new P[] {
            floats("one", SCALAR, 1), floats("half", SCALAR, 0.5f), floats("two", SCALAR, 2),
            floats("last", SCALAR, 17), floats("top", SCALAR, 16), floats("ten", SCALAR, 10),
            floats("zero", SCALAR, 0), longs("pattern", new long[] {17}, pattern), longs("eos", SCALAR, 2),
            longs("ids", new long[] {ids.length}, ids), longs("cache_shape", new long[] {6}, 1, 1, -1, 1, 1, 1),
        }, new P[] {
            value("tokens", INT64, "batch", 1), value("position", INT64), value("cross", FLOAT, 1),
            value("past", FLOAT, 1, 2, "batch", 1, "len", 1),
        }, new P[] {value("logp", FLOAT, "batch", VOCAB.length), value("next", FLOAT, (Object[]) null)});

        StringBuilder vocab = new StringBuilder("[");
        for (String v : VOCAB) vocab.append(vocab.length() > 1 ? ", \"" : "\"").append(v).append('"');
        byte[] vocabJson = vocab.append("]\n").toString().getBytes(StandardCharsets.UTF_8);

        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            String[] names = {"encoder.onnx", "step.onnx", "vocab.json"};
            byte[][] files = {encoder, step, vocabJson};
            for (int k = 0; k < names.length; k++) {
                ZipEntry e = new ZipEntry(names[k]);
                CRC32 crc = new CRC32();
                crc.update(files[k]);
                e.setMethod(ZipEntry.STORED);
                e.setSize(files[k].length);
                e.setCrc(crc.getValue());
                e.setTimeLocal(LocalDateTime.of(2024, 1, 1, 0, 0));
                out.putNextEntry(e);
                out.write(files[k]);
                out.closeEntry();
            }
        }
        byte[] bytes = zip.toByteArray();
        String sha = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        String asset = "math-reader-placeholder-" + sha.substring(0, 8) + ".zip";
        Files.createDirectories(dir);
        Files.write(dir.resolve(asset), bytes);
        System.out.println("\"recognizer\": {\"id\": \"placeholder\", \"asset\": \"" + asset + "\", \"url\": \"https://github.com/"
            + "example-owner/example-library/releases/download/" + dir.getFileName() + "/" + asset + "\", \"bytes\": "
            + bytes.length + ", \"sha256\": \"" + sha + "\"}");
    }
}
