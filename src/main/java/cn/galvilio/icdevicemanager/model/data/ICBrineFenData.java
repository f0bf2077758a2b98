package cn.galvilio.icdevicemanager.model.data;

public class ICBrineFenData {
}
