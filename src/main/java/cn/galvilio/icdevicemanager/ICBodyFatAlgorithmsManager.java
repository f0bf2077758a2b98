package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;

/** Recomputes the body composition of a weighing for a given person. */
public interface ICBodyFatAlgorithmsManager {
    ICWeightData reCalcBodyFatWithWeightData(ICWeightData data, ICUserInfo userInfo);
}
