/*
 * Builds a multipart/form-data request body on a DataOutputStream and reads the reply as text. A
 * caller writes text fields with writeStringParams, then files with writeFileParams, and must end
 * with paramsEnd, which writes the closing delimiter and flushes. Every part opens with "--" +
 * BOUNDARY + CRLF.
 */
package com.crm.qpcrm.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

/**
 * Writes a multipart/form-data body for HttpURLConnection. BOUNDARY must match the one the caller
 * declares in its Content-Type header ("--my_boundary--").
 */
public class NetUtil {
    private static final String BOUNDARY = "--my_boundary--";
    private static final String PREFIX = "--";
    private static final String LINE_END = "\r\n";

    // 普通字段
    public static void writeStringParams(Map<String, String> textParams, DataOutputStream ds) throws Exception {
        for (Map.Entry<String, String> entry : textParams.entrySet()) {
            // Example: name "a" and value "1" write "----my_boundary--", CRLF, the
            // Content-Disposition line, CRLF, a blank line, CRLF, then "1" and CRLF.
            ds.write((PREFIX + BOUNDARY + LINE_END
                    + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END
                    + LINE_END
                    + entry.getValue() + LINE_END).getBytes("UTF-8"));
        }
    }

    // 文件字段
    public static void writeFileParams(Map<String, File> fileParams, DataOutputStream ds) throws Exception {
        for (Map.Entry<String, File> entry : fileParams.entrySet()) {
            File file = entry.getValue();
            ds.write((PREFIX + BOUNDARY + LINE_END
                    + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\""
                    + file.getName() + "\"" + LINE_END
                    + "Content-Type: application/octet-stream" + LINE_END
                    + LINE_END).getBytes("UTF-8"));
            FileInputStream in = new FileInputStream(file);
            // The finally block closes the file even when writing to ds fails.
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    ds.write(buffer, 0, len);
                }
            } finally {
                in.close();
            }
            // The CRLF separates the file bytes from the next delimiter.
            ds.write(LINE_END.getBytes("UTF-8"));
        }
    }

    // 结束标记
    public static void paramsEnd(DataOutputStream ds) throws Exception {
        // The closing delimiter adds "--" after the boundary, which marks the end of the body.
        ds.write((PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes("UTF-8"));
        ds.flush();
    }

    public static String readString(InputStream is) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = is.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        is.close();
        // Decoding happens once over all the bytes, so a multi-byte UTF-8 character split across
        // two 1024-byte reads still comes out whole.
        return out.toString("UTF-8");
    }
}
