/*
 * Mutable holder for a front-end message's channel, action and params strings; it is created empty
 * and filled by direct field assignment.
 */
package app.h5;

/**
 * 接收前端发送的数据
 */
public final class H5CurrentData {

    /**
     * channel
     */
    public String channel;

    /**
     * 业务操作
     */
    public String action;

    /**
     * 发送的参数
     */
    public String params;

    public H5CurrentData() {

    }

    @Override
    public String toString() {
        // Null fields are printed as null inside quotes rather than left out.
        return "H5CurrentData{" +
                "channel='" + (channel != null ? channel : "null") + '\'' +
                ", action='" + (action != null ? action : "null") + '\'' +
                ", params='" + (params != null ? params : "null") + '\'' +
                '}';
    }
}
