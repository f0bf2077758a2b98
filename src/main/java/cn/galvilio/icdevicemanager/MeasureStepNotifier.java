/*
 * Packages one measurement-step report so it can run later as an EventBus.DispatchCallback. Its
 * dispatch() hands the stored device, step and payload unchanged to the delegate's
 * onReceiveMeasureStepData.
 */
package cn.galvilio.icdevicemanager;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import events.EventBus;

public final class MeasureStepNotifier implements EventBus.DispatchCallback {

    public final ICDevice device;
    public final ICDeviceManagerDelegate delegate;
    public final ICConstant.ICMeasureStep step;
    /**
     * Step-specific payload kept as a plain Object; its type is not checked here and is left to
     * the delegate to interpret by step.
     */
    public final Object object;

    public MeasureStepNotifier(ICDeviceManagerDelegate delegate, ICDevice device, ICConstant.ICMeasureStep step,
                               Object object) {
        this.delegate = delegate;
        this.device = device;
        this.step = step;
        this.object = object;
    }

    @Override
    public void dispatch() {
        delegate.onReceiveMeasureStepData(device, step, object);
    }
}
