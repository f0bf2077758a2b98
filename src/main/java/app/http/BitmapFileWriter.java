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
		StringBuilder sb = new StringBuilder();
		sb.append("wSb--");
		sb.append((Object) widthBits);
		Logger.info("getBinHeader", sb.toString());
		StringBuffer widthStr = new StringBuffer(widthBits.substring(5, widthBits.length())).reverse();
		StringBuilder sb2 = new StringBuilder();
		sb2.append("wStr--");
		sb2.append((Object) widthStr);
		Logger.info("getBinHeader", sb2.toString());
		byte[] heightBytes = ByteConversions.intToBytesBigEndian(height, 2);
		StringBuffer heightBits = new StringBuffer();
		for (int i = 0; i < heightBytes.length; i++) {
			heightBits.append(ByteConversions.byteToBits(heightBytes[i]));
		}
		StringBuilder sb3 = new StringBuilder();
		sb3.append("hSb--");
		sb3.append((Object) heightBits);
		Logger.info("getBinHeader", sb3.toString());
		StringBuffer heightTail = new StringBuffer(heightBits.substring(5, heightBits.length()));
		StringBuffer heightStr = heightTail.reverse();
		StringBuilder sb4 = new StringBuilder();
		sb4.append("hStr--");
		sb4.append((Object) heightStr);
		Logger.info("getBinHeader", sb4.toString());
		StringBuffer headBits = new StringBuffer();
		headBits.append("00");
		headBits.append((Object) widthStr);
		headBits.append((Object) heightStr);
		StringBuilder sb5 = new StringBuilder();
		sb5.append("head2--");
		sb5.append((Object) headBits);
		Logger.info("getBinHeader", sb5.toString());
		String firstByteBits = new StringBuffer(headBits.substring(0, 8)).reverse().toString();
		String secondByteBits = new StringBuffer(headBits.substring(8, 16)).reverse().toString();
		byte[] header = {4, ByteConversions.bitsToByte(firstByteBits), ByteConversions.bitsToByte(secondByteBits),
				ByteConversions.bitsToByte(new StringBuffer(headBits.substring(16, 24)).reverse().toString())};
		StringBuilder sb6 = new StringBuilder();
		sb6.append("head--");
		sb6.append(ByteConversions.bytesToHex(header));
		Logger.info("getBinHeader", sb6.toString());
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
