package cn.galvilio.icdevicemanager.model.data;

/** One rest interval within an interval-skipping session. */
public class ICSkipInterruptData implements Cloneable {
    public int index;
    public int time;
    public int rest_time;
    public int skip_count;
    public double calories_burned;
    public int avg_freq;
    public int freq_count;

    @Override
    public ICSkipInterruptData clone() {
        try {
            return (ICSkipInterruptData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
