/*
 * Reads one asset fully into memory and writes it to a file of the same name, in a directory
 * formed from the absolute path of s_2.vf(context) plus a suffix, replacing any existing copy. The
 * status starts at 3, becomes 0 only after a non-empty write whose file then exists, and takes
 * failureStatus on any exception.
 */
package device.probe;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.s_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Copies a bundled asset into a directory of the SDK.
 *
 * <p>Returns 0 on success and 3 when the asset is empty. On failure it returns
 * 255, or 2 when an existing copy had been deleted first.
 */
public final class AssetCopier {

    private static final String assetFileName = (String) com.volcengine.mobsecBiz.matrix.pgla.a(
            16777217, 0, 0L, "", new byte[]{});

    public static int copyAssetToFiles(Context context) {
        String destinationUri = null;
        // Both streams are registered here so the finally block closes them on every path; the
        // file output stream is closed inline instead.
        Object[] connections = new Object[2];
        int status = 3;
        int failureStatus = 255;

        try {
            String destinationDir = s_2.vf(context).getAbsolutePath()
                    + (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                    new byte[]{});
            destinationUri = destinationDir + assetFileName;

            File destinationFile = new File(destinationUri);
            if (destinationFile.exists()) {
                // From here on, any failure returns 2 rather than 255.
                failureStatus = 2;
                destinationFile.delete();
            }

            InputStream assetEncodedInStream = context.getResources().getAssets().open(assetFileName);
            connections[0] = assetEncodedInStream;

            ByteArrayOutputStream decodedApkBaos = new ByteArrayOutputStream();
            connections[1] = decodedApkBaos;
            byte[] buffer1 = new byte[4096];
            int bytesReadfromfile = -1;

            while ((bytesReadfromfile = assetEncodedInStream.read(buffer1, 0,
                    buffer1.length)) != -1) {
                decodedApkBaos.write(buffer1, 0, bytesReadfromfile);
            }

            FileOutputStream fos = new FileOutputStream(destinationUri);
            fos.write(decodedApkBaos.toByteArray());

            fos.close();
            // An empty asset still produces an empty file but keeps status 3.
            if (decodedApkBaos.size() > 0) {
                status = new File(destinationUri).exists() ? 0 : failureStatus;
            }


        } catch (Throwable throwable) {
            status = failureStatus;
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        } finally {
            for (Object con : connections) {
                try {
                    if (con != null) {
                        // Only two slots exist, so anything that is not the InputStream is the
                        // ByteArrayOutputStream.
                        if (con instanceof InputStream) {
                            ((InputStream) con).close();
                        } else {
                            ((ByteArrayOutputStream) con).close();
                        }
                    }
                } catch (Throwable throwable) {
                }
            }
        }
        return status;
    }
}
