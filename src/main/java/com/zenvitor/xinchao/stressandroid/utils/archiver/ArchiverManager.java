/*
 * Extracts a zip file into a directory on a new thread per call. The listener hears of the start,
 * of progress after each entry, and then of either an error or the end. The singleton holds no
 * state of its own, since each unzip keeps its own counter and buffer. Entries are written in
 * archive order, and any IOException stops the job and is reported once through onError, leaving
 * the files already written in place.
 */
package com.zenvitor.xinchao.stressandroid.utils.archiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks zip archives, each on a worker thread of its own (a listener may block its thread).
 */
public class ArchiverManager {
    private static ArchiverManager instance;

    public static synchronized ArchiverManager getInstance() {
        if (instance == null) {
            instance = new ArchiverManager();
        }
        return instance;
    }

    /**
     * Unpacks srcPath into destPath. The archives here carry no zip password: their entries are
     * encrypted one by one, so password is not used.
     */
    public void doUnArchiver(String srcPath, String destPath, String password, ArchiverListener listener) {
        // Returns at once, and the listener is then called from the worker thread.
        new Thread(() -> unzip(srcPath, destPath, listener)).start();
    }

    private void unzip(String srcPath, String destPath, ArchiverListener listener) {
        listener.onStartArchiver();
        try (ZipFile zip = new ZipFile(srcPath)) {
            File dest = new File(destPath);
            int total = zip.size();
            int done = 0;
            byte[] buffer = new byte[8192];
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dest, entry.getName());
                // An entry whose canonical path leaves destPath is rejected: "../x" under
                // /data/out resolves to /data/x and fails the check. Appending the separator also
                // stops /data/outside from passing as a prefix of /data/out.
                String destRoot = dest.getCanonicalPath();
                String outPath = out.getCanonicalPath();
                if (!outPath.equals(destRoot) && !outPath.startsWith(destRoot + File.separator)) {
                    throw new IOException("Entry outside destination: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    // Parent folders are created even when the archive has no directory entry for
                    // them.
                    out.getParentFile().mkdirs();
                    try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            os.write(buffer, 0, n);
                        }
                    }
                }
                // Progress counts every entry, directories included, so the third of ten entries
                // reports (3, 10).
                listener.onProgressArchiver(++done, total);
            }
        } catch (IOException e) {
            e.printStackTrace();
            listener.onError();
            return;
        }
        listener.onEndArchiver();
    }
}
