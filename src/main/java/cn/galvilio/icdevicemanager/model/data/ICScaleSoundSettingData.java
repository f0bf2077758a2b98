package cn.galvilio.icdevicemanager.model.data;

import java.util.ArrayList;
import java.util.List;

/** A talking scale's voice: language, volume, spoken results and sound effects. */
public class ICScaleSoundSettingData {
    public int soundLanguageCode;
    public int soundVolume;
    public boolean soundBroadcastOn;
    public boolean soundEffectsOn;
    public List<Integer> listSoundSupportLanguage = new ArrayList<>();
}
