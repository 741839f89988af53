/*
 * Serializable record of a device's serial, name, OS version and regid.
 */
package ir.jallaren.app.model;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String serial;
    public String device_name;
    public String os_version;
    public String regid;
}
