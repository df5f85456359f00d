/*
 * Copies one file's bytes to another path with plain streams, reporting success as 1 and any
 * IOException, including a missing source, as 0 instead of throwing.
 */
package com.jh.persistence.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Copies the file, making the target's folder where missing: 1 when copied, 0 when it failed.
     */
    public static int copyFile(String from, String to) {
        File target = new File(to);
        // A bare file name has no parent. The result of mkdirs is not checked, so a folder that
        // cannot be made shows up as a failure to open the output.
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try {
            InputStream in = new FileInputStream(from);
            OutputStream out = null;
            try {
                out = new FileOutputStream(target);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } finally {
                    in.close();
                }
            }
            return 1;
        } catch (IOException e) {
            return 0;
        }
    }
}
