package cn.galvilio.icbleprotocol;

public class ICBleProtocol {
}
