package com.zenvitor.xinchao.stressandroid.utils;

import java.io.File;

public class FileUtils2 {

    public static boolean pathIsExist(String path) {
        File f = new File(path);
        // exists() is already true for directories, so the result equals f.exists(). A null path
        // throws in the File constructor.
        if (f.exists() || f.isDirectory()) {
            return true;
        }
        return false;
    }
}
