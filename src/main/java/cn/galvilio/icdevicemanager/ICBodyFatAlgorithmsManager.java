package cn.galvilio.icdevicemanager;

public interface ICBodyFatAlgorithmsManager {
}
