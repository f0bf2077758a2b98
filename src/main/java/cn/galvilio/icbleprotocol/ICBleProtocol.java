package cn.galvilio.icbleprotocol;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ICBleProtocol {
    public enum ICBleProtocolVer {
        ICBleProtocolVerScale,
        ICBleProtocolVerScaleNew,
        ICBleProtocolVerScaleNew2,
        ICBleProtocolVerBroadcastScale,
        ICBleProtocolVerBroadcastScaleBM15,
        ICBleProtocolVerAppBoradcast,
        ICBleProtocolVerWeightGeneral,
        ICBleProtocolVerBalanceScale,
        ICBleProtocolVerRuler,
        ICBleProtocolVerBrineFen,
        ICBleProtocolVerBrineFenGeneral,
        ICBleProtocolVerValriVelS2,
        ICBleProtocolVerValriVelOTA,
        ICBleProtocolVerWeightScaleOTA,
        ICBleProtocolVerBaseSTOTA
    }

    public final ICBleProtocolVer version;

    public ICBleProtocol(ICBleProtocolVer version) {
        this.version = version;
    }

    public static ICBleProtocol create(ICBleProtocolVer version) {
        return new ICBleProtocol(version);
    }

    public ICBleProtocolPacketData addData(byte[] data) {
        return addData(data, null);
    }

    public ICBleProtocolPacketData addData(byte[] data, Map<String, Object> params) {
        return new ICBleProtocolPacketData();
    }

    public List<Map<String, Object>> decodeData(byte[] data, Integer type) {
        return decodeData(data, type, null);
    }

    public List<Map<String, Object>> decodeData(byte[] data, Integer type, Object context) {
        return new ArrayList<>();
    }

    public List<byte[]> encodeData(Map<String, Object> data, int type) {
        return new ArrayList<>();
    }
}
