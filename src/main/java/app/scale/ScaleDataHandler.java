/*
 * Turns broadcast packets from a scale into live weight, final body-composition, heart-rate and
 * left/right balance records, and posts each one as an upload event. onStart resets state and
 * creates the decoders, and onDataReceived feeds each packet to broadcastProtocol and branches on
 * the decoded package_type. The branches share one record being built (currentWeight), the
 * measuring and finished flags, lastWeight, centerData, lastTemperature and one countdown timer. A
 * stable-weight packet arms a 5-second timer through scheduleStableUpload, and a later impedance,
 * heart-rate or balance packet cancels or ends it. In app broadcast mode, checkUnitChange and
 * sendUnitUpdate push the user's unit back to the scale as an advertising event, with at most one
 * resend every few seconds.
 */
package app.scale;

import app.ble.notify.info.BleNotifyData;
import app.device.BaseBleDevice;
import app.events.EventDispatcher;
import app.common.BodyMetrics;
import app.common.CountdownTimer;
import app.common.DataFormatter;
import log.Logger;
import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icbleprotocol.ICBleProtocolPacketData;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICSettingCallBackCode;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICWeightUnit;
import cn.galvilio.icdevicemanager.notify.ble.ICBlePublishEvent;
import cn.galvilio.icdevicemanager.notify.ble.ICBlePublishEvent.ICBlePublishEventType;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent.ICSettingPublishCode;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent.ICWUploadEventType;
import com.example.mylibrary.ImpedanceCalculator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 秤数据处理器
// 处理广播数据，测量逻辑，稳定检测
public final class ScaleDataHandler extends BaseBleDevice
{
	// ========== Fields ==========
	
	public ICBleProtocol broadcastProtocol;
	/**
	 * Created only when app broadcast mode is on, and used only by sendUnitUpdate to encode unit
	 * commands; it stays null otherwise, so every use sits behind the appBroadcastMode check.
	 */
	public ICBleProtocol appProtocol;
	/**
	 * True once a stabilized final record has been posted for the current weighing. It makes
	 * scheduleStableUpload, finishUpload and several packet branches do nothing until a reset
	 * packet (206 or 174, or 173 with state 0) clears it.
	 */
	public boolean finished;
	public boolean appBroadcastMode;
	/**
	 * Set by the first stable-weight packet of a weighing. Reset packets read it to decide whether
	 * an unfinished reading must be posted as final before state is cleared.
	 */
	public boolean measuring;
	/**
	 * At most one pending stable-upload countdown. cancelTimer and stop cancel it and null it, so
	 * starting a new one never leaves an old one running.
	 */
	public CountdownTimer timer;
	/**
	 * Created only after a final weight is posted. A non-null value together with lastWeight lets
	 * balance packets (160/164) be processed, and it is set back to null after the stabilized
	 * balance record.
	 */
	public ICWeightCenterData centerData;
	/**
	 * Last temperature decoded from a packet. It is copied into every stabilized record, because
	 * currentWeight can be replaced by a fresh record without one.
	 */
	public double lastTemperature;
	/**
	 * Mutable record for the weighing in progress. Posts always send a clone, so later changes
	 * here never alter an event already posted.
	 */
	public ICWeightData currentWeight;
	/**
	 * Passed as the "key" parameter on every addData call. It is never null: onStart and a null
	 * setting both store an empty string.
	 */
	public String scaleKey;
	/**
	 * Points to the same object as currentWeight at the moment a stable weight is recorded. It
	 * still holds that record after currentWeight is set to null, so balance packets can subtract
	 * the left side from the total.
	 */
	public ICWeightData lastWeight;
	/**
	 * Seconds since the epoch, truncated to int, when sendUnitUpdate last sent a command.
	 * checkUnitChange compares against it.
	 */
	public int unitSetTime;
	/**
	 * Blocks checkUnitChange from resending a unit command until more than 2 seconds have passed
	 * since unitSetTime.
	 */
	public boolean unitPending;
	
	// ========== 生命周期 ==========
	
