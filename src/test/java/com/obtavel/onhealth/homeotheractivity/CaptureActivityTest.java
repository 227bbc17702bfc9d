/*
 * Tests CaptureActivity by calling its onPreviewFrame directly with hand-built camera frames, with
 * no real camera preview. frame() draws a QR code as grey-scale NV21 data, sized to the preview
 * size that the Robolectric camera reports. A plain white frame has to leave the activity open. A
 * frame holding a code has to finish it with RESULT_OK and the decoded text in the qr_scan_result
 * extra.
 */
package com.obtavel.onhealth.homeotheractivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The code scanner HomeFragment2 opens for a result: a camera frame holding a QR code is read back. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    /** A grey-scale preview frame (NV21: the Y plane, then neutral chroma) showing {@code text} as a QR code. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // NV21 stores width*height luma bytes followed by half as many interleaved chroma bytes;
        // for example 640x480 gives 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[width * height * 3 / 2];
        // 128 is neutral chroma, which keeps the image grey-scale; the luma plane is overwritten
        // below.
        Arrays.fill(data, (byte) 128);
        // The QR square uses the smaller dimension so that it fits the frame; 640x480 gives a
        // 480x480 code in the top-left corner.
        int side = Math.min(width, height);
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels outside the square stay white; inside it, each pixel takes the matrix bit
                // at the same x and y.
                boolean black = x < side && y < side && m.get(x, y);
                // Only the luma plane is written, 0 for black and 255 for white, which is all that
                // a grey-scale decoder reads.
                data[y * width + x] = (byte) (black ? 0 : 255);
            }
        }
        return data;
    }

    @Test
    public void aFrameWithACodeReturnsItsText() throws Exception {
        CaptureActivity a = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // The frame dimensions are taken from the camera's reported preview size, so the buffer
        // matches what the activity expects to decode.
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();

        byte[] blank = new byte[size.width * size.height * 3 / 2];
        // Every byte is 255, so the frame is plain white and holds no code.
        Arrays.fill(blank, (byte) 255);
        a.onPreviewFrame(blank, camera);
        assertFalse(a.isFinishing());

        // The same camera object is passed so that the activity reads the frame with the same
        // preview size.
        a.onPreviewFrame(frame("http://qr.example/scan?1=D42", size.width, size.height), camera);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("http://qr.example/scan?1=D42", shadowOf(a).getResultIntent().getExtras().getString("qr_scan_result"));
    }
}
