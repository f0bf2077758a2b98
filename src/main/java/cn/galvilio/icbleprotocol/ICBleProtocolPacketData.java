package cn.galvilio.icbleprotocol;

public class ICBleProtocolPacketData {
}
