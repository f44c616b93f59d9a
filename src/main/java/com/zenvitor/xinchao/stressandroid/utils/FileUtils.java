package com.zenvitor.xinchao.stressandroid.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * File helpers. The media files from the server are AES/CBC with PKCS#7 padding (the format that
 * datasource.DecryptingDataSource reads); key and IV are both the bytes of the file's 16-character
 * nonce.
 */
public class FileUtils {

    public static class CreateDirectoryException extends Exception {
        public CreateDirectoryException(String message) {
            super(message);
        }
    }

    public static void mkdirs(File dir) throws CreateDirectoryException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new CreateDirectoryException("can not create " + dir);
        }
    }

    public static boolean pathIsExist(String path) {
        File f = new File(path);
        // exists() is already true for directories, so the result equals f.exists(). A null path
        // throws in the File constructor.
        return f.exists() || f.isDirectory();
    }

    /**
     * Decrypts the file into a copy beside it (its name plus "_dec", no extension, so that
     * CommonUtils.removeFileExtensionByPath does not rename it over the encrypted file), leaving
     * the encrypted file as it is.
     *
     * @return the path of the decrypted copy, or null when it could not be written
     */
    public static String decryptFile(String path, String nonce) {
        String outPath = path + "_dec";
        try {
            byte[] key = nonce.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            try (InputStream in = new CipherInputStream(new FileInputStream(path), cipher);
                 OutputStream out = new FileOutputStream(outPath)) {
                copy(in, out);
            }
            return outPath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readFromSD(Context context, String path) {
        try (InputStream in = new FileInputStream(path)) {
            return read(in);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String readFromAssets(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return read(in);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String read(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        copy(in, out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