	@Override
	public final void onStart()
	{
		// Resets every per-session flag so a restarted device begins with no weighing in progress.
		this.scaleKey = "";
		this.finished = false;
		this.measuring = false;
		this.appBroadcastMode = false;
		this.unitPending = false;
		this.lastTemperature = 0.0D;
		this.unitSetTime = 0;
		
		// The broadcast decoder is always created. The app decoder below exists only when the
		// communication type's ordinal is 2.
		this.broadcastProtocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerBroadcastScale);
		if (bleData.communicationType.ordinal() == 2)
		{
			appBroadcastMode = true;
			appProtocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerAppBoradcast);
		}
		
		// Connected is posted before scanning starts, so listeners see the connection before any
		// data event.
		this.postEvent(ICWUploadEventType.ICWUploadEventTypeConnected, null);
		this.startScan();
	}
	
	@Override
	public final void onStop()
	{
		started = true;
		this.stopScan();
		this.cleanUp();
	}
	
	@Override
	public final void stop()
	{
		// Cancels the pending countdown before the base stop, so a stable upload cannot fire after
		// the device has stopped.
		if (this.timer != null)
		{
			this.timer.cancel();
			this.timer = null;
		}
		super.stop();
	}
	
	@Override
	public final void onPause()
	{
		cleanUp();
	}
	
	// ========== 设备操作 ==========
	
	@Override
	public final void onSettingPublish(Integer inPortId, ICSettingPublishEvent.ICSettingPublishCode inEventCode, Object inEventContent)
	{
		// Unit changes are only handled in app broadcast mode. In any other mode this code falls
		// through to the not-supported reply at the end.
		if (appBroadcastMode && inEventCode == ICSettingPublishCode.ICSettingPublishCodeSetScaleUnit)
		{
			ICWeightUnit unit = (ICWeightUnit) inEventContent;
			// If the scale already uses the requested unit, success is reported and no command is
			// sent.
			if (userInfo.weightUnit == unit)
			{
				ICConstant.ICSettingCallBackCode code = ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
				postSettingResult(inPortId, code);
				return;
			}
			
			// The new unit is stored first. Later packets then go through checkUnitChange, which
			// compares the scale's reported unit with this value and resends the command while
			// they differ.
			userInfo.weightUnit = unit;
			sendUnitUpdate(unit);
			
			ICConstant.ICSettingCallBackCode callBackCode = ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
			postSettingResult(inPortId, callBackCode);
			return;
		}
		else if (inEventCode == ICSettingPublishCode.ICSettingPublishCodeSetScaleKey)
		{
			// A null key is stored as an empty string, so the params map passed to addData never
			// holds null for "key".
			String key = (String) inEventContent;
			if (key == null)
			{
				scaleKey = "";
			}
			else
			{
				scaleKey = key;
			}
			
			ICConstant.ICSettingCallBackCode callBackCode = ICSettingCallBackCode.ICSettingCallBackCodeSuccess;
			postSettingResult(inPortId, callBackCode);
			return;
		}
		// Reached for any other setting, and for set-unit outside app broadcast mode.
		postSettingResult(inPortId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
	}
	
	@Override
	public final void onDataReceived(BleNotifyData inNotifyData)
	{
		if (inNotifyData.data == null)
		{
			return;
		}
		HashMap<String, Object> params = new HashMap();
		params.put("key", scaleKey);
		// addData collects fragments. Only a Perfect status leads to decoding, and Imperfect means
		// the decoder is waiting for more bytes.
		ICBleProtocolPacketData packetData = broadcastProtocol.addData(inNotifyData.data, params);
		if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusError)
		{
			Logger.error(device.getMacAddr(), "packet data error");
		}
		else if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusPerfect)
		{
			// Only the first decoded map is used. An empty list is logged in hex and the packet is
			// dropped.
			List<Map<String, Object>> decodedList = broadcastProtocol.decodeData(packetData.data, Integer.valueOf(0));
			if (decodedList.size() <= 0)
			{
				Logger.error(device.getMacAddr(), "decode failed:%s", DataFormatter.toHex(packetData.data));
				return;
			}
			Map<String, Object> result = decodedList.get(0);
			Integer packageType = (Integer) result.get("package_type");
			Logger.debug(device.getMacAddr(), "decode data:%s", DataFormatter.toText(decodedList));
			// 206 and 174 are the live-weight packets that start a new round. If a weighing was
			// measuring but never finished, its record is first posted as stabilized with the last
			// temperature, then all round state is cleared.
			if ((packageType.intValue() == 206) || (packageType.intValue() == 174))
			{
				if (measuring)
				{
					cancelTimer();
					if (!finished)
					{
						currentWeight.isStabilized = true;
						currentWeight.temperature = lastTemperature;
						currentWeight.time = (System.currentTimeMillis() / 1000L);
						postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
					}
				}
				finished = false;
				measuring = false;
				// A record is created only when none exists, so the change check below compares
				// against the previous live weight.
				if (currentWeight == null)
				{
					currentWeight = new ICWeightData();
					currentWeight.bfa_type = userInfo.bfaType;
				}
				centerData = null;
				lastWeight = null;
				double weightKg = ((Double) result.get("weight_kg")).doubleValue();
				double weightLb = ((Double) result.get("weight_lb")).doubleValue();
				Integer weightSt = (Integer) result.get("weight_st");
				double weightStLb = ((Double) result.get("weight_st_lb")).doubleValue();
				Integer weightG = (Integer) result.get("weight_g");
				Integer kgScaleDivision = (Integer) result.get("kg_scale_division");
				Integer lbScaleDivision = (Integer) result.get("lb_scale_division");
				Integer precision = (Integer) result.get("precision");
				Integer hasTemperature = (Integer) result.get("has_temperature");
				Integer unitValue = (Integer) result.get("unit");
				// checkUnitChange may send the user's unit back to the scale in app mode. Outside
				// app mode, the block below does the reverse: the scale's unit is adopted and
				// posted as a map with type 1.
				ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unitValue.intValue());
				checkUnitChange(weightUnit);
				if (!appBroadcastMode)
				{
					if (weightUnit != userInfo.weightUnit)
					{
						userInfo.weightUnit = weightUnit;
						HashMap<String, Object> unitMap = new HashMap();
						unitMap.put("unit", unitValue);
						unitMap.put("type", 1);
						postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, unitMap);
					}
				}
				// A live reading is posted only when something changed. The weight threshold is
				// 0.0001 kg, so 70.0 to 70.05 posts and a repeated 70.0 does not. Package 206 also
				// counts a temperature change.
				boolean isChanged = false;
				if (packageType.intValue() == 206)
				{
					if (Math.abs(weightKg - currentWeight.weight_kg) > 0.0001F)
					{
						isChanged = true;
					}
					if (hasTemperature.intValue() == 1)
					{
						double temperature = ((Double) result.get("temperature")).doubleValue();
						// The temperature threshold is 0.001 (a float literal widened to double).
						// A change also updates lastTemperature for later stabilized records.
						if (Math.abs(temperature - currentWeight.temperature) > 0.001000000047497451F)
						{
							lastTemperature = temperature;
							currentWeight.temperature = temperature;
							isChanged = true;
						}
					}
				}
				else if (Math.abs(weightKg - currentWeight.weight_kg) > 0.0001F)
				{
					isChanged = true;
				}
				// Every field is copied and isStabilized is cleared, so listeners treat this as a
				// moving, unstable reading.
				if (isChanged)
				{
					currentWeight.weight_g = weightG;
					currentWeight.kg_scale_division = kgScaleDivision;
					currentWeight.lb_scale_division = lbScaleDivision;
					currentWeight.precision_kg = precision;
					currentWeight.precision_st_lb = precision;
					currentWeight.precision_lb = precision;
					currentWeight.weight_kg = weightKg;
					currentWeight.weight_lb = weightLb;
					currentWeight.weight_st = weightSt;
					currentWeight.weight_st_lb = weightStLb;
					currentWeight.time = (System.currentTimeMillis() / 1000L);
					currentWeight.isStabilized = false;
					postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
				}
			}
			else if (packageType.intValue() == 169)
			{
				// Package 169 carries weight and temperature. The temperature is always stored,
				// but a record is posted only if the weight moved by more than 0.0001 kg.
				Integer unitValue = (Integer) result.get("unit");
				ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unitValue.intValue());
				checkUnitChange(weightUnit);
				if (!appBroadcastMode)
				{
					if (weightUnit != userInfo.weightUnit)
					{
						userInfo.weightUnit = weightUnit;
						HashMap<String, Object> unitMap = new HashMap();
						unitMap.put("unit", unitValue);
						unitMap.put("type", 1);
						postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, unitMap);
					}
				}
				// Ignored once the weighing has finished, so readings after the final result don't
				// overwrite it.
				if (!finished)
				{
					double temperature = ((Double) result.get("temperature")).doubleValue();
					double weightKg = ((Double) result.get("weight_kg")).doubleValue();
					double weightLb = ((Double) result.get("weight_lb")).doubleValue();
					Integer weightSt = (Integer) result.get("weight_st");
					double weightStLb = ((Double) result.get("weight_st_lb")).doubleValue();
					Integer weightG = (Integer) result.get("weight_g");
					Integer kgScaleDivision = (Integer) result.get("kg_scale_division");
					Integer lbScaleDivision = (Integer) result.get("lb_scale_division");
					Integer precision = (Integer) result.get("precision");
					if (currentWeight == null)
					{
						currentWeight = new ICWeightData();
						currentWeight.bfa_type = userInfo.bfaType;
					}
					lastTemperature = temperature;
					currentWeight.temperature = temperature;
					if (Math.abs(weightKg - currentWeight.weight_kg) > 0.0001F)
					{
						currentWeight.weight_g = weightG;
						currentWeight.kg_scale_division = kgScaleDivision;
						currentWeight.lb_scale_division = lbScaleDivision;
						currentWeight.precision_kg = precision;
						currentWeight.precision_st_lb = precision;
						currentWeight.precision_lb = precision;
						currentWeight.weight_kg = weightKg;
						currentWeight.weight_lb = weightLb;
						currentWeight.weight_st = weightSt;
						currentWeight.weight_st_lb = weightStLb;
						currentWeight.isStabilized = false;
						currentWeight.time = (System.currentTimeMillis() / 1000L);
						postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
					}
				}
			}
			else if ((packageType.intValue() == 202) || (packageType.intValue() == 170))
			{
				Integer unitValue = (Integer) result.get("unit");
				ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unitValue.intValue());
				checkUnitChange(weightUnit);
				if (!appBroadcastMode)
				{
					if (weightUnit != userInfo.weightUnit)
					{
						userInfo.weightUnit = weightUnit;
						HashMap<String, Object> unitMap = new HashMap();
						unitMap.put("unit", unitValue);
						unitMap.put("type", 1);
						postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, unitMap);
					}
				}
				// 202 and 170 are the stable-weight packets. While measuring, each repeat only
				// restarts the 5-second timer, so the timed upload fires 5 seconds after the last
				// of them.
				if (measuring)
				{
					scheduleStableUpload();
				}
				else
				{
					if (currentWeight == null)
					{
						currentWeight = new ICWeightData();
						currentWeight.bfa_type = userInfo.bfaType;
					}
					double weightKg = ((Double) result.get("weight_kg")).doubleValue();
					double weightLb = ((Double) result.get("weight_lb")).doubleValue();
					Integer weightSt = (Integer) result.get("weight_st");
					double weightStLb = ((Double) result.get("weight_st_lb")).doubleValue();
					Integer weightG = (Integer) result.get("weight_g");
					Integer kgScaleDivision = (Integer) result.get("kg_scale_division");
					Integer lbScaleDivision = (Integer) result.get("lb_scale_division");
					Integer precision = (Integer) result.get("precision");
					Integer hasTemperature = (Integer) result.get("has_temperature");
					// This branch runs only when measuring is false, so isChanged starts true. The
					// first stable packet therefore always posts and arms the timer.
					boolean isChanged = !measuring;
					measuring = true;
					if (packageType.intValue() == 202)
					{
						if (Math.abs(weightKg - currentWeight.weight_kg) > 0.0001F)
						{
							isChanged = true;
						}
						if (hasTemperature.intValue() == 1)
						{
							double temperature = ((Double) result.get("temperature")).doubleValue();
							if (Math.abs(temperature - currentWeight.temperature) > 0.001000000047497451F)
							{
								lastTemperature = temperature;
								currentWeight.temperature = temperature;
								isChanged = true;
							}
						}
					}
					else if (Math.abs(weightKg - currentWeight.weight_kg) > 0.0001F)
					{
						isChanged = true;
					}
					if (isChanged)
					{
						currentWeight.weight_g = weightG;
						currentWeight.kg_scale_division = kgScaleDivision;
						currentWeight.lb_scale_division = lbScaleDivision;
						currentWeight.precision_kg = precision;
						currentWeight.precision_st_lb = precision;
						currentWeight.precision_lb = precision;
						currentWeight.weight_kg = weightKg;
						currentWeight.weight_lb = weightLb;
						currentWeight.weight_st = weightSt;
						currentWeight.weight_st_lb = weightStLb;
						// Records the stable weight for the balance branch, which derives the
						// right side from it.
						lastWeight = currentWeight;
						postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
						scheduleStableUpload();
					}
				}
			}
			else if (packageType.intValue() == 173)
			{
				// Package 173 carries state and weight together. State 0 follows the live-weight
				// path, and any other state follows the stable-weight path.
				int state = ((Integer) result.get("state")).intValue();
				int unitValue = ((Integer) result.get("unit")).intValue();
				double weightKg = ((Double) result.get("weight_kg")).doubleValue();
				double weightLb = ((Double) result.get("weight_lb")).doubleValue();
				int weightSt = ((Integer) result.get("weight_st")).intValue();
				double weightStLb = ((Double) result.get("weight_st_lb")).doubleValue();
				int weightG = ((Integer) result.get("weight_g")).intValue();
				Integer kgScaleDivision = (Integer) result.get("kg_scale_division");
				Integer lbScaleDivision = (Integer) result.get("lb_scale_division");
				ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unitValue);
				int precisionKg = ((Integer) result.get("precision_kg")).intValue();
				int precisionLb = ((Integer) result.get("precision_lb")).intValue();
				// 电极标记：1 为八电极，否则为四电极
				int electrodeFlag = ((Integer) result.get("dianji")).intValue();
				((Integer) result.get("supportZx")).intValue();
				((Integer) result.get("supportPh")).intValue();
				int supportHr = ((Integer) result.get("supportHr")).intValue();
				if (state == 0)
				{
					// Same finalization as the 206/174 branch, plus BMI from the user's height and
					// the heart-rate and electrode flags. The record is then dropped so a fresh
					// one is built below.
					if (measuring)
					{
						cancelTimer();
						if (!finished)
						{
							Integer height = userInfo.height;
							currentWeight.bmi = BodyMetrics.calcBmi((float) currentWeight.weight_kg, height);
							currentWeight.isSupportHR = supportHr == 1;
							currentWeight.electrode = electrodeFlag == 1 ? 8 : 4;
							currentWeight.isStabilized = true;
							currentWeight.temperature = lastTemperature;
							currentWeight.time = (System.currentTimeMillis() / 1000L);
							postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
							currentWeight = null;
						}
					}
					finished = false;
					measuring = false;
					centerData = null;
					lastWeight = null;
					if (currentWeight == null)
					{
						currentWeight = new ICWeightData();
						currentWeight.bfa_type = userInfo.bfaType;
					}
					checkUnitChange(weightUnit);
					if (!appBroadcastMode)
					{
						if (weightUnit != userInfo.weightUnit)
						{
							userInfo.weightUnit = weightUnit;
							HashMap<String, Object> unitMap = new HashMap();
							unitMap.put("unit", unitValue);
							unitMap.put("type", 1);
							postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, unitMap);
						}
					}
					// Heart-rate support is copied on every state-0 packet, but the other fields
					// only change when the weight moves by more than 0.0001 kg.
					boolean isChanged = Math.abs(weightKg - currentWeight.weight_kg) > 0.0001F;
					currentWeight.isSupportHR = supportHr == 1;
					if (isChanged)
					{
						currentWeight.lb_scale_division = lbScaleDivision;
						currentWeight.kg_scale_division = kgScaleDivision;
						currentWeight.electrode = electrodeFlag == 1 ? 8 : 4;
						currentWeight.precision_kg = precisionKg;
						currentWeight.precision_st_lb = precisionLb;
						currentWeight.precision_lb = precisionLb;
						currentWeight.weight_g = weightG;
						currentWeight.weight_kg = weightKg;
						currentWeight.weight_lb = weightLb;
						currentWeight.weight_st = weightSt;
						currentWeight.weight_st_lb = weightStLb;
						currentWeight.time = (System.currentTimeMillis() / 1000L);
						currentWeight.isStabilized = false;
						postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
					}
				}
				else
				{
					checkUnitChange(weightUnit);
					if (!appBroadcastMode)
					{
						if (weightUnit != userInfo.weightUnit)
						{
							userInfo.weightUnit = weightUnit;
							HashMap<String, Object> unitMap = new HashMap();
							unitMap.put("unit", unitValue);
							unitMap.put("type", 1);
							postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, unitMap);
						}
					}
					// As with 202/170, each repeat while measuring only restarts the countdown.
					if (measuring)
					{
						scheduleStableUpload();
					}
					else
					{
						if (currentWeight == null)
						{
							currentWeight = new ICWeightData();
							currentWeight.bfa_type = userInfo.bfaType;
						}
						boolean isChanged = !measuring;
						measuring = true;
						// The first stable packet always passes this test because isChanged is
						// true. For example, 70.0 kg after a live 69.8 kg copies all fields.
						if ((Math.abs(weightKg - currentWeight.weight_kg) > 0.0001F) || isChanged)
						{
							currentWeight.kg_scale_division = kgScaleDivision;
							currentWeight.lb_scale_division = lbScaleDivision;
							currentWeight.electrode = electrodeFlag == 1 ? 8 : 4;
							currentWeight.precision_kg = precisionKg;
							currentWeight.precision_st_lb = precisionLb;
							currentWeight.precision_lb = precisionLb;
							currentWeight.weight_kg = weightKg;
							currentWeight.weight_g = weightG;
							currentWeight.weight_lb = weightLb;
							currentWeight.weight_st = weightSt;
							currentWeight.weight_st_lb = weightStLb;
							lastWeight = currentWeight;
							// 纯体重秤不等待阻抗，直接上传稳定数据
							if (bleData.deviceType == ICConstant.ICDeviceType.ICDeviceTypeWeightScale)
							{
								currentWeight.isStabilized = true;
								currentWeight.bmi = BodyMetrics.calcBmi((float) weightKg, userInfo.height);
								postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
								// A balance record is prepared for 160/164 packets, and finished
								// stops later stable packets from rearming anything.
								centerData = new ICWeightCenterData();
								finished = true;
								currentWeight = null;
							}
							else
							{
								postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
								scheduleStableUpload();
							}
						}
					}
				}
			}
			else if ((packageType.intValue() == 203) || (packageType.intValue() == 171))
			{
				// 203 and 171 are impedance packets. They act only before the weighing finishes,
				// and only when adc is positive and a record exists.
				if (!finished)
				{
					Map<String, Object> content = (Map) result.get("data");
					Integer unitValue = (Integer) content.get("unit");
					ICWeightUnit patkage = ICWeightUnit.valueOf(unitValue.intValue());
					checkUnitChange(patkage);
					if (!appBroadcastMode)
					{
						if (patkage != userInfo.weightUnit)
						{
							userInfo.weightUnit = patkage;
							HashMap<String, Object> unitMap = new HashMap();
							unitMap.put("unit", unitValue);
							unitMap.put("type", 1);
							postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, unitMap);
						}
					}
					double adc = ((Double) content.get("adc")).doubleValue();
					if (adc > 0.0D)
					{
						// 阻抗值超过 1500 时缩小十倍
						if (adc > 1500.0D)
						{
							// A value above 1500 is divided once by ten, so 5200 becomes 520, but
							// 1500 itself is kept.
							adc /= 10.0D;
						}
						if (currentWeight != null)
						{
							// The countdown is cancelled so the timed upload cannot post a second,
							// impedance-free final record.
							cancelTimer();
							currentWeight.isStabilized = true;
							currentWeight.temperature = lastTemperature;
							currentWeight.bfa_type = userInfo.bfaType;
							currentWeight.time = (System.currentTimeMillis() / 1000L);
							finished = true;
							currentWeight.imp = adc;
							// Body fat is computed into currentWeight from the impedance and the
							// user info before the clone is posted.
							BodyMetrics.calcBodyFat(currentWeight, userInfo);
							postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
							currentWeight = null;
							centerData = new ICWeightCenterData();
						}
					}
				}
			}
			else if ((packageType.intValue() == 160) || (packageType.intValue() == 164))
			{
				// A balance packet that arrives while a stable weight is still waiting on the
				// timer finishes it at once. finishUpload creates centerData, so the check below
				// passes in the same call.
				if ((lastWeight != null) && (!finished) && (measuring))
				{
					finishUpload();
				}
				if ((centerData != null) && (lastWeight != null))
				{
					// Only the left-side kg, percentages, grams, divisions and precision are used.
					// The other side fields are cast and discarded, because the right side is
					// derived from the total.
					double leftKg = ((Double) result.get("weight_kg_l")).doubleValue();
					((Double) result.get("weight_lb_l")).doubleValue();
					((Integer) result.get("weight_st_l")).intValue();
					((Double) result.get("weight_st_lb_l")).doubleValue();
					((Double) result.get("weight_kg_r")).doubleValue();
					((Double) result.get("weight_lb_r")).doubleValue();
					((Integer) result.get("weight_st_r")).intValue();
					((Double) result.get("weight_st_lb_r")).doubleValue();
					int precision = ((Integer) result.get("precision")).intValue();
					double leftPercent = ((Double) result.get("weight_percent_l")).doubleValue();
					double rightPercent = ((Double) result.get("weight_percent_r")).doubleValue();
					Integer leftG = (Integer) result.get("weight_g_l");
					Integer rightG = (Integer) result.get("weight_g_r");
					Integer kgScaleDivision = (Integer) result.get("kg_scale_division");
					Integer lbScaleDivision = (Integer) result.get("lb_scale_division");
					if (packageType.intValue() == 160)
					{
						boolean leftChanged = false;
						// A 160 packet updates the unstable balance only when the left kg moved by
						// 0.001 or more.
						if (!(Math.abs(leftKg - centerData.left_weight_kg) < 0.001D))
						{
							leftChanged = true;
						}
						if (leftChanged)
						{
							centerData.isStabilized = false;
							centerData.left_weight_g = leftG;
							centerData.right_weight_g = rightG;
							centerData.kg_scale_division = kgScaleDivision;
							centerData.lb_scale_division = lbScaleDivision;
							centerData.time = (System.currentTimeMillis() / 1000L);
							centerData.leftPercent = leftPercent;
							centerData.rightPercent = rightPercent;
							centerData.left_weight_kg = leftKg;
							// Right side equals total minus left, e.g. total 70.0 kg and left 34.2
							// kg give right 35.8 kg.
							centerData.right_weight_kg = (lastWeight.weight_kg - leftKg);
							// Left pounds come from kgToLb at the packet precision. Right pounds
							// are the total pounds minus that value, and both are then split into
							// stones.
							double leftLb = DataFormatter.kgToLb(leftKg, precision);
							centerData.left_weight_lb = leftLb;
							centerData.right_weight_lb = (lastWeight.weight_lb - leftLb);
							ArrayList<Object> stonesPounds = splitStonesPounds(leftLb);
							centerData.left_weight_st_lb = ((Double) stonesPounds.get(1)).doubleValue();
							centerData.left_weight_st = ((Integer) stonesPounds.get(0)).intValue();
							stonesPounds = splitStonesPounds(centerData.right_weight_lb);
							centerData.right_weight_st_lb = ((Double) stonesPounds.get(1)).doubleValue();
							centerData.right_weight_st = ((Integer) stonesPounds.get(0)).intValue();
							centerData.precision_kg = precision;
							centerData.precision_st_lb = precision;
							centerData.precision_lb = precision;
							postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, centerData.clone());
						}
					}
					else if (packageType.intValue() == 164)
					{
						// A 164 packet posts the stabilized balance and then drops centerData, so
						// later balance packets are ignored until the next final weight creates a
						// new one.
						centerData.isStabilized = true;
						centerData.left_weight_g = leftG;
						centerData.right_weight_g = rightG;
						centerData.kg_scale_division = kgScaleDivision;
						centerData.lb_scale_division = lbScaleDivision;
						centerData.time = (System.currentTimeMillis() / 1000L);
						centerData.leftPercent = leftPercent;
						centerData.rightPercent = rightPercent;
						centerData.left_weight_kg = leftKg;
						centerData.right_weight_kg = (lastWeight.weight_kg - leftKg);
						double leftLb = DataFormatter.kgToLb(leftKg, precision);
						centerData.left_weight_lb = leftLb;
						centerData.right_weight_lb = (lastWeight.weight_lb - leftLb);
						ArrayList<Object> stonesPounds = splitStonesPounds(leftLb);
						centerData.left_weight_st_lb = ((Double) stonesPounds.get(1)).doubleValue();
						centerData.left_weight_st = ((Integer) stonesPounds.get(0)).intValue();
						stonesPounds = splitStonesPounds(centerData.right_weight_lb);
						centerData.right_weight_st_lb = ((Double) stonesPounds.get(1)).doubleValue();
						centerData.right_weight_st = ((Integer) stonesPounds.get(0)).intValue();
						centerData.precision_kg = precision;
						centerData.precision_st_lb = precision;
						centerData.precision_lb = precision;
						postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, centerData.clone());
						centerData = null;
					}
				}
			}
			else if (packageType.intValue() == 175)
			{
				// Package 175 carries impedance and heart rate. When a record exists, it always
				// ends the weighing, whether or not adc is positive.
				double adc = ((Double) result.get("adc")).doubleValue();
				int heartRate = ((Integer) result.get("hr")).intValue();
				Integer unitValue = (Integer) result.get("unit");
				ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unitValue.intValue());
				checkUnitChange(weightUnit);
				if (!appBroadcastMode)
				{
					if (weightUnit != userInfo.weightUnit)
					{
						userInfo.weightUnit = weightUnit;
						HashMap<String, Object> unitMap = new HashMap();
						unitMap.put("unit", unitValue);
						unitMap.put("type", 1);
						postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, unitMap);
					}
				}
				if (currentWeight != null)
				{
					userInfo.sex.ordinal();
					Integer height = userInfo.height;
					currentWeight.hr = heartRate;
					currentWeight.bfa_type = userInfo.bfaType;
					currentWeight.bmi = BodyMetrics.calcBmi((float) currentWeight.weight_kg, height);
					currentWeight.isStabilized = true;
					currentWeight.temperature = lastTemperature;
					currentWeight.time = (System.currentTimeMillis() / 1000L);
					finished = true;
					// 阻抗值超过 1500 时缩小十倍
					if (adc > 1500.0D)
					{
						adc /= 10.0D;
					}
					currentWeight.imp = adc;
					// Only a positive impedance cancels the timer and gets body fat. A zero value
					// still posts a final record with BMI and heart rate, but the countdown keeps
					// running.
					if (adc > 0.0D)
					{
						cancelTimer();
						BodyMetrics.calcBodyFat(currentWeight, userInfo);
						postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
						currentWeight = null;
						centerData = new ICWeightCenterData();
					}
					else
					{
						postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
						currentWeight = null;
						centerData = new ICWeightCenterData();
					}
				}
			}
			else if (packageType.intValue() == 166)
			{
				// Package 166 carries impedance, heart rate and a body-fat algorithm type. A type
				// of 0 keeps the user's own type.
				if (!finished)
				{
					Integer unitValue = (Integer) result.get("unit");
					ICWeightUnit weightUnit = ICConstant.ICWeightUnit.valueOf(unitValue.intValue());
					checkUnitChange(weightUnit);
					if (!appBroadcastMode)
					{
						if (weightUnit != userInfo.weightUnit)
						{
							userInfo.weightUnit = weightUnit;
							HashMap<String, Object> unitMap = new HashMap();
							unitMap.put("unit", unitValue);
							unitMap.put("type", 1);
							postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, unitMap);
						}
					}
					double adc = ((Double) result.get("adc")).doubleValue();
					Integer bfaTypeValue = (Integer) result.get("bfaType");
					Integer heartRate = (Integer) result.get("hr");
					ICConstant.ICBFAType bfaType = userInfo.bfaType;
					if (bfaTypeValue.intValue() != 0)
					{
						bfaType = ICConstant.ICBFAType.valueOf(bfaTypeValue);
					}
					if (currentWeight != null)
					{
						cancelTimer();
						currentWeight.imp = adc;
						currentWeight.hr = heartRate.intValue();
						if (currentWeight.imp >= 1500.0D)
						{
							// Readings of 1500 or more go through ImpedanceCalculator.calcImpedance using the
							// weight and the impedance minus 1000. Whatever is still above 1500 is
							// then divided by ten below.
							currentWeight.imp = ImpedanceCalculator.calcImpedance(currentWeight.weight_kg, 10.0D, -0.4D, currentWeight.imp - 1000.0D, 0.6D, 10.0D);
						}
						// For example, a calculated 2400 is stored as 240, while 1500 or less is
						// kept as is.
						if (currentWeight.imp > 1500.0D)
						{
							currentWeight.imp /= 10.0D;
						}
						currentWeight.isStabilized = true;
						currentWeight.temperature = lastTemperature;
						currentWeight.time = (System.currentTimeMillis() / 1000L);
						finished = true;
						// The packet's algorithm type is stored on the record only, and
						// userInfo.bfaType is left unchanged.
						currentWeight.bfa_type = bfaType;
						BodyMetrics.calcBodyFat(currentWeight, userInfo);
						postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, currentWeight.clone());
						currentWeight = null;
						centerData = new ICWeightCenterData();
					}
				}
			}
		}
		else if (packetData.status != ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusImperfect)
		{
			// Imperfect packets wait for more bytes, and VerifyError is logged. Any other status
			// is ignored.
			if (packetData.status == ICBleProtocolPacketData.ICBlePacketStatus.ICBlePacketStatusVerifyError)
			{
				Logger.error(device.getMacAddr(), "verify data error");
				return;
			}
		}
	}
	
	// ========== 用户配置 ==========
	
	@Override
	public final void onUserInfoChanged(ICUserInfo oldUserInfo, ICUserInfo newUserInfo)
	{
		ICWeightUnit weightUnit = oldUserInfo.weightUnit;
		if (weightUnit != newUserInfo.weightUnit)
		{
			sendUnitUpdate(weightUnit);
		}
	}
	
	/**
	 * Only acts in app broadcast mode. When the scale reports a unit other than the user's, the
	 * user's unit is sent once, and then not again until more than 2 seconds have passed. For
	 * example, a send at second 100 stays pending at 102 and clears at 103.
	 */
	public final void checkUnitChange(ICConstant.ICWeightUnit unitType)
	{
		if (!appBroadcastMode)
		{
			return;
		}
		int now = (int) (System.currentTimeMillis() / 1000L);
		if (now - unitSetTime > 2)
		{
			unitPending = false;
		}
		ICWeightUnit unit = userInfo.weightUnit;
		if ((unit != unitType) && (!unitPending))
		{
			ICWeightUnit weightUnit = userInfo.weightUnit;
			unitPending = true;
			sendUnitUpdate(weightUnit);
		}
	}
	
	// ========== 定时器与上传 ==========
	
	public final void scheduleStableUpload()
	{
		// Does nothing after the weighing has finished, and otherwise needs a non-null
		// currentWeight. The snapshot is taken now, so the timer later posts the values as they
		// were at scheduling time.
		if (finished)
		{
			return;
		}
		cancelTimer();
		Integer timeout = 5000;
		ICWeightData stableData = currentWeight.clone();
		stableData.isStabilized = true;
		stableData.temperature = lastTemperature;
		Integer height = userInfo.height;
		stableData.bmi = BodyMetrics.calcBmi((float) currentWeight.weight_kg, height);
		stableData.time = (System.currentTimeMillis() / 1000L);
		// 延时 5000 毫秒后执行稳定数据任务
		CenterStableUploadTask handler = new CenterStableUploadTask(this, stableData);
		timer = new CountdownTimer(timeout, handler);
		timer.start();
	}
	
	/**
	 * Posts the same stabilized snapshot at once instead of waiting for the timer, then opens the
	 * balance stage and drops the record.
	 */
	public final void finishUpload()
	{
		if (finished)
		{
			return;
		}
		cancelTimer();
		ICWeightData stableData = currentWeight.clone();
		stableData.isStabilized = true;
		stableData.temperature = lastTemperature;
		Integer height = userInfo.height;
		stableData.bmi = BodyMetrics.calcBmi((float) currentWeight.weight_kg, height);
		stableData.time = (System.currentTimeMillis() / 1000L);
		finished = true;
		postEvent(ICWUploadEventType.ICWUploadEventTypeUploadData, stableData);
		centerData = new ICWeightCenterData();
		currentWeight = null;
	}
	
	public final void cancelTimer()
	{
		// Copies the field into a local, checks it for null, cancels it and clears the field, so
		// calling this twice is harmless.
		CountdownTimer timer = this.timer;
		if (timer != null)
		{
			timer.cancel();
			this.timer = null;
		}
	}
	
	// ========== 命令发送 ==========
	
	public final void sendUnitUpdate(ICWeightUnit weightUnit)
	{
		// Outside app broadcast mode this does nothing, so callers can call it without checking
		// the mode.
		if (appBroadcastMode)
		{
			unitSetTime = (int) (System.currentTimeMillis() / 1000L);
			Logger.debug(device.getMacAddr(), "update weight unit:%s", weightUnit);
			HashMap params = new HashMap();
			// The MAC is sent without colons, and type 1 with the unit's numeric value. Only the
			// first encoded packet is used.
			params.put("mac", bleData.macAddr.replace(":", ""));
			params.put("type", 1);
			params.put("unit", weightUnit.getValue());
			List packets = appProtocol.encodeData(params, 1);
			Logger.debug(device.macAddr, "update weight unit:" + weightUnit);
			byte[] data = ((byte[]) packets.get(0));
			// The bytes leave as a PostAdv publish event through EventDispatcher, tagged with this
			// device's identifier.
			ICBlePublishEventType type = ICBlePublishEventType.ICBlePublishEventTypePostAdv;
			String deviceId = this.identifier();
			ICBlePublishEvent event = new ICBlePublishEvent();
			event.type = (type);
			event.deviceId = (deviceId);
			event.payload = (data);
			EventDispatcher.dispatch(event);
		}
	}
	
	// ========== 辅助方法 ==========
	
	public final ArrayList splitStonesPounds(double pounds)
	{
		// Whole stones are found by truncating division, and the rest stays in pounds. For
		// example, 150 lb gives 10 st and 10.0 lb, and a negative -20 lb gives -1 st and -6.0 lb.
		int stones = (int) (pounds / 14.0D);
		ArrayList<Object> result = new ArrayList();
		result.add(Integer.valueOf(stones));
		result.add(Double.valueOf(pounds - stones * 14));
		return result;
	}
}
