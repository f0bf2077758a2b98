package cn.galvilio.icdevicemanager.model.data;

/** A skipping rope's sounds and vibration. */
public class ICSkipSoundSettingData {
    public boolean soundOn;
    public boolean assistantOn;
    public boolean bpmOn;
    public boolean vibrationOn;
    public boolean hrMonitorOn;
}
