/*
 * Converts a bitmap to RGB 565 and writes it to a file behind a four-byte header that holds the
 * width and height as packed bits. Each dimension becomes two big-endian bytes and then a string
 * of bit characters. Its first five characters are dropped and the rest are reversed. Both results
 * are joined after two zero characters. Each 8-character slice is then reversed again and turned
 * into one header byte, after the leading byte 4.
 */
package app.http;

import android.graphics.Bitmap;

import androidx.appcompat.widget.ByteConversions;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import log.Logger;

public final class BitmapFileWriter {
	public static BitmapFileWriter instance;

	public static void writeBitmap(String path, Bitmap bitmap) throws IOException {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// The copy is RGB 565, which uses two bytes per pixel, so the buffer is height × width × 2
		// bytes: 115200 bytes for a 240×240 image.
		Bitmap convertBgmap = bitmap.copy(Bitmap.Config.RGB_565, true);
		int convertWidth = convertBgmap.getWidth();
		ByteBuffer pixelBuffer = ByteBuffer.allocate(convertBgmap.getHeight() * convertWidth * 2);
		convertBgmap.copyPixelsToBuffer(pixelBuffer);
		byte[] pixels = pixelBuffer.array();
		byte[] widthBytes = ByteConversions.intToBytesBigEndian(width, 2);
		StringBuffer widthBits = new StringBuffer();
		for (int i = 0; i < widthBytes.length; i++) {
			widthBits.append(ByteConversions.byteToBits(widthBytes[i]));
		}
		Logger.info("getBinHeader", "wSb--" + widthBits);
		// Only the characters after the first five of the two bytes' bit string reach the header,
		// and they go in reversed order.
		StringBuffer widthStr = new StringBuffer(widthBits.substring(5, widthBits.length())).reverse();
		Logger.info("getBinHeader", "wStr--" + widthStr);
		byte[] heightBytes = ByteConversions.intToBytesBigEndian(height, 2);
		StringBuffer heightBits = new StringBuffer();
		for (int i = 0; i < heightBytes.length; i++) {
			heightBits.append(ByteConversions.byteToBits(heightBytes[i]));
		}
		Logger.info("getBinHeader", "hSb--" + heightBits);
		StringBuffer heightTail = new StringBuffer(heightBits.substring(5, heightBits.length()));
		StringBuffer heightStr = heightTail.reverse();
		Logger.info("getBinHeader", "hStr--" + heightStr);
		StringBuffer headBits = new StringBuffer();
		// Two padding characters plus eleven for the width and eleven for the height make 24,
		// which are exactly the three 8-character slices cut below.
		headBits.append("00");
		headBits.append((Object) widthStr);
		headBits.append((Object) heightStr);
		Logger.info("getBinHeader", "head2--" + headBits);
		// Each slice is reversed once more before conversion, so the bit order inside each header
		// byte is flipped back.
		String firstByteBits = new StringBuffer(headBits.substring(0, 8)).reverse().toString();
		String secondByteBits = new StringBuffer(headBits.substring(8, 16)).reverse().toString();
		byte[] header = {4, ByteConversions.bitsToByte(firstByteBits), ByteConversions.bitsToByte(secondByteBits),
				ByteConversions.bitsToByte(new StringBuffer(headBits.substring(16, 24)).reverse().toString())};
		Logger.info("getBinHeader", "head--" + ByteConversions.bytesToHex(header));
		byte[] fileData = ByteConversions.concat(header, pixels);
		FileOutputStream fileOutputStream = null;
		try {
			fileOutputStream = new FileOutputStream(path);
			fileOutputStream.write(fileData);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
			}
		}
	}
}
