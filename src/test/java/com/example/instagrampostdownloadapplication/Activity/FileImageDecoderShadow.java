/*
 * Test shadow for ImageDecoder, registered by FullScreenActivityTest through @Config(shadows =
 * ...). It replaces only decoding from a file descriptor and leaves all other decoding to
 * ShadowImageDecoder.
 */
package com.example.instagrampostdownloadapplication.Activity;

import android.content.res.AssetFileDescriptor;
import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Robolectric's legacy graphics cannot decode an image from a file descriptor, the way SDK 35's
 * ImageView.setImageURI opens a file:// URI. This reads the file's bytes and hands them to the
 * byte decoder Robolectric has, so the screen shows the saved image with its real size.
 */
@Implements(ImageDecoder.class)
public class FileImageDecoderShadow extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder createFromAssetFileDescriptor(AssetFileDescriptor assetFd, boolean preferAnimation,
            ImageDecoder.Source source) throws IOException {
        byte[] bytes;
        try (FileInputStream in = new FileInputStream(assetFd.getFileDescriptor())) {
            // readAllBytes reads from the descriptor's current position to the end of the file.
            bytes = in.readAllBytes();
        }
        // The full byte range is passed, so a 200x100 JPEG written by the tests decodes at
        // 200x100.
        return nCreate(bytes, 0, bytes.length, preferAnimation, source);
    }
}
