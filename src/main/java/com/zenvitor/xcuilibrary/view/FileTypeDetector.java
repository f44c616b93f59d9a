package com.zenvitor.xcuilibrary.view;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tells a file's type from the signature at its start, whatever its name says.
 */
public class FileTypeDetector {

    private static final String[][] SIGNATURES = {
            {"504B0304", "zip"},
            {"52617221", "rar"},
            {"377ABCAF", "7z"},
            {"1F8B", "gz"},
            {"89504E47", "png"},
            {"FFD8FF", "jpg"},
            {"47494638", "gif"},
            {"494433", "mp3"},
            {"FFFB", "mp3"},
            {"52494646", "wav"},
            {"25504446", "pdf"},
    };

    /**
     * @return the type, such as "zip", or null when the file can't be read or is of no known type
     */
    public static String getFileType(String filePath) {
        if (filePath == null) {
            return null;
        }
        byte[] head = new byte[4];
        int read;
        try (InputStream in = new FileInputStream(filePath)) {
            read = in.read(head);
        } catch (IOException e) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < read; i++) {
            hex.append(String.format("%02X", head[i]));
        }
        for (String[] signature : SIGNATURES) {
            if (hex.toString().startsWith(signature[0])) {
                return signature[1];
            }
        }
        return null;
    }
}
