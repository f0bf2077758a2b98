/*
 * Groups event types as static nested classes. AlarmChangeEvent and DialChangeEvent carry no data.
 * AlarmEvent carries an alarm together with its list position and edit and delete flags.
 */
package com.renlaren.devicemodule.bean;

public class DeviceEventBeans {
    /**
     * Has no fields; the event's type alone is the whole message.
     */
    public static class AlarmChangeEvent{

    }
    public static class AlarmEvent{
        /**
         * Not checked against any list size.
         */
        private  int position;
        private AlarmBean alarmModel;
        private boolean isEdit;
        private boolean isDel;

        /**
         * The argument order differs from the field order: position, isEdit, isDel, then the bean
         * last.
         */
        public AlarmEvent(int position, boolean isEdit, boolean isDel,AlarmBean alarmBean){
            this.position=position;
            this.alarmModel=alarmBean;
            this.isEdit=isEdit;
            this.isDel=isDel;
        }

        public AlarmBean getAlarmModel() {
            return alarmModel;
        }

        public int getPosition() {
            return position;
        }

        public boolean isDel() {
            return isDel;
        }

        public boolean isEdit() {
            return isEdit;
        }

        public void setAlarmModel(AlarmBean alarmModel) {
            this.alarmModel = alarmModel;
        }

        public void setDel(boolean del) {
            isDel = del;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
    public static class DialChangeEvent{}
}
