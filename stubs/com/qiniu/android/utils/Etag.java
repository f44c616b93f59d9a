// Stand-in for the Qiniu SDK's Etag (com.qiniu.android.utils): the Qiniu file hash. SHA-1 of each
// 4 MB block; one block: 0x16 + its SHA-1, more: 0x96 + SHA-1 of the blocks' SHA-1s; URL-safe
// base64.
package com.qiniu.android.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public final class Etag {
    private static final int BLOCK_SIZE = 4 * 1024 * 1024;

    public static String file(String filePath) throws IOException {
        try (InputStream in = new FileInputStream(filePath)) {
            return stream(in);
        }
    }

    private static String stream(InputStream in) throws IOException {
        ByteArrayOutputStream blockHashes = new ByteArrayOutputStream();
        byte[] buffer = new byte[64 * 1024];
        int blocks = 0;
        boolean end = false;
        while (!end) {
            MessageDigest sha1 = sha1();
            int inBlock = 0;
            while (inBlock < BLOCK_SIZE) {
                int n = in.read(buffer, 0, Math.min(buffer.length, BLOCK_SIZE - inBlock));
                if (n < 0) {
                    end = true;
                    break;
                }
                sha1.update(buffer, 0, n);
                inBlock += n;
            }
            // An empty file is one empty block; a file that ends on a block border adds none.
            if (inBlock > 0 || blocks == 0) {
                blockHashes.write(sha1.digest());
                blocks++;
            }
        }
        byte[] hash;
        byte prefix;
        if (blocks == 1) {
            prefix = 0x16;
            hash = blockHashes.toByteArray();
        } else {
            prefix = (byte) 0x96;
            hash = sha1().digest(blockHashes.toByteArray());
        }
        byte[] out = new byte[hash.length + 1];
        out[0] = prefix;
        System.arraycopy(hash, 0, out, 1, hash.length);
        return Base64.getUrlEncoder().encodeToString(out);
    }

    private static MessageDigest sha1() {
        try {
            return MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
