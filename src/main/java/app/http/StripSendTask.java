/*
 * Moves the bandwidth test on to its next page and splits that page into BLE frames stored in the
 * manager's framePackets. It records how long the previous page took and increments currentPage.
 * It takes a new 16-bit message id from BleMsgManager as the frame sequence. It then cuts the page
 * into groups sized for one device group of frames, and each group into MTU-sized frames with
 * headers. Nothing is sent here; the frames are only stored by group index.
 */
package app.http;

import androidx.appcompat.widget.ByteConversions;

import com.bumptech.glide.manager.TransferUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.bluetooth.SdkHelper;
import app.util.BleMsgManager;
import app.util.BleMsgReceiver;
import log.Logger;

public final class StripSendTask implements Runnable {
	public final StripWidthManager manager;

	public StripSendTask(StripWidthManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		long currentTimeMillis = System.currentTimeMillis();
		StripWidthManager stripWidthManager = manager;
		// No time is recorded on the first run, when currentPage is still -1.
		if (stripWidthManager.currentPage != -1) {
			long elapsed = currentTimeMillis - stripWidthManager.lastTime;
			LinkedHashMap<String, Long> pageTimes = stripWidthManager.pageTimes;
			pageTimes.put("0-" + stripWidthManager.currentPage, elapsed);
		}
		stripWidthManager.lastTime = currentTimeMillis;
		// currentPage advances on each run even when no page exists for the new index; in that
		// case nothing is built.
		stripWidthManager.currentPage++;
		SdkHelper.appendAndLog(new StringBuilder("readyNext---"), stripWidthManager.currentPage, "StripWidthTestManage");
		if (stripWidthManager.pageData.containsKey(stripWidthManager.currentPage)) {
			Logger.debug("StripWidthTestManage", "readyNext--page--" + (stripWidthManager.currentPage + 1) + "/" + stripWidthManager.pageData.keySet().size());
			HashMap<Integer, byte[]> pageData = stripWidthManager.pageData;
			byte[] pageBytes = pageData.get(stripWidthManager.currentPage);
			HashMap<Integer, ArrayList<byte[]>> framePackets = stripWidthManager.framePackets;
			BleMsgManager bleMsgManager = BleMsgManager.getInstance();
			// The message id wraps: the value after 65535 becomes 0, so ids stay within 0..65535.
			int msgId = bleMsgManager.msgIdCounter + 1;
			bleMsgManager.msgIdCounter = msgId;
			if (msgId > 0xFFFF) {
				bleMsgManager.msgIdCounter = 0;
			}
			stripWidthManager.frameSeq = bleMsgManager.msgIdCounter;
			SdkHelper.appendAndLog(new StringBuilder("--split send--"), pageBytes.length, "StripWidthTestManage");
			StringBuffer frameHead = TransferUtils.frameHeadHex(stripWidthManager.frameSeq, true);
			Logger.info("StripWidthTestManage", "sendFileData----需要分包发送--" + pageBytes.length);
			//计算每包数据
			int packetLen = BleMsgManager.getInstance().getMtu();
			// Each frame carries mtu, that is packetLen − 8, payload bytes: 236 for a 244-byte
			// MTU.
			int mtu = packetLen - 8;
			int groupFrames = BleMsgReceiver.getInstance().deviceInfo.groupSize - 1;
			// A group is groupSize − 1 full frames plus one frame of packetLen − 12 bytes. With a
			// 244-byte MTU and a groupSize of 4 that is 3×236 + 232 = 940 bytes.
			int groupLen = (groupFrames * mtu) + (packetLen - 12);
			//计算组包共有多少包
			int groupCount = pageBytes.length / groupLen;
			if (pageBytes.length % groupLen != 0) {
				groupCount++;
			}
			new ArrayList<>();
			Logger.info("StripWidthTestManage", "start--frame-bytes--groupPage--" + groupCount);
			for (int group = 0; group < groupCount; group++) {
				byte[] groupBytes = new byte[groupLen];
				int groupRemainder = pageBytes.length % groupLen;
				// Only the final group is shortened, down to the leftover bytes.
				if (groupRemainder != 0 && group == groupCount - 1) {
					groupBytes = new byte[pageBytes.length - (group * groupLen)];
				}
				System.arraycopy(pageBytes, group * groupLen, groupBytes, 0, groupBytes.length);
				//前置 0x7F 字节，计算当前组包的总帧数
				byte[] groupData = ByteConversions.concat(new byte[]{ByteConversions.intToBytesBigEndian(0x7F, 1)[0]}, groupBytes);
				Logger.info("StripWidthTestManage", "fram-bytes-pageall-" + groupData.length);
				ArrayList<byte[]> frames = new ArrayList<>();
				// The 0x7F byte makes a full group 941 bytes. At 236 bytes per frame that is 4
				// frames by ceiling division, and the last carries 233 bytes.
				int frameTotal = groupData.length / mtu;
				if (groupData.length % mtu != 0) {
					frameTotal++;
				}
				Logger.info("StripWidthTestManage", "fram-key--" + group + "--frameTotal--" + frameTotal);
				int offset = 0;
				for (int frame = 0; frame < frameTotal; frame++) {
					byte[] payload = new byte[mtu];
					// Each frame header is the sequence head, then the last frame index as one
					// byte, then this frame's index as one byte; with 4 frames the last index is 3
					// and the frame indexes run 0..3.
					byte[] headBytes = ByteConversions.hexToBytes(frameHead.toString());
					byte[] lastIndexBytes = ByteConversions.intToBytesBigEndian(frameTotal - 1, 1);
					byte[] headWithTotal = ByteConversions.concat(headBytes, lastIndexBytes);
					byte[] frameHeader = ByteConversions.concat(headWithTotal, ByteConversions.intToBytesBigEndian(frame, 1));
					int lastFrameLen = groupData.length % mtu;
					// Only the group's final frame is shortened, to the remaining bytes.
					if (lastFrameLen != 0 && frame == frameTotal - 1) {
						payload = new byte[groupData.length % mtu];
					}
					System.arraycopy(groupData, offset, payload, 0, payload.length);
					offset += payload.length;
					frames.add(ByteConversions.concat(frameHeader, payload));
				}
				// Frame lists are keyed by group index, starting at 0.
				framePackets.put(group, frames);
			}
		}
	}
}
