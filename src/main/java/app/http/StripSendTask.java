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
		if (stripWidthManager.currentPage != -1) {
			long elapsed = currentTimeMillis - stripWidthManager.lastTime;
			StringBuilder sb2 = new StringBuilder();
			sb2.append(0);
			sb2.append("-");
			sb2.append(stripWidthManager.currentPage);
			LinkedHashMap<String, Long> pageTimes = stripWidthManager.pageTimes;
			pageTimes.put(sb2.toString(), elapsed);
		}
		stripWidthManager.lastTime = currentTimeMillis;
		stripWidthManager.currentPage++;
		StringBuilder sb3 = new StringBuilder();
		sb3.append("readyNext---");
		SdkHelper.appendAndLog(sb3, stripWidthManager.currentPage, "StripWidthTestManage");
		if (stripWidthManager.pageData.containsKey(stripWidthManager.currentPage)) {
			StringBuilder sb4 = new StringBuilder();
			sb4.append("readyNext--page--");
			sb4.append(stripWidthManager.currentPage + 1);
			sb4.append("/");
			sb4.append(stripWidthManager.pageData.keySet().size());
			Logger.debug("StripWidthTestManage", sb4.toString());
			HashMap<Integer, byte[]> pageData = stripWidthManager.pageData;
			byte[] pageBytes = pageData.get(stripWidthManager.currentPage);
			HashMap<Integer, ArrayList<byte[]>> framePackets = stripWidthManager.framePackets;
			BleMsgManager bleMsgManager = BleMsgManager.getInstance();
			int msgId = bleMsgManager.msgIdCounter + 1;
			bleMsgManager.msgIdCounter = msgId;
			if (msgId > 0xFFFF) {
				bleMsgManager.msgIdCounter = 0;
			}
			stripWidthManager.frameSeq = bleMsgManager.msgIdCounter;
			SdkHelper.appendAndLog(new StringBuilder("--split send--"), pageBytes.length, "StripWidthTestManage");
			StringBuffer frameHead = TransferUtils.frameHeadHex(stripWidthManager.frameSeq, true);
			StringBuilder sb6 = new StringBuilder();
			sb6.append("sendFileData----需要分包发送--");
			sb6.append(pageBytes.length);
			Logger.info("StripWidthTestManage", sb6.toString());
			//计算每包数据
			int packetLen = BleMsgManager.getInstance().getMtu();
			int mtu = packetLen - 8;
			int groupFrames = BleMsgReceiver.getInstance().deviceInfo.groupSize - 1;
			int groupLen = (groupFrames * mtu) + (packetLen - 12);
			//计算组包共有多少包
			int groupCount = pageBytes.length / groupLen;
			if (pageBytes.length % groupLen != 0) {
				groupCount++;
			}
			new ArrayList<>();
			StringBuilder sb7 = new StringBuilder();
			sb7.append("start--frame-bytes--groupPage--");
			sb7.append(groupCount);
			Logger.info("StripWidthTestManage", sb7.toString());
			for (int group = 0; group < groupCount; group++) {
				byte[] groupBytes = new byte[groupLen];
				int groupRemainder = pageBytes.length % groupLen;
				if (groupRemainder != 0 && group == groupCount - 1) {
					groupBytes = new byte[pageBytes.length - (group * groupLen)];
				}
				System.arraycopy(pageBytes, group * groupLen, groupBytes, 0, groupBytes.length);
				//前置 0x7F 字节，计算当前组包的总帧数
				byte[] groupData = ByteConversions.concat(new byte[]{ByteConversions.intToBytesBigEndian(0x7F, 1)[0]}, groupBytes);
				StringBuilder sb8 = new StringBuilder();
				sb8.append("fram-bytes-pageall-");
				sb8.append(groupData.length);
				Logger.info("StripWidthTestManage", sb8.toString());
				ArrayList<byte[]> frames = new ArrayList<>();
				int frameTotal = groupData.length / mtu;
				if (groupData.length % mtu != 0) {
					frameTotal++;
				}
				StringBuilder sb9 = new StringBuilder();
				sb9.append("fram-key--");
				sb9.append(group);
				sb9.append("--frameTotal--");
				sb9.append(frameTotal);
				Logger.info("StripWidthTestManage", sb9.toString());
				int offset = 0;
				for (int frame = 0; frame < frameTotal; frame++) {
					byte[] payload = new byte[mtu];
					byte[] headBytes = ByteConversions.hexToBytes(frameHead.toString());
					byte[] lastIndexBytes = ByteConversions.intToBytesBigEndian(frameTotal - 1, 1);
					byte[] headWithTotal = ByteConversions.concat(headBytes, lastIndexBytes);
					byte[] frameHeader = ByteConversions.concat(headWithTotal, ByteConversions.intToBytesBigEndian(frame, 1));
					int lastFrameLen = groupData.length % mtu;
					if (lastFrameLen != 0 && frame == frameTotal - 1) {
						payload = new byte[groupData.length % mtu];
					}
					System.arraycopy(groupData, offset, payload, 0, payload.length);
					offset += payload.length;
					frames.add(ByteConversions.concat(frameHeader, payload));
				}
				framePackets.put(group, frames);
			}
		}
	}
}
