/*
 * Checks that FileUtils.decryptFile reads an AES/CBC/PKCS5Padding file whose key and IV are both
 * the given 16-character nonce. It also checks that the path it returns reads back as the
 * plaintext through readFromSD, and that the encrypted input file is left unchanged.
 */
package com.zenvitor.xinchao.stressandroid.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void decryptFileReadsTheServerFormatAndKeepsTheOriginal() throws Exception {
        String nonce = "0123456789abcdef";
        byte[] plain = "{\"plan\":[4,7,8]}".getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The same 16 bytes serve as both key and IV, which gives AES-128; CBC needs a 16-byte IV,
        // so a nonce of another length would make init throw.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(nonce.getBytes(), "AES"), new IvParameterSpec(nonce.getBytes()));
        byte[] encrypted = cipher.doFinal(plain);
        File file = File.createTempFile("breath", ".txt");
        Files.write(file.toPath(), encrypted);

        String out = FileUtils.decryptFile(file.getPath(), nonce);

        assertEquals("{\"plan\":[4,7,8]}", FileUtils.readFromSD(RuntimeEnvironment.getApplication(), out));
        // The input must stay byte-for-byte as it was written, so the decrypted text has to reach
        // the path decryptFile returns rather than overwrite the file it was given.
        assertArrayEquals(encrypted, Files.readAllBytes(file.toPath()));
    }
}
