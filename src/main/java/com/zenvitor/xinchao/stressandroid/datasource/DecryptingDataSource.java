/*
 * Decrypts AES/CBC data from a wrapped DataSource as it is read. open creates and initialises a
 * cipher from the stored key and IV, then wraps the upstream in a CipherInputStream, and read
 * pulls plaintext from that stream. close drops the stream and closes the upstream, after which
 * read fails until open runs again.
 */
package com.zenvitor.xinchao.stressandroid.datasource;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A {@link DataSource} that decrypts AES/CBC data read from an upstream {@link DataSource}.
 */
final class DecryptingDataSource implements DataSource {

    /**
     * Raw AES key bytes. A key length other than 16, 24 or 32 bytes, or an IV that is not 16
     * bytes, makes cipher.init throw, and open rethrows that as an unchecked RuntimeException.
     */
    private final byte[] secretKey;
    private final byte[] iv;
    private final DataSource upstream;

    private CipherInputStream cipherStream;

    public DecryptingDataSource(DataSource upstream, byte[] secretKey, byte[] iv) {
        this.upstream = upstream;
        this.secretKey = secretKey;
        this.iv = iv;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // Should never happen.
            throw new RuntimeException(e);
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            // Should never happen.
            throw new RuntimeException(e);
        }

        cipherStream = new CipherInputStream(new DataSourceInputStream(upstream, dataSpec), cipher);
        // The plaintext length cannot be known up front, because PKCS7 padding removes 1 to 16
        // bytes at the end. For example, 4096 ciphertext bytes decrypt to between 4080 and 4095
        // bytes.
        return C.LENGTH_UNSET;
    }

    @Override
    public void close() throws IOException {
        cipherStream = null;
        upstream.close();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        Assertions.checkState(cipherStream!=null);
        int bytesRead = cipherStream.read(buffer, offset, readLength);
        // CipherInputStream signals the end with a negative count, which is mapped to ExoPlayer's
        // end-of-input result.
        if (bytesRead < 0) {
            return C.RESULT_END_OF_INPUT;
        }
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

}
