package com.zenvitor.xinchao.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Media files of the stand-in API server, made at start-up from data/media.json: short WAV tones,
 * solid PNGs, text files and zips of these. A file the app reads encrypted is AES/CBC/PKCS7
 * (PKCS5 in the JDK) with its 16-character nonce as key and as IV, the format of
 * S.datasource.DecryptingDataSource. Uploaded files are kept too.
 */
class Media {

    private final JSONObject specs;
    /** served path (under /media/) -> bytes */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** media name -> nonce it is served encrypted with */
    private final Map<String, String> nonces = new ConcurrentHashMap<>();
    private final byte[] signKey = StubServer.randomText(16).getBytes(StandardCharsets.UTF_8);

    Media(JSONObject specs) {
        this.specs = specs;
    }

    /** Makes the named media (encrypted with nonce when it is not null) and returns its etag. */
    String make(String name, String nonce) {
        if (nonce != null) {
            String given = nonces.putIfAbsent(name, nonce);
            if (given != null && !given.equals(nonce)) {
                throw new IllegalStateException(name + " is served with another nonce");
            }
        }
        byte[] bytes = files.computeIfAbsent(name, n -> {
            byte[] plain = plain(n, nonce);
            return nonce == null || n.endsWith(".zip") ? plain : encrypt(plain, nonce);
        });
        return etag(bytes);
    }

    String nonceOf(String name) {
        return nonces.get(name);
    }

    byte[] get(String name) {
        return files.get(name);
    }

    void put(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** Plain bytes of a media spec; the entries of a zip are encrypted with the zip's nonce. */
    private byte[] plain(String name, String nonce) {
        JSONObject spec = specs.getJSONObject(name);
        if (spec == null) {
            throw new IllegalArgumentException("no media spec " + name);
        }
        try {
            if (name.endsWith(".wav")) {
                return wav(spec.getIntValue("hz"), spec.getIntValue("ms"));
            } else if (name.endsWith(".png")) {
                return png(spec.getString("color"), spec.getIntValue("w"), spec.getIntValue("h"));
            } else if (name.endsWith(".zip")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    for (Map.Entry<String, Object> e : spec.getJSONObject("entries").entrySet()) {
                        zip.putNextEntry(new ZipEntry(e.getKey()));
                        byte[] entry = plain((String) e.getValue(), null);
                        zip.write(nonce == null ? entry : encrypt(entry, nonce));
                        zip.closeEntry();
                    }
                }
                return out.toByteArray();
            }
            return spec.getString("text").getBytes(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] wav(int hz, int ms) {
        int rate = 8000;
        int samples = rate * ms / 1000;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return b.array();
    }

    static byte[] png(String color, int w, int h) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static byte[] encrypt(byte[] plain, String nonce) {
        try {
            byte[] key = nonce.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return cipher.doFinal(plain);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Qiniu's etag: 0x16 + SHA-1 of the data up to 4 MB, else 0x96 + SHA-1 of the blocks' SHA-1s. */
    static String etag(byte[] data) {
        try {
            int block = 4 * 1024 * 1024;
            byte[] out;
            if (data.length <= block) {
                out = concat((byte) 0x16, MessageDigest.getInstance("SHA-1").digest(data));
            } else {
                MessageDigest all = MessageDigest.getInstance("SHA-1");
                for (int i = 0; i < data.length; i += block) {
                    MessageDigest one = MessageDigest.getInstance("SHA-1");
                    one.update(data, i, Math.min(block, data.length - i));
                    all.update(one.digest());
                }
                out = concat((byte) 0x96, all.digest());
            }
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte first, byte[] rest) {
        byte[] out = new byte[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    /** Signature of a private URL: path and deadline under the server's own key. */
    String sign(String path, long deadline) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(signKey, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(
                    mac.doFinal((path + "?e=" + deadline).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
