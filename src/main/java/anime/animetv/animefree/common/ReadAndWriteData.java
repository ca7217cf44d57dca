/*
 * Stores and loads one UTF-8 text in the app-private file FILE_NAME. writeData replaces the whole
 * file and readData returns what the last write left, so changing part of the text means reading
 * it, changing it and writing all of it back.
 */
package anime.animetv.animefree.common;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps one text in the app's private files: the bookmark list, as a JSON array.
 */
public class ReadAndWriteData {
    static final String FILE_NAME = "data";
    Context context;

    public ReadAndWriteData(Context context) {
        this.context = context;
    }

    public void writeData(String data) throws IOException {
        // MODE_PRIVATE replaces the file's previous contents instead of appending to them.
        try (FileOutputStream out = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE)) {
            out.write(data.getBytes("UTF-8"));
        }
    }

    /**
     * The last text written, or "" when nothing has been written yet.
     */
    public String readData() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (FileInputStream in = context.openFileInput(FILE_NAME)) {
            byte[] buffer = new byte[4096];
            // Bytes are collected first and decoded once at the end, so a multi-byte character
            // split across two 4096-byte reads still decodes whole; a 5000-byte file arrives as
            // 4096 and then 904 bytes, and the loop ends when read returns -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        } catch (FileNotFoundException e) {
            return "";
        }
        return bytes.toString("UTF-8");
    }
}
